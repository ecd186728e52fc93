/*
 * Orders AppInfo objects by name without regard to letter case.
 */
package cool.monkey.appupdate.systemupdate.incorporation.appbackuprestore.model;

import java.util.Comparator;

class NameComparator implements Comparator {

    final AppLoaderTask task;

    public int compareNames(AppInfo app1, AppInfo app2) {
        // Both names are lowercased before compareTo. For example, "apple" against "Banana"
        // compares "apple" with "banana" and returns a negative number, so apple sorts first. A
        // null name throws.
        return app1.getName().toLowerCase().compareTo(app2.getName().toLowerCase());
    }

    @Override
    public int compare(Object obj, Object obj1) {
        // This is a raw Comparator, so any element that is not an AppInfo throws
        // ClassCastException at the cast.
        return compareNames((AppInfo) obj, (AppInfo) obj1);

    }

    NameComparator(AppLoaderTask task) {
        this.task = task;
    }

}
