/*
 * Renders a Meta native ad into the NativeAdLayout given at construction once the ad loads. It
 * takes the ad from AdManager.metaNativeAd rather than from the callback argument, so that field
 * must refer to the ad this listener was attached to. On load it inflates the ad row, adds the ad
 * options view, fills the text fields and registers the title and the call-to-action button as the
 * clickable views. Errors, clicks, impressions and media downloads are ignored.
 */
package app.ads;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.soltania.inshort.R;

import java.util.ArrayList;

public final class FacebookNativeAdListener implements NativeAdListener {
    public final AdManager adManager;
    public final NativeAdLayout layout;

    public FacebookNativeAdListener(AdManager adManager, NativeAdLayout nativeAdLayout){
        this.adManager = adManager;
        this.layout = nativeAdLayout;
    }

    @Override
    public final void onAdClicked(Ad ad) {

    }

    @Override
    public final void onAdLoaded(Ad ad) {
//        Facebook native
        NativeAd nativeAd = adManager.metaNativeAd;
        // Detaches any views registered earlier for this ad before new ones are registered at the
        // end of the method.
        nativeAd.unregisterView();
        Activity activity = adManager.activity;
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Inflate the native ad layout into the ad container
        LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.fb_native_ad, layout, false);
        layout.addView(adView);
        ViewGroup adChoicesContainer = (LinearLayout) adView.findViewById(R.id.ad_choices_container);
        // The options view is built against the outer NativeAdLayout, not the inflated row.
        AdOptionsView adOptionsView = new AdOptionsView(activity, nativeAd, layout);
        adChoicesContainer.removeAllViews();
        // Index 0 places the options view first in its container, and clearing beforehand leaves
        // exactly one there.
        adChoicesContainer.addView(adOptionsView, 0);
        MediaView adIconView = adView.findViewById(R.id.native_ad_icon);
        TextView adTitle = adView.findViewById(R.id.native_ad_title);
        MediaView adMediaView = adView.findViewById(R.id.native_ad_media);
        TextView adSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView adBody = adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        Button callToAction = adView.findViewById(R.id.native_ad_call_to_action);
        adTitle.setText(nativeAd.getAdvertiserName());
        adBody.setText(nativeAd.getAdBodyText());
        adSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        callToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        callToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());
        ArrayList<View> clickableViews = new ArrayList<>();
        clickableViews.add(adTitle);
        clickableViews.add(callToAction);
        // Only the views in clickableViews respond as ad clicks; the body, social context and
        // sponsored label are shown but not clickable.
        nativeAd.registerViewForInteraction(adView, adMediaView, adIconView, clickableViews);
    }

    @Override
    public final void onError(Ad ad, AdError adError) {

    }

    @Override
    public final void onLoggingImpression(Ad ad) {

    }

    @Override
    public final void onMediaDownloaded(Ad ad) {

    }
}
