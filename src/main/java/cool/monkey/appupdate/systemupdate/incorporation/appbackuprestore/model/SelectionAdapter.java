/*
 * Base list adapter for the multi-select screens. Subclasses supply getView and call row() to
 * inflate or recycle a view whose background shows whether its item is selected. The selection
 * holds items, not positions, and is found through getItem. Every change calls
 * notifyDataSetChanged so the visible rows repaint with the new colours.
 */
package cool.monkey.appupdate.systemupdate.incorporation.appbackuprestore.model;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cool.monkey.appupdate.systemupdate.incorporation.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows that the multi-select lists check: positions are over the rows shown, the selection holds
 * the items themselves, and a selected row is coloured.
 */
abstract class SelectionAdapter extends BaseAdapter {
    final Context context;

    /**
     * The rows shown.
     */
    List rows;

    /**
     * contains and remove go by equals, so equal items share one selection state.
     */
    private final List selected = new ArrayList();

    SelectionAdapter(Context context, List rows) {
        this.context = context;
        this.rows = rows;
    }

    @Override
    public int getCount() {
        return rows.size();
    }

    @Override
    public Object getItem(int position) {
        return rows.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * A row of the given layout, recycled when given, its background showing the selection.
     */
    View row(int layout, int position, View convertView, ViewGroup parent) {
        View row = convertView;
        // A recycled view is reused as it is, and its background is always reset below so an old
        // colour never carries over.
        if (row == null) {
            row = LayoutInflater.from(context).inflate(layout, parent, false);
        }
        if (selected.contains(getItem(position))) {
            row.setBackgroundColor(context.getResources().getColor(R.color.row_selected));
        } else {
            row.setBackgroundColor(Color.TRANSPARENT);
        }
        return row;
    }

    public void setChecked(int position, boolean checked) {
        Object item = getItem(position);
        // Removing first, then adding only if checked, keeps at most one entry per item: checking
        // twice leaves one, and unchecking an unselected item does nothing.
        selected.remove(item);
        if (checked) {
            selected.add(item);
        }
        notifyDataSetChanged();
    }

    /**
     * Selects every row shown.
     */
    public void selectAll() {
        // Cleared first so items that were already selected are not added a second time.
        selected.clear();
        selected.addAll(rows);
        notifyDataSetChanged();
    }

    public void clearSelection() {
        selected.clear();
        notifyDataSetChanged();
    }

    /**
     * A copy, so a task can read it while the selection changes.
     */
    List getSelected() {
        return new ArrayList(selected);
    }
}
