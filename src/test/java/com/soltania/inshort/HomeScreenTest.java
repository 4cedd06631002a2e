/*
 * Drives HomeActivity in Robolectric against the stub news server and checks its two tabs: the
 * Home tab's slide list with its dots, category grid, shimmer, empty and offline views, and the
 * Explore tab's mixed feed of news, stories and their image pagers. Tests launch the activity
 * through launch() and switch pages through page(). Where data is needed, they wait with
 * StubServer.await until the adapters exist and the shimmers are gone. setUp turns ads off and
 * marks the reader as returning. The last test checks MixedFeedAdapter's ad-row rule directly,
 * with no activity.
 */
package com.soltania.inshort;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import com.soltania.inshort.activity.*;
import com.soltania.inshort.model.News;
import com.soltania.inshort.model.Story;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.feed.ArticleViewHolder;
import app.feed.MixedFeedAdapter;
import app.feed.SectionViewHolder;
import config.AdConfig;
import home.ExploreFragment;
import home.HomeFragment;
import util.DateFormatter;
import viewmodel.NewsViewModel;

/** The home screen, its Home and Explore tabs and their images. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    /**
     * Started fresh for every test, so each test gets its own server and the URL property that
     * points the app at it.
     */
    @Rule public StubServer server = new StubServer();
    final Context ctx = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        AdConfig.enabled = false;
        // Marking the reader as returning keeps the launch on the home screen instead of
        // redirecting to onboarding. commit() writes synchronously, so the value is in place
        // before the launch.
        ctx.getSharedPreferences("UserPreferences", 0).edit().putBoolean("isFirstTimeUser", false).commit();
    }

    HomeActivity launch() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(ctx, HomeActivity.class);
        // setup() takes the activity through create, start, resume and visible, so its views are
        // laid out when it is returned.
        return Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
    }

    static <T> T page(HomeActivity a, int i) {
        // Switching without smooth scroll and then idling the main looper lets the pager attach
        // the page's fragment before the lookup by the tag "f" plus the index. The cast is
        // unchecked, so a wrong type fails only where the caller assigns it.
        a.viewPager.setCurrentItem(i, false);
        shadowOf(Looper.getMainLooper()).idle();
        return (T) a.getSupportFragmentManager().findFragmentByTag("f" + i);
    }

    HomeFragment loadedHome() {
        HomeFragment home = page(launch(), 0);
        // Waits for both loads: each list needs its adapter set and its shimmer hidden, so a test
        // never sees a half-loaded tab.
        StubServer.await(() -> home.newsRecycler.getAdapter() != null && home.categoryRecycler.getAdapter() != null
                && home.newsShimmer.getVisibility() == View.GONE && home.categoryShimmer.getVisibility() == View.GONE);
        // Reset after the answers arrive, as loading may have switched the flag on again and these
        // tests expect no ad rows.
        AdConfig.enabled = false;
        return home;
    }

    ExploreFragment explore(String... categories) {
        // The chosen categories are saved before launch so the Explore tab loads with them. Set.of
        // throws on a duplicate name, and no arguments saves an empty set.
        ctx.getSharedPreferences("UserPreferences", 0).edit().putStringSet("selectedCategories", Set.of(categories)).commit();
        ExploreFragment explore = page(launch(), 1);
        StubServer.await(() -> explore.adapter != null && explore.binding.newsShimmer.getVisibility() == View.GONE);
        return explore;
    }

    static int dot(LinearLayout dots, int i) {
        // Returns the drawable resource id the dot's image was created from, so a selected dot can
        // be told from a default one. The child at i must be an ImageView.
        return shadowOf(((ImageView) dots.getChildAt(i)).getDrawable()).getCreatedFromResId();
    }

    static void scroll(androidx.recyclerview.widget.RecyclerView list, int position) {
        // Idling after the scroll lets layout and scroll listeners run, so view holders and dots
        // are current before the assertions.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void launcherOpensHomeWithTabsOnExplore() {
        // Resolving the launcher intent within the package proves the manifest makes HomeActivity
        // the entry point.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(ctx.getPackageName());
        assertEquals(HomeActivity.class.getName(), ctx.getPackageManager().resolveActivity(main, 0).activityInfo.name);
        HomeActivity a = launch();
        assertEquals(2, a.tabLayout.getTabCount());
        assertEquals("Home", a.tabLayout.getTabAt(0).getText());
        assertEquals("Explore", a.tabLayout.getTabAt(1).getText());
        // The pager opens on Explore, index 1, not on the first tab.
        assertEquals(1, a.viewPager.getCurrentItem());
        assertEquals(1, a.tabLayout.getSelectedTabPosition());
    }

    @Test
    public void headerIconsFollowThePageAndActionIconOpensSettings() {
        HomeActivity a = launch();
        // On the start page (Explore) icon3 is the one shown, so it is clicked before any tab
        // switch.
        a.binding.icon3.performClick();
        assertEquals(SettingActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        for (int p : new int[] {0, 1}) {
            a.tabLayout.getTabAt(p).select();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(p, a.viewPager.getCurrentItem());
            // Home (p = 0) shows icon1 and icon2; Explore (p = 1) hides them.
            int shown = p == 0 ? View.VISIBLE : View.GONE;
            assertEquals(shown, a.binding.icon1.getVisibility());
            assertEquals(shown, a.binding.icon2.getVisibility());
            // VISIBLE is 0 and GONE is 8, so this expects the opposite of shown: for p = 0 it
            // gives 0 + 8 - 0 = 8 (GONE), and for p = 1 it gives 0 + 8 - 8 = 0 (VISIBLE).
            assertEquals(View.VISIBLE + View.GONE - shown, a.binding.icon3.getVisibility());
        }
    }

    @Test
    public void homeTabShowsSixSlidesWithDotsAndTheCategoryGrid() {
        HomeFragment home = loadedHome();
        // The stub data gives six slides with one dot each, and five categories laid out three to
        // a row.
        assertEquals(6, home.newsRecycler.getAdapter().getItemCount());
        assertEquals(6, home.indicatorContainer.getChildCount());
        assertEquals(5, home.categoryRecycler.getAdapter().getItemCount());
        assertEquals(3, ((GridLayoutManager) home.categoryRecycler.getLayoutManager()).getSpanCount());
        assertEquals(View.GONE, home.offlineView.getVisibility());
        assertEquals(View.GONE, home.newsEmptyView.getVisibility());
        assertEquals(View.GONE, home.categoryEmptyView.getVisibility());
        // Scrolling to slide 2 must move the selected dot from 0 to 2.
        scroll(home.newsRecycler, 2);
        assertEquals(R.drawable.indicator_selected, dot(home.indicatorContainer, 2));
        assertEquals(R.drawable.indicator_default, dot(home.indicatorContainer, 0));
    }

    @Test
    public void homeTabShimmersWhileLoadingAndEmptyViewWithoutData() {
        HomeActivity a = launch();
        // Explore is the start page and finishes its own load first, so the blocking handler below
        // only answers requests made after it.
        ExploreFragment explore = page(a, 1);
        StubServer.await(() -> explore.adapter != null);
        CountDownLatch release = new CountDownLatch(1);
        // Holds each news request until the latch is released or 10 s pass, then answers 500 with
        // no body (length -1). This keeps the slides loading long enough to see the shimmer.
        server.server.createContext("/api/news", ex -> {
            try {
                release.await(10, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            ex.sendResponseHeaders(500, -1);
            ex.close();
        });
        HomeFragment home = page(a, 0);
        // Categories finish while the news request is still held.
        StubServer.await(() -> home.categoryRecycler.getAdapter() != null && home.categoryShimmer.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, home.newsShimmer.getVisibility());
        assertEquals(View.GONE, home.newsEmptyView.getVisibility());
        // After release, the failed answer must end the shimmer with the empty view shown and no
        // slide adapter set.
        release.countDown();
        StubServer.await(() -> home.newsShimmer.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, home.newsEmptyView.getVisibility());
        assertNull(home.newsRecycler.getAdapter());
    }

    @Test
    public void removedHomeTabNoLongerFollowsTheData() {
        HomeFragment home = loadedHome();
        NewsViewModel categories = home.newsViewModel;
        // commitNow removes the fragment synchronously. The test passes only if setting the value
        // again afterwards throws nothing.
        home.getParentFragmentManager().beginTransaction().remove(home).commitNow();
        categories.data.setValue(categories.data.getValue());
    }

    @Test
    public void homeTabShowsTheOfflineView() {
        ShadowConnectivityManager cm = shadowOf((ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE));
        // A network that is present but disconnected must count as unavailable.
        cm.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        assertFalse(DateFormatter.isNetworkAvailable(ctx));
        // The Home tab is then launched with no active network at all.
        cm.setActiveNetworkInfo(null);
        HomeFragment home = page(launch(), 0);
        assertEquals(View.VISIBLE, home.offlineView.getVisibility());
    }

    @Test
    public void slideOpensTheFeedAtItsPosition() {
        HomeFragment home = loadedHome();
        scroll(home.newsRecycler, 1);
        // The holder at 1 exists only once the scroll has laid it out.
        home.newsRecycler.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = shadowOf(home.requireActivity()).getNextStartedActivity();
        assertEquals(FeedActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("slider", next.getStringExtra("viaFrom"));
        // The default of -1 makes a missing position extra fail.
        assertEquals(1, next.getIntExtra("position", -1));
    }

    @Test
    public void categoryOpensTheFeedOfThatCategory() {
        HomeFragment home = loadedHome();
        home.categoryRecycler.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = shadowOf(home.requireActivity()).getNextStartedActivity();
        assertEquals(FeedActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("category", next.getStringExtra("viaFrom"));
        // Position 1 of the stub categories is Sports.
        assertEquals("Sports", next.getStringExtra("category"));
    }

    @Test
    public void exploreShowsChosenNewsWithAStoryAfterEveryThirdAndItsImagePager() {
        Set<String> chosen = Set.of("Technology", "Sports", "Science");
        ExploreFragment explore = explore(chosen.toArray(new String[0]));
        // Three news items then a story, repeated: news at 0 to 2, story at 3, news at 4 to 6,
        // story at 7, news at 8 to 10. That makes nine news items and two stories, and every news
        // item must be in a chosen category.
        assertEquals(11, explore.items.size());
        for (int i = 0; i < 11; i++) {
            Object item = explore.items.get(i);
            assertEquals("item " + i, i == 3 || i == 7, item instanceof Story);
            assertTrue(item instanceof Story || chosen.contains(((News) item).getCategory()));
        }
        assertEquals(View.VISIBLE, explore.binding.newsRecycler.getVisibility());
        ArticleViewHolder first = (ArticleViewHolder) explore.recyclerView.findViewHolderForAdapterPosition(0);
        // The first article's body is shown by loading the news content into its WebView.
        assertEquals(((News) explore.items.get(0)).getContent(), shadowOf(first.webView).getLastLoadDataWithBaseURL().data);
        scroll(explore.recyclerView, 3);
        SectionViewHolder story = (SectionViewHolder) explore.recyclerView.findViewHolderForAdapterPosition(3);
        // The story at 3 has an inner pager of two images with one dot each; scrolling it to 1
        // must select the second dot.
        assertEquals(2, story.recycler.getAdapter().getItemCount());
        assertEquals(2, story.dots.getChildCount());
        scroll(story.recycler, 1);
        assertEquals(R.drawable.indicator_selected, dot(story.dots, 1));
        assertEquals(R.drawable.indicator_default, dot(story.dots, 0));
    }

    @Test
    public void exploreRetryLoadsTheNewsAgain() {
        ExploreFragment explore = explore();
        // An empty category set loads nothing and shows the empty layout.
        assertEquals(View.VISIBLE, explore.binding.emptyLayout.getVisibility());
        assertEquals(0, explore.adapter.getItemCount());
        ctx.getSharedPreferences("UserPreferences", 0).edit().putStringSet("selectedCategories", Set.of("Health")).commit();
        // Retry hides the empty layout at once and reads the categories again, so the newly saved
        // Health choice yields two items.
        explore.binding.retryButton.performClick();
        assertEquals(View.GONE, explore.binding.emptyLayout.getVisibility());
        StubServer.await(() -> explore.adapter.getItemCount() == 2);
        // Once items are shown, the list has a fling listener attached.
        assertNotNull(explore.recyclerView.getOnFlingListener());
    }

    @Test
    public void adRowAfterEveryFourItemsOnlyForAdmob() {
        // The row mapping is checked on its own, with items set directly.
        MixedFeedAdapter adapter = new MixedFeedAdapter();
        adapter.items = new ArrayList<>();
        AdConfig.enabled = true;
        AdConfig.adNetwork = "AdMob";
        assertEquals(0, adapter.getItemCount());
        for (int n = 1; n <= 15; n++) {
            adapter.items.add(new News());
            int shown = 0;
            for (int row = 0; row < adapter.getItemCount(); row++) {
                int type = adapter.getItemViewType(row);
                // With AdMob on, each fifth row (4, 9, 14) is an ad of type 1 and the rest are
                // type 0. For 15 items that makes 4 + 1 + 4 + 1 + 4 + 1 + 3 = 18 rows.
                assertEquals(n + " items, row " + row, (row + 1) % 5 == 0 ? 1 : 0, type);
                // The count of type-0 rows must equal n, so the ads come on top of the items and
                // hide none of them.
                shown += 1 - type;
            }
            assertEquals(n, shown);
        }
        // Another network, or ads turned off, gives plain rows: 15 items in 15 rows, with row 4 an
        // item.
        AdConfig.adNetwork = "meta";
        assertEquals(15, adapter.getItemCount());
        assertEquals(0, adapter.getItemViewType(4));
        AdConfig.adNetwork = "admob";
        AdConfig.enabled = false;
        assertEquals(15, adapter.getItemCount());
        assertEquals(0, adapter.getItemViewType(4));
    }
}
