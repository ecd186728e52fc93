/*
 * Copies each AppInfo's APK off the main thread into the backup folder as name_version.apk and
 * counts the copies that succeed. Back on the main thread, it finishes the activity's action mode,
 * if one is open, and shows a dialog with the count and the folder path. The folder field is set
 * in doInBackground and read in onPostExecute. AsyncTask runs these two in that order, so the path
 * in the dialog is the one that was written to.
 */
package cool.monkey.appupdate.systemupdate.incorporation.appbackuprestore.model;

import android.os.AsyncTask;
import android.support.v7.app.AlertDialog;

import cool.monkey.appupdate.systemupdate.incorporation.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Iterator;
import java.util.List;

/**
 * Copies each app's APK into the backup folder, then tells how many were saved.
 */
class BackupTask extends AsyncTask<Void, Void, Integer> {
    final BackupApp activity;

    private final List apps;

    private File folder;

    BackupTask(BackupApp activity, List apps) {
        this.activity = activity;
        this.apps = apps;
    }

    @Override
    protected Integer doInBackground(Void... voids) {
        folder = BackupStorage.getBackupFolder();
        int saved = 0;
        Iterator iterator = apps.iterator();
        while (iterator.hasNext()) {
            AppInfo app = (AppInfo) iterator.next();
            // For example, name "Maps" and version "1.2" give "Maps_1.2.apk". A second backup of
            // the same name and version overwrites the first, because FileOutputStream truncates
            // the target.
            File target = new File(folder, app.getName() + "_" + app.getVersionName() + ".apk");
            try {
                copy(new File(app.getApkPath()), target);
                saved++;
            } catch (IOException e) {
                // An unreadable APK is skipped, leaving no partial file.
                target.delete();
            }
        }
        return saved;
    }

    /**
     * Streams 8 KB at a time. The nested finally blocks close the output before the input, and the
     * input is still closed if opening the output throws.
     */
    private static void copy(File source, File target) throws IOException {
        InputStream in = new FileInputStream(source);
        try {
            OutputStream out = new FileOutputStream(target);
            try {
                byte[] buffer = new byte[8192];
                int read;
                // read returns -1 only at the end of the stream; a read of fewer bytes writes just
                // that many.
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            } finally {
                out.close();
            }
        } finally {
            in.close();
        }
    }

    @Override
    protected void onPostExecute(Integer saved) {
        // Closes the multi-select bar before the result dialog appears.
        if (activity.getActionMode() != null) {
            activity.getActionMode().finish();
        }
        new AlertDialog.Builder(activity)
                .setTitle(R.string.action_backup)
                .setMessage(activity.getString(R.string.backup_done, saved, folder.getPath()))
                .setPositiveButton(android.R.string.ok, new ConfirmDialogListener(this))
                .show();
    }
}
