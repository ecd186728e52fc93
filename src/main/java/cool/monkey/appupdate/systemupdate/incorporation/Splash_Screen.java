/*
 * Initializes the process-wide image loader with IconDownloader and starts an interstitial and a
 * banner. It wires the Start button and then starts RandomPickTask. loadApps builds the pool of
 * installed non-system apps in allApps, and showApps shows whatever list it is given in the grid
 * through AppIconAdapter.
 */
package cool.monkey.appupdate.systemupdate.incorporation;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.GridView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;

import cool.monkey.appupdate.systemupdate.incorporation.utils.AppEntry;

/**
 * The start screen: up to six installed apps picked at random, and a Start button to the home page.
 */
public class Splash_Screen extends AppCompatActivity {
    ViewHolder viewHolder;
    ImageLoader imageLoader;
    InterstitialAd interstitialAd;
    int pickedCount;
    ArrayList pickedApps = new ArrayList();
    ArrayList pickedIndices = new ArrayList();
    ArrayList allApps = new ArrayList();
    SplashHandler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cool_splash_screen);
        imageLoader = ImageLoader.getInstance();
        // ImageLoader is a singleton, so only the first creation of this screen configures it.
        // Later creations, such as after a rotation, keep that first configuration, IconDownloader
        // included.
        if (!imageLoader.isInited()) {
            imageLoader.init(new ImageLoaderConfiguration.Builder(getApplicationContext())
                    .imageDownloader(new IconDownloader(getApplicationContext())).build());
        }
        // Created on the main thread in onCreate, so its messages are handled there.
        handler = new SplashHandler(this);
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdListener(new SplashAdListener(this));
        interstitialAd.loadAd(new AdRequest.Builder().build());
        ((AdView) findViewById(R.id.banner_ad)).loadAd(new AdRequest.Builder().build());
        findViewById(R.id.start).setOnClickListener(new SplashClickListener(this));
        // Started last, once the loader, handler, ads and button are all in place.
        new RandomPickTask(this).execute(new Void[0]);
    }

    /** Fills allApps with the installed non-system apps; each icon is an android.resource URI. */
    void loadApps() {
        // Appends to allApps without clearing it, so each call adds every app again.
        PackageManager packageManager = getPackageManager();
        for (ApplicationInfo info : packageManager.getInstalledApplications(0)) {
            if ((info.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                allApps.add(new AppEntry(packageManager.getApplicationLabel(info).toString(),
                        "android.resource://" + info.packageName + "/" + info.icon));
            }
        }
    }

    /**
     * Each call replaces the grid's adapter with a new one over the given list.
     */
    void showApps(ArrayList apps) {
        ((GridView) findViewById(R.id.apps_grid)).setAdapter(
                new AppIconAdapter(this, this, R.layout.cool_splash_item, apps));
    }
}
