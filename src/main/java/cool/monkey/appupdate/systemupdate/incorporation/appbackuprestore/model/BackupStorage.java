package cool.monkey.appupdate.systemupdate.incorporation.appbackuprestore.model;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class BackupStorage {
    public static List getBackupFiles(Context context) {
        return new ArrayList();
    }
}
