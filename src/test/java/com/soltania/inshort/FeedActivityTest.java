/*
 * Launches FeedActivity with the stub server's news and checks which stories it shows, where it
 * opens, its empty notice and its offline layout. launch builds the intent from viaFrom, category
 * and position, drives the activity to resumed and waits for its adapter; BookmarksTest reuses it.
 * noAds switches ads off before each test, so no ad code takes part in these checks.
 */
package com.soltania.inshort;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.soltania.inshort.activity.FeedActivity;
import com.soltania.inshort.model.News;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import app.feed.NewsViewHolder2;
import config.AdConfig;

@RunWith(RobolectricTestRunner.class)
public class FeedActivityTest {
    @Rule public StubServer server = new StubServer();

    @Before
    public void noAds() {
        AdConfig.enabled = false;
    }

    static ActivityController<FeedActivity> launch(String viaFrom, String category, int position) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FeedActivity.class)
                .putExtra("viaFrom", viaFrom).putExtra("category", category).putExtra("position", position);
        ActivityController<FeedActivity> controller = Robolectric.buildActivity(FeedActivity.class, intent).setup();
        // The adapter exists only once the news have arrived, so tests read items after this wait.
        StubServer.await(() -> controller.get().adapter != null);
        return controller;
    }

    private static List<Integer> ids(FeedActivity activity) {
        List<Integer> ids = new ArrayList<>();
        // Collects the ids in list order.
        activity.adapter.items.forEach(n -> ids.add(((News) n).getId()));
        return ids;
    }

    private static int firstShown(FeedActivity activity) {
        // Idling first runs any posted scroll, so the first visible position reflects the
        // requested one.
        shadowOf(activity.getMainLooper()).idle();
        return ((LinearLayoutManager) activity.recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
    }

    @Test
    public void slideOpensTheFeaturedNewsAtItsPosition() {
        // A category extra is ignored when the screen comes from a slide.
        FeedActivity slider = launch("Slider", "Sports", 3).get();
        // The ids follow the stub server's featured stories in order; position 3 lands on id 7.
        assertEquals(List.of(1, 2, 4, 7, 9, 11, 12), ids(slider));
        assertEquals(3, firstShown(slider));
        NewsViewHolder2 shown = (NewsViewHolder2) slider.recyclerView.findViewHolderForAdapterPosition(3);
        // The card at position 3 loads its content into the web view as data with a base URL.
        assertEquals(((News) slider.adapter.items.get(3)).getContent(), shadowOf(shown.webView).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void categoryShowsAllItsNewsIgnoringCaseOrTheEmptyNotice() {
        // viaFrom and category differ in case from the data, and position 5 does not narrow the
        // list to fewer stories.
        FeedActivity sports = launch("Category", "sPORTS", 5).get();
        assertEquals(List.of(4, 5, 6), ids(sports));
        assertEquals(View.GONE, sports.binding.emptyView.getVisibility());

        FeedActivity none = launch("category", "Politics", 0).get();
        assertEquals(0, none.adapter.getItemCount());
        // Politics has no news, so the adapter is empty and the empty notice shows.
        assertEquals(View.VISIBLE, none.binding.emptyView.getVisibility());
    }

    @Test
    public void offlineLayoutFollowsTheConnectionOnResume() {
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkInfo online = manager.getActiveNetworkInfo();
        // With no active network info, the screen starts offline.
        shadowOf(manager).setActiveNetworkInfo(null);
        ActivityController<FeedActivity> controller = launch("slider", null, 0);
        FeedActivity activity = controller.get();
        assertEquals(View.VISIBLE, activity.binding.offlineLayout.getVisibility());
        assertEquals(View.GONE, activity.binding.recyclerView.getVisibility());

        shadowOf(manager).setActiveNetworkInfo(online);
        // Pausing and resuming rechecks the connection, so the offline layout gives way to the
        // list.
        controller.pause().resume();
        assertEquals(View.GONE, activity.binding.offlineLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.recyclerView.getVisibility());
    }
}
