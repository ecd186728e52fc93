/*
 * Scans installed packages one per main-thread step, keeping the non-system ones. It then shows
 * them in two list views, an update list and a details list, each with its own item listener.
 * openApkInfo shows the interstitial when one has loaded and otherwise starts Activity_ApkInfo
 * directly. openSelectedApp opens a market details link for the package AppData holds as selected.
 */
package cool.monkey.appupdate.systemupdate.incorporation;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;

import cool.monkey.appupdate.systemupdate.incorporation.adapters.AppListAdapter;
import cool.monkey.appupdate.systemupdate.incorporation.adapters.UpdateListAdapter;
import cool.monkey.appupdate.systemupdate.incorporation.utils.CoolHelper;

import java.util.ArrayList;
import java.util.List;

public class Activity_AvalibleUpdate extends AppCompatActivity {
    ProgressDialog progressDialog;
    /**
     * Set to the number of all installed packages, system ones included, before the first step
     * runs.
     */
    int totalCount;
    /**
     * Stays null until the first non-system package is found. If a device has only system
     * packages, showUpdates finds it null and neither list gets an adapter.
     */
    List updateList;
    View emptyView;
    View progressView;
    View detailsPanel;
    Toast notice;
    InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cool_activity_avalible_update);
        emptyView = findViewById(R.id.empty_view);
        progressView = findViewById(R.id.progress_view);
        detailsPanel = findViewById(R.id.details_panel);
        notice = Toast.makeText(this, R.string.update_details_notice, Toast.LENGTH_SHORT);
        findViewById(R.id.details_button).setOnClickListener(new ToggleClickListener(this));

        AdView adview = (AdView) findViewById(R.id.banner_ad);
        adview.loadAd(new AdRequest.Builder().build());
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdListener(new AvailableAdListener(this));
        interstitialAd.loadAd(new AdRequest.Builder().build());

        checkPackages();
    }

    /**
     * Counts every installed package through CheckUpdateTask and keeps the non-system ones in
     * updateList. One package a step on the main thread, so the dialog shows the count between
     * steps. The tasks cast their params to String[], so each gets an empty String array.
     */
    private void checkPackages() {
        // Final so the step runnable can capture it; the list's size stays the same for the whole
        // scan.
        final List<PackageInfo> packages = getPackageManager().getInstalledPackages(0);
        totalCount = packages.size();
        // One task starts before any step and one more after each package, so N packages start N +
        // 1 tasks; 3 packages give 4.
        new CheckUpdateTask(this).execute(new String[0]);
        final Handler steps = new Handler();
        // Each run handles a single package and re-posts the same runnable, so other main-thread
        // messages are handled between steps. The chain ends only when index reaches the list
        // size.
        steps.post(new Runnable() {
            // Starts at 0. Because the same runnable object is re-posted, this counter carries the
            // position from one step to the next.
            int index;

            @Override
            public void run() {
                // With no installed packages the very first run ends here, and showUpdates does
                // nothing because updateList is still null.
                if (index == packages.size()) {
                    showUpdates();
                    return;
                }
                PackageInfo apk = packages.get(index++);
                // A package whose flags include FLAG_SYSTEM is still counted below but never added
                // to updateList.
                if ((apk.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                    if (updateList == null) {
                        updateList = new ArrayList();
                    }
                    updateList.add(apk);
                }
                // The shared static counter goes up for every package, system or not, so a full
                // scan raises it by totalCount.
                CoolHelper.checkedCount++;
                new CheckUpdateTask(Activity_AvalibleUpdate.this).execute(new String[0]);
                steps.post(this);
            }
        });
    }

    private void showUpdates() {
        if (updateList != null) {
            PackageManager packageManager = getPackageManager();
            ListView list = (ListView) findViewById(R.id.update_list);
            // Both adapters receive the same updateList instance, so the two lists show the same
            // packages in the same order.
            list.setAdapter(new UpdateListAdapter(this, updateList, packageManager));
            list.setOnItemClickListener(new AppItemClickListener(this));
            ListView details = (ListView) findViewById(R.id.details_list);
            details.setAdapter(new AppListAdapter(this, updateList, packageManager));
            details.setOnItemClickListener(new AvailableItemClickListener(this));
        }
    }

    void openApkInfo() {
        // When the ad is shown, this method itself does not start the info screen. It starts that
        // screen only when no ad is loaded.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            startActivity(new Intent(this, Activity_ApkInfo.class));
        }
    }

    void openSelectedApp() {
        PackageInfo apk = ((AppData) getApplicationContext()).getSelectedPackage();
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + apk.packageName)));
    }

    /**
     * Starts a new load on the same interstitial object so that a later openApkInfo can find it
     * loaded again.
     */
    void reloadAd() {
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
