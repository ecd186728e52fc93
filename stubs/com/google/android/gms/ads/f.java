// Stand-in for the ads SDK's request builder (no ads SDK is served here); the name is the one the app calls.
package com.google.android.gms.ads;

/** Builds an AdRequest: a() builds it. */
public final class f {
    public AdRequest a() {
        return new AdRequest();
    }
}
