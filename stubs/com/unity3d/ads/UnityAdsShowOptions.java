// Stand-in for the Unity Ads SDK's UnityAdsShowOptions (ad service, not rebuilt): empty show options.
package com.unity3d.ads;

public class UnityAdsShowOptions {
}
