/*
 * Handles the dialog's negative "Hide" button. It toggles the activity's progressView between GONE
 * and VISIBLE, then dismisses the dialog.
 */
package cool.monkey.appupdate.systemupdate.incorporation;

import android.content.DialogInterface;
import android.view.View;

class HideDialogClickListener implements DialogInterface.OnClickListener {
    final CheckUpdateTask checkUpdateTask;

    HideDialogClickListener(CheckUpdateTask task) {
        checkUpdateTask = task;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Any state other than GONE, including INVISIBLE, becomes GONE.
        if (checkUpdateTask.activity.progressView.getVisibility() == View.GONE) {
            checkUpdateTask.activity.progressView.setVisibility(View.VISIBLE);
        } else checkUpdateTask.activity.progressView.setVisibility(View.GONE);
        dialog.dismiss();
    }
}
