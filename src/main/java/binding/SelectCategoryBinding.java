/*
 * Holds the category chooser's views in final fields, each set once by the constructor.
 */
package binding;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.google.android.material.chip.ChipGroup;

/** SelectCategoryActivity's views. */
public final class SelectCategoryBinding {
    public final RelativeLayout root;
    public final Button button;
    public final ChipGroup categoryChips;
    public final LinearLayout container;
    public final ProgressBar progressBar;

    /**
     * Arguments come in field order, root first; the trailing kind is not stored in any field.
     */
    public SelectCategoryBinding(RelativeLayout root, Button button, ChipGroup categoryChips, LinearLayout container,
                                 ProgressBar progressBar, int kind) {
        this.root = root;
        this.button = button;
        this.categoryChips = categoryChips;
        this.container = container;
        this.progressBar = progressBar;
    }
}
