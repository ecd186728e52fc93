/*
 * A menu screen whose five buttons (backup app, backup list, cleaner, install, back) each get
 * their own listener class holding this activity. It loads a banner, then creates four
 * interstitials, one per destination, each with its own ad listener and each starting to load at
 * once.
 */
package cool.monkey.appupdate.systemupdate.incorporation;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;

public class Activity_ApkPage extends AppCompatActivity {
    /**
     * One interstitial per button. They are package-private, so classes in this package such as
     * the listeners can reach them.
     */
    InterstitialAd backupAppAd;
    InterstitialAd backupListAd;
    InterstitialAd cleanerAd;
    InterstitialAd installAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cool_apk_page);
        findViewById(R.id.backup_app_btn).setOnClickListener(new BackupAppClickListener(this));
        findViewById(R.id.backup_list_btn).setOnClickListener(new BackupListClickListener(this));
        findViewById(R.id.cleaner_btn).setOnClickListener(new CleanerClickListener(this));
        findViewById(R.id.install_btn).setOnClickListener(new InstallClickListener(this));
        findViewById(R.id.back_btn).setOnClickListener(new BackClickListener(this));
        AdView adview = (AdView) findViewById(R.id.banner_ad);
        adview.loadAd(new AdRequest.Builder().build());
        loadAds();
    }

    /**
     * Replaces all four fields with new InterstitialAd objects and starts each loading. Calling it
     * again drops the fields' references to the previous ads along with anything they had loaded.
     */
    void loadAds() {
        backupAppAd = new InterstitialAd(this);
        backupAppAd.setAdListener(new BackupAppAdListener(this));
        backupAppAd.loadAd(new AdRequest.Builder().build());
        backupListAd = new InterstitialAd(this);
        backupListAd.setAdListener(new BackupListAdListener(this));
        backupListAd.loadAd(new AdRequest.Builder().build());
        cleanerAd = new InterstitialAd(this);
        cleanerAd.setAdListener(new CleanerAdListener(this));
        cleanerAd.loadAd(new AdRequest.Builder().build());
        installAd = new InterstitialAd(this);
        installAd.setAdListener(new InstallAdListener(this));
        installAd.loadAd(new AdRequest.Builder().build());
    }
}
