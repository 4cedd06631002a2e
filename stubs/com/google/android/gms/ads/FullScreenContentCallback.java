// Stand-in for the AdMob SDK's FullScreenContentCallback (ad service, not rebuilt): full-screen ad events, ignored unless overridden.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }
}
