/*
 * Plain holder for one row's views. AppListAdapter.getView fills it and keeps it as the row's tag
 * for reuse.
 */
package cool.monkey.appupdate.systemupdate.incorporation.adapters;

import android.widget.ImageView;
import android.widget.TextView;

class AppListViewHolder {
    final AppListAdapter adapter;
    TextView appName, packageName, installTime, lastModified, version;
    ImageView icon;

    AppListViewHolder(AppListAdapter adapter) {
        this.adapter= adapter;
    }

}
