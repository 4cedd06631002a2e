/*
 * Builds the app's main screen and decides its first-run path. onCreate inflates the layout,
 * checks that eight views exist, fills a HomeBinding, asks for the notification permission on
 * Android 13 and later, starts the ads request through HomeViewModel and observes its loading flag
 * and ads data, syncs the Firebase Messaging topic subscription with a stored preference, and
 * wires the back-press handler, the tabbed ViewPager2 and the action icon.
 * onRequestPermissionsResult reports the answer to the permission request in a toast. onStart,
 * which runs after all of this, sends a first-time user to OnBoardingActivity and finishes this
 * screen.
 */
package com.soltania.inshort.activity;

import strategy.TabStrategy;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.splashscreen.SplashScreen;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.soltania.inshort.R;

import ui.HomeBinding;

import app.ui.BackPressDialog;
import app.ui.NavigationClickListener;
import app.ui.HomePageChangeListener;

import app.feed.MainPagerAdapter;

import app.network.ApiServicesHolderB;

import app.network.ApiCallback;


import app.ads.AdManager;

import viewmodel.HomeViewModel;
import viewmodel.ViewModelApiListener;

import app.ui.BooleanObserver;

import app.ui.ActivityDataObserver;

public class HomeActivity extends AppCompatActivity {

    public static final int defaultValue = 0;
    public HomeBinding binding;
    public ViewPager2 viewPager;
    public AdManager adManager;
    public HomeViewModel viewModel;
    public TabLayout tabLayout;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SplashScreen.installSplashScreen(this);

