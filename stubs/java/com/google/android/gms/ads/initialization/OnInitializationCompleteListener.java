/* Stand-in for Google Mobile Ads (an ad service, not rebuilt here): there is no ad server, so no ad is ever filled. */
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
