/*
 * Text view that picks its typeface from a numbered set of font files in the app assets. The
 * constructor reads the integer font_name attribute from the view's XML attributes, defaulting to
 * 0, and hands it to setTypeFace. setTypeFace maps the number to an asset file and applies it, and
 * it can also be called later to switch fonts.
 */
package org.veltarel.resource;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import resources.StyleableIds;

public class IconFontTextView extends AppCompatTextView {

    /**
     * Values 1 through 15 each select one asset file. Every other value, including the 0 the
     * constructor uses when font_name is absent, falls to the final branch. For example, 7 loads
     * fenvolin_normal.ttf. Each call builds a new Typeface with Typeface.createFromAsset.
     */
    public void setTypeFace(int mType) {
        if (mType == 1) {
            setTypeface(Typeface.createFromAsset(getContext().getAssets(), "welnolin_dynamic.ttf"));
        } else if (mType == 2) {
            setTypeface(Typeface.createFromAsset(getContext().getAssets(), "welnolin_deal.ttf"));
        } else if (mType == 3) {
            setTypeface(Typeface.createFromAsset(getContext().getAssets(), "welnolin_overall.ttf"));
        } else if (mType == 4) {
            setTypeface(Typeface.createFromAsset(getContext().getAssets(), "welnolin_tittle.ttf"));
        } else if (mType == 5) {
            setTypeface(Typeface.createFromAsset(getContext().getAssets(), "welnolin_jiaoyi.ttf"));
        } else if (mType == 6) {
            setTypeface(Typeface.createFromAsset(getContext().getAssets(), "welnolin_home_news.ttf"));
        } else if (mType == 7) {
            setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fenvolin_normal.ttf"));
        } else if (mType == 8) {
            setTypeface(Typeface.createFromAsset(getContext().getAssets(), "welnolin_mine.ttf"));
        } else if (mType == 9) {
            setTypeface(Typeface.createFromAsset(getContext().getAssets(), "welnolin_login.ttf"));
        } else if (mType == 10) {
            setTypeface(Typeface.createFromAsset(getContext().getAssets(), "welnolin_community.ttf"));
        } else if (mType == 11) {
            setTypeface(Typeface.createFromAsset(getContext().getAssets(), "welnolin_live.ttf"));
        } else if (mType == 12) {
            setTypeface(Typeface.createFromAsset(getContext().getAssets(), "welnolin_release.ttf"));
        } else if (mType == 13) {
            setTypeface(Typeface.createFromAsset(getContext().getAssets(), "welnolin_oil.ttf"));
        } else if (mType == 14) {
            setTypeface(Typeface.createFromAsset(getContext().getAssets(), "welnolin_fund.ttf"));
        } else if (mType == 15) {
            setTypeface(Typeface.createFromAsset(getContext().getAssets(), "welnolin_public.ttf"));
        } else {
            setTypeface(Typeface.createFromAsset(getContext().getAssets(), "welnolin_kline.ttf"));
        }
    }

    /**
     * Chains to the three-argument constructor, so views created in code also go through the
     * attribute read and get the fallback font.
     */
    public IconFontTextView(Context context) {
        this(context, null);
    }

    public IconFontTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IconFontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are read with the styleable array from StyleableIds. The TypedArray must be
        // recycled after the single read, as done below.
        TypedArray ta = context.obtainStyledAttributes(attrs, StyleableIds.IconFontTextView);
        int type = ta.getInt(StyleableIds.IconFontTextView_font_name, 0);
        setTypeFace(type);
        ta.recycle();
    }

}
