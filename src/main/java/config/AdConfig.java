package config;

/**
 * The server's ad record, set by ActivityDataObserver and read by every screen that shows ads.
 */
public final class AdConfig {
    public static boolean enabled;
    public static String adNetwork;
    public static String admobBannerId;
    public static String admobInterstitialId;
    public static String admobNativeId;
    public static String adManagerBannerId;
    public static String adManagerInterstitialId;
    public static String adManagerNativeId;
    public static String metaBannerId;
    public static String metaInterstitialId;
    public static String metaNativeId;
    public static String unityGameId;
    public static String unityBannerId;
    public static String ironsourceAppKey;
}
