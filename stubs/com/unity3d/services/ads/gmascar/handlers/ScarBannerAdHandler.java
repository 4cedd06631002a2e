// Stand-in for a library internal (SCAR banner ad handler) merged into ScarAdLoader by R8; compile-only.
package com.unity3d.services.ads.gmascar.handlers;

public final class ScarBannerAdHandler {
}
