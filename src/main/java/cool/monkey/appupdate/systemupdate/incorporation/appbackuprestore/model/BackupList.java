/*
 * Lists saved backup files from BackupStorage and lets the user share, open or delete them.
 * onResume calls refreshList, which reloads the files, builds a new BackupFileAdapter, reattaches
 * modal multi-choice mode and shows the not-found layout when there are no files. A tap on a row
 * opens a two-choice dialog handled by BackupListDialogClickListener, while long-press selection
 * is served by BackupListActionModeCallback. These helpers reach the activity through
 * package-visible fields and methods such as fileAdapter, listView, allChecked, shareFiles and
 * deleteFiles.
 */
package cool.monkey.appupdate.systemupdate.incorporation.appbackuprestore.model;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.ActionMode;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.google.android.gms.ads.AdView;

import cool.monkey.appupdate.systemupdate.incorporation.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class BackupList extends AppCompatActivity {

    ListView listView;

    ProgressBar progressBar;

    Toolbar toolbar;

    private ActionBar actionBar;

    boolean allChecked = false;

    /**
     * A new adapter replaces this one on every refreshList.
     */
    public BackupFileAdapter fileAdapter;

    /**
     * Returned by getActionMode; stays null unless a helper sets it.
     */
    ActionMode actionMode = null;

    private LinearLayout emptyLayout;

    /**
     * Replaced on each refreshList by the list from BackupStorage.getBackupFiles.
     */
    private List files = new ArrayList();

    void shareFiles(List selectedFiles) {

        // Starts one ACTION_VIEW activity for each selected file, typed as an Android package
        // archive. For example, three selected files start three activities in turn.
        Iterator iterator = selectedFiles.iterator();

        while (iterator.hasNext()) {
            BackupFile file = (BackupFile) iterator.next();
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
            intent.setDataAndType(Uri.fromFile(file.getFile()), "application/vnd.android.package-archive");
            startActivity(intent);
        }
    }

    void deleteFiles(List selectedFiles) {

        // Deletes each selected file that still exists and skips any that are missing. The list is
        // not refreshed here, so callers call refreshList themselves.
        Iterator iterator = selectedFiles.iterator();

        while (iterator.hasNext()) {
            BackupFile file = (BackupFile) iterator.next();
            if (file.getFile().exists()) {
                file.getFile().delete();
            }
        }
    }

    void showItemDialog(int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The file is captured when the dialog opens and is handed to the listener, so the
        // dialog's choices act on this file.
        final BackupFile file = fileAdapter.getBackup(position);
        builder.setTitle("What would you like to do?");

        //list of items
        final ListView listview = new ListView(this);
        listview.setPadding(25, 25, 25, 25);
        // The order here must match the switch in BackupListDialogClickListener: position 0 shares
        // and position 1 deletes.
        String[] items = {"Share", "Delete file"};
        listview.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, items));
        builder.setView(listview);

        final AlertDialog dialog = builder.create();

        listview.setOnItemClickListener(new BackupListDialogClickListener(this, dialog, file));
        dialog.show();
    }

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
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setHomeButtonEnabled(false);
    }

    // Toggle the selection of all items
    final void toggleSelectAll() {
        allChecked = !allChecked;
        // Checked rows and the adapter's selection move together; two calls in a row end with
        // nothing selected.
        for (int i = 0; i < fileAdapter.getCount(); i++) {
            listView.setItemChecked(i, allChecked);
        }
        if (allChecked) {
            fileAdapter.selectAll();
        } else {
            fileAdapter.clearSelection();
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.cool_fragment_restore);
        loadBannerAd();
        // Configure the ListView
        listView = (ListView) findViewById(R.id.listView);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        emptyLayout = (LinearLayout) findViewById(R.id.lyt_not_found);

        // onCreate does not fill the list; the first fill comes from refreshList in onResume.
        listView.setOnItemClickListener(new BackupListItemClickListener(this));
        //toolbar
        setupToolbar();
        Window window = getWindow();
        // The window calls run only when the parsed version is at least 5.0, so an unparsed -1
        // skips them.
        if (getAndroidVersion() >= 5.0) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshList();
    }

    // Update listView Content
    public void refreshList() {
        // This runs on every onResume and again after a single file is deleted from the dialog.
        files = BackupStorage.getBackupFiles(this);
        fileAdapter = new BackupFileAdapter(this, files);
        // Choice mode and the listener are set again with each new adapter before it is attached.
        listView.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE_MODAL);
        listView.setMultiChoiceModeListener(multiChoiceListener);
        listView.setAdapter(fileAdapter);
        // The not-found layout is shown only when getBackupFiles returns an empty list, and hidden
        // otherwise.
        if (files.size() == 0) {
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            emptyLayout.setVisibility(View.GONE);
        }
    }

    public ActionMode getActionMode() {
        return actionMode;
    }

    /**
     * Field initializers run when the activity is constructed, whatever their position in the
     * class, so this listener exists before refreshList first attaches it.
     */
    private AbsListView.MultiChoiceModeListener multiChoiceListener = new BackupListActionModeCallback(this);
}
