/*
 * Ad callbacks for the install ad, where loading and failure do nothing. Closing the ad opens
 * InstallApp and then calls the page's loadAds.
 */
package cool.monkey.appupdate.systemupdate.incorporation;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class InstallAdListener extends AdListener {
    final Activity_ApkPage page;

    InstallAdListener(Activity_ApkPage activity_ApkPage) {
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
        Intent intent = new Intent(this.page, InstallApp.class);
        this.page.startActivity(intent);
        this.page.loadAds();
    }
}
