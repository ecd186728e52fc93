// Stand-in for the ads SDK's listener (no ads SDK is served here); the names are those the app calls.
package com.google.android.gms.ads;

/**
 * Callbacks of an ad: a() when it closes, c() when the user leaves through it, onAdFailedToLoad
 * when a load fails. All do nothing unless overridden.
 */
public abstract class AdListener {
    public void a() {
    }

    public void c() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
