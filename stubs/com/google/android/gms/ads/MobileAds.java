// Stand-in for the AdMob SDK's MobileAds (ad service, not rebuilt): initialisation is only recorded.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    public static boolean initialized;

    public static void initialize(Context context) {
        initialized = true;
    }
}
