/*
 * Tests the data layer. Room's news DAO is driven through insert, count and delete on a
 * single-thread executor, together with BookmarkActivity's listing of the saved row. ApiCallback
 * is checked for how it turns each Retrofit outcome into listener calls for request kinds 0 to 4.
 */
package com.soltania.inshort;

import static org.junit.Assert.assertEquals;

import com.soltania.inshort.activity.BookmarkActivity;
import com.soltania.inshort.api.ApiListener;
import com.soltania.inshort.model.News;
import com.soltania.inshort.model.ResponseData;
import com.soltania.inshort.room.AppDatabase;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.database.NewsDao_Impl;
import app.network.ApiCallback;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {
    @Rule
    public StubServer server = new StubServer();

    @Test
    public void savedArticleIsInsertedCountedListedAndDeleted() throws Exception {
        ExecutorService io = Executors.newSingleThreadExecutor();
        NewsDao_Impl dao = AppDatabase.getInstance(RuntimeEnvironment.getApplication()).newsDao();
        News news = new News();
        news.setId(901);
        news.setTitle("Saved title");
        news.setFeatured(true);
        // DAO calls go through io because Room rejects queries on the main thread, where the test
        // runs.
        io.submit(() -> dao.insert(news)).get();
        assertEquals(1, (int) io.submit(() -> dao.countNewsById(901)).get());

        // BookmarkActivity lists the saved articles with BackgroundTask kind 12.
        BookmarkActivity activity = Robolectric.buildActivity(BookmarkActivity.class).setup().get();
        // The activity loads bookmarks off the main thread, so the test waits until the adapter
        // has items.
        StubServer.await(() -> activity.adapter.getItemCount() > 0);
        // Other saved rows may be listed too, so the row is found by id 901.
        News listed = (News) activity.bookmarks.stream().filter(n -> ((News) n).getId() == 901).findFirst().get();
        assertEquals("Saved title", listed.getTitle());
        // The featured flag survives the round trip through the database.
        assertEquals(true, listed.isFeatured());

        io.submit(() -> dao.delete(listed)).get();
        assertEquals(0, (int) io.submit(() -> dao.countNewsById(901)).get());
    }

    @Test
    public void everyRequestKindReportsFailureThenFinish() {
        ResponseBody body = ResponseBody.create(MediaType.get("application/json"), "{}");
        for (int kind = 0; kind <= 4; kind++) {
            List<String> calls = new ArrayList<>();
            ApiListener listener = new ApiListener() {
                public void onSuccess(ResponseData responseData) { calls.add("success"); }
                public void onFailure(String message) { calls.add("failure " + message); }
                public void onFinish() { calls.add("finish"); }
            };
            ApiCallback callback = new ApiCallback(listener, kind);
            // Four outcomes per kind: an HTTP 500, a success with a null body, a transport failure
            // and a success with data. Each gives two calls, so eight in all.
            callback.onResponse(null, Response.error(500, body));
            callback.onResponse(null, Response.success(null));
            callback.onFailure(null, new IOException("offline"));
            callback.onResponse(null, Response.success(new ResponseData()));
            assertEquals("kind " + kind, 8, calls.size());
            assertEquals(calls.get(0).startsWith("failure"), true);
            assertEquals("finish", calls.get(1));
            // The 500 and the null body give the same failure text; the test checks only that they
            // match, not the wording.
            assertEquals(calls.get(0), calls.get(2));
            // The IOException's message passes through as "failure offline", a real body reaches
            // onSuccess, and onFinish follows each outcome.
            assertEquals(List.of("failure offline", "finish", "success", "finish"), calls.subList(4, 8));
        }
    }
}
