// Stand-in for the AdMob SDK's MediaContent (ad service, not rebuilt): a native ad's media; blank ads have none.
package com.google.android.gms.ads;

public interface MediaContent {
}
