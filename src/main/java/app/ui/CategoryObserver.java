/*
 * Drives the category selection screen from two LiveData streams, chosen by the type code.
 */
package app.ui;

import android.view.View;

import androidx.lifecycle.Observer;

import com.soltania.inshort.activity.SelectCategoryActivity;
import com.soltania.inshort.model.ResponseData;

import java.util.Objects;

public final class CategoryObserver implements Observer {
    public final SelectCategoryActivity activity;
    /**
     * Type 0 expects a Boolean loading flag; any other value expects a ResponseData carrying
     * categories.
     */
    public final int type;

    public CategoryObserver(SelectCategoryActivity selectCategoryActivity, int i) {
        this.type = i;
        this.activity = selectCategoryActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        SelectCategoryActivity selectCategoryActivity = this.activity;
        switch (this.type) {
            case 0:
                Boolean bool = (Boolean) obj;
                Objects.requireNonNull(selectCategoryActivity);
                // Unboxing a null Boolean here throws NullPointerException.
                if (bool) {
                    selectCategoryActivity.binding.progressBar.setVisibility(View.VISIBLE);
                    selectCategoryActivity.binding.categoryChips.setVisibility(View.GONE);
                } else {
                    selectCategoryActivity.binding.progressBar.setVisibility(View.GONE);
                    selectCategoryActivity.binding.categoryChips.setVisibility(View.VISIBLE);
                    // Chips are rebuilt when loading ends, so categories already stored on the
                    // activity become visible once the progress bar hides.
                    selectCategoryActivity.populateChips();
                }
                break;
            default:
                ResponseData responseData = (ResponseData) obj;
                Objects.requireNonNull(selectCategoryActivity);
                // A null response or an empty category list keeps the activity's previous
                // categories and chips unchanged.
                if (responseData != null && !responseData.getGetCategoryResponse().isEmpty()) {
                    selectCategoryActivity.categories = responseData.getGetCategoryResponse();
                    selectCategoryActivity.populateChips();
                }
                break;
        }
    }
}
