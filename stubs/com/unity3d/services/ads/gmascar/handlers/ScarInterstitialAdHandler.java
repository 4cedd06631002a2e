// Stand-in for a library internal (SCAR interstitial ad handler) merged into ScarAdLoader by R8; compile-only.
package com.unity3d.services.ads.gmascar.handlers;

public final class ScarInterstitialAdHandler {
}
