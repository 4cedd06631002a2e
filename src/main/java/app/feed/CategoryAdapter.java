/*
 * Shows a list of categories, each row with a Picasso-loaded image and a name. A tap on a row
 * creates a NewsClickListener with action type 2, which routes the tap to the fragment held in
 * owner.
 */
package app.feed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.soltania.inshort.R;
import com.soltania.inshort.model.Category;

import java.util.List;

import com.squareup.picasso.Picasso;

import feed.CategoryCallback;

public final class CategoryAdapter extends RecyclerView.Adapter {
   public List categories;
   public CategoryCallback owner;


   /**
    * categories must be set before the list is shown, because its size is read directly.
    */
   public final int getItemCount() {
      return this.categories.size();
   }

   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      CategoryViewHolder categoryHolder = (CategoryViewHolder)holder;
      Category category = (Category)this.categories.get(position);
      Picasso.get().load(category.getFullCatImage()).into(categoryHolder.image);
      categoryHolder.name.setText(category.getCategory_name());
      // Type 2 takes the default branch of NewsClickListener, which casts owner to HomeFragment,
      // so owner must be one by the time rows are tapped.
      categoryHolder.itemView.setOnClickListener(new NewsClickListener(this, category, 2));
   }

   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_category, parent, false);
      return new CategoryViewHolder(view);
   }
}
