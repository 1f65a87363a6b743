/*
 * Scales text down in proportion so it fits the view's width, never going above the size set at
 * construction or below minSize. setText and setCustomTypeFace set needsResize. The next onDraw
 * then calls resizeText before drawing, which resets the size to originalTextSize, measures the
 * text and applies a proportional size. The optional listener is notified after each resize pass
 * that runs on a laid-out view.
 */
package org.ellalix.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * 自动适应尺寸的TextView，设置setOnChangeSizedListener该控件尺寸可能会发生改变的监听
 */
public class AutomaticScalingTextView extends TextView {

  public Typeface customTypeface;

  public float originalTextSize;
  //Text最小字号
  public int minSize;
  /**
   * The last text passed to setText, used to skip repeated calls with equal content.
   */
  private CharSequence text;
  public boolean needsResize;

  public OnChangeSizedListener sizeChangedListener;

  @SuppressLint("CustomViewStyleable")
  public AutomaticScalingTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
    TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AutomaticScaling);
    String fontName = typedArray.getString(R.styleable.AutomaticScaling_as_font_name);

    // The attribute names a font file path inside the app's assets.
    if (!TextUtils.isEmpty(fontName)) {
      customTypeface = Typeface.createFromAsset(getContext().getAssets(), fontName);
    }

    float minSize = typedArray.getFloat(R.styleable.AutomaticScaling_as_minSize, 4);

    boolean isZoom = typedArray.getBoolean(R.styleable.AutomaticScaling_as_zoom, false);
    // as_zoom chooses the unit of as_minSize: sp, which follows the user's font scale, when true,
    // and dp otherwise.
    if (!isZoom) {
      this.minSize = dpToPx(context, minSize);
    } else {
      this.minSize = (int)spToPx(minSize);
    }

    // Captured after the superclass has applied the XML and style, so every resize starts from
    // this size.
    originalTextSize = getTextSize();
    typedArray.recycle();
  }

  public AutomaticScalingTextView(Context context) {
    super(context);
    originalTextSize = getTextSize();
  }

  public static float spToPx(float spValue) {
    // Uses the system display metrics rather than the context's metrics.
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue,
        Resources.getSystem().getDisplayMetrics());
  }

  public int dpToPx(Context context, float dp) {
    if (context == null) {
      return 0;
    }
    DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
    return  (int) (dp * (displayMetrics.densityDpi/ 160f));
  }

  public float getRealWidth(){
    Paint paint = getPaint();
    return paint.measureText(getText().toString());
  }

  public final void resizeText(String text) {
    int panelWidth = getWidth();

    if (panelWidth > 0) {
      needsResize = false;
      // Resetting first makes each pass scale from the original size, so text that has become
      // shorter can grow back.
      setTextSize(TypedValue.COMPLEX_UNIT_PX, originalTextSize);
      panelWidth = panelWidth - this.getPaddingLeft() - this.getPaddingRight();
      Paint paint = getPaint();

      if (customTypeface != null) {
        // While a custom typeface is set, the width is measured with the bold default typeface,
        // and the custom typeface is then put back on the paint.
        paint.setTypeface(Typeface.DEFAULT_BOLD);
      }
      float textSize;
      float testWidth = paint.measureText(text);
      if (customTypeface != null) {
        paint.setTypeface(customTypeface);
      }

      // For example, 300 px available and 400 px measured at an original 48 px gives 0.75, so the
      // size becomes 48 × 0.75 − 1 = 35. Empty text measures 0, which gives an infinite ratio, so
      // the original size is kept.
      float threadsHold = panelWidth / testWidth;//获取缩放比例
      if (threadsHold < 1) {
        textSize = (originalTextSize * threadsHold) - 1;
        if (textSize < minSize) {
          textSize = minSize;
        }
        setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
      }

      // Called whenever the width is positive, even if the size did not change.
      if (sizeChangedListener != null) {
        sizeChangedListener.onChangeSized();
      }
    }
  }

  @Override public void onDraw(Canvas canvas) {
    // Resizing before super.onDraw lets this frame draw at the new size.
    if (needsResize) {
      String log = getText().toString();
      resizeText(log);
    }
    super.onDraw(canvas);
  }

  public void setCustomTypeFace(Typeface typeface) {
    needsResize = true;
    customTypeface = typeface;
    setTypeface(customTypeface);
  }

  @Override public void setText(CharSequence text, TextView.BufferType type) {
    // Equal content returns early without setting needsResize.
    if (TextUtils.equals(text, this.text)) {
      return;
    } else {
      needsResize = true;
      super.setText(text, type);
      this.text = text;
    }
  }

  public void setMinSize(int minSize) {
    this.minSize = minSize;
  }

  /**
   * 设置文字尺寸改变的监听
   */
  public void setOnChangeSizedListener(OnChangeSizedListener sizedListener) {
    this.sizeChangedListener = sizedListener;
  }

  public interface OnChangeSizedListener {
    void onChangeSized();
  }

}
