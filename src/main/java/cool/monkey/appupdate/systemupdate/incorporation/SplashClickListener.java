/*
 * Shows the splash interstitial if it is loaded and returns without navigating. Otherwise it opens
 * the home page and finishes the splash screen, the same steps SplashAdListener takes when an ad
 * closes.
 */
package cool.monkey.appupdate.systemupdate.incorporation;

import android.content.Intent;
import android.view.View;

class SplashClickListener implements View.OnClickListener {
    final Splash_Screen screen;

    SplashClickListener(Splash_Screen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        if (this.screen.interstitialAd.isLoaded()) {
            this.screen.interstitialAd.show();
            return;
        }
        Intent intent = new Intent(this.screen.getApplicationContext(), Activity_HomePage.class);
        this.screen.startActivity(intent);
        this.screen.finish();
    }
}
