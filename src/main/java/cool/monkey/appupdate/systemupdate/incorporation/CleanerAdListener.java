/*
 * Ad callbacks for the cleaner ad, where loading and failure do nothing. Closing the ad opens
 * CleanerActivity and then calls the page's loadAds, so navigation waits until the ad is
 * dismissed.
 */
package cool.monkey.appupdate.systemupdate.incorporation;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

import cool.monkey.appupdate.systemupdate.incorporation.activity.CleanerActivity;

class CleanerAdListener extends AdListener {
    final Activity_ApkPage page;

    CleanerAdListener(Activity_ApkPage activity_ApkPage) {
        this.page = activity_ApkPage;
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdFailedToLoad(int i) {
    }

    @Override
    public void onAdClosed() {
        Intent intent = new Intent(this.page, CleanerActivity.class);
        this.page.startActivity(intent);
        this.page.loadAds();
    }
}
