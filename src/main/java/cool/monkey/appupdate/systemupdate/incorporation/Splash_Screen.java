package cool.monkey.appupdate.systemupdate.incorporation;

import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.ads.InterstitialAd;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class Splash_Screen extends AppCompatActivity {
    ViewHolder viewHolder;
    ImageLoader imageLoader;
    InterstitialAd interstitialAd;
    int pickedCount;
    ArrayList pickedApps = new ArrayList();
    ArrayList pickedIndices = new ArrayList();
    ArrayList allApps = new ArrayList();
    SplashHandler handler;

    void loadApps() {
    }

    void showApps(ArrayList apps) {
    }
}
