/*
 * Attached to each Unity banner created in AdManager.showBanner. Every callback is empty, so load
 * failures, clicks and display events have no effect, and the banner view stays in the container
 * either way.
 */
package app.ads;

import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;

public final class UnityBannerListener implements BannerView.IListener {
    @Override
    public final void onBannerClick(BannerView bannerView) {

    }

    @Override
    public final void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo bannerErrorInfo) {

    }

    @Override
    public final void onBannerLeftApplication(BannerView bannerView) {

    }

    @Override
    public final void onBannerLoaded(BannerView bannerView) {

    }

    @Override
    public final void onBannerShown(BannerView bannerView) {

    }
}
