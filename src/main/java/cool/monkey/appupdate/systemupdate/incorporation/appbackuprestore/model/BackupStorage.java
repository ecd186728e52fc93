/*
 * Resolves the backup folder under the external storage root, creating it when absent. It then
 * lists the .apk files there as BackupFile objects, sorted by DateComparator. A folder that cannot
 * be listed gives an empty list, never null.
 */
package cool.monkey.appupdate.systemupdate.incorporation.appbackuprestore.model;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The one backup folder on external storage: BackupTask writes there, BackupList reads there.
 */
public class BackupStorage {
    static final String FOLDER_NAME = "AppBackup";

    /**
     * Made when missing.
     */
    static File getBackupFolder() {
        File folder = new File(Environment.getExternalStorageDirectory(), FOLDER_NAME);
        if (!folder.exists()) {
            // If creation fails, listFiles in getBackupFiles returns null and the caller gets an
            // empty list.
            folder.mkdirs();
        }
        return folder;
    }

    /**
     * The .apk files in the backup folder as BackupFile, newest first.
     */
    public static List getBackupFiles(Context context) {
        List backups = new ArrayList();
        File[] files = getBackupFolder().listFiles();
        // null when the folder could not be made, e.g. storage not mounted.
        if (files == null) {
            return backups;
        }
        for (File file : files) {
            // Only regular files whose name ends in lowercase ".apk" count; subfolders and a name
            // such as "x.APK" are skipped.
            if (file.isFile() && file.getName().endsWith(".apk")) {
                backups.add(new BackupFile(file));
            }
        }
        // DateComparator compares by getDate with its arguments swapped, giving a descending
        // order.
        Collections.sort(backups, new DateComparator());
        return backups;
    }
}