        // Inflate and bind the layout
        View root = getLayoutInflater().inflate(R.layout.activity_home, null, false);
        // missingId always holds the ID being checked, so the throw at the end names the first
        // view not found; if every view up to tabLayout exists but deviceViewPager does not, the
        // message names deviceViewPager.
        int missingId = R.id.appBarLayout;
        // appBarLayout and contentLayout are only checked for presence and are not kept in the
        // binding.
        if (ViewBindings.findChildViewById(root, R.id.appBarLayout) != null) {
            missingId = R.id.firstIcon;
            ImageView firstIcon = ViewBindings.findChildViewById(root, R.id.firstIcon);
            if (firstIcon != null) {
                missingId = R.id.secondIcon;
                ImageView secondIcon = ViewBindings.findChildViewById(root, R.id.secondIcon);
                if (secondIcon != null) {
                    missingId = R.id.bannerContainerHome;
                    LinearLayout headerLayout = ViewBindings.findChildViewById(root, R.id.bannerContainerHome);
                    if (headerLayout != null) {
                        missingId = R.id.contentLayout;
                        if (ViewBindings.findChildViewById(root, R.id.contentLayout) != null) {
                            RelativeLayout rootLayout = (RelativeLayout) root;
                            missingId = R.id.actionIcon;
                            ImageView actionIcon = ViewBindings.findChildViewById(root, R.id.actionIcon);
                            if (actionIcon != null) {
                                missingId = R.id.tabLayout;
                                TabLayout tabLayoutView = ViewBindings.findChildViewById(root, R.id.tabLayout);
                                if (tabLayoutView != null) {
                                    missingId = R.id.deviceViewPager;
                                    ViewPager2 pager = ViewBindings.findChildViewById(root, R.id.deviceViewPager);
                                    if (pager != null) {
                                        // The binding is filled field by field; bannerContainer
                                        // gets the bannerContainerHome view and icon3 gets the
                                        // actionIcon view, which the click listener at the end of
                                        // this method uses.
                                        HomeBinding homeBinding = new HomeBinding();
                                        homeBinding.root = rootLayout;
                                        homeBinding.icon1 = firstIcon;
                                        homeBinding.icon2 = secondIcon;
                                        homeBinding.bannerContainer = headerLayout;
                                        homeBinding.icon3 = actionIcon;
                                        homeBinding.tabLayout = tabLayoutView;
                                        homeBinding.viewPager = pager;
                                        binding = homeBinding;
                                        setContentView(rootLayout);

                                        adManager = new AdManager(this);

                                        // Request notification permission if User is on Android 13 (API 33) or newer
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)
                                                    != PackageManager.PERMISSION_GRANTED) {

                                                ActivityCompat.requestPermissions(this,
                                                        new String[]{Manifest.permission.POST_NOTIFICATIONS}, 1);
                                            } else {
                                                Log.d("myApp24", "onCreate: Notification permission already granted");
                                            }
                                        }


                                        viewModel = new ViewModelProvider(this).get(HomeViewModel.class);

                                        // Fetch ads data using ViewModel
                                        viewModel.isLoading.setValue(Boolean.TRUE);
                                        // adsData gets a fresh MutableLiveData before the request
                                        // and before the observer below is attached, so the
                                        // observer is registered on this instance rather than an
                                        // earlier one.
                                        viewModel.adsData = new MutableLiveData<>();
                                        ApiServicesHolderB repository = viewModel.repository;
                                        ViewModelApiListener adsCallback = new ViewModelApiListener(viewModel, 2);
                                        repository.services.getAdsData().enqueue(new ApiCallback(adsCallback, 0));

                                        // Observe ViewModel data
                                        viewModel.isLoading.observe(this, new BooleanObserver());

                                        viewModel.adsData.observe(this, new ActivityDataObserver(this, 1));

                                        // Subscribe to user notifications topic
                                        SharedPreferences sharedPrefs = this.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);

                                        // On first run the key is stored as true and
                                        // the topic is subscribed, the same as the enabled case.
                                        // Later runs subscribe when enabled, unsubscribe when not.
                                        if (!sharedPrefs.contains("notifications_enabled")) {
                                            sharedPrefs.edit().putBoolean("notifications_enabled", true).apply();
                                            FirebaseMessaging messaging = FirebaseMessaging.getInstance();
                                            String topic = getString(R.string.user_notification_topic);
                                            messaging.subscribeToTopic(topic);  // Default to true if not set

                                        } else {
                                            // If the preference is already set, proceed as usual
                                            boolean notificationsEnabled = sharedPrefs.getBoolean("notifications_enabled", true);
                                            if (notificationsEnabled) {
                                                FirebaseMessaging messaging = FirebaseMessaging.getInstance();
                                                String topic = getString(R.string.user_notification_topic);
                                                messaging.subscribeToTopic(topic);

                                            } else {
                                                // With notifications turned off, every launch sends
                                                // the unsubscribe again; all three branches use the
                                                // same topic string resource.
                                                FirebaseMessaging messaging = FirebaseMessaging.getInstance();
                                                String topic = getString(R.string.user_notification_topic);
                                                messaging.unsubscribeFromTopic(topic);

                                            }
                                        }

                                        // Initialize Firebase Analytics
                                        FirebaseAnalytics.getInstance(this);

                                        // Handle Back button
                                        BackPressDialog backPressHandler = new BackPressDialog(this);
                                        // Registered with the activity as lifecycle owner, so the
                                        // dispatcher drops this callback when the activity is
                                        // destroyed.
                                        getOnBackPressedDispatcher().addCallback(this, backPressHandler);

                                        // Set up TabLayout and ViewPager
                                        tabLayout = (TabLayout) binding.tabLayout;
                                        viewPager = (ViewPager2) binding.viewPager;
                                        MainPagerAdapter adapter = new MainPagerAdapter(this);
                                        viewPager.setAdapter(adapter);
                                        // Set the initial currentIndex to the Home fragment (index 1)
                                        viewPager.setCurrentItem(1, false); // true enables smooth scrolling

                                        // Link TabLayout with ViewPager using TabLayoutMediator
                                        new TabLayoutMediator(tabLayout, viewPager, new TabStrategy(9)).attach();

                                        // Add page change callback to handle specific fragment actions
                                        viewPager.registerOnPageChangeCallback(new HomePageChangeListener(this));

                                        // Handle icon click
                                        binding.icon3.setOnClickListener(new NavigationClickListener(this, 1));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returns null; getResourceName gives the full name in
        // package:type/entry form, which is appended to the message.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Handle permission request result
    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only code 1, the code used in onCreate, is handled; an empty grantResults array, which
        // the system may deliver when the request is interrupted, falls into the denied branch.
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "Notification permission granted", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "Notification permission denied", Toast.LENGTH_SHORT).show();
            }
        }
    }


    @Override
    public final void onStart() {
        super.onStart();
        // Check if the user is opening the app for the first time
        SharedPreferences sharedPrefs = getSharedPreferences("UserPreferences", Context.MODE_PRIVATE);
        // A missing key reads as true, so a fresh install counts as first-time. Because onStart
        // runs after onCreate, the ads request, topic subscription and permission prompt have
        // already been started before this redirect.
        if (sharedPrefs.getBoolean("isFirstTimeUser", true)) {
            Intent intent = new Intent(HomeActivity.this, OnBoardingActivity.class);
            startActivity(intent);
            // finish does not end this method, so the flag below is still written after
            // startActivity, and any later start of this activity skips the redirect.
            finish();
            // Update the preference
            SharedPreferences.Editor editor = sharedPrefs.edit();
            editor.putBoolean("isFirstTimeUser", false);
            editor.apply();
        }
    }
}
