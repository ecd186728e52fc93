/*
 * Ad callbacks for Activity_AvalibleUpdate. Closing the ad starts Activity_ApkInfo from that
 * activity and then calls its reloadAd. Load success and load failure do nothing.
 */
package cool.monkey.appupdate.systemupdate.incorporation;

import android.content.Intent;

class AvailableAdListener extends com.google.android.gms.ads.AdListener {


    final Activity_AvalibleUpdate activity;

    AvailableAdListener(Activity_AvalibleUpdate activity_avalibleUpdate) {
        activity = activity_avalibleUpdate;
    }

    @Override
    public void onAdFailedToLoad(int i) {

    }

    @Override
    public void onAdLoaded() {

    }

    @Override
    public void onAdClosed() {
        Intent in = new Intent(activity, Activity_ApkInfo.class);
        activity.startActivity(in);

        activity.reloadAd();
    }
}
