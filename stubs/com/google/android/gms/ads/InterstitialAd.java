// Stand-in for the ads SDK's full-screen ad (no ads SDK is served here): it never loads.
package com.google.android.gms.ads;

import android.content.Context;

/**
 * A full-screen ad. There is no ad server here: a load tells the listener onAdFailedToLoad, the ad
 * is never loaded (isLoaded() is false), and show() does nothing.
 */
public class InterstitialAd {
    /** The error code an ad request gets when there is no ad to fill it. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdListener(AdListener adListener) {
        listener = adListener;
    }

    public void loadAd(AdRequest request) {
        if (listener != null) {
            // The callback runs inside loadAd on the caller's thread, before loadAd returns,
            // whereas the ads SDK reports load results asynchronously after a network request.
            listener.onAdFailedToLoad(ERROR_CODE_NO_FILL);
        }
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
