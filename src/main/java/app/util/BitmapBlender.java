package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

/**
 * Joins two pictures: the second below the first, scaled to its width.
 */
public class BitmapBlender {

    public static class Options {
        /** Space between the two pictures, in pixels. */
        public final int gap;

        public Options(int gap) {
            this.gap = gap;
        }
    }

    /** Options with a gap of gapDp density-independent pixels. */
    public static Options createBlendOptions(Context context, float gapDp) {
        return new Options((int) (gapDp * context.getResources().getDisplayMetrics().density));
    }

    /** The joined picture, or null when either picture is missing or empty. */
    public static Bitmap blend(Bitmap top, Bitmap bottom, Options options) {
        if (top == null || bottom == null || top.getWidth() == 0 || bottom.getWidth() == 0) {
            return null;
        }
        int width = top.getWidth();
        int bottomHeight = bottom.getHeight() * width / bottom.getWidth();
        Bitmap result = Bitmap.createBitmap(width, top.getHeight() + options.gap + bottomHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(top, 0, 0, null);
        int y = top.getHeight() + options.gap;
        canvas.drawBitmap(bottom, null, new Rect(0, y, width, y + bottomHeight), null);
        return result;
    }
}
