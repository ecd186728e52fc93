/*
 * Drives the contextual action bar for BackupApp's multi-select list. It inflates the backup menu
 * and keeps the title showing the checked count. It mirrors each row's check state into the
 * adapter's selection, and when the mode ends it unchecks every row and clears that selection. Its
 * backup item starts a BackupTask on the adapter's selected apps, and its check-all item calls
 * toggleSelectAll.
 */
package cool.monkey.appupdate.systemupdate.incorporation.appbackuprestore.model;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.os.Build;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.AbsListView;

import cool.monkey.appupdate.systemupdate.incorporation.R;

class BackupAppActionModeCallback implements AbsListView.MultiChoiceModeListener {

    final BackupApp backupApp;

    @SuppressLint("NewApi")
    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_backup:
                // The list passed in comes from the adapter's own selection, not from the
                // ListView's checked rows, and the action mode stays open after the backup starts.
                new BackupTask(backupApp, backupApp.appAdapter.getSelectedApps()).execute();
                return true;
            case R.id.action_check_all:
                backupApp.toggleSelectAll();
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        mode.getMenuInflater().inflate(R.menu.backup_context_menu, menu);
        // The title shows the number of rows checked at the moment the action mode opens.
        mode.setTitle(backupApp.listView.getCheckedItemCount() + " conversation selected");
        // Stored on the activity so that BackupApp.getActionMode can return it.
        backupApp.actionMode = mode;
        return true;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        // Rows are unchecked and allChecked reset, so the next check-all checks every row again.
        backupApp.allChecked = false;
        for (int i = 0; i < backupApp.appAdapter.getCount(); i++) {
            backupApp.listView.setItemChecked(i, false);
        }
        backupApp.appAdapter.clearSelection();
    }

    @SuppressLint("NewApi")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public void onItemCheckedStateChanged(ActionMode mode, int position, long id, boolean checked) {
        // Update the title in the CAB and the adapter's selection
        mode.setTitle(backupApp.listView.getCheckedItemCount() + " selected");
        // This keeps the adapter's selection in step with the list row by row, which matters
        // because BackupTask reads the adapter's selection.
        backupApp.appAdapter.setChecked(position, checked);

    }

    BackupAppActionModeCallback(BackupApp backupApp) {
        this.backupApp = backupApp;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // Returning false tells the framework that the menu was not changed.
        return false;
    }

}
