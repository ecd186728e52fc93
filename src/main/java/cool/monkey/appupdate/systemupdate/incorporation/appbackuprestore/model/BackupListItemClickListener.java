/*
 * Forwards a tap on a BackupList row, by its position, to showItemDialog, which opens the
 * share-or-delete dialog for that file.
 */
package cool.monkey.appupdate.systemupdate.incorporation.appbackuprestore.model;

import android.view.View;
import android.widget.AdapterView;

class BackupListItemClickListener implements AdapterView.OnItemClickListener {

    final BackupList backupList;

    BackupListItemClickListener(BackupList backupList) {
        this.backupList = backupList;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        backupList.showItemDialog(position);
    }

}
