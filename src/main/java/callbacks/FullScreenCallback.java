package callbacks;

import app.ads.AdManager;
import app.ads.AdmobManagerInterstitialCallback;

import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Passes an AdMob or Ad Manager interstitial's dismissal to the AdManager's close listener. kind
 * names the owner: 3 for an AdmobManagerInterstitialCallback (Ad Manager), any other value for an
 * AdmobInterstitialLoadCallback (AdMob passes 1). A wrong pairing throws ClassCastException.
 */
public final class FullScreenCallback extends FullScreenContentCallback {
    public final Object owner;
    public final int kind;

    public FullScreenCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /**
     * Dismissal is the close signal; with no callback set on the AdManager, closing has no
     * effect.
     */
    @Override
    public final void onAdDismissedFullScreenContent() {
        AdManager adManager;
        switch (kind) {
            case 3:
                adManager = ((AdmobManagerInterstitialCallback) owner).adManager;
                break;
            default:
                adManager = ((AdmobInterstitialLoadCallback) owner).adManager;
        }
        if (adManager.callback != null) adManager.callback.onClosed();
    }
}
