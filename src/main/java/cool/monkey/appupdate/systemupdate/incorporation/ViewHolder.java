/*
 * Keeps a list row's icon and name views so they are found once per row.
 */
package cool.monkey.appupdate.systemupdate.incorporation;

import android.widget.ImageView;
import android.widget.TextView;

class ViewHolder {
    ImageView icon;
    TextView name;

    ViewHolder() {
    }
}
