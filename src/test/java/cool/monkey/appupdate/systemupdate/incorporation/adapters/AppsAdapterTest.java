/*
 * Robolectric tests of AppsAdapter's row list, which is an optional header followed by app
 * entries, sorted by cache size or by name ignoring case and filtered by a name substring. Each
 * test fills the adapter with setApps, then changes sort, query or header visibility through
 * applyFilter, showAll and setHeaderVisible. assertRows checks the result by item id rather than
 * by view, so the adapter must give the header id 0 and each entry its hashCode.
 */
package cool.monkey.appupdate.systemupdate.incorporation.adapters;

import static org.junit.Assert.assertEquals;

import cool.monkey.appupdate.systemupdate.incorporation.model.AppEntry;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppsAdapterTest {
    AppEntry b = new AppEntry("Beta", null, "b", 300);
    AppEntry a = new AppEntry("alpha", null, "a", 100);
    /**
     * 3L << 30 is 3221225472, above Integer.MAX_VALUE, so g sorting first by size shows sizes are
     * compared as longs.
     */
    AppEntry g = new AppEntry("Gamma", null, "g", 3L << 30);
    AppsAdapter adapter = new AppsAdapter();

    // Rows as entries; the header (id 0) shows as "H".
    void assertRows(Object... rows) {
        List<Object> ids = new ArrayList<>();
        // Each expected entry becomes its hashCode widened to long, to match what getItemId
        // returns for that row.
        for (Object r : rows) ids.add("H".equals(r) ? 0L : (long) r.hashCode());
        List<Object> seen = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) seen.add(adapter.getItemId(i));
        assertEquals(ids, seen);
    }

    void apply(SortType sort, String query) {
        adapter.applyFilter(RuntimeEnvironment.getApplication(), sort, query);
    }

    @Test
    public void sortsBySizeOrNameIgnoringCase() {
        // Size order is largest first: g, then b (300), then a (100).
        adapter.setApps(null, new ArrayList<>(Arrays.asList(b, a, g)), SortType.CACHE_SIZE, null);
        assertRows("H", g, b, a);
        assertEquals(AppsAdapter.TYPE_HEADER, adapter.getItemViewType(0));
        apply(SortType.APP_NAME, "");
        // Names compare ignoring case, so "alpha" sorts before "Beta" even though 'a' comes after
        // 'B' in a plain comparison.
        assertRows("H", a, b, g);
    }

    @Test
    public void filtersByNameCaseInsensitively() {
        // Query "A" matches every name ignoring case, since "alpha", "Beta" and "Gamma" all
        // contain an a.
        adapter.setApps(null, new ArrayList<>(Arrays.asList(b, a, g)), SortType.APP_NAME, "A");
        assertRows("H", a, b, g);
        apply(SortType.APP_NAME, "MM");
        assertRows("H", g);
        // an empty result has no header either
        apply(SortType.APP_NAME, "zz");
        assertRows();
        // showAll brings back every entry after a query that matched none, in the last chosen name
        // order.
        adapter.showAll();
        assertRows("H", a, b, g);
    }

    @Test
    public void headerHidesShowsAndSkipsEmptyLists() {
        adapter.setApps(null, new ArrayList<>(Arrays.asList(b, g)), SortType.CACHE_SIZE, null);
        adapter.setHeaderVisible(false);
        assertRows(g, b);
        // Applying a filter keeps a hidden header hidden.
        apply(SortType.CACHE_SIZE, "");
        assertRows(g, b);
        adapter.setHeaderVisible(true);
        assertRows("H", g, b);
        // Even with the header visible, an empty app list gives zero rows.
        adapter.setApps(null, new ArrayList<>(), SortType.CACHE_SIZE, null);
        assertRows();
    }
}
