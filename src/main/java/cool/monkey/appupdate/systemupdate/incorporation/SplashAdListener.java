/*
 * When the splash ad is closed, opens the home page and finishes the splash screen; the load and
 * failure callbacks do nothing.
 */
package cool.monkey.appupdate.systemupdate.incorporation;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class SplashAdListener extends AdListener {
    final Splash_Screen screen;

    SplashAdListener(Splash_Screen screen) {
        this.screen = screen;
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdFailedToLoad(int i) {
    }

    @Override
    public void onAdClosed() {
        Intent intent = new Intent(this.screen.getApplicationContext(), Activity_HomePage.class);
        this.screen.startActivity(intent);
        this.screen.finish();
    }
}
