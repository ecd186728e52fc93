/*
 * ListView adapter that draws a list of PackageInfo objects as rows showing icon, label, package
 * name, install time, last-update time and version. getView inflates cool_apklist_item only when
 * there is no row to recycle. It caches the row's child views in an AppListViewHolder stored as
 * the view's tag, then fills them from the PackageManager on every call. The list is kept by
 * reference, so getCount and getItem read the caller's list as it is at that moment.
 */
package cool.monkey.appupdate.systemupdate.incorporation.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cool.monkey.appupdate.systemupdate.incorporation.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

@SuppressLint("NewApi")
public class AppListAdapter extends BaseAdapter {

    Activity activity;
    /**
     * Every element must be a PackageInfo, because getView casts each item to that type.
     */
    List apps;
    PackageManager packageManager;

    public AppListAdapter(Activity activity, List apps, PackageManager packageManager) {
        this.apps = apps;
        this.activity = activity;
        this.packageManager = packageManager;
    }

    @Override
    public int getCount() {
        return apps.size();
    }

    @Override
    public Object getItem(int position) {
        return apps.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @SuppressLint("NewApi")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        AppListViewHolder viewHolder;
        LayoutInflater inflater = activity.getLayoutInflater();
        // A null convertView means there is no row to recycle, so the row is inflated and its
        // views are cached. Otherwise the holder comes back from the tag.
        if (convertView == null) {

            // Inflated with a null parent, so the root's layout_ params from the XML are not
            // applied.
            convertView = inflater.inflate(R.layout.cool_apklist_item, null);
            viewHolder = new AppListViewHolder(this);
            viewHolder.appName = (TextView) convertView.findViewById(R.id.appname);
            viewHolder.packageName = (TextView) convertView.findViewById(R.id.package_tv);
            viewHolder.icon = (ImageView) convertView.findViewById(R.id.icon_iv);
            viewHolder.installTime = (TextView) convertView.findViewById(R.id.install_tv);
            viewHolder.lastModified = (TextView) convertView.findViewById(R.id.lastmodify);
            viewHolder.version = (TextView) convertView.findViewById(R.id.version_tv);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (AppListViewHolder) convertView.getTag();
        }

        PackageInfo apk = (PackageInfo) getItem(position);
        // The icon and label are looked up again on every bind, including for recycled rows.
        Drawable icon = packageManager.getApplicationIcon(apk.applicationInfo);
        String appname = packageManager.getApplicationLabel(apk.applicationInfo).toString();
        String packageName = apk.packageName;

        viewHolder.icon.setImageDrawable(icon);
        viewHolder.appName.setText(appname);
        viewHolder.packageName.setText( packageName);

        // The prefix is glued to the date with no space, e.g. "Installed:2020-05-01 14:30".
        viewHolder.installTime.setText("Installed:" + formatDate(apk.firstInstallTime));
        viewHolder.lastModified.setText("Last Modified:" + formatDate(apk.lastUpdateTime));
        viewHolder.version.setText("Version:" + apk.versionName);

        return convertView;
    }

    @SuppressLint("SimpleDateFormat")
    private String formatDate(long time) {
        // A new formatter is made per call and uses the default time zone, so 0 ms gives
        // 1970-01-01 00:00 only when that zone is UTC.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date date = new Date(time);
        return dateFormat.format(date);
    }
}
