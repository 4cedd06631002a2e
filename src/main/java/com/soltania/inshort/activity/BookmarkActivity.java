/*
 * Shows bookmarked news in a vertical RecyclerView. onCreate inflates the layout, checks that the
 * header and the list exist, keeps them in a NewsDao_Impl binding, attaches a NewsFeedAdapter
 * whose items are the still empty bookmarks list, and then submits a BackgroundTask built with
 * this activity to a single-thread executor. onDestroy shuts down that executor and the adapter's
 * own one.
 */
package com.soltania.inshort.activity;

import app.task.BackgroundTask;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.soltania.inshort.R;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.feed.NewsFeedAdapter;

import app.database.NewsDao_Impl;

public class BookmarkActivity extends AppCompatActivity {
    public NewsFeedAdapter adapter;
    public RecyclerView recyclerView;
    public ArrayList bookmarks;
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public NewsDao_Impl binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View root = getLayoutInflater().inflate(R.layout.activity_bookmark, null, false);
        RelativeLayout rootLayout = (RelativeLayout) root;
        // missingId is moved to each ID just before it is looked up, so the exception at the end
        // names the first missing view; with the header present but no list, the message carries
        // the bookmarkRecycler name.
        int missingId = R.id.bookmarkHeader;
        LinearLayout layout = ViewBindings.findChildViewById(root, R.id.bookmarkHeader);
        if (layout != null) {
            missingId = R.id.bookmarkRecycler;
            RecyclerView list = ViewBindings.findChildViewById(root, R.id.bookmarkRecycler);
            if (list != null) {
                binding = new NewsDao_Impl(rootLayout, layout, list, 4);

                setContentView(rootLayout);

                // Get the RecyclerView from the binding
                recyclerView = (RecyclerView) binding.deletionAdapter;

                bookmarks = new ArrayList<>();
                adapter = new NewsFeedAdapter();

                adapter.executor = Executors.newSingleThreadExecutor();
                adapter.context = this;
                // items is the same ArrayList object as bookmarks, not a copy, so whatever is
                // added to bookmarks is what the adapter holds.
                adapter.items = bookmarks;

                recyclerView.setLayoutManager(new LinearLayoutManager(this));
                recyclerView.setAdapter(adapter);

                // Start the background task on the executor
                executor.execute(new BackgroundTask(this, 12));
                return;
            }
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Queued work still runs; the threads end with it.
        executor.shutdown();
        // The adapter's executor is a separate single-thread pool made in onCreate, so it needs
        // its own shutdown call.
        adapter.executor.shutdown();
    }
}
