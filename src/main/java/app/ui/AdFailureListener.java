/*
 * An AdMob AdListener whose failure callback behaves by the type code. Every type passes the error
 * to the base class, and type 1 also logs the error message.
 */
package app.ui;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class AdFailureListener extends AdListener {
    /**
     * Values other than 0, 1 and 2 fall to the default branch, which acts like types 0 and 2.
     */
    public final int type;

    public AdFailureListener(int i) {
        this.type = i;
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        switch (this.type) {
            case 0:
                super.onAdFailedToLoad(loadAdError);
                break;

            case 1:
                super.onAdFailedToLoad(loadAdError);
                Log.d("myApp24", "onAdFailedToLoad: " + ((Object) loadAdError.getMessage()));
                break;

            case 2:
                super.onAdFailedToLoad(loadAdError);
                break;

            default:
                super.onAdFailedToLoad(loadAdError);
                break;
        }
    }
}
