package cool.monkey.appupdate.systemupdate.incorporation.appbackuprestore.model;

import android.os.AsyncTask;

import java.util.List;

class BackupTask extends AsyncTask<Void, Void, Void> {
    final BackupApp activity;

    BackupTask(BackupApp activity, List apps) {
        this.activity = activity;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        return null;
    }
}
