/*
 * Drives the app's ad code under Robolectric against StubServer. reset runs before and after each
 * test so the ad switches and the networks' initialized flags start false. home launches
 * HomeActivity past the first-run and permission screens and waits for the admob record, and
 * homeTab then waits for the Home tab's categories. Each test feeds an ad record or sets AdConfig
 * directly and idles the main looper so posted work runs. It then checks banners, interstitials
 * holding back taps, native ads and the effect of a disabled record.
 */
package com.soltania.inshort;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.gson.Gson;
import com.ironsource.mediationsdk.IronSource;
import com.soltania.inshort.activity.FeedActivity;
import com.soltania.inshort.activity.HomeActivity;
import com.soltania.inshort.activity.SettingActivity;
import com.soltania.inshort.model.Category;
import com.soltania.inshort.model.News;
import com.soltania.inshort.model.ResponseData;
import com.unity3d.ads.UnityAds;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;

import app.ads.AdManager;
import app.feed.CategoryAdapter;
import app.feed.MixedFeedAdapter;
import app.feed.NewsClickListener;
import app.ui.ActivityDataObserver;
import config.AdConfig;
import home.HomeFragment;

/** The server's ad record, banners, interstitials and native ads for every network. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * Order matters: BANNERS and the expected initialization list in the first test line up with
     * these names by index.
     */
    static final String[] NETWORKS = {"admob", "admanager", "meta", "unity", "ironsource"};
    /**
     * The banner view class expected in Home's banner container for the network at the same index.
     */
    static final Class<?>[] BANNERS = {com.google.android.gms.ads.AdView.class,
            com.google.android.gms.ads.admanager.AdManagerAdView.class, com.facebook.ads.AdView.class,
            com.unity3d.services.banners.BannerView.class, com.ironsource.mediationsdk.IronSourceBannerLayout.class};

    @Rule
    public StubServer server = new StubServer();

    @Before
    @After
    public void reset() {
        AdConfig.enabled = false;
        AdConfig.adNetwork = null;
        // These are static flags, so without clearing them the initialization assertions would
        // depend on the order the tests run in.
        MobileAds.initialized = AudienceNetworkAds.initialized = UnityAds.initialized = IronSource.initialized = false;
        IronSource.interstitialListener = null;
    }

    /**
     * Builds a ResponseData shaped like the server's answer, with one getAds entry; status
     * switches ads on or off and network picks the provider. For example, record(false, "admob")
     * gives an ads-off record.
     */
    static ResponseData record(boolean status, String network) {
        return new Gson().fromJson("{\"getAds\":[{\"status\":" + status + ",\"ad_network\":\"" + network
                + "\",\"admob_native_id\":\"native-stub\"}]}", ResponseData.class);
    }

    /** Launches Home and waits until the server's ad record (admob) has been applied. */
    static HomeActivity home() {
        Context ctx = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the returning-user flag is stored before the activity
        // reads preferences.
        ctx.getSharedPreferences("UserPreferences", 0).edit().putBoolean("isFirstTimeUser", false).commit();
        // Granting the notification permission up front keeps the launch from stopping at a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS); // no permission screen
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(ctx, HomeActivity.class);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        // MobileAds turning initialized shows that the stub server's admob record has reached the
        // activity and been applied.
        StubServer.await(() -> MobileAds.initialized);
        return home;
    }

    /** Home's first tab, once its categories have arrived. */
    static HomeFragment homeTab(HomeActivity home) {
        // Switching without animation makes the first page current at once.
        home.binding.viewPager.setCurrentItem(0, false);
        // tab returns null until the pager has added the fragment, so it is checked before its
        // adapter is read.
        StubServer.await(() -> tab(home) != null && tab(home).categoryRecycler.getAdapter() != null);
        return tab(home);
    }

    /**
     * Returns the first HomeFragment among the activity's fragments, or null when none has been
     * added yet.
     */
    static HomeFragment tab(HomeActivity home) {
        return (HomeFragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeFragment).findFirst().orElse(null);
    }

    static FeedActivity feed() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FeedActivity.class).putExtra("viaFrom", "slider");
        return Robolectric.buildActivity(FeedActivity.class, intent).setup().get();
    }

    static void idle() {
        // Runs every task queued on the paused main looper, such as posted LiveData values and ad
        // callbacks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void tapSlide(HomeFragment tab) {
        // A tap on slide 3; assertSlide expects position 3 in the started intent.
        tab.onPositionClick(3);
    }

    static void tapCategory(HomeFragment tab) {
        CategoryAdapter categories = (CategoryAdapter) tab.categoryRecycler.getAdapter();
        // Clicks the first category through a NewsClickListener built directly with kind 2 and a
        // null view.
        new NewsClickListener(categories, (Category) categories.categories.get(0), 2).onClick(null);
    }

    static Intent next(HomeFragment tab) {
        // getNextStartedActivity removes the intent it returns, so repeated calls see each start
        // once and then null.
        return shadowOf(tab.requireActivity()).getNextStartedActivity();
    }

    static void assertSlide(String why, Intent started) {
        assertEquals(why, FeedActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(why, 3, started.getIntExtra("position", -1));
    }

    static void assertCategory(String why, Intent started) {
        assertEquals(why, FeedActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(why, "category", started.getStringExtra("viaFrom"));
    }

    @Test
    public void adRecordInitialisesItsNetworkAndPutsItsBannerOnHome() {
        HomeActivity home = home();
        LinearLayout banner = home.binding.bannerContainer;
        for (int i = 0; i < NETWORKS.length; i++) {
            reset();
            // setValue on the main thread delivers the record to Home's observer at once, and idle
            // then runs what the ad setup posted.
            home.viewModel.adsData.setValue(record(true, NETWORKS[i]));
            idle();
            // For example, at i = 2 the expected flags are [false, true, false, false]. Indexes 0
            // and 1 both expect MobileAds, as both are Google networks.
            assertEquals(NETWORKS[i], Arrays.asList(i < 2, i == 2, i == 3, i == 4), Arrays.asList(
                    MobileAds.initialized, AudienceNetworkAds.initialized, UnityAds.initialized, IronSource.initialized));
            // Only the last child is checked, so banners left from earlier passes do not affect
            // the result.
            assertTrue(NETWORKS[i], BANNERS[i].isInstance(banner.getChildAt(banner.getChildCount() - 1)));
        }
    }

    @Test
    public void feedShowsTheBanner() {
        AdConfig.enabled = true;
        AdConfig.adNetwork = "admob";
        FeedActivity feed = feed();
        // Ads are switched on through AdConfig alone, without a server record, and the feed's
        // banner is expected as the container's first child.
        assertTrue(((ViewGroup) feed.binding.bannerContainer).getChildAt(0) instanceof com.google.android.gms.ads.AdView);
    }

    @Test
    public void interstitialCloseContinuesToFeed() {
        HomeActivity home = home();
        HomeFragment tab = homeTab(home);
        for (String network : NETWORKS) {
            // Applies the record as the activity's observer would, before the tab's ad manager
            // loads an interstitial.
            new ActivityDataObserver(home, 1).onChanged(record(true, network));
            tab.adManager.loadInterstitial();
            idle();
            tapSlide(tab);
            // No start yet, because the interstitial is showing; the feed opens only after the
            // idle lets the ad close.
            assertNull(network, next(tab));
            idle();
            assertSlide(network, next(tab));
            tapCategory(tab);
            assertNull(network, next(tab));
            idle();
            assertCategory(network, next(tab));
            // After the category's start nothing else is queued, so one close led to exactly one
            // start.
            assertNull(network, next(tab));
        }
    }

    @Test
    public void withNothingLoadedTheTapOpensFeedAtOnce() {
        HomeActivity home = home();
        HomeFragment tab = homeTab(home);
        for (String network : new String[]{"admob", "admanager", "meta"}) {
            new ActivityDataObserver(home, 1).onChanged(record(true, network));
            // A fresh AdManager has no interstitial loaded, so each tap must start FeedActivity
            // with no idle in between.
            tab.adManager = new AdManager(home); // as when the tab was made before the record came
            tapSlide(tab);
            assertSlide(network, next(tab));
            tapCategory(tab);
            assertCategory(network, next(tab));
        }
    }

    @Test
    public void settingsShowsTheNativeAdOfItsNetwork() {
        for (String network : NETWORKS) {
            AdConfig.enabled = true;
            AdConfig.adNetwork = network;
            SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
            idle();
            ViewGroup admob = (ViewGroup) settings.binding.admobNativeContainer;
            ViewGroup meta = (ViewGroup) settings.binding.metaNativeContainer;
            // "admob" and "admanager" both start with "ad" and are expected in the Google
            // container; only "meta" is expected in the other.
            boolean google = network.startsWith("ad");
            assertEquals(network, google, admob.getVisibility() == View.VISIBLE && admob.getChildAt(0) instanceof NativeAdView);
            assertEquals(network, network.equals("meta"), meta.getVisibility() == View.VISIBLE && meta.getChildCount() == 1);
        }
    }

    @Test
    public void exitDialogShowsAnAdmobNativeAd() {
        HomeActivity home = home();
        for (String network : new String[]{"admob", "admanager"}) {
            AdConfig.adNetwork = network;
            home.getOnBackPressedDispatcher().onBackPressed();
            idle();
            ViewGroup container = ShadowDialog.getLatestDialog().findViewById(R.id.nativeAdContainer);
            // Only admob fills the exit dialog's native container; admanager leaves it empty.
            assertEquals(network, network.equals("admob") ? 1 : 0, container.getChildCount());
            if (network.equals("admob")) assertTrue(container.getChildAt(0) instanceof NativeAdView);
        }
    }

    @Test
    public void exploreAdRowGetsANativeAd() {
        AdConfig.enabled = true;
        AdConfig.adNetwork = "admob";
        MixedFeedAdapter adapter = new MixedFeedAdapter();
        adapter.activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Five blank items make position 4 exist; the test expects the adapter to give an ad row
        // there.
        adapter.items = Collections.nCopies(5, new News());
        FrameLayout parent = new FrameLayout(adapter.activity);
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(parent, adapter.getItemViewType(4));
        adapter.onBindViewHolder(row, 4);
        idle();
        // The native ad view is expected as the row's first child once idle has run the load
        // callbacks.
        assertTrue(((ViewGroup) row.itemView).getChildAt(0) instanceof NativeAdView);
    }

    @Test
    public void adsOffChangesNothing() {
        HomeActivity home = home();
        HomeFragment tab = homeTab(home);
        LinearLayout banner = home.binding.bannerContainer;
        // The count is taken before the disabled record so that any banner it added would show up.
        int banners = banner.getChildCount();
        reset();
        home.viewModel.adsData.setValue(record(false, "admob"));
        idle();
        assertEquals(Arrays.asList(false, false, false, false), Arrays.asList(
                MobileAds.initialized, AudienceNetworkAds.initialized, UnityAds.initialized, IronSource.initialized));
        assertEquals(banners, banner.getChildCount());
        tab.adManager.loadInterstitial();
        idle();
        // With ads off, the taps start FeedActivity straight away, with no idle before the check.
        tapSlide(tab);
        assertSlide("off", next(tab));
        tapCategory(tab);
        assertCategory("off", next(tab));
        home.getOnBackPressedDispatcher().onBackPressed();
        idle();
        // The exit dialog still appears, but its native container stays empty.
        assertEquals(0, ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.nativeAdContainer)).getChildCount());
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        idle();
        assertEquals(View.GONE, ((View) settings.binding.admobNativeContainer).getVisibility());
        assertEquals(View.GONE, ((View) settings.binding.metaNativeContainer).getVisibility());
        FeedActivity feed = feed();
        // With ads switched off, the feed's banner container stays empty.
        assertEquals(0, ((ViewGroup) feed.binding.bannerContainer).getChildCount());
    }
}
