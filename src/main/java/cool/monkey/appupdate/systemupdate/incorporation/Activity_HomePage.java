/*
 * Sets up the home screen. Four buttons each get their own listener, a banner and three
 * interstitials start loading, and the installed non-system packages are scanned. The scan runs on
 * a new background thread, stores its result in packageList and then sends message 0 to a
 * HomeHandler created on the main thread. showPackages puts whatever list it is given into the
 * list view.
 */
package cool.monkey.appupdate.systemupdate.incorporation;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;

import cool.monkey.appupdate.systemupdate.incorporation.adapters.AppListAdapter;

import java.util.ArrayList;
import java.util.List;

public class Activity_HomePage extends AppCompatActivity {
    /**
     * Static, so these values are shared by every instance and outlive any one activity.
     */
    static int launchMode;
    static int selectedPage;
    InterstitialAd updateAd;
    InterstitialAd installAd;
    InterstitialAd apkPageAd;
    /**
     * Starts as an empty list and is replaced, not filled, when the scan finishes.
     */
    List packageList = new ArrayList();
    HomeHandler handler;
    ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cool_home_page);
        findViewById(R.id.update_btn).setOnClickListener(new HomeUpdateClickListener(this));
        findViewById(R.id.install_btn).setOnClickListener(new HomeInstallClickListener(this));
        findViewById(R.id.apk_page_btn).setOnClickListener(new HomeApkPageClickListener(this));
        findViewById(R.id.settings_btn).setOnClickListener(new HomeSettingsClickListener(this));
        listView = (ListView) findViewById(R.id.package_list);
        AdView adview = (AdView) findViewById(R.id.banner_ad);
        adview.loadAd(new AdRequest.Builder().build());

        // Only installAd gets an ad listener; updateAd and apkPageAd are loaded once without one.
        updateAd = new InterstitialAd(this);
        updateAd.loadAd(new AdRequest.Builder().build());
        installAd = new InterstitialAd(this);
        installAd.setAdListener(new HomeAdListener(this));
        installAd.loadAd(new AdRequest.Builder().build());
        apkPageAd = new InterstitialAd(this);
        apkPageAd.loadAd(new AdRequest.Builder().build());

        // The handler is made here so it runs on the main thread; the loader reports to it.
        handler = new HomeHandler(this);
        // The package query runs off the main thread, so onCreate returns without waiting for it.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Only packages without FLAG_SYSTEM are listed.
                List packages = new ArrayList();
                for (PackageInfo info : getPackageManager().getInstalledPackages(0)) {
                    if ((info.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                        packages.add(info);
                    }
                }
                // The finished list is assigned in one step, before the message is sent.
                packageList = packages;
                // The message carries only the code 0 and no payload, so the scanned list travels
                // through the packageList field.
                handler.sendMessage(handler.obtainMessage(0));
            }
        }).start();
    }

    /**
     * Builds a new adapter on each call instead of updating the old one. It touches the list view,
     * so it has to run on the main thread.
     */
    void showPackages(List packages) {
        listView.setAdapter(new AppListAdapter(this, packages, getPackageManager()));
    }

    /**
     * Reloads only installAd; the other two interstitials are loaded just once, in onCreate.
     */
    void reloadAd() {
        installAd.loadAd(new AdRequest.Builder().build());
    }
}
