/*
 * Drives the contextual action bar for multi-select on the backup list. Each check change retitles
 * the bar with the list view's checked count and copies that row's state into the adapter's
 * selection, so the two stay in step. Menu items act on the adapter's selected files: share them,
 * delete them then refresh and close the mode, or toggle select-all. However the mode ends, the
 * select-all flag and the adapter selection are both cleared, so the next mode starts empty.
 */
package cool.monkey.appupdate.systemupdate.incorporation.appbackuprestore.model;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.AbsListView;

import cool.monkey.appupdate.systemupdate.incorporation.R;

import java.util.List;

/**
 * Contextual action bar for multi-select on BackupList. It keeps the adapter's selection in step
 * with the list's checked rows.
 */
class BackupListActionModeCallback implements AbsListView.MultiChoiceModeListener {
    final BackupList backupList;

    BackupListActionModeCallback(BackupList backupList) {
        this.backupList = backupList;
    }

    @Override
    public void onItemCheckedStateChanged(ActionMode mode, int position, long id, boolean checked) {
        // The count comes from the list view, not the adapter: after rows 0 and 2 are checked, the
        // title reads "2 selected".
        mode.setTitle(backupList.listView.getCheckedItemCount() + " selected");
        backupList.fileAdapter.setChecked(position, checked);
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        mode.getMenuInflater().inflate(R.menu.restore_context_menu, menu);
        mode.setTitle(backupList.listView.getCheckedItemCount() + " selected");
        // Stored on BackupList so code outside this callback can finish the mode later.
        backupList.actionMode = mode;
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // False tells the framework the menu was left unchanged.
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        List selectedFiles = backupList.fileAdapter.getSelectedFiles();
        switch (item.getItemId()) {
            case R.id.action_share:
                backupList.shareFiles(selectedFiles);
                return true;
            case R.id.action_delete:
                backupList.deleteFiles(selectedFiles);
                backupList.refreshList();
                // Finishing runs onDestroyActionMode, which clears the selection of the files just
                // deleted.
                mode.finish();
                return true;
            case R.id.action_check_all:
                backupList.toggleSelectAll();
                return true;
            default:
                // False reports the item as not handled here.
                return false;
        }
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        backupList.allChecked = false;
        backupList.fileAdapter.clearSelection();
    }
}
