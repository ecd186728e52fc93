/*
 * Filters BackupApp's app list through the adapter's filter each time the search text changes.
 */
package cool.monkey.appupdate.systemupdate.incorporation.appbackuprestore.model;

import android.support.v7.widget.SearchView;

class BackupAppQueryListener implements SearchView.OnQueryTextListener {

    final BackupApp backupApp;

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit handling to the SearchView's default behaviour.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String query) {
        try {
            // Any exception thrown while filtering is caught and dropped, and the change is still
            // reported as handled.
            backupApp.appAdapter.getAppFilter().filter(query);
        } catch (Exception e) {

        }
        return true;
    }

    BackupAppQueryListener(BackupApp backupApp) {
        this.backupApp = backupApp;
    }

}
