package cool.monkey.appupdate.systemupdate.incorporation.appbackuprestore.model;

import android.graphics.Color;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cool.monkey.appupdate.systemupdate.incorporation.R;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Rows of backup files (name, size, date); keeps the selection for the action mode.
 */
public class BackupFileAdapter extends BaseAdapter {
    private final BackupList activity;

    private final List files;

    private final List selectedFiles = new ArrayList();

    public BackupFileAdapter(BackupList activity, List files) {
        this.activity = activity;
        this.files = files;
    }

    public BackupFile getBackup(int position) {
        return (BackupFile) files.get(position);
    }

    @Override
    public int getCount() {
        return files.size();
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
        View row = convertView;
        if (row == null) {
            row = LayoutInflater.from(activity).inflate(R.layout.cool_backup_file_item, parent, false);
        }
        BackupFile file = getBackup(position);
        ((TextView) row.findViewById(R.id.backup_file_name)).setText(file.getName());
        ((TextView) row.findViewById(R.id.backup_file_size)).setText(Formatter.formatFileSize(activity, file.getSize()));
        ((TextView) row.findViewById(R.id.backup_file_date)).setText(DateFormat.getDateTimeInstance().format(new Date(file.getDate())));
        if (selectedFiles.contains(file)) {
            row.setBackgroundColor(activity.getResources().getColor(R.color.row_selected));
        } else {
            row.setBackgroundColor(Color.TRANSPARENT);
        }
        return row;
    }

    public void setChecked(int position, boolean checked) {
        BackupFile file = getBackup(position);
        selectedFiles.remove(file);
        if (checked) {
            selectedFiles.add(file);
        }
        notifyDataSetChanged();
    }

    public void selectAll() {
        selectedFiles.clear();
        selectedFiles.addAll(files);
        notifyDataSetChanged();
    }

    public void clearSelection() {
        selectedFiles.clear();
        notifyDataSetChanged();
    }

    public List getSelectedFiles() {
        return new ArrayList(selectedFiles);
    }
}
