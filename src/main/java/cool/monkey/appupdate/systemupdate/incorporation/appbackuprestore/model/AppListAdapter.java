/*
 * Binds AppInfo entries to cool_backup_app_item rows through SelectionAdapter's row helper and
 * exposes the selection and an AppFilter. The list passed in goes to the superclass and is also
 * kept as allApps, which AppFilter reads whenever it builds new rows.
 */
package cool.monkey.appupdate.systemupdate.incorporation.appbackuprestore.model;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import cool.monkey.appupdate.systemupdate.incorporation.R;

import java.util.List;

/**
 * Rows of installed apps (icon, name, package, version). AppFilter narrows the rows shown.
 */
public class AppListAdapter extends SelectionAdapter {
    /**
     * Every loaded app; AppFilter narrows these into the rows shown.
     */
    final List allApps;

    /**
     * Created during field initialization, before the constructor sets allApps. AppFilter's
     * constructor only stores the adapter, so allApps is read later, at filtering time.
     */
    private final AppFilter appFilter = new AppFilter(this);

    public AppListAdapter(Context context, List apps) {
        super(context, apps);
        this.allApps = apps;
    }

    public AppInfo getApp(int position) {
        return (AppInfo) getItem(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = row(R.layout.cool_backup_app_item, position, convertView, parent);
        AppInfo app = getApp(position);
        ((ImageView) row.findViewById(R.id.backup_app_icon)).setImageDrawable(app.getIcon());
        ((TextView) row.findViewById(R.id.backup_app_name)).setText(app.getName());
        ((TextView) row.findViewById(R.id.backup_app_package)).setText(app.getPackageName());
        ((TextView) row.findViewById(R.id.backup_app_version)).setText(app.getVersionName());
        return row;
    }

    public List getSelectedApps() {
        return getSelected();
    }

    public Filter getAppFilter() {
        return appFilter;
    }
}
