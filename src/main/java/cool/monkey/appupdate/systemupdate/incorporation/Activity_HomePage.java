package cool.monkey.appupdate.systemupdate.incorporation;

import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

public class Activity_HomePage extends AppCompatActivity {
    static int launchMode;
    static int selectedPage;
    InterstitialAd updateAd;
    InterstitialAd installAd;
    InterstitialAd apkPageAd;
    List packageList = new ArrayList();

    void showPackages(List packages) {
    }

    void reloadAd() {
    }
}
