/* Stand-in for Google Mobile Ads (an ad service, not rebuilt here): there is no ad server, so no ad is ever filled. */
package com.google.android.gms.ads;

public final class AdSize {
    /**
     * Carries no width or height in this stub, unlike the real BANNER, which is 320x50.
     */
    public static final AdSize BANNER = new AdSize();
}
