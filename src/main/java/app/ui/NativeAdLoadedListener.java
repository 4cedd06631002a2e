/*
 * Receives a loaded AdMob native ad and renders it into a given container. It inflates
 * native_ad_layout, fills each asset view that exists in the layout and has matching ad data, and
 * registers it with the NativeAdView. Finally, it binds the ad and appends the view to the
 * container.
 */
package app.ui;

import android.util.Log;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.soltania.inshort.R;
import com.soltania.inshort.activity.HomeActivity;

import java.util.Objects;

public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final HomeActivity activity;
    /**
     * The view that receives the rendered ad; the dialog passes its nativeAdContainer here.
     */
    public final LinearLayout container;

    public NativeAdLoadedListener(HomeActivity homeActivity, LinearLayout linearLayout) {
        this.activity = homeActivity;
        this.container = linearLayout;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        Log.d("myApp24", "onNativeAdLoaded: ad is loaded");
        Objects.requireNonNull(this.activity);
        LinearLayout linearLayout = this.container;
        // The inflater is taken from the container's context so the ad view uses the same theme.
        Object systemService = linearLayout.getContext().getSystemService("layout_inflater");
        // Inflating with a null root drops the layout's own root layout parameters. The view later
        // takes the container's default parameters when added.
        NativeAdView nativeAdView = (NativeAdView) ((LayoutInflater) systemService).inflate(R.layout.native_ad_layout, null);
        // If either the inflated view or the ad is null, nothing is added to the container.
        if (nativeAdView != null && nativeAd != null) {
            MediaView mediaView = (MediaView) nativeAdView.findViewById(R.id.ad_media);
            if (mediaView != null) {
                MediaContent mediaContent = nativeAd.getMediaContent();
                if (mediaContent != null) {
                    mediaView.setMediaContent(mediaContent);
                    // The media view is registered only when the ad has media content, so ads
                    // without media leave it unfilled.
                    nativeAdView.setMediaView(mediaView);
                }
            }
            ImageView imageView = (ImageView) nativeAdView.findViewById(R.id.ad_app_icon);
            if (imageView != null) {
                NativeAd.Image icon = nativeAd.getIcon();
                // The icon is set only when both the image and its drawable exist.
                if (!(icon == null || icon.getDrawable() == null)) {
                    imageView.setImageDrawable(nativeAd.getIcon().getDrawable());
                    nativeAdView.setIconView(imageView);
                }
            }
            TextView textView = (TextView) nativeAdView.findViewById(R.id.ad_headline);
            if (textView != null) {
                String headline = nativeAd.getHeadline();
                if (headline != null) {
                    textView.setText(headline);
                    nativeAdView.setHeadlineView(textView);
                }
            }
            RatingBar ratingBar = (RatingBar) nativeAdView.findViewById(R.id.ad_stars);
            Double starRating = nativeAd.getStarRating();
            if (ratingBar != null && starRating != null) {
                ratingBar.setRating(starRating.floatValue());
                // Disabled so the bar shows the advertiser's rating and cannot be changed by the
                // user.
                ratingBar.setEnabled(false);
                nativeAdView.setStarRatingView(ratingBar);
            }
            TextView textView2 = (TextView) nativeAdView.findViewById(R.id.ad_body);
            if (textView2 != null) {
                String body = nativeAd.getBody();
                if (body != null) {
                    textView2.setText(body);
                    nativeAdView.setBodyView(textView2);
                }
            }
            TextView textView3 = (TextView) nativeAdView.findViewById(R.id.ad_call_to_action);
            String callToAction = nativeAd.getCallToAction();
            if (textView3 != null && callToAction != null) {
                textView3.setText(callToAction);
                nativeAdView.setCallToActionView(textView3);
            }
            // setNativeAd comes after every asset view is registered, so the SDK attaches its
            // click and impression handling to those views.
            nativeAdView.setNativeAd(nativeAd);
            // Each loaded ad appends a new view; the container is not cleared first.
            linearLayout.addView(nativeAdView);
        }
    }
}
