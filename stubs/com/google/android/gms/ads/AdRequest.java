// Stand-in for the ads SDK's ad request (no ads SDK is served here).
package com.google.android.gms.ads;

/** A request for an ad; there is no ad server here, so it carries nothing. */
public final class AdRequest {
    AdRequest() {
    }

    /** Builds an AdRequest. */
    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
