/*
 * Turns prefixed strings such as "tab_Home" into a custom typeface from assets plus the text after
 * the prefix. It applies them to TextViews and renders them into bitmaps and state drawables.
 * Typefaces are loaded lazily into public static fields shared by every caller, so each asset path
 * is read once per process unless a field is reset. Config.disableFonts switches every path to
 * Typeface.DEFAULT and skips prefix validation.
 */
package com.alnobex.daldario.middleware.util;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.widget.TextView;

import com.android.sdk.util.BitmapUtil;
import com.android.sdk.util.Config;
import com.android.sdk.util.ToastUtil;

public class FontUtils {

    /**
     * Each cache stays null until first use. dapanFont is filled by both getDapanTypeface and the
     * "k" prefix, so they share one instance.
     */
    public static Typeface tabFont;
    public static Typeface titleFont;
    public static Typeface dapanFont;
    public static Typeface emptyFont;
    public static Typeface allFont;
    public static Typeface boldFont;

    /**
     * stringId here is the prefixed text itself, not a resource id; it is passed to
     * parseStyledText unchanged.
     */
    public static void applyStyledText(TextView textView, Context context, String stringId) {
        FontUtils.StyledText styledText = FontUtils.parseStyledText(context, stringId);
        textView.setTypeface(styledText.typeface);
        textView.setText(styledText.text);
    }

    /**
     * The resource string is resolved first and then parsed for its prefix. A color of 0 keeps the
     * current text color, so fully transparent black cannot be set through this overload.
     */
    public static void applyStyledText(TextView textView, int stringId, int color) {
        FontUtils.StyledText styledText = FontUtils.parseStyledText(textView.getContext(), textView.getContext().getResources().getString(stringId));
        textView.setTypeface(styledText.typeface);
        textView.setText(styledText.text);
        if (color != 0) {
            textView.setTextColor(color);
        }
    }

    /**
     * A null ColorStateList keeps the TextView's current colors.
     */
    public static void applyStyledText(TextView textView, int stringId, ColorStateList color) {
        FontUtils.StyledText styledText = FontUtils.parseStyledText(textView.getContext(), textView.getContext().getResources().getString(stringId));
        textView.setTypeface(styledText.typeface);
        textView.setText(styledText.text);
        if (color != null) {
            textView.setTextColor(color);
        }
    }

    public static Typeface getDapanTypeface(Context context) {
        if (Config.disableFonts) {
            return Typeface.DEFAULT;
        } else {
            String mFontPath = "font/fenvolinOil_dapan.ttf";
            if (dapanFont == null) {
                dapanFont = Typeface.createFromAsset(context.getAssets(), mFontPath);
            }
            return dapanFont;
        }
    }

    public static Typeface getBoldTypeface(Context context) {
        if (Config.disableFonts) {
            return Typeface.DEFAULT;
        } else {
            // This path has no "font/" directory, unlike every other font path in this class.
            String mFontPath = "welnolin_bold.ttf";
            if (boldFont == null) {
                boldFont = Typeface.createFromAsset(context.getAssets(), mFontPath);
            }
            return boldFont;
        }
    }

    // 文字形如 "前缀_内容"，前缀决定所用字体
    public static FontUtils.StyledText parseStyledText(Context context, String stringId) {
        // With fonts disabled the result carries the shown text in the default typeface.
        if (Config.disableFonts) {
            FontUtils.StyledText plainText = new FontUtils.StyledText();
            // Only the segment after the first underscore is kept: "tab_A_B" yields "A". Text
            // without an underscore, or null, passes through unchanged.
            String[] parts = stringId == null ? null : stringId.split("_");
            plainText.text = parts != null && parts.length > 1 ? parts[1] : stringId;
            plainText.typeface = Typeface.DEFAULT;
            return plainText;
        } else if (TextUtils.isEmpty(stringId)) {
            // With fonts enabled, null or empty input throws, whatever the message text says.
            throw new RuntimeException("textView must be not null");
        } else {
            String[] strings = stringId.split("_");
            // split drops trailing empty strings, so "tab_" gives length 1 and throws just like
            // text with no underscore.
            if (strings.length <= 1) {
                throw new RuntimeException("必须以tab_,title_,k_,all_,empty_开头");
            } else {
                String fontType = strings[0];
                String text = strings[1];
                String mFontPath = "";
                Typeface typeface = null;
                // Prefix matching is case-sensitive. Any prefix not listed falls through and
                // leaves typeface null in the returned StyledText.
                switch(fontType) {
                    case "tab":
                        mFontPath = "font/fenvolinOil_tabitem.ttf";
                        if (tabFont == null) {
                            typeface = Typeface.createFromAsset(context.getAssets(), mFontPath);
                            tabFont = typeface;
                        } else {
                            typeface = tabFont;
                        }
                        break;
                    case "title":
                        mFontPath = "font/fenvolinOil_title.ttf";
                        if (titleFont == null) {
                            typeface = Typeface.createFromAsset(context.getAssets(), mFontPath);
                            titleFont = typeface;
                        } else {
                            typeface = titleFont;
                        }
                        break;
                    case "k":
                        mFontPath = "font/fenvolinOil_dapan.ttf";
                        if (dapanFont == null) {
                            typeface = Typeface.createFromAsset(context.getAssets(), mFontPath);
                            dapanFont = typeface;
                        } else {
                            typeface = dapanFont;
                        }
                        break;
                    case "all":
                        mFontPath = "font/fenvolinOil_all.ttf";
                        if (allFont == null) {
                            typeface = Typeface.createFromAsset(context.getAssets(), mFontPath);
                            allFont = typeface;
                        } else {
                            typeface = allFont;
                        }
                        break;
                    case "empty":
                        mFontPath = "font/fenvolinOil_empty.ttf";
                        if (emptyFont == null) {
                            typeface = Typeface.createFromAsset(context.getAssets(), mFontPath);
                            emptyFont = typeface;
                        } else {
                            typeface = emptyFont;
                        }
                }

                FontUtils.StyledText styledText = new FontUtils.StyledText();
                styledText.text = text;
                styledText.typeface = typeface;
                return styledText;
            }
        }
    }

