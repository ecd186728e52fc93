/*
 * RecyclerView row for one app, bound by AppsAdapter.onBindViewHolder. It shows an icon, a name
 * and a short size string. It also remembers the package name, so a tap on the row opens the
 * system app-details settings for that package.
 */
package cool.monkey.appupdate.systemupdate.incorporation.adapters;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView;
import android.text.format.Formatter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cool.monkey.appupdate.systemupdate.incorporation.R;

public class AppViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    private ImageView icon;

    private TextView nameText;

    private TextView sizeText;

    private String packageName;

    public AppViewHolder(View view) {
        super(view);

        icon = (ImageView) view.findViewById(R.id.app_icon);
        nameText = (TextView) view.findViewById(R.id.app_name);
        sizeText = (TextView) view.findViewById(R.id.app_size);


        view.setOnClickListener(this);
    }

    /**
     * Formats bytes in the platform's short file-size form, e.g. 1536 gives about 1.5 kB. The
     * exact text depends on locale and platform.
     */
    public void setSize(long size) {
            sizeText.setText(Formatter.formatShortFileSize(sizeText.getContext(), size));


    }

    public void setIcon(Drawable icon) {
        this.icon.setImageDrawable(icon);
    }

    public void setName(String name) {
        nameText.setText(name);
    }

    public void setPackage(String packageName) {
        this.packageName = packageName;
    }

    @Override
    @SuppressLint("InlinedApi")
    public void onClick(View view) {
        // A tap does nothing until setPackage has stored a non-null name.
        if (packageName != null) {
            Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // The data URI takes the form package:<name>, which selects the app whose details are
            // shown.
            intent.setData(Uri.parse("package:" + packageName));

            view.getContext().startActivity(intent);
        }
    }
}
