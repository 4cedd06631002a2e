/*
 * Shows the article feed with an offline fallback and a banner ad. onCreate checks six views,
 * builds a FeedBinding, shows either the list or the offline layout based on a network check, puts
 * a banner in the banner container, and asks FeedViewModel to load articles while
 * ActivityDataObserver watches articlesData for this activity. onResume repeats the network check
 * each time the screen comes back, and onStart reads where the screen was opened from, taking a
 * category or a start position depending on that source.
 */
package com.soltania.inshort.activity;

import layout.FeedBinding;

import util.DateFormatter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.soltania.inshort.R;

import java.util.ArrayList;

import app.feed.NewsAdapter2;

import app.ads.AdManager;

import viewmodel.FeedViewModel;

import app.ui.ActivityDataObserver;

public class FeedActivity extends AppCompatActivity {
    public static final int defaultValue = 0;
    public ArrayList articles;
    public RecyclerView recyclerView;
    public NewsAdapter2 adapter;
    public FeedViewModel viewModel;
    public int initialPosition = 0;
    public String viaFrom, category = null;

    public FeedBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Set the status bar to translucent
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // Initialize view binding
        View root = getLayoutInflater().inflate(R.layout.activity_feed, null, false);
        // missingId tracks the view being looked up, so the exception at the end names the first
        // one missing; if noDataLayout exists but noInternetLayout does not, the message names
        // noInternetLayout.
        int missingId = R.id.bannerContainer;
        LinearLayout firstLayout = ViewBindings.findChildViewById(root, R.id.bannerContainer);
        if (firstLayout != null) {
            missingId = R.id.feedBack;
            // feedBack and feedTitle are only required to exist; no reference to either is kept.
            if (ViewBindings.findChildViewById(root, R.id.feedBack) != null) {
                RelativeLayout rootLayout = (RelativeLayout) root;
                missingId = R.id.noDataLayout;
                LinearLayout secondLayout = ViewBindings.findChildViewById(root, R.id.noDataLayout);
                if (secondLayout != null) {
                    missingId = R.id.noInternetLayout;
                    LinearLayout thirdLayout = ViewBindings.findChildViewById(root, R.id.noInternetLayout);
                    if (thirdLayout != null) {
                        missingId = R.id.feedRecycler;
                        RecyclerView feedList = ViewBindings.findChildViewById(root, R.id.feedRecycler);
                        if (feedList != null) {
                            missingId = R.id.feedTitle;
                            if (ViewBindings.findChildViewById(root, R.id.feedTitle) != null) {
                                binding = new FeedBinding(rootLayout, firstLayout, secondLayout, thirdLayout, feedList, 14);
                                setContentView(rootLayout);

                                // After this check exactly one of the list and the offline layout
                                // is visible; the same block runs again in onResume.
                                if (DateFormatter.isNetworkAvailable(this)){
                                    ((RecyclerView) binding.recyclerView).setVisibility(View.VISIBLE);
                                    ((LinearLayout) binding.offlineLayout).setVisibility(View.GONE);
                                } else{
                                    ((RecyclerView) binding.recyclerView).setVisibility(View.GONE);
                                    ((LinearLayout) binding.offlineLayout).setVisibility(View.VISIBLE);
                                }

                                // Show banner ad in the banner container
                                AdManager adManager = new AdManager(this);
                                adManager.showBanner((LinearLayout) binding.bannerContainer);

                                // Initialize ViewModel
                                viewModel = new ViewModelProvider(this).get(FeedViewModel.class);
                                // loadArticles is called before the observer is attached; LiveData
                                // hands an observer its latest value once the activity is started,
                                // so a value set in between still reaches ActivityDataObserver.
                                viewModel.loadArticles();

                                // Fetch articles using ViewModel
                                viewModel.articlesData.observe(this, new ActivityDataObserver(this, 0));
                                return;
                            }
                        }
                    }
                }
            }
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        super.onResume();

        // On first launch this runs right after onCreate, so the check happens twice; on later
        // returns it updates the screen if connectivity changed while away.
        if (DateFormatter.isNetworkAvailable(this)){
            ((RecyclerView) binding.recyclerView).setVisibility(View.VISIBLE);
            ((LinearLayout) binding.offlineLayout).setVisibility(View.GONE);
        } else{
            ((RecyclerView) binding.recyclerView).setVisibility(View.GONE);
            ((LinearLayout) binding.offlineLayout).setVisibility(View.VISIBLE);
        }

    }


    @Override
    public final void onStart() {
        super.onStart();
        Intent intent = getIntent();
        // onStart runs after onCreate, so category and initialPosition are set only after
        // loadArticles has been called and are not passed to it.
        if (intent != null) {
            viaFrom = intent.getStringExtra("viaFrom");
            if (viaFrom.equalsIgnoreCase("category")) {
                category = intent.getStringExtra("category");
            } else if (viaFrom.equalsIgnoreCase("slider")) {
                initialPosition = intent.getIntExtra("position", defaultValue);
            }
        }
    }

}
