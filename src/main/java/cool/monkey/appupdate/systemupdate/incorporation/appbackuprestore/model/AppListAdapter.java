package cool.monkey.appupdate.systemupdate.incorporation.appbackuprestore.model;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import cool.monkey.appupdate.systemupdate.incorporation.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of installed apps. Positions are over the rows shown (after filtering); the selection holds
 * the apps themselves.
 */
public class AppListAdapter extends BaseAdapter {
    private final Context context;

    /**
     * Every loaded app; AppFilter narrows these into apps.
     */
    final List allApps;

    /**
     * The rows shown.
     */
    List apps;

    private final List selectedApps = new ArrayList();

    private final AppFilter appFilter = new AppFilter(this);

    public AppListAdapter(Context context, List apps) {
        this.context = context;
        this.allApps = apps;
        this.apps = apps;
    }

    public AppInfo getApp(int position) {
        return (AppInfo) apps.get(position);
    }

    @Override
    public int getCount() {
        return apps.size();
    }

    @Override
    public Object getItem(int position) {
        return getApp(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        if (row == null) {
            row = LayoutInflater.from(context).inflate(R.layout.cool_backup_app_item, parent, false);
        }
        AppInfo app = getApp(position);
        ((ImageView) row.findViewById(R.id.backup_app_icon)).setImageDrawable(app.getIcon());
        ((TextView) row.findViewById(R.id.backup_app_name)).setText(app.getName());
        ((TextView) row.findViewById(R.id.backup_app_package)).setText(app.getPackageName());
        ((TextView) row.findViewById(R.id.backup_app_version)).setText(app.getVersionName());
        if (selectedApps.contains(app)) {
            row.setBackgroundColor(context.getResources().getColor(R.color.row_selected));
        } else {
            row.setBackgroundColor(Color.TRANSPARENT);
        }
        return row;
    }

    /**
     * Selects every row shown.
     */
    public void selectAll() {
        selectedApps.clear();
        selectedApps.addAll(apps);
        notifyDataSetChanged();
    }

    public void clearSelection() {
        selectedApps.clear();
        notifyDataSetChanged();
    }

    /**
     * A copy, so BackupTask can read it while the selection changes.
     */
    public List getSelectedApps() {
        return new ArrayList(selectedApps);
    }

    public void setChecked(int position, boolean checked) {
        AppInfo app = getApp(position);
        selectedApps.remove(app);
        if (checked) {
            selectedApps.add(app);
        }
        notifyDataSetChanged();
    }

    public Filter getAppFilter() {
        return appFilter;
    }
}
