/*
 * Animates ViewPager pages by their offset. Pages more than one page away are hidden, the outgoing
 * page slides upward at full size, and the incoming page stays in place while it grows.
 */
package app.feed;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public final class DepthPageTransformer implements ViewPager.PageTransformer {
   public final void transformPage(View view, float position) {
      if (position < -1.0F) {
         view.setAlpha(0.0F);
      } else if (position <= 0.0F) {
         view.setAlpha(1.0F);
         view.setTranslationX(view.getWidth() * -position);
         view.setTranslationY(position * view.getHeight());
         view.setScaleX(1.0F);
         view.setScaleY(1.0F);
      } else if (position <= 1.0F) {
         view.setAlpha(1.0F);
         view.setTranslationX(view.getWidth() * -position);
         // Scale runs from 0.75 at position 1 up to 1.0 at position 0; for example, 0.5 gives 0.5
         // * 0.25 + 0.75 = 0.875.
         float scale = (1.0F - Math.abs(position)) * 0.25F + 0.75F;
         view.setScaleX(scale);
         view.setScaleY(scale);
      } else {
         view.setAlpha(0.0F);
      }

   }
}
