/*
 * RecyclerView adapter for the app list, with an optional storage header. allApps keeps every
 * entry, sorted by the current SortType. visibleApps is what the view shows: a copy, or a filtered
 * list, whose first element is null when the header is on. getItemViewType maps that null to a
 * HeaderViewHolder. setApps clears the sort so that applyFilter re-sorts, applyFilter and showAll
 * rebuild visibleApps, and setSizes supplies the header's numbers.
 */
package cool.monkey.appupdate.systemupdate.incorporation.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cool.monkey.appupdate.systemupdate.incorporation.R;
import cool.monkey.appupdate.systemupdate.incorporation.model.AppEntry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class AppsAdapter extends RecyclerView.Adapter {
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_ITEM = 1;
    /**
     * While this is true, insertHeader puts a null at index 0 of any non-empty visible list.
     */
    private boolean showHeader;

    private SortType sortType;

    private List allApps = new ArrayList();
    private List visibleApps = new ArrayList();

    private long totalSize;
    private long freeSize;
    private long cacheSize;
    private long systemSize;

    public AppsAdapter() {
        showHeader = true;
        // Stable ids come from getItemId, which uses each entry's hashCode and uses 0 for the
        // header.
        setHasStableIds(true);
    }

    // A null entry at position 0 stands for the header row.
    private void insertHeader(List apps) {
        if (showHeader && apps.size() > 0) {
            apps.add(0, null);
            notifyItemInserted(0);
        }
    }

    @Override
    public int getItemCount() {
        return visibleApps.size();
    }

    @Override
    public long getItemId(int position) {
        AppEntry app = (AppEntry)visibleApps.get(position);
        return app != null ? app.hashCode() : 0;
    }

    public void setSizes(long total, long free, long cache, long system) {
        totalSize = total;
        freeSize = free;
        cacheSize = cache;
        systemSize = system;

        // A full refresh, so a header that is already shown rebinds with the new sizes.
        notifyDataSetChanged();
    }

    public void applyFilter(Context context, SortType sort, String query) {
        // The list is re-sorted only when the type changes. setApps sets sortType to null first,
        // so a fresh list is sorted for any non-null sort.
        if (sort != sortType) {
            sortType = sort;

            // Sorting a copy and swapping it in leaves the list passed to setApps unchanged.
            ArrayList list = new ArrayList(allApps);
            Collections.sort(list, new AppComparator(this, sort));
            allApps = list;
        }

        // A null or empty query shows every entry. Otherwise names are matched case-insensitively
        // as substrings, e.g. the query "cam" keeps "Camera".
        if (query == null || query.equals("")) {
            visibleApps = new ArrayList(allApps);
            insertHeader(visibleApps);
        } else {
            List newVisibleApps = new ArrayList();

            Locale locale;
            try {
                // Falls back to the default locale when the context or its resources are null.
                locale = context.getResources().getConfiguration().locale;
            } catch (NullPointerException e) {
                locale = Locale.getDefault();
            }

            for (AppEntry app : (List<AppEntry>)allApps) {
                if (app.getName().toLowerCase(locale).contains(query.toLowerCase(locale))) {
                    newVisibleApps.add(app);
                }
            }

            visibleApps = newVisibleApps;
            insertHeader(visibleApps);
        }

        notifyDataSetChanged();
    }

    public void setApps(Context context, List apps, SortType sort, String query) {
        allApps = apps;

        sortType = null;
        if (allApps.size() > 0) {
            applyFilter(context, sort, query);
        } else {
            // An empty list skips applyFilter. insertHeader adds nothing for size 0, so the view
            // gets no rows and no header.
            visibleApps = new ArrayList(allApps);
            insertHeader(visibleApps);
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof AppViewHolder) {
            // The null header marker has its own view type and so reaches the HeaderViewHolder
            // branch; this cast sees only real entries.
            AppEntry app = (AppEntry) visibleApps.get(position);
            ((AppViewHolder)holder).setIcon(app.getIcon());
            ((AppViewHolder)holder).setName(app.getName());
            ((AppViewHolder)holder).setPackage(app.getPackageName());
            ((AppViewHolder)holder).setSize(app.getCacheSize());
        } else if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder)holder).bindSizes(totalSize, freeSize, cacheSize, systemSize);
        }
    }

    public void setHeaderVisible(boolean visible) {
        boolean wasVisible = showHeader;
        showHeader = visible;

        if (visible && !wasVisible) {
            insertHeader(visibleApps);
        } else if (!visible && wasVisible && visibleApps.size() > 0) {
            visibleApps.remove(0);
            notifyItemRemoved(0);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return visibleApps.get(position) == null ? TYPE_HEADER : TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_ITEM:
                return new AppViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.cool_list_item, parent, false));

            case TYPE_HEADER:
                return new HeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.cool_apps_list_header, parent, false));
        }

        return null;
    }

    public void showAll() {
        visibleApps = new ArrayList(allApps);
        insertHeader(visibleApps);
        notifyDataSetChanged();
    }

    /**
     * Empties both lists. The header returns only after a later showAll, applyFilter or setApps
     * with entries.
     */
    public void clear() {
        allApps = new ArrayList();
        visibleApps = new ArrayList();

        notifyDataSetChanged();
    }
}
