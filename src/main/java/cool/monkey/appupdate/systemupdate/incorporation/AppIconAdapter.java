/*
 * Binds a list of AppEntry items to rows that each show an icon, loaded through the splash
 * screen's imageLoader, and a name. Recycled rows are reused, and a ViewHolder is stored in each
 * row's tag so its views are looked up by id only once, when the row is inflated.
 */
package cool.monkey.appupdate.systemupdate.incorporation;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import cool.monkey.appupdate.systemupdate.incorporation.utils.AppEntry;

class AppIconAdapter extends ArrayAdapter {
    Context context;
    ArrayList items = new ArrayList();
    int layoutResource;
    final Splash_Screen screen;

    public AppIconAdapter(Splash_Screen splash_Screen, Context context, int resource, ArrayList objects) {
        super(context, resource, objects);
        this.screen = splash_Screen;
        this.layoutResource = resource;
        this.context = context;
        this.items = objects;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The cast requires the context passed to the constructor to be an Activity.
            convertView = ((Activity) this.context).getLayoutInflater().inflate(this.layoutResource, parent, false);
            // The holder goes into the splash screen's shared viewHolder field rather than a local
            // variable, so each getView call overwrites it and the rest of the call reads it back
            // from there.
            this.screen.viewHolder = new ViewHolder();
            this.screen.viewHolder.icon = (ImageView) convertView.findViewById(R.id.bottom_icon);
            this.screen.viewHolder.name = (TextView) convertView.findViewById(R.id.bottom_name);
            convertView.setTag(this.screen.viewHolder);
        } else {
            this.screen.viewHolder = (ViewHolder) convertView.getTag();
        }
        AppEntry app = (AppEntry) this.items.get(position);
        this.screen.imageLoader.displayImage(app.getIcon(), this.screen.viewHolder.icon);
        this.screen.viewHolder.name.setText(app.getName());
        return convertView;
    }
}
