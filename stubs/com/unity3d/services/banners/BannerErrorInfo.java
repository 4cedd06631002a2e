// Stand-in for the Unity Ads SDK's BannerErrorInfo (ad service, not rebuilt): why a banner failed; the project's code reads nothing from it.
package com.unity3d.services.banners;

public class BannerErrorInfo {
}
