/*
 * Groups the paints, path and colors used to draw a shadow: a solid umbra paint in the key color,
 * a transparent clear paint, and two dithered fill paints, the second copied from the first.
 */
package app.shadow;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

public final class ShadowPaints {

    /**
     * The gradient colors stay zero until filled in; each stop array matches its color array in
     * length, 3 and 4.
     */
    public static final int[] spotColors = new int[3];
    public static final float[] spotStops = new float[]{0.0f, 0.5f, 1.0f};

    public static final int[] ambientColors = new int[4];
    public static final float[] ambientStops = new float[]{0.0f, 0.0f, 0.5f, 1.0f};


    public final Paint umbraPaint = new Paint();
    public final Paint clearPaint = new Paint();

    public final Paint blurPaint;
    public final Paint blurCopyPaint;


    public final Path path = new Path();


    /**
     * Black at alpha 0x44 of 0xFF is about 27% opacity; the ambient color is fully transparent.
     */
    public int keyAlpha = ColorUtils.setAlphaComponent(Color.BLACK, 0x44);
    public int spotAlpha = ColorUtils.setAlphaComponent(Color.BLACK, 0x14);
    public int ambientAlpha = ColorUtils.setAlphaComponent(Color.BLACK, 0x00);



    public ShadowPaints() {

        umbraPaint.setColor(keyAlpha);
        clearPaint.setColor(Color.TRANSPARENT);


        blurPaint = new Paint(Paint.DITHER_FLAG);
        blurPaint.setStyle(Paint.Style.FILL);
        blurCopyPaint = new Paint(blurPaint);

    }


}
