package feed;

import com.soltania.inshort.model.Category;

/** Opens the news of a category that was tapped. */
public interface CategoryCallback {
    void onCategoryClick(Category category);
}
