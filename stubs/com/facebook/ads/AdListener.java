// Stand-in for the Meta Audience Network SDK's AdListener (ad service, not rebuilt): the events of any ad.
package com.facebook.ads;

public interface AdListener {
    void onAdClicked(Ad ad);

    void onAdLoaded(Ad ad);

    void onError(Ad ad, AdError adError);

    void onLoggingImpression(Ad ad);
}
