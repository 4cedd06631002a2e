package app.feed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class NewsViewHolder extends RecyclerView.ViewHolder {
   public final ImageView icon;
   public final ImageView image;
   public final TextView title;
   public final TextView category;
   public final TextView time;


   /**
    * Each view is found once per holder; an id missing from the inflated layout leaves that field
    * null, and the first bind using it throws.
    */
   public NewsViewHolder(View view) {
      super(view);
      this.image = (ImageView)view.findViewById(2131296551);
      this.icon = (ImageView)view.findViewById(2131296548);
      this.title = (TextView)view.findViewById(2131296907);
      this.category = (TextView)view.findViewById(2131296880);
      this.time = (TextView)view.findViewById(2131296898);
   }
}
