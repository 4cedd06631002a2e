/*
 * Reacts to ResponseData updates for two screens, choosing the behaviour by the type code given at
 * construction. For the feed, it filters the news list by the activity's category or, when no
 * category is set, by the featured flag. It then wires the result into the activity's RecyclerView
 * through a new NewsAdapter2 and a vertical paging layout. For the home screen, it copies the
 * first ad record into the static AdConfig fields, starts the chosen network's SDK and asks the
 * activity's AdManager for a banner. AdConfig is shared static state that later readers, such as
 * the exit dialog, depend on.
 */
package app.ui;

import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;
import app.feed.NewsAdapter2;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.ironsource.mediationsdk.IronSource;
import com.soltania.inshort.activity.FeedActivity;
import com.soltania.inshort.activity.HomeActivity;
import com.soltania.inshort.model.Ads;
import com.soltania.inshort.model.News;
import com.soltania.inshort.model.ResponseData;
import com.unity3d.ads.UnityAds;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import config.AdConfig;

public final class ActivityDataObserver implements Observer {
    /**
     * Type 0 casts the activity to FeedActivity; every other value casts it to HomeActivity. A
     * mismatched pair throws ClassCastException in onChanged.
     */
    public final int type;
    public final AppCompatActivity activity;

    public ActivityDataObserver(AppCompatActivity appCompatActivity, int i) {
        this.type = i;
        this.activity = appCompatActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i2 = this.type;
        AppCompatActivity appCompatActivity = this.activity;
        // The LiveData value is cast unchecked. A non-ResponseData value throws ClassCastException
        // before either branch runs.
        ResponseData responseData = (ResponseData) obj;
        // 0: news list for the feed screen, otherwise: ad configuration for the home screen
        switch (i2) {
            case 0:
                FeedActivity feedActivity = (FeedActivity) appCompatActivity;
                // A null response leaves the feed screen untouched.
                if (responseData != null) {
                    // Both feed branches use this recyclerView reference, so it is refreshed from
                    // the binding before the branch is chosen.
                    feedActivity.recyclerView = (RecyclerView) feedActivity.binding.recyclerView;
                    // articles is reset on every update, so results from an earlier emission never
                    // accumulate. In the featured branch it stays empty, because that list is
                    // built separately.
                    feedActivity.articles = new ArrayList();
                    List<News> getNewsResponse = responseData.getGetNewsResponse();
                    if (feedActivity.category != null) {
                        Iterator<News> it = getNewsResponse.iterator();
                        while (it.hasNext()) {
                            News next = it.next();
                            // The category match ignores case, so "Sports" selects items tagged
                            // "sports". An item whose category is null throws NullPointerException
                            // here.
                            if (next.getCategory().equalsIgnoreCase(feedActivity.category)) {
                                feedActivity.articles.add(next);
                            }
                        }
                        // Only the category branch toggles the empty view; the featured branch
                        // never shows it even when no item is featured.
                        if (feedActivity.articles.size() == 0) {
                            Log.d("myApp24", "setupRecyclerView: items empty");
                            feedActivity.binding.emptyView.setVisibility(View.VISIBLE);
                        } else {
                            feedActivity.binding.emptyView.setVisibility(View.GONE);
                        }
                        new PagerSnapHelper().attachToRecyclerView(feedActivity.recyclerView);
                        // Orientation 1 with reverseLayout false gives a top-to-bottom vertical
                        // list. The snap helper then makes each item snap into place like a page.
                        feedActivity.recyclerView.setLayoutManager(new LinearLayoutManager(feedActivity.getApplicationContext(), 1, false));
                        NewsAdapter2 newsAdapter22 = new NewsAdapter2(feedActivity, feedActivity.articles);
                        feedActivity.adapter = newsAdapter22;
                        feedActivity.recyclerView.setAdapter(newsAdapter22);
                        // The adapter is brand new, so this notification only forces a full bind
                        // of the list it was built with.
                        feedActivity.adapter.notifyDataSetChanged();
                    } else {
                        ArrayList arrayList2 = new ArrayList();
                        // When no category is given, the feed shows only items whose featured flag
                        // is set. For example, 10 items with 3 featured give a 3-item list.
                        for (News news2 : getNewsResponse) {
                            if (news2.isFeatured()) {
                                arrayList2.add(news2);
                            }
                        }
                        feedActivity.adapter = new NewsAdapter2(feedActivity, arrayList2);
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(feedActivity.getApplicationContext(), 1, false);
                        // The layout manager is told to start at initialPosition before it is
                        // attached, so the list opens on that item instead of the top.
                        linearLayoutManager.scrollToPosition(feedActivity.initialPosition);
                        feedActivity.recyclerView.setLayoutManager(linearLayoutManager);
                        new PagerSnapHelper().attachToRecyclerView(feedActivity.recyclerView);
                        feedActivity.recyclerView.setAdapter(feedActivity.adapter);
                        feedActivity.adapter.notifyDataSetChanged();
                    }
                } else {
                    Objects.requireNonNull(feedActivity);
                }
                break;
            default:
                // The home branch runs for any type other than 0.
                HomeActivity homeActivity = (HomeActivity) appCompatActivity;
                Objects.requireNonNull(homeActivity);
                // A missing response or missing ad list only logs. AdConfig keeps its previous
                // values, and no SDK is started or banner requested.
                if (responseData == null || responseData.getGetAds() == null) {
                    Log.d("myApp24", "onCreate: ADS null ");
                } else {
                    // Only the first Ads entry is used, so the list must hold at least one
                    // element.
                    Ads ads = (Ads) responseData.getGetAds().get(0);
                    Log.d("myApp24", "onCreate: current ad status: " + ads.isStatus() + " network: " + ads.getAd_network());
                    // These static assignments overwrite the global ad settings on every update;
                    // code reading AdConfig afterwards sees the values from the latest response.
                    AdConfig.enabled = ads.isStatus();
                    AdConfig.adNetwork = ads.getAd_network();
                    AdConfig.admobBannerId = ads.getAdmob_banner_id();
                    AdConfig.admobInterstitialId = ads.getAdmob_interstitial_id();
                    AdConfig.admobNativeId = ads.getAdmob_native_id();
                    AdConfig.adManagerBannerId = ads.getAdmanager_banner_id();
                    AdConfig.adManagerInterstitialId = ads.getAdmanager_interstitial_id();
                    AdConfig.adManagerNativeId = ads.getAdmanager_native_id();
                    AdConfig.metaBannerId = ads.getMeta_banner_placement_id();
                    AdConfig.metaInterstitialId = ads.getMeta_interstitial_placement_id();
                    AdConfig.metaNativeId = ads.getMeta_native_placement_id();
                    AdConfig.unityGameId = ads.getUnity_game_id();
                    AdConfig.unityBannerId = ads.getUnity_banner_id();
                    AdConfig.ironsourceAppKey = ads.getIronsource_app_key();
                    AdManager adManager = homeActivity.adManager;
                    Objects.requireNonNull(adManager);
                    // When ads are disabled, no SDK is initialised, but the banner request below
                    // still runs.
                    if (AdConfig.enabled) {
                        // Both admob and admanager share the Google Mobile Ads SDK, so either name
                        // leads to MobileAds.initialize. An unrecognised network name initialises
                        // nothing.
                        if (!AdConfig.adNetwork.equalsIgnoreCase("admob") && !AdConfig.adNetwork.equalsIgnoreCase("admanager")) {
                            if (AdConfig.adNetwork.equalsIgnoreCase("meta")) {
                                Log.d("myApp24", "initAds: on fb init");
                                AudienceNetworkAds.initialize(homeActivity);
                            } else if (AdConfig.adNetwork.equalsIgnoreCase("unity")) {
                                // Unity is started in non-test mode, and the result is reported to
                                // the listener held by the AdManager.
                                UnityAds.initialize(homeActivity, AdConfig.unityGameId, false, adManager.unityInitListener);
                            } else if (AdConfig.adNetwork.equalsIgnoreCase("ironsource")) {
                                IronSource.init(homeActivity, AdConfig.ironsourceAppKey);
                            }
                        } else {
                            MobileAds.initialize(homeActivity);
                        }
                    }
                    // Called whether ads are enabled or not, and for any network name; what
                    // actually appears is decided inside AdManager.
                    homeActivity.adManager.showBanner(homeActivity.binding.bannerContainer);
                }
                break;
        }
    }
}
