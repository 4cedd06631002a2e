// Stand-in for the AdMob SDK's QueryInfo (ad service, not rebuilt): an opaque token the project's code only stores and passes on.
package com.google.android.gms.ads.query;

public class QueryInfo {
}
