package app.feed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class SectionViewHolder extends RecyclerView.ViewHolder {
   public final MixedFeedAdapter owner;
   public final RecyclerView recycler;
   public final LinearLayout dots;

   /**
    * Caches the nested list and the dots container once; either is null if its id is missing.
    */
   public SectionViewHolder(MixedFeedAdapter owner, View view) {
      super(view);
      this.owner = owner;
      this.recycler = (RecyclerView)view.findViewById(2131296747);
      this.dots = (LinearLayout)view.findViewById(2131296556);
   }
}
