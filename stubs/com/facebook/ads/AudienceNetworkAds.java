// Stand-in for the Meta Audience Network SDK's AudienceNetworkAds (ad service, not rebuilt): initialisation is only recorded.
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
    public static boolean initialized;

    public static void initialize(Context context) {
        initialized = true;
    }
}
