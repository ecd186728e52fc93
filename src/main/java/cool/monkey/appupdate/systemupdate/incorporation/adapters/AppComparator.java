package cool.monkey.appupdate.systemupdate.incorporation.adapters;

import cool.monkey.appupdate.systemupdate.incorporation.model.AppEntry;

import java.util.Comparator;

class AppComparator implements Comparator {
    final AppsAdapter adapter;
    final SortType sortType;

    AppComparator(AppsAdapter adapter, SortType sort) {
        this.adapter= adapter;
        this.sortType= sort;
    }



    /**
     * Names compare ignoring case; CACHE_SIZE puts larger caches first, e.g. 100 against 300 gives
     * a positive result, so the 300 entry sorts first. Entries must be non-null.
     */
    public int compareApps(AppEntry app1, AppEntry app2) {
        int ret;
        switch (sortType) {
            default:
                ret = 0;
                break;

            case APP_NAME:
                ret = app1.getName().compareToIgnoreCase(app2.getName());
                break;

            case CACHE_SIZE:
                ret = Long.compare(app2.getCacheSize(), app1.getCacheSize());
                break;
        }
        return ret;
    }

    @Override
    public int compare(Object o1, Object o2) {
        return compareApps((AppEntry) o1, (AppEntry) o2);
    }
}
