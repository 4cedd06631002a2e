/*
 * Holds the image and title views of a thumbnail row, looked up by the ad_thumb and ad_title ids.
 * Either view is null if the layout lacks that id.
 */
package app.feed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.soltania.inshort.R;

public final class ThumbnailViewHolder  extends RecyclerView.ViewHolder {
    public final ImageView image;
    public final TextView title;

    public ThumbnailViewHolder(View itemView) {
        super(itemView);
        image= itemView.findViewById(R.id.ad_thumb);
        title= itemView.findViewById(R.id.ad_title);
    }
}
