/*
 * Keeps CleanerActivity's query field in step with the search text. On every change it refilters
 * the adapter using the activity's current sort type.
 */
package cool.monkey.appupdate.systemupdate.incorporation.activity;

import android.support.v7.widget.SearchView;

/**
 * Narrows the cleaner list by name as the query is typed; the header shows only with no query.
 */
class CleanerQueryListener implements SearchView.OnQueryTextListener {
    final CleanerActivity activity;

    CleanerQueryListener(CleanerActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Submitting adds nothing, because the list is already filtered on each keystroke; false
        // leaves the submit to the search view's default handling.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String query) {
        activity.query = query;
        activity.adapter.setHeaderVisible(query.length() == 0);
        activity.adapter.applyFilter(activity, activity.sortType, query);
        // Returning true marks the text change as handled by this listener.
        return true;
    }
}
