/*
 * Binds BackupFile entries to cool_backup_file_item rows through SelectionAdapter's row helper,
 * showing the name, a readable size and a localized date and time. getSelectedFiles returns the
 * adapter's current selection.
 */
package cool.monkey.appupdate.systemupdate.incorporation.appbackuprestore.model;

import android.text.format.Formatter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cool.monkey.appupdate.systemupdate.incorporation.R;

import java.text.DateFormat;
import java.util.Date;
import java.util.List;

/**
 * Rows of backup files (name, size, date); keeps the selection for the action mode.
 */
public class BackupFileAdapter extends SelectionAdapter {
    public BackupFileAdapter(BackupList activity, List files) {
        super(activity, files);
    }

    public BackupFile getBackup(int position) {
        return (BackupFile) getItem(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = row(R.layout.cool_backup_file_item, position, convertView, parent);
        // The size goes through Formatter, which turns bytes into units, so 1536 bytes shows as
        // roughly 1.5 kB. The date uses the device locale's default date and time styles, and both
        // values are read from the file again on every bind.
        BackupFile file = getBackup(position);
        ((TextView) row.findViewById(R.id.backup_file_name)).setText(file.getName());
        ((TextView) row.findViewById(R.id.backup_file_size)).setText(Formatter.formatFileSize(context, file.getSize()));
        ((TextView) row.findViewById(R.id.backup_file_date)).setText(DateFormat.getDateTimeInstance().format(new Date(file.getDate())));
        return row;
    }

    public List getSelectedFiles() {
        return getSelected();
    }
}
