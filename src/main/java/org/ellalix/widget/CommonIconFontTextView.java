/*
 * Text view that applies a typeface loaded from an asset path given in XML, for showing icon-font
 * glyphs. The one- and two-argument constructors chain to the three-argument one with a
 * defStyleAttr of 0.
 */
package org.ellalix.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 通用iconfont显示控件
 */
public class CommonIconFontTextView extends AppCompatTextView {

  public CommonIconFontTextView(Context context) {
    this(context, null);
  }

  public CommonIconFontTextView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CommonIconFontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonIconFontTextView);
    String fontFamily = typedArray.getString(R.styleable.CommonIconFontTextView_common_font_name);
    // Without the attribute, the inherited typeface is kept.
    if (fontFamily != null) {
      Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), fontFamily);
      setTypeface(typeface);
    }
    typedArray.recycle();
  }
}
