/*
 * Gson fills an Ads object from one element of ResponseData's getAds list; the JSON keys must
 * match these snake_case field names exactly, since no renaming annotations are present. There are
 * no setters, so values come only from parsing; a key missing from the answer leaves null, or
 * false for status.
 */
package com.soltania.inshort.model;

/** The server's ad record: whether ads show, the network, and its unit ids. */
public class Ads {
    /**
     * Whether ads show at all; AdConfig.enabled is the copy that the screens read.
     */
    private boolean status;
    /**
     * Names the network whose ids apply; the ids of the other networks can be left empty by the
     * server.
     */
    private String ad_network;
    private String admob_publisher_id;
    private String admob_banner_id;
    private String admob_interstitial_id;
    private String admob_native_id;
    private String admob_app_open_id;
    private String admanager_banner_id;
    private String admanager_interstitial_id;
    private String admanager_native_id;
    private String admanager_app_open_id;
    private String meta_banner_placement_id;
    private String meta_interstitial_placement_id;
    private String meta_native_placement_id;
    private String unity_game_id;
    private String unity_banner_id;
    private String unity_interstitial_id;
    /**
     * IronSource takes a single app key here rather than one id per ad format.
     */
    private String ironsource_app_key;

    public boolean isStatus() { return status; }
    public String getAd_network() { return ad_network; }
    public String getAdmob_publisher_id() { return admob_publisher_id; }
    public String getAdmob_banner_id() { return admob_banner_id; }
    public String getAdmob_interstitial_id() { return admob_interstitial_id; }
    public String getAdmob_native_id() { return admob_native_id; }
    public String getAdmob_app_open_id() { return admob_app_open_id; }
    public String getAdmanager_banner_id() { return admanager_banner_id; }
    public String getAdmanager_interstitial_id() { return admanager_interstitial_id; }
    public String getAdmanager_native_id() { return admanager_native_id; }
    public String getAdmanager_app_open_id() { return admanager_app_open_id; }
    public String getMeta_banner_placement_id() { return meta_banner_placement_id; }
    public String getMeta_interstitial_placement_id() { return meta_interstitial_placement_id; }
    public String getMeta_native_placement_id() { return meta_native_placement_id; }
    public String getUnity_game_id() { return unity_game_id; }
    public String getUnity_banner_id() { return unity_banner_id; }
    public String getUnity_interstitial_id() { return unity_interstitial_id; }
    public String getIronsource_app_key() { return ironsource_app_key; }
}
