package cool.monkey.appupdate.systemupdate.incorporation.appbackuprestore.model;

import android.os.AsyncTask;

class AppLoaderTask extends AsyncTask<Void, Void, Void> {
    AppLoaderTask(BackupApp activity, boolean onlyChecked) {
    }

    @Override
    protected Void doInBackground(Void... voids) {
        return null;
    }
}
