// Stand-in for the ads SDK's listener (no ads SDK is served here).
package com.google.android.gms.ads;

/**
 * Callbacks of an ad: onAdLoaded when it has loaded, onAdClosed when the user closes it,
 * onAdFailedToLoad when a load fails. All do nothing unless overridden.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
