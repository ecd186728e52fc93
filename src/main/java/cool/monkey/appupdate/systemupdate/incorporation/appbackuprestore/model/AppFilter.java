/*
 * A Filter for the backup list. performFiltering runs on the filter's worker thread and builds a
 * new list from adapter.allApps. publishResults, run on the main thread, swaps that list into
 * adapter.rows and redraws.
 */
package cool.monkey.appupdate.systemupdate.incorporation.appbackuprestore.model;

import android.text.TextUtils;
import android.widget.Filter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Keeps the apps whose name contains the query, ignoring case. An empty query keeps all.
 */
class AppFilter extends Filter {

    final AppListAdapter adapter;

    AppFilter(AppListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        List kept = new ArrayList();
        if (TextUtils.isEmpty(constraint)) {
            // Copies allApps into a new list, so no result ever shares or alters the full list.
            kept.addAll(adapter.allApps);
        } else {
            // Both the query and each name are lower-cased with the default locale, so the query
            // MAP keeps an app named Maps.
            String query = constraint.toString().toLowerCase();
            Iterator iterator = adapter.allApps.iterator();
            while (iterator.hasNext()) {
                AppInfo app = (AppInfo) iterator.next();
                if (app.getName().toLowerCase().contains(query)) {
                    kept.add(app);
                }
            }
        }
        FilterResults results = new FilterResults();
        results.values = kept;
        results.count = kept.size();
        return results;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        // rows is replaced rather than edited, so allApps stays whole for the next query.
        adapter.rows = (List) results.values;
        adapter.notifyDataSetChanged();
    }
}
