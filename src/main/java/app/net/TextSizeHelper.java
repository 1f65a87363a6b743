/*
 * Returns a text size for one of four size slots, chosen by the font level stored in NewsCache and
 * converted by ToastUtils.toPx.
 */
package app.net;

import android.content.Context;

import app.util.ToastUtils;

import com.alnobex.daldario.NewsCache;

public class TextSizeHelper {

    //字体大小
    public static int SIZE_SMALL = 0;
    public static int SIZE_NORMAL = 1;
    public static int SIZE_LARGE = 2;
    public static int SIZE_XLARGE = 3;

    public static int getTextSizeFor(Context context, int size) {
        int fontTextSizeLevel = NewsCache.getInstance().getFontTextSizeLevel();
        // Starting values that a level case may leave in place.
        int small = 15;
        int normal = 22;
        int large = 12;
        int xLarge = 16;
        // Each level sets only some slots, and the others keep the starting values: level 2 leaves
        // small at 15 while normal becomes 18, and level 0 keeps large at 12.
        switch (fontTextSizeLevel) {
            case 0:
                normal = 15;
                small = 12;
                break;
            case 1:
                normal = 17;
                small = 14;
                break;
            case 2:
                normal = 18;
                large = 14;
                xLarge = 18;
                break;
            case 3:
                normal = 20;
                small = 16;
                large = 16;
                xLarge = 20;
                break;
            case 4:
                //大号字体
                normal = 22;
                small = 18;
                large = 18;
                xLarge = 22;
                break;
            // Any level outside 0 to 4 gives exactly the sizes of level 1.
            default:
                normal = 17;
                small = 14;
                break;
        }

        if (size == SIZE_SMALL) {
            return ToastUtils.toPx(context, small);
        } else if (size == SIZE_NORMAL) {
            return ToastUtils.toPx(context, normal);
        } else if (size == SIZE_LARGE) {
            return ToastUtils.toPx(context, large);
        } else if (size == SIZE_XLARGE) {
            return ToastUtils.toPx(context, xLarge);
        }

        // An unknown size value falls back to the normal size.
        return ToastUtils.toPx(context, normal);
    }
}
