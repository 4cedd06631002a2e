// Stand-in for the IronSource (LevelPlay) SDK's ISBannerSize (ad service, not rebuilt): a named banner size.
package com.ironsource.mediationsdk;

public final class ISBannerSize {
    public static final ISBannerSize BANNER = new ISBannerSize();

    private ISBannerSize() {
    }
}
