package cool.monkey.appupdate.systemupdate.incorporation.appbackuprestore.model;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

public class AppListAdapter extends BaseAdapter {
    public AppInfo getApp(int position) {
        return null;
    }

    @Override
    public int getCount() {
        return 0;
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
        return null;
    }

    public void selectAll() {
    }

    public void clearSelection() {
    }

    public List getSelectedApps() {
        return new ArrayList();
    }

    public void setChecked(int position, boolean checked) {
    }

    public Filter getAppFilter() {
        return null;
    }
}
