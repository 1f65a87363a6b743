/*
 * Applies a font from the app's assets, named by the icon_font_name attribute, to a text view.
 */
package org.ellalix.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;

import androidx.appcompat.widget.AppCompatTextView;

public class IconFontCommonTextView extends AppCompatTextView {

    public String fontName = "";

    public IconFontCommonTextView(Context context) {
        this(context, null);
    }

    public IconFontCommonTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IconFontCommonTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.IconFontCommonTextView);
        // Null when the attribute is absent. getFontName then returns null.
        fontName = typedArray.getString(R.styleable.IconFontCommonTextView_icon_font_name);
        setTypeFace(fontName);
        typedArray.recycle();
    }

    public void setTypeFace(String fontName) {
        if (TextUtils.isEmpty(fontName))
            return;
        // A name without ".ttf" anywhere gets it appended, so "iconfont" loads "iconfont.ttf".
        // Only the parameter changes; the fontName field keeps the value read in the constructor.
        if (!fontName.contains(".ttf"))
            fontName = fontName + ".ttf";
        try {
            Typeface tf = Typeface.createFromAsset(getContext().getAssets(), fontName);
            setTypeface(tf);
        } catch (Exception e) {
            Log.w("IconFontCommonTextView", "Cannot load font asset " + fontName, e);
        }
    }

    public String getFontName() {
        String fn = fontName;
        if (fontName != null && !fontName.contains(".ttf"))
            fn = fontName + ".ttf";
        return fn;
    }

}
