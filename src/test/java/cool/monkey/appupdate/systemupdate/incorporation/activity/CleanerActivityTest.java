/*
 * Robolectric test for the cache cleaner. It fakes device storage and three packages with set
 * cache sizes. It then checks the header's sizes and colour bar, that the rows are ordered by
 * largest cache, and that a row click opens that app's package URI. It goes on to check sorting by
 * name, a case-insensitive search, the empty view on no match, and that closing the search
 * restores every row.
 */
package cool.monkey.appupdate.systemupdate.incorporation.activity;

import static android.os.storage.StorageManager.UUID_DEFAULT;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.content.pm.*;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.Process;
import android.support.v7.widget.RecyclerView;
import android.text.format.Formatter;
import android.view.View;
import android.widget.TextView;
import cool.monkey.appupdate.systemupdate.incorporation.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class CleanerActivityTest {
    CleanerActivity a;

    /**
     * Reads rows through their view holders; a position that is not laid out returns null and the
     * test fails.
     */
    RecyclerView rv() {
        return (RecyclerView) a.findViewById(R.id.recycler_view);
    }

    /**
     * Position 0 is the header row, and app rows follow from position 1.
     */
    String text(int pos, int id) {
        return ((TextView) rv().findViewHolderForAdapterPosition(pos).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void listsSortsSearchesAndOpensApps() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        ShadowStorageStatsManager st = shadowOf(RuntimeEnvironment.getApplication().getSystemService(StorageStatsManager.class));
        // 4000 bytes free out of 10000 in total.
        st.setStorageDeviceFreeAndTotalBytes(UUID_DEFAULT, 4000, 10000);
        String[] names = {"Beta", "Alpha", "Gamma"};
        for (int i = 0; i < 3; i++) {
            PackageInfo p = new PackageInfo();
            p.packageName = "p" + i;
            p.applicationInfo = new ApplicationInfo();
            p.applicationInfo.packageName = p.packageName;
            p.applicationInfo.name = names[i];
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(p);
            StorageStats s = new StorageStats();
            // p0 Beta 300, p1 Alpha 100, p2 Gamma 2000: 2400 bytes of cache in all.
            s.cacheBytes = new long[] {300, 100, 2000}[i];
            st.addStorageStats(UUID_DEFAULT, p.packageName, Process.myUserHandle(), s);
        }
        a = Robolectric.buildActivity(CleanerActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // header: system 10000-4000-2400, cache 2400, free 4000; then largest cache first
        assertEquals(Formatter.formatShortFileSize(a, 3600), text(0, R.id.systemSize));
        assertEquals(Formatter.formatShortFileSize(a, 2400), text(0, R.id.cacheSize));
        assertEquals(Formatter.formatShortFileSize(a, 4000), text(0, R.id.freeSize));
        View bar = rv().findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.color_bar);
        Canvas c = new Canvas();
        bar.draw(c);
        // cache bar (red) spans 36% to 60% of the width
        ShadowCanvas.RectPaintHistoryEvent r = shadowOf(c).getDrawnRect(1);
        assertEquals(0xFFE53935, r.paint.getColor());
        // A tolerance of one pixel allows for float rounding.
        assertEquals(bar.getWidth() * .36f, r.left, 1);
        assertEquals(bar.getWidth() * .6f, r.right, 1);
        assertEquals("Gamma", text(1, R.id.app_name));
        assertEquals(Formatter.formatShortFileSize(a, 2000), text(1, R.id.app_size));
        assertEquals("Beta", text(2, R.id.app_name));
        rv().findViewHolderForAdapterPosition(1).itemView.performClick();
        // Row 1 is Gamma, package p2, so the click must open "package:p2".
        assertEquals("package:p2", shadowOf(a).getNextStartedActivity().getDataString());

        shadowOf(a).clickMenuItem(R.id.action_sort_name);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Alpha", text(1, R.id.app_name));
        // The app under test is listed too, under its own label, sorting between Alpha and Beta.
        assertEquals("App Update", text(2, R.id.app_name));

        ((TextView) a.findViewById(R.id.search_src_text)).setText("ET");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, rv().getAdapter().getItemCount());
        assertEquals("Beta", text(0, R.id.app_name));
        ((TextView) a.findViewById(R.id.search_src_text)).setText("zz");
        // No label contains "zz", so the empty view must show.
        assertEquals(View.VISIBLE, a.findViewById(R.id.empty_view).getVisibility());
        a.findViewById(R.id.search_close_btn).performClick();
        // Five rows: the header, the three packages and the app under test.
        assertEquals(5, rv().getAdapter().getItemCount());
    }
}
