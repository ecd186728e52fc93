package cool.monkey.appupdate.systemupdate.incorporation.appbackuprestore.model;

import android.support.v7.widget.gd;

class BackupAppQueryListener implements gd {

    final BackupApp backupApp;

    @Override
    public boolean a(String query) {
        return false;
    }

    /**
     * Filters the app list by the query. Any exception from filtering is swallowed, and the query
     * is still reported handled.
     */
    @Override
    public boolean b(String query) {
        try {
            backupApp.appAdapter.getAppFilter().filter(query);
        } catch (Exception e) {

        }
        return true;
    }

    BackupAppQueryListener(BackupApp backupApp) {
        super();
        this.backupApp = backupApp;
    }

}
