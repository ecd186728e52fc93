/*
 * Plain holder for one row's views, including the update label. UpdateListAdapter.getView fills it
 * and keeps it as the row's tag for reuse.
 */
package cool.monkey.appupdate.systemupdate.incorporation.adapters;

import android.widget.ImageView;
import android.widget.TextView;

class UpdateViewHolder {
    final UpdateListAdapter adapter;
    TextView appName, packageName, installTime, lastModified, version, updateText;
    ImageView icon;

    UpdateViewHolder(UpdateListAdapter adapter) {
        this.adapter=adapter;
    }

}
