/*
 * Orders BackupFile objects by getDate, largest first, by swapping the arguments passed to
 * Long.compare.
 */
package cool.monkey.appupdate.systemupdate.incorporation.appbackuprestore.model;

import java.util.Comparator;

/**
 * Newest BackupFile first.
 */
class DateComparator implements Comparator {

    @Override
    public int compare(Object obj, Object obj1) {
        return Long.compare(((BackupFile) obj1).getDate(), ((BackupFile) obj).getDate());
    }
}
