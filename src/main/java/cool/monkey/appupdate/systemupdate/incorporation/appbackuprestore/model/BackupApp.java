/*
 * Lists installed apps so the user can back them up. onResume calls loadApps, which starts an
 * AppLoaderTask unless the running flag shows that a load is still underway. A tap on a row opens
 * a two-choice dialog handled by BackupAppDialogClickListener, which can back up that one app or
 * open its system settings page. Modal multi-choice selection is served by
 * BackupAppActionModeCallback, which can start a BackupTask on every selected app. The activity,
 * its helpers and the search listener share state through package-visible fields such as
 * appAdapter, listView, allChecked and actionMode.
 */
package cool.monkey.appupdate.systemupdate.incorporation.appbackuprestore.model;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.design.widget.Snackbar;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.google.android.gms.ads.AdView;

import cool.monkey.appupdate.systemupdate.incorporation.R;

public class BackupApp extends AppCompatActivity {

    /**
     * Application-level package manager, fetched in onCreate.
     */
    PackageManager packageManager;
    ListView listView;

    ProgressBar progressBar;

    /**
     * Content root of the activity, used as the anchor for the snackbar in loadApps.
     */
    View rootView;

    private Toolbar toolbar;

    private ActionBar actionBar;

    /**
     * Read by loadApps; while it is true no second AppLoaderTask is started. This class never sets
     * it.
     */
    boolean running = false;
    /**
     * Flipped by toggleSelectAll; onDestroyActionMode sets it back to false.
     */
    boolean allChecked = false;

    /**
     * Read by the dialog, action mode, query and confirm listeners, which all use it without null
     * checks.
     */
    public AppListAdapter appAdapter;

    /**
     * Set by the callback's onCreateActionMode; null until the first action mode starts.
     */
    ActionMode actionMode = null;

    private SearchView searchView;

    @SuppressLint("InlinedApi")
    void openAppDetails(String packageName) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // A package: URI makes the settings screen open the App info page for that one package.
        intent.setData(Uri.parse("package:" + packageName));
        startActivity(intent);
    }

    void showItemDialog(int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The app is looked up when the dialog opens and is handed to the listener, so the
        // dialog's choices act on this app.
        final AppInfo packageInfo = appAdapter.getApp(position);
        builder.setTitle("What would you like to do?");

        //list of items
        final ListView listview = new ListView(this);
        listview.setPadding(25, 25, 25, 25);
        // The order here must match the switch in BackupAppDialogClickListener: position 0 backs
        // up and position 1 opens details.
        String[] items = {"Backup", "Details"};
        listview.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, items));
        builder.setView(listview);

        final AlertDialog dialog = builder.create();

        // The listener gets the dialog so that it can dismiss it; this is why the dialog is
        // created before the listener is attached.
        listview.setOnItemClickListener(new BackupAppDialogClickListener(this, dialog, packageInfo));
        dialog.show();
    }

    @SuppressLint("NewApi")
    private AbsListView.MultiChoiceModeListener multiChoiceListener = new BackupAppActionModeCallback(this);

    @SuppressLint("UseValueOf")
    public static float getAndroidVersion() {
        float version = -1;
        String release = Build.VERSION.RELEASE;

        try {
            version = new Float(release.substring(0, Math.min(2, release.length())));
        } catch (NumberFormatException e) {
            return version;
        }

        return version;
    }

    private void loadBannerAd() {
        AdView adview = (AdView) findViewById(R.id.banner_ad);
        adview.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
    }

    private void setupToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        // Up navigation is turned off because this screen is used without a parent arrow.
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setHomeButtonEnabled(false);
    }

    final void toggleSelectAll() {
        // The list's checked rows and the adapter's selection are changed together. For example,
        // the first call checks every row and calls selectAll, and the next call unchecks them all
        // and clears the selection.
        allChecked = !allChecked;
        for (int i = 0; i < appAdapter.getCount(); i++) {
            listView.setItemChecked(i, allChecked);
        }
        if (allChecked) {
            appAdapter.selectAll();
        } else {
            appAdapter.clearSelection();
        }
    }
    @SuppressLint("NewApi")
    final void setupMultiChoice() {
        // In modal mode, a long press starts an action mode, and each check change is reported to
        // multiChoiceListener.
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE_MODAL);
        listView.setMultiChoiceModeListener(multiChoiceListener);
    }

    /**
     * The onlyChecked value is passed unchanged to AppLoaderTask.
     */
    public void loadApps(boolean onlyChecked) {
        if (running) {
            Snackbar.make(rootView, "Task still running", Snackbar.LENGTH_SHORT).show();
        } else {
            new AppLoaderTask(this, onlyChecked).execute();
        }
    }

    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.cool_fragment_backup);
        rootView = findViewById(android.R.id.content);
        loadBannerAd();

        // Configure the ListView
        listView = (ListView) findViewById(R.id.listView);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);

        listView.setOnItemClickListener(new BackupAppItemClickListener(this));

        // Get the package manager
        packageManager = getApplicationContext().getPackageManager();
        setupToolbar();
        Window window = getWindow();
        // The window calls run only when the parsed version is at least 5.0. For example, a 4.4
        // release (parsed as 4.0) or an unparsed -1 skips them, while a 10 release applies them.
        if (getAndroidVersion() >= 5.0) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        }
    }

    @SuppressLint("NewApi")
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);

        MenuItem searchItem = menu.findItem(R.id.action_search);
        searchView = (SearchView) searchItem.getActionView();

        // The search box is expanded as soon as the menu is built, and clearFocus below then takes
        // focus off the field again.
        searchView.setIconified(false);
        searchView.setQueryHint(getString(R.string.hint_backup_search));

        searchView.setOnQueryTextListener(new BackupAppQueryListener(this));
        searchView.clearFocus();

        return super.onCreateOptionsMenu(menu);
    }

    @SuppressLint("UseValueOf")
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean success;
        switch (item.getItemId()) {
            case R.id.action_search:
                // Invalidating the menu makes onCreateOptionsMenu run again, which builds a fresh
                // expanded SearchView with a new listener.
                supportInvalidateOptionsMenu();
                success = true;
                break;
            default:
                success = super.onOptionsItemSelected(item);
        }
        return success;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is reloaded every time the activity returns to the foreground, for example
        // after coming back from an app's details page.
        loadApps(false);
    }

    public ActionMode getActionMode() {
        return actionMode;
    }
}
