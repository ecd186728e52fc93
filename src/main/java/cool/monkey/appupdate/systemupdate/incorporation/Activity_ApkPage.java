package cool.monkey.appupdate.systemupdate.incorporation;

import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.ads.InterstitialAd;

public class Activity_ApkPage extends AppCompatActivity {
    InterstitialAd backupAppAd;
    InterstitialAd backupListAd;
    InterstitialAd cleanerAd;
    InterstitialAd installAd;

    void loadAds() {
    }
}
