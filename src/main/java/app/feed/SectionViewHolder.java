/*
 * Holds one story section of the mixed feed: a nested RecyclerView for the stories and the
 * LinearLayout of dots, the type that PageIndicatorScrollListener accepts.
 */
package app.feed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.soltania.inshort.R;

public final class SectionViewHolder extends RecyclerView.ViewHolder {
   public final MixedFeedAdapter owner;
   public final RecyclerView recycler;
   public final LinearLayout dots;

   public SectionViewHolder(MixedFeedAdapter owner, View view) {
      super(view);
      this.owner = owner;
      this.recycler = view.findViewById(R.id.story_recycler);
      this.dots = view.findViewById(R.id.story_dots);
   }
}
