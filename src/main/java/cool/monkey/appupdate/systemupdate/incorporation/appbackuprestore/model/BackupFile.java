package cool.monkey.appupdate.systemupdate.incorporation.appbackuprestore.model;

import java.io.File;

public class BackupFile {
    private final File file;

    public BackupFile(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }
}
