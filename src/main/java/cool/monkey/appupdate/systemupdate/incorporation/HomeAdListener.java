package cool.monkey.appupdate.systemupdate.incorporation;

import android.content.Intent;

class HomeAdListener extends com.google.android.gms.ads.AdListener {


    final Activity_HomePage activity;


    HomeAdListener(Activity_HomePage activity_homePage) {
        activity= activity_homePage;
    }

    /**
     * When the ad closes, InstallApp is started first, then reloadAd is called; the failure and
     * onAdLoaded() callbacks are left empty.
     */
    @Override
    public void onAdClosed() {
        Intent in = new Intent(activity, InstallApp.class);
        activity.startActivity(in);
        activity.reloadAd();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // Code to be executed when an ad request fails.
    }

    @Override
    public void onAdLoaded() {
    }


}
