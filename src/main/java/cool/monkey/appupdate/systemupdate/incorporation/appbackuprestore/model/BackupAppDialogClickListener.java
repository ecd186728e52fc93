/*
 * Handles a choice in BackupApp's per-app dialog: position 0 backs up the app captured when the
 * dialog was built, and position 1 opens its system details page.
 */
package cool.monkey.appupdate.systemupdate.incorporation.appbackuprestore.model;

import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;
import java.util.List;

class BackupAppDialogClickListener implements AdapterView.OnItemClickListener {

    final BackupApp backupApp;
    private final AlertDialog dialog;
    private final AppInfo packageInfo;

    BackupAppDialogClickListener(BackupApp backupApp, AlertDialog dialog, AppInfo packageInfo) {
        this.backupApp = backupApp;
        this.dialog = dialog;
        this.packageInfo = packageInfo;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The dialog is closed first, whatever position was tapped.
        dialog.dismiss();

        // The single app is wrapped in a list because BackupTask takes a list, the same form used
        // for a multi-select backup. Any other position does nothing after the dismiss.
        List selectedPackages = new ArrayList();
        selectedPackages.add(packageInfo);

        switch (position) {
            case 0:
                new BackupTask(backupApp, selectedPackages).execute();
                return;
            case 1:
                backupApp.openAppDetails(packageInfo.getPackageName());
                return;
        }
    }

}
