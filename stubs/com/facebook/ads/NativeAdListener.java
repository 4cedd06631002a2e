// Stand-in for the Meta Audience Network SDK's NativeAdListener (ad service, not rebuilt): native ad events.
package com.facebook.ads;

public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
