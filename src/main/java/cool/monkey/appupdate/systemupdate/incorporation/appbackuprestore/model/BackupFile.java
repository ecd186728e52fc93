/*
 * Wraps one File and reads its name, length and last-modified time from the file system on every
 * call, so the values follow any change to the file.
 */
package cool.monkey.appupdate.systemupdate.incorporation.appbackuprestore.model;

import java.io.File;

/**
 * One saved APK in the backup folder.
 */
public class BackupFile {
    private final File file;

    public BackupFile(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }

    public String getName() {
        return file.getName();
    }

    /**
     * In bytes.
     */
    public long getSize() {
        // 0 if the file does not exist.
        return file.length();
    }

    /**
     * Last modified, in milliseconds.
     */
    public long getDate() {
        // 0 if the file does not exist or its time cannot be read.
        return file.lastModified();
    }
}
