package cool.monkey.appupdate.systemupdate.incorporation.appbackuprestore.model;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

public class BackupFileAdapter extends BaseAdapter {
    public BackupFileAdapter(BackupList activity, List files) {
    }

    public BackupFile getBackup(int position) {
        return null;
    }

    @Override
    public int getCount() {
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return getBackup(position);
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
}