    /**
     * Draws into a square bitmap whose side is textSize converted from dp. The text size equals
     * that side, the text starts at x=0, and the baseline sits at 0.8858057 of the side. If 24dp
     * converts to 48px, the bitmap is 48×48 with the baseline near 42.5px. Text wider than the
     * square is clipped.
     */
    public static Bitmap createTextBitmap(Context context, String text, int textSize, int textColor) {
        int mSize = ToastUtil.dpToPx(context, textSize);
        // Parsing happens after the size conversion, so the same prefix and font-disable rules
        // apply here; with fonts disabled the default typeface is used.
        FontUtils.StyledText styledText = parseStyledText(context, text);
        Bitmap bitmap = Bitmap.createBitmap(mSize, mSize, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.TRANSPARENT);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(textColor);
        paint.setTypeface(styledText.typeface);
        float textAscent = (float) mSize;
        paint.setTextSize(textAscent);
        float descent = textAscent * 0.8858057F;
        canvas.drawText(styledText.text, 0.0F, descent, paint);
        return bitmap;
    }

    /**
     * Width, height and textSize are each converted from dp independently. The baseline depends
     * only on textSize, so a height below about 0.89 of the text size cuts the glyphs.
     */
    public static Bitmap createTextBitmap(Context context, String text, int textSize, int width, int height, int textColor) {
        FontUtils.StyledText styledText = parseStyledText(context, text);
        Bitmap bitmap = Bitmap.createBitmap(ToastUtil.dpToPx(context, width), ToastUtil.dpToPx(context, height), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.TRANSPARENT);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(textColor);
        paint.setTypeface(styledText.typeface);
        paint.setTextSize((float)ToastUtil.dpToPx(context, textSize));
        float descent = (float)ToastUtil.dpToPx(context, textSize) * 0.8858057F;
        canvas.drawText(styledText.text, 0.0F, descent, paint);
        return bitmap;
    }

    public static StateListDrawable createTextStateDrawable(Context context, String normal, int normalColor, String selected, int selectedColor, int size) {
        // The selected bitmap is built first and passed as the first argument, matching
        // createStateDrawable's parameter order. Both bitmaps use the same size.
        return createStateDrawable(createTextBitmap(context, selected, size, selectedColor), createTextBitmap(context, normal, size, normalColor));
    }

    /**
     * StateListDrawable picks the first entry whose state set matches. The two specific sets are
     * therefore added before the empty set, which matches anything and acts as the fallback. Both
     * specific sets reuse the first bitmap.
     */
    public static StateListDrawable createStateDrawable(Bitmap pressedBitmap, Bitmap normalBitmap) {
        Drawable normalDrawable = BitmapUtil.toDrawable(normalBitmap);
        Drawable pressedDrawable = BitmapUtil.toDrawable(pressedBitmap);
        StateListDrawable draw = new StateListDrawable();
        draw.addState(new int[]{16842919}, pressedDrawable);
        draw.addState(new int[]{16842913}, pressedDrawable);
        draw.addState(new int[0], normalDrawable);
        return draw;
    }

    /**
     * The fields are package-private, so only code in this package reads the parsed text and
     * typeface.
     */
    public static class StyledText {
        String text;
        Typeface typeface;

        public StyledText() {
        }
    }
}
