/*
 * On a dialog button press, clears BackupApp's adapter selection, redraws the list and starts a
 * fresh app load, then closes the dialog. It reaches the activity through the task's activity
 * field. If a load is still running, loadApps shows its snackbar instead of reloading.
 */
package cool.monkey.appupdate.systemupdate.incorporation.appbackuprestore.model;

import android.content.DialogInterface;

class ConfirmDialogListener implements DialogInterface.OnClickListener {

    final BackupTask task;

    ConfirmDialogListener(BackupTask task) {
        this.task = task;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        task.activity.appAdapter.clearSelection();
        task.activity.appAdapter.notifyDataSetChanged();
        task.activity.loadApps(false);
        dialog.dismiss();
    }

}
