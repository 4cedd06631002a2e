/*
 * Renders a loaded native ad into one ad row of the feed. When an ad arrives, it inflates a fresh
 * NativeAdView from the owning adapter's activity and copies each available asset into its
 * matching child view. It registers each filled view with the ad view, then swaps the ad view into
 * the holder's container.
 */
package app.feed;

import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.soltania.inshort.R;

public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
   public final AdViewHolder holder;

   public NativeAdLoadedListener(AdViewHolder holder) {
      this.holder = holder;
   }

   public final void onNativeAdLoaded(NativeAd ad) {
      AdViewHolder adHolder = this.holder;
      NativeAdView adView = (NativeAdView)adHolder.owner.activity.getLayoutInflater().inflate(R.layout.native_ad_layout, null);
      MediaView mediaView = adView.findViewById(R.id.ad_media);
      TextView headlineView = adView.findViewById(R.id.ad_headline);
      TextView bodyView = adView.findViewById(R.id.ad_body);
      TextView callToActionView = adView.findViewById(R.id.ad_call_to_action);
      ImageView iconView = adView.findViewById(R.id.ad_app_icon);
      RatingBar ratingBar = adView.findViewById(R.id.ad_stars);
      // An asset is bound only when its view exists in the layout and the ad supplies it;
      // otherwise that view is left as inflated and unregistered.
      if(mediaView != null && ad.getMediaContent() != null) {
         mediaView.setMediaContent(ad.getMediaContent());
         adView.setMediaView(mediaView);
      }

      if(iconView != null && ad.getIcon() != null) {
         iconView.setImageDrawable(ad.getIcon().getDrawable());
         adView.setIconView(iconView);
      }

      if(headlineView != null && ad.getHeadline() != null) {
         headlineView.setText(ad.getHeadline());
         adView.setHeadlineView(headlineView);
      }

      if(ratingBar != null && ad.getStarRating() != null) {
         ratingBar.setRating(ad.getStarRating().floatValue());
         // The rating bar only shows the ad's stars, so input on it is turned off.
         ratingBar.setEnabled(false);
         adView.setStarRatingView(ratingBar);
      }

      if(bodyView != null && ad.getBody() != null) {
         bodyView.setText(ad.getBody());
         adView.setBodyView(bodyView);
      }

      if(callToActionView != null && ad.getCallToAction() != null) {
         callToActionView.setText(ad.getCallToAction());
         adView.setCallToActionView(callToActionView);
      }

      // The ad is attached only after its asset views are registered.
      adView.setNativeAd(ad);
      // Clearing first stops a recycled holder from stacking a new ad view on top of an earlier
      // one.
      adHolder.binding.adContainer.removeAllViews();
      adHolder.binding.adContainer.addView(adView);
   }
}
