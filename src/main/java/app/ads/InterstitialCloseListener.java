package app.ads;

/**
 * Continues the navigation that an interstitial interrupted, once the ad is closed.
 */
public interface InterstitialCloseListener {
    void onClosed();
}
