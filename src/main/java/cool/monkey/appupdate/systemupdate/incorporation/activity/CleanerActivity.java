/*
 * Lists apps in a RecyclerView under a banner ad, and fills the list through a CleanerScanTask
 * started at the end of onCreate. The options menu adds a search box, with its own query and close
 * listeners, and two sort choices. Each sort choice stores the new order in sortType and reapplies
 * the adapter's filter together with the current query, so order and search text always go to the
 * adapter together.
 */
package cool.monkey.appupdate.systemupdate.incorporation.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.MenuItem;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;

import cool.monkey.appupdate.systemupdate.incorporation.R;
import cool.monkey.appupdate.systemupdate.incorporation.adapters.AppsAdapter;
import cool.monkey.appupdate.systemupdate.incorporation.adapters.SortType;
import cool.monkey.appupdate.systemupdate.incorporation.widget.DividerDecoration;
import cool.monkey.appupdate.systemupdate.incorporation.widget.RecyclerView;

public class CleanerActivity extends AppCompatActivity {
    /**
     * Created in onCreate; onOptionsItemSelected uses it without a null check, so the menu must
     * not act before onCreate has run.
     */
    AppsAdapter adapter;
    // Current order and search text, reused by the sort items and each query.
    SortType sortType = SortType.CACHE_SIZE;
    /**
     * Starts as null; this class passes it to applyFilter as it stands.
     */
    String query;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cool_cleaner_activity);
        loadBannerAd();

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AppsAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DividerDecoration(this));
        // The layout's empty_view is handed to the custom RecyclerView to show when the adapter
        // has no rows.
        recyclerView.setEmptyView(findViewById(R.id.empty_view));

        // Packages and storage sizes are read off the main thread.
        new CleanerScanTask(this).execute();
    }
    private void loadBannerAd() {
        AdView adview = (AdView) findViewById(R.id.banner_ad);
        adview.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_cleaner, menu);

        SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        searchView.setOnQueryTextListener(new CleanerQueryListener(this));
        searchView.setOnCloseListener(new CleanerCloseListener(this));

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_sort_name:
                sortType = SortType.APP_NAME;
                break;
            case R.id.action_sort_size:
                sortType = SortType.CACHE_SIZE;
                break;
            default:
                // Any other item, the search item included, goes to the default handling and does
                // not reapply the filter.
                return super.onOptionsItemSelected(item);
        }
        // Example: picking sort by name sets APP_NAME, then the adapter is refiltered with that
        // order and the last stored query.
        adapter.applyFilter(this, sortType, query);
        return true;
    }
}
