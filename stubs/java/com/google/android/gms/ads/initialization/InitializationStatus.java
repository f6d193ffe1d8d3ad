/* Stand-in for Google Mobile Ads (an ad service, not rebuilt here): there is no ad server, so no ad is ever filled. */
package com.google.android.gms.ads.initialization;

/**
 * An empty class here, where the real one is an interface reporting each adapter's status.
 */
public class InitializationStatus {

    @Override
    public String toString() {
        return "no ad adapters: ads stand-in";
    }
}
