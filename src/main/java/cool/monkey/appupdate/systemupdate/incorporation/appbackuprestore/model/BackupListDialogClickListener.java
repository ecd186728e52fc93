/*
 * Handles a choice in BackupList's per-file dialog: position 0 sends the captured file to another
 * app through a share intent, and position 1 deletes it and reloads the list. Any other position
 * only closes the dialog.
 */
package cool.monkey.appupdate.systemupdate.incorporation.appbackuprestore.model;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;
import java.util.List;

class BackupListDialogClickListener implements AdapterView.OnItemClickListener {

    final BackupList backupList;
    private final AlertDialog dialog;
    private final BackupFile file;

    BackupListDialogClickListener(BackupList backupList, AlertDialog dialog, BackupFile file) {
        this.backupList = backupList;
        this.dialog = dialog;
        this.file = file;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        dialog.dismiss();

        // deleteFiles takes a list, so the single file is wrapped in one.
        List selectedFiles = new ArrayList();
        selectedFiles.add(file);

        switch (position) {
            case 0:
                //share a single file
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file.getFile()));
                sharingIntent.setType("*/*");
                sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                backupList.startActivity(sharingIntent);
                return;
            case 1:
                backupList.deleteFiles(selectedFiles);
                // The list is reloaded after the delete, so the row disappears and the not-found
                // layout shows once the last file is gone.
                backupList.refreshList();
                return;
        }
    }
}
