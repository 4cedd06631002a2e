/*
 * Holds one ad row of the mixed feed. The constructor checks that the inflated row has the
 * adLayout child, then wraps the root LinearLayout in an AdRowBinding, which
 * NativeAdLoadedListener later fills with a loaded native ad.
 */
package app.feed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.facebook.ads.NativeAdLayout;
import com.soltania.inshort.R;

public final class AdViewHolder extends RecyclerView.ViewHolder {
   public final MixedFeedAdapter owner;
   public final AdRowBinding binding;

   public AdViewHolder(MixedFeedAdapter owner, View view) {
      super(view);
      this.owner = owner;
      int adLayoutId = R.id.adLayout;
      LinearLayout root = (LinearLayout)view;
      NativeAdLayout adLayout = (NativeAdLayout)ViewBindings.findChildViewById(view, adLayoutId);
      // A row layout without the adLayout child fails at once, with the resource name in the
      // message.
      if(adLayout == null) {
         String resourceName = view.getResources().getResourceName(adLayoutId);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      } else {
         // NativeAdLoadedListener later casts binding.adContainer to a LinearLayout.
         this.binding = new AdRowBinding(root, root);
      }
   }
}
