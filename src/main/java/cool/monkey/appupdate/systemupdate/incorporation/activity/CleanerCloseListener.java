/*
 * Resets CleanerActivity's search state when the search view closes. It clears the stored query,
 * brings the adapter's header back and shows the full list.
 */
package cool.monkey.appupdate.systemupdate.incorporation.activity;

import android.support.v7.widget.SearchView;

/**
 * Closing the search shows every app again with the header.
 */
class CleanerCloseListener implements SearchView.OnCloseListener {
    final CleanerActivity activity;

    CleanerCloseListener(CleanerActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onClose() {
        activity.query = null;
        activity.adapter.setHeaderVisible(true);
        activity.adapter.showAll();
        // Returning false leaves the search view to carry out its default close behavior.
        return false;
    }
}
