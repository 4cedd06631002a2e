/*
 * Builds the settings screen. onCreate inflates the layout and confirms each required child view
 * exists; setUpScreen then restores the notification switch from the "app_prefs" preferences and
 * wires each row to a listener. The share, rate, categories and bookmarks rows use
 * SettingClickListener with codes 0 to 3. The privacy and terms rows use UrlClickListener with one
 * shared CustomTabsIntent. When AdConfig.enabled is set, one native ad is requested from the
 * network named by AdConfig.adNetwork ("admob", "admanager" or "meta"), and only that network's
 * container is made visible.
 */
package com.soltania.inshort.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.soltania.inshort.R;

import binding.SettingBinding;

import app.ui.AdFailureListener;
import app.ui.CheckedChangeListener;
import app.ui.SettingClickListener;
import app.ui.UrlClickListener;

import app.ads.AdManager;
import app.ads.AdmobNativeLoadCallback;
import app.ads.AdmobNativeLoadListener;
import app.ads.FacebookNativeAdListener;

import config.AdConfig;

public class SettingActivity extends AppCompatActivity {

    public SettingBinding binding;
    public SwitchCompat notificationSwitch;

    /**
     * Value 0, passed as the code for the share row's SettingClickListener and the privacy row's
     * UrlClickListener.
     */
    public static final int DEFAULT_FLAG = 0;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_setting, null, false);
        // The cast runs before any id check, so a root that is not a NestedScrollView fails here
        // with a ClassCastException rather than the missing-view message.
        NestedScrollView root = (NestedScrollView) view;

        // Bind the views; on failure report the id of the first missing one
        int missingId = R.id.admobNativeContainer;
        // The chain stops at the first null lookup. For example, if both tvRate and tvTerms are
        // missing, missingId is R.id.tvRate and the exception names only that view.
        LinearLayout admobLayout = ViewBindings.findChildViewById(view, R.id.admobNativeContainer);
        if (admobLayout != null) {
            missingId = R.id.metaNativeContainer;
            NativeAdLayout metaLayout = ViewBindings.findChildViewById(view, R.id.metaNativeContainer);
            if (metaLayout != null) {
                missingId = R.id.notificationSwitch;
                // notificationSwitch, the three headers and settingsTitle are only checked for
                // presence and are not kept in the binding; setUpScreen finds the switch again by
                // id.
                if (ViewBindings.findChildViewById(view, R.id.notificationSwitch) != null) {
                    missingId = R.id.notificationsHeader;
                    if (ViewBindings.findChildViewById(view, R.id.notificationsHeader) != null) {
                        missingId = R.id.generalHeader;
                        if (ViewBindings.findChildViewById(view, R.id.generalHeader) != null) {
                            missingId = R.id.legalHeader;
                            if (ViewBindings.findChildViewById(view, R.id.legalHeader) != null) {
                                missingId = R.id.tvCategories;
                                TextView categoriesView = ViewBindings.findChildViewById(view, R.id.tvCategories);
                                if (categoriesView != null) {
                                    missingId = R.id.settingsTitle;
                                    if (ViewBindings.findChildViewById(view, R.id.settingsTitle) != null) {
                                        missingId = R.id.tvPrivacy;
                                        TextView privacyView = ViewBindings.findChildViewById(view, R.id.tvPrivacy);
                                        if (privacyView != null) {
                                            missingId = R.id.tvRate;
                                            TextView rateView = ViewBindings.findChildViewById(view, R.id.tvRate);
                                            if (rateView != null) {
                                                missingId = R.id.tvBookmarks;
                                                TextView bookmarksView = ViewBindings.findChildViewById(view, R.id.tvBookmarks);
                                                if (bookmarksView != null) {
                                                    missingId = R.id.tvShare;
                                                    TextView shareView = ViewBindings.findChildViewById(view, R.id.tvShare);
                                                    if (shareView != null) {
                                                        missingId = R.id.tvTerms;
                                                        TextView termsView = ViewBindings.findChildViewById(view, R.id.tvTerms);
                                                        if (termsView != null) {
                                                            binding = new SettingBinding(root, admobLayout, metaLayout, categoriesView, privacyView,
                                                                    rateView, bookmarksView, shareView, termsView);
                                                            setContentView(root);
                                                            // Must follow setContentView, because setUpScreen
                                                            // finds the switch with findViewById on the
                                                            // activity. Before the content view is set that
                                                            // lookup would return null and setChecked would
                                                            // throw.
                                                            setUpScreen();
                                                            return;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    private void setUpScreen() {
        notificationSwitch = findViewById(R.id.notificationSwitch);
        SharedPreferences prefs = getSharedPreferences("app_prefs", MODE_PRIVATE);
        // When the key has never been written, the default true makes the switch start on.
        boolean isEnabled = prefs.getBoolean("notifications_enabled", true); // default ON
        // The saved state is restored before the listener is attached, so restoring it does not
        // run CheckedChangeListener.
        notificationSwitch.setChecked(isEnabled);

        // The listener gets the same "app_prefs" preferences object read above, with code 1.
        notificationSwitch.setOnCheckedChangeListener(new CheckedChangeListener(this,prefs,1));

        TextView shareText = binding.shareView;
        shareText.setOnClickListener(new SettingClickListener(this,DEFAULT_FLAG));

        // The same theme color is used for the toolbar in the default scheme and in
        // COLOR_SCHEME_DARK, so the custom tab toolbar keeps one color in dark mode.
        int customTabColor = ContextCompat.getColor(this,R.color.theme_color);
        CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder()
                .setDefaultColorSchemeParams(new CustomTabColorSchemeParams.Builder().setToolbarColor(customTabColor).build())
                .setColorSchemeParams(CustomTabsIntent.COLOR_SCHEME_DARK,new CustomTabColorSchemeParams.Builder().setToolbarColor(customTabColor).build())
                .setUrlBarHidingEnabled(true)
                .setShowTitle(true)
                .build();
        TextView privacyText = binding.privacyView;
        // The privacy and terms rows share one CustomTabsIntent. Only the first argument differs
        // between them.
        privacyText.setOnClickListener(new UrlClickListener(DEFAULT_FLAG,this,customTabsIntent));
        TextView termsText = binding.termsView;
        termsText.setOnClickListener(new UrlClickListener(1,this,customTabsIntent));
        TextView rateText = binding.rateView;
        // Rate, categories and bookmarks share SettingClickListener and differ only by the codes
        // 1, 2 and 3; share uses DEFAULT_FLAG, that is 0.
        rateText.setOnClickListener(new SettingClickListener(this,1));
        TextView categoriesText = binding.categoriesView;
        categoriesText.setOnClickListener(new SettingClickListener(this,2));
        TextView bookmarksText = binding.bookmarksView;
        bookmarksText.setOnClickListener(new SettingClickListener(this,3));

        // One AdManager serves whichever network branch below runs; each branch passes it to its
        // own load listener.
        AdManager adManager = new AdManager(this);

        LinearLayout admobNativeContainer = binding.admobNativeContainer;
        NativeAdLayout fbNativeAdContainer = binding.metaNativeContainer;

        // When ads are disabled, or adNetwork matches none of the three names, neither container's
        // visibility is changed here and it keeps its layout value.
        if (AdConfig.enabled){
            // The comparison ignores case, so "AdMob" or "ADMOB" also picks this branch.
            if (AdConfig.adNetwork.equalsIgnoreCase("admob")){
                // The other network's container is hidden before this one is shown, so only one
                // native ad area is visible.
                fbNativeAdContainer.setVisibility(View.GONE);
                admobNativeContainer.setVisibility(View.VISIBLE);
                // Video in the native ad starts muted, and portrait media is requested.
                VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
                NativeAdOptions adOptions = new NativeAdOptions.Builder()
                        .setMediaAspectRatio(NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_PORTRAIT)
                        .setVideoOptions(videoOptions)
                        .build();

                AdLoader adLoader = new AdLoader.Builder(this, AdConfig.admobNativeId)
                        .forNativeAd(new AdmobNativeLoadListener(adManager,admobNativeContainer))
                        .withAdListener(new AdFailureListener(2))
                        .withNativeAdOptions(adOptions)
                        .build();
                // The load is asynchronous: AdmobNativeLoadListener receives a loaded ad and
                // AdFailureListener, created with code 2, receives failures.
                adLoader.loadAd(new AdRequest.Builder().build());
            } else if (AdConfig.adNetwork.equalsIgnoreCase("admanager")) {
                fbNativeAdContainer.setVisibility(View.GONE);
                admobNativeContainer.setVisibility(View.VISIBLE);
                VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
                NativeAdOptions adOptions = new NativeAdOptions.Builder()
                        .setMediaAspectRatio(NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_PORTRAIT)
                        .setVideoOptions(videoOptions)
                        .build();

                // This branch matches the admob branch except for the ad unit id from
                // adManagerNativeId, the AdmobNativeLoadCallback class and the failure code 3.
                AdLoader adLoader = new AdLoader.Builder(this, AdConfig.adManagerNativeId)
                        .forNativeAd(new AdmobNativeLoadCallback(adManager,admobNativeContainer))
                        .withAdListener(new AdFailureListener(3))
                        .withNativeAdOptions(adOptions)
                        .build();
                adLoader.loadAd(new AdRequest.Builder().build());
            } else if (AdConfig.adNetwork.equalsIgnoreCase("meta")) {
                admobNativeContainer.setVisibility(View.GONE);
                fbNativeAdContainer.setVisibility(View.VISIBLE);

                NativeAd nativeAd = new NativeAd(this, AdConfig.metaNativeId);
                // The ad is stored on adManager before loadAd is called, so it is already set when
                // FacebookNativeAdListener gets its callbacks.
                adManager.metaNativeAd = nativeAd;

                FacebookNativeAdListener nativeAdListener = new FacebookNativeAdListener(adManager,fbNativeAdContainer);

                // Load results go to FacebookNativeAdListener, which holds the same adManager and
                // the Meta container shown above.
                nativeAd.loadAd(nativeAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());

            }
        }
    }
}
