package ht;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads asset fonts once each, and draws icon-font glyphs as text or as bitmaps.
 */
public class FontLoader {
    /**
     * The icon font the app's icon strings (icons_*) are written in.
     */
    public static final String ICON_FONT = "fenvolin_normal.ttf";
    private static final Map<String, Typeface> CACHE = new HashMap<>();

    /**
     * The asset font at path; the default typeface when the asset is missing.
     */
    public static synchronized Typeface load(Context context, String path) {
        Typeface typeface = CACHE.get(path);
        if (typeface == null) {
            try {
                typeface = Typeface.createFromAsset(context.getApplicationContext().getAssets(), path);
            } catch (RuntimeException e) {
                typeface = Typeface.DEFAULT;
            }
            CACHE.put(path, typeface);
        }
        return typeface;
    }

    /**
     * Draws the icon text in the icon font, centred on a square bitmap of the given size in pixels.
     * Icon strings are written as a font prefix and the glyph ("k_", "all_", "title_" ...), as
     * FontUtils reads them: the part after the first underscore is drawn.
     */
    public static Bitmap createIconBitmap(Context context, String icon, int size, int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTypeface(load(context, ICON_FONT));
        paint.setColor(color);
        paint.setTextSize(size);
        paint.setTextAlign(Paint.Align.CENTER);
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float baseline = size / 2f - (metrics.ascent + metrics.descent) / 2f;
        new Canvas(bitmap).drawText(glyph(icon), size / 2f, baseline, paint);
        return bitmap;
    }

    public static Bitmap getIconBitmap(Context context, String icon, int size, int color) {
        return createIconBitmap(context, icon, size, color);
    }

    public static Bitmap createIcon(Context context, String icon, int size, int color) {
        return createIconBitmap(context, icon, size, color);
    }

    /**
     * Shows the icon text's glyph (the part after its font prefix) in the icon font.
     */
    public static void setIconText(TextView view, Context context, String icon) {
        view.setTypeface(load(context, ICON_FONT));
        view.setText(glyph(icon));
    }

    /** The icon string's glyph, the part after its font prefix; "" for none. */
    private static String glyph(String icon) {
        return icon == null ? "" : icon.substring(icon.indexOf('_') + 1);
    }

    public static void setFont(TextView view, Context context, String icon) {
        setIconText(view, context, icon);
    }

    public static void applyIconFont(TextView view, Context context, String icon) {
        setIconText(view, context, icon);
    }
}
