/*
 * Shows onboarding pages from a list of OnBoardingItem, each with an image resource, a title and a
 * description. onCreateViewHolder inflates item_view and fills the holder's view fields, and
 * onBindViewHolder copies one item into them.
 */
package app.feed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.soltania.inshort.R;
import com.soltania.inshort.model.OnBoardingItem;

import java.util.List;

public final class OnBoardingAdapter extends RecyclerView.Adapter {


    /**
     * Must be set before the adapter is attached, because getItemCount reads it directly and a
     * null list throws.
     */
    public List items;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(
                parent.getContext()).inflate(R.layout.item_view, parent, false
        );
        OnBoardingViewHolder viewHolder = new OnBoardingViewHolder(view);
        // The holder does no lookups of its own, so these assignments are what make its fields
        // usable.
        viewHolder.image = view.findViewById(R.id.onB_img);
        viewHolder.title = view.findViewById(R.id.onB_title);
        viewHolder.description = view.findViewById(R.id.onB_description);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        OnBoardingViewHolder viewHolder = (OnBoardingViewHolder) holder;
        OnBoardingItem item = (OnBoardingItem) items.get(position);
        // getImage returns a drawable resource id, which setImageResource expects.
        int image = item.getImage();
        viewHolder.image.setImageResource(image);
        viewHolder.title.setText(item.getTitle());
        viewHolder.description.setText(item.getDescription());

    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
