/*
 * Header row of the app list: a three-part colored bar plus text labels for system, cache and free
 * storage. The constructor sets the bar's colors in system, cache, free order. bindSizes is called
 * from AppsAdapter.onBindViewHolder. It fills each label through the shared
 * apps_list_header_memory string and sets the bar's ratios in that same order.
 */
package cool.monkey.appupdate.systemupdate.incorporation.adapters;

import android.content.Context;
import android.support.v4.text.BidiFormatter;
import android.support.v7.widget.RecyclerView;
import android.text.format.Formatter;
import android.view.View;
import android.widget.TextView;

import cool.monkey.appupdate.systemupdate.incorporation.R;
import cool.monkey.appupdate.systemupdate.incorporation.applications.LinearColorBar;

public class HeaderViewHolder extends RecyclerView.ViewHolder {
    private LinearColorBar colorBar;

    private TextView systemSizeText;
    private TextView cacheSizeText;
    private TextView freeSizeText;


    public HeaderViewHolder(View view) {
        super(view);

        colorBar = (LinearColorBar) view.findViewById(R.id.color_bar);
        colorBar.setColors(
                view.getResources().getColor(R.color.apps_list_system_memory),
                view.getResources().getColor(R.color.apps_list_cache_memory),
                view.getResources().getColor(R.color.apps_list_free_memory)
        );

        systemSizeText = (TextView)view.findViewById(R.id.systemSize);
        cacheSizeText = (TextView)view.findViewById(R.id.cacheSize);
        freeSizeText = (TextView)view.findViewById(R.id.freeSize);

    }

    public void bindSizes(long totalSize, long freeSize, long cacheSize, long systemSize) {
        Context context = colorBar.getContext();

        BidiFormatter bidiFormatter = BidiFormatter.getInstance();

        // unicodeWrap keeps a size such as "12 MB" in its own text direction inside right-to-left
        // strings.
        String freeSizeStr = bidiFormatter.unicodeWrap(Formatter.formatShortFileSize(context, freeSize));
        this.freeSizeText.setText(context.getString(R.string.apps_list_header_memory, freeSizeStr));

        String cacheSizeStr = bidiFormatter.unicodeWrap(Formatter.formatShortFileSize(context, cacheSize));
        this.cacheSizeText.setText(context.getString(R.string.apps_list_header_memory, cacheSizeStr));

        String systemSizeStr = bidiFormatter.unicodeWrap(Formatter.formatShortFileSize(context, systemSize));
        this.systemSizeText.setText(context.getString(R.string.apps_list_header_memory, systemSizeStr));

        // Each part is its share of totalSize. For example, system 8 GB, cache 2 GB and free 6 GB
        // out of 16 GB give 0.5, 0.125 and 0.375. A total of 0 gives Infinity or NaN from the
        // float division.
        colorBar.setRatios(
                systemSize / (float)totalSize,
                cacheSize / (float)totalSize,
                freeSize / (float)totalSize
        );
    }
}
