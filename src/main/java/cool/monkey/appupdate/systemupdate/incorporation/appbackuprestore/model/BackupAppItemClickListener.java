/*
 * Forwards a tap on a BackupApp row, by its position, to showItemDialog, which opens the
 * backup-or-details dialog for that app.
 */
package cool.monkey.appupdate.systemupdate.incorporation.appbackuprestore.model;

import android.view.View;
import android.widget.AdapterView;

class BackupAppItemClickListener implements AdapterView.OnItemClickListener {

    final BackupApp backupApp;

    BackupAppItemClickListener(BackupApp backupApp) {
        this.backupApp = backupApp;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        backupApp.showItemDialog(position);
    }

}
