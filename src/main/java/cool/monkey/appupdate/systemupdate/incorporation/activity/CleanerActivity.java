package cool.monkey.appupdate.systemupdate.incorporation.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.f;

import cool.monkey.appupdate.systemupdate.incorporation.R;

public class CleanerActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cool_cleaner_activity);
        // Called after setContentView because the banner view is looked up by id in the inflated
        // layout.
        loadBannerAd();

    }
    private void loadBannerAd() {
        AdView adview = (AdView) findViewById(R.id.banner_ad);
        adview.a(new f().a());
    }
}
