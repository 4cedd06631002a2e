/*
 * Shows a category picker whose chips start checked from names saved earlier. onCreate inflates
 * the layout and confirms each required child view exists. It then copies the saved names from the
 * "UserPreferences" preferences into selectedCategories, asks CategoryViewModel to load
 * categories, observes its categories and loading data through CategoryObserver, and wires the
 * continue button to ActionClickListener. populateChips rebuilds the ChipGroup from the categories
 * list, checks each chip whose name is in selectedCategories and gives each chip a
 * CheckedChangeListener. selectedCategories and categories are public mutable fields, and this
 * activity is passed to each of those helper objects.
 */
package com.soltania.inshort.activity;

import binding.SelectCategoryBinding;

import util.DateFormatter;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.splashscreen.SplashScreen;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.resources.TextAppearance;
import com.soltania.inshort.R;
import com.soltania.inshort.model.Category;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import app.ui.ActionClickListener;
import app.ui.CategoryObserver;
import app.ui.CheckedChangeListener;

import viewmodel.CategoryViewModel;

public class SelectCategoryActivity extends AppCompatActivity {

    public SelectCategoryBinding binding;
    public CategoryViewModel viewModel;
    public ChipGroup categoryGroup;
    public Button continueButton;
    /**
     * Names of the chosen categories. As a set it holds each name once, however often it is added;
     * onCreate fills it from preferences and populateChips reads it to pre-check chips.
     */
    public final HashSet<String> selectedCategories = new HashSet<>();

    public static final int NONE = 0;

    /**
     * Source list for populateChips, which makes one chip per entry, so while the list is empty
     * the group ends up with no chips.
     */
    public List<Category> categories = new ArrayList<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SplashScreen.installSplashScreen(this);
        // Inflated with a null parent, so the RelativeLayout root is later handed to
        // setContentView on its own.
        View view = getLayoutInflater().inflate(R.layout.activity_select_category, null, false);

        // Bind the views; on failure report the id of the first missing one
        int missingId = R.id.btnContinue;
        // Each lookup first records its id in missingId, so the throw below names the first view
        // not found. For example, if the button exists but chipGroup does not, missingId is
        // R.id.chipGroup when the chain falls through.
        Button button = ViewBindings.findChildViewById(view, R.id.btnContinue);
        if (button != null) {
            missingId = R.id.chipGroup;
            ChipGroup chipGroup = ViewBindings.findChildViewById(view, R.id.chipGroup);
            if (chipGroup != null) {
                // The cast relies on the layout root being a RelativeLayout.
                RelativeLayout root = (RelativeLayout) view;
                missingId = R.id.offlineContainer;
                LinearLayout container = ViewBindings.findChildViewById(view, R.id.offlineContainer);
                if (container != null) {
                    missingId = R.id.progressBar;
                    ProgressBar progressBar = ViewBindings.findChildViewById(view, R.id.progressBar);
                    if (progressBar != null) {
                        missingId = R.id.titleLayout;
                        // titleLayout, chooserTitle and chooserSubtitle are only checked for
                        // presence; none of them is passed to the binding.
                        if (ViewBindings.findChildViewById(view, R.id.titleLayout) != null) {
                            missingId = R.id.chooserTitle;
                            if (ViewBindings.findChildViewById(view, R.id.chooserTitle) != null) {
                                missingId = R.id.chooserSubtitle;
                                if (ViewBindings.findChildViewById(view, R.id.chooserSubtitle) != null) {
                                    binding = new SelectCategoryBinding(root, button, chipGroup, container, progressBar, 15);
                                    setContentView(root);

                                    // The container is made visible only when isNetworkAvailable
                                    // returns false. Otherwise it keeps the visibility from the
                                    // layout.
                                    if (!DateFormatter.isNetworkAvailable(this)) {
                                        ((LinearLayout) binding.container).setVisibility(View.VISIBLE);
                                    }

                                    categoryGroup = (ChipGroup) binding.categoryChips;
                                    continueButton = (Button) binding.button;

                                    // On a fresh instance this logs 0, because the set starts
                                    // empty and has not yet been filled from preferences.
                                    Log.d("myApp24", "onCreate: before "+selectedCategories.size());

                                    // Initialize selected categories
                                    SharedPreferences preferences = getSharedPreferences("UserPreferences", MODE_PRIVATE);
                                    // The saved names are copied into this activity's own set, so
                                    // later changes never touch the set that preferences returned.
                                    // On a first run the key is absent and the empty default
                                    // leaves nothing pre-checked.
                                    selectedCategories.addAll(preferences.getStringSet("selectedCategories", new HashSet<>()));

                                    Log.d("myApp24", "onCreate: after "+selectedCategories.size());

                                    // Initialize ViewModel
                                    viewModel = new ViewModelProvider(this).get(CategoryViewModel.class);
                                    // Loading is requested before the observers are attached. Any
                                    // value the data already holds still reaches the observers
                                    // once the activity is started.
                                    viewModel.loadCategories();
                                    viewModel.categories.observe(this, new CategoryObserver(this, 1));
                                    viewModel.loading.observe(this, new CategoryObserver(this, NONE));

                                    continueButton.setOnClickListener(new ActionClickListener(this, 3));
                                    // Returning here skips the failure path that follows the
                                    // nested checks.
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null; missingId then holds the id of
        // that lookup.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void populateChips() {
        // Clearing first lets this method run again without stacking duplicate chips.
        categoryGroup.removeAllViews();
        for (Category category : categories) {
            Chip chip = new Chip(this);
            chip.setText(category.getCategory_name());
            chip.setCheckable(true);

            // A new drawable styled from R.style.CategoryChip is built for each chip. The colors
            // below are set on it before setChipDrawable attaches it.
            ChipDrawable chipDrawable = ChipDrawable.createFromAttributes(this, null, 0, R.style.CategoryChip);
            Context context = this;
            ColorStateList backgroundColor = AppCompatResources.getColorStateList(context, R.color.chip_background);
            if (chipDrawable.getChipBackgroundColor() != backgroundColor){
                chipDrawable.setChipBackgroundColor(backgroundColor);
            }
            // White chip text
            ColorStateList textColor = ColorStateList.valueOf(Color.WHITE);
            TextAppearance textAppearance = chipDrawable.getTextAppearance();
            // The white text color is applied only when the style gives the drawable a text
            // appearance; otherwise the chip keeps its default text color.
            if (textAppearance != null) {
                chip.setTextColor(textColor);
                chipDrawable.invalidateSelf();
            }
            chipDrawable.setChipStrokeColor(AppCompatResources.getColorStateList(context,R.color.theme_color));
            chipDrawable.setChipStrokeWidth(1);

            chip.setChipDrawable(chipDrawable);

            // Matching is by the exact category name string saved in preferences.
            if (selectedCategories.contains(category.getCategory_name())) {
                chip.setChecked(true);
            }

            // The listener is attached after setChecked, so pre-checking a saved category does not
            // reach CheckedChangeListener.
            chip.setOnCheckedChangeListener(new CheckedChangeListener(this,category,NONE));

            categoryGroup.addView(chip);
        }
    }
}
