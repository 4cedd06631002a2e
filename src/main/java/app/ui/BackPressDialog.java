/*
 * A back-press handler for the home screen that shows an exit dialog with rate, exit and cancel
 * buttons instead of leaving immediately. When ads are enabled and the network is admob, it also
 * requests a native ad, which is inserted into the dialog once loaded.
 */
package app.ui;

import android.app.Dialog;
import android.widget.LinearLayout;

import androidx.activity.OnBackPressedCallback;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.soltania.inshort.R;
import com.soltania.inshort.activity.HomeActivity;

import java.util.Objects;

import config.AdConfig;

public final class BackPressDialog extends OnBackPressedCallback {
    public final HomeActivity activity;

    public BackPressDialog(HomeActivity homeActivity) {
        // true makes the callback enabled as soon as it is registered, so it intercepts every back
        // press.
        super(true);
        this.activity = homeActivity;
    }

    @Override
    public final void handleOnBackPressed() {
        HomeActivity homeActivity = this.activity;
        Objects.requireNonNull(homeActivity);
        Dialog dialog = new Dialog(homeActivity);
        dialog.setContentView(R.layout.exit_dailog);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, with height fitted to the
        // content.
        dialog.getWindow().setLayout(-1, -2);
        // Non-cancelable means back presses and outside touches do not close the dialog; it is
        // closed through its own buttons.
        dialog.setCancelable(false);
        final LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.nativeAdContainer);
        dialog.findViewById(R.id.btnRate).setOnClickListener(new ActionClickListener(homeActivity, 1));
        dialog.findViewById(R.id.btnExit).setOnClickListener(new ActionClickListener(dialog, 2));
        dialog.findViewById(R.id.btnCancel).setOnClickListener(new NavigationClickListener(dialog, 2));
        // Only the admob network qualifies here; admanager and the other networks show the dialog
        // without a native ad.
        if (AdConfig.enabled && AdConfig.adNetwork.equalsIgnoreCase("admob")) {
            NativeAdOptions nativeAdOptions = new NativeAdOptions.Builder().setMediaAspectRatio(3).setVideoOptions(new VideoOptions.Builder().setStartMuted(true).build()).build();
            // Loading is asynchronous. The dialog is shown right away, and NativeAdLoadedListener
            // adds the ad to nativeAdContainer when it arrives, while AdFailureListener type 0
            // only forwards failures.
            new AdLoader.Builder(homeActivity, AdConfig.admobNativeId).forNativeAd(new NativeAdLoadedListener(homeActivity, linearLayout)).withAdListener(new AdFailureListener(0)).withNativeAdOptions(nativeAdOptions).build().loadAd(new AdRequest.Builder().build());
        }
        dialog.show();
    }
}
