/*
 * Fits single-line text to its width and also sizes the view itself in AT_MOST measure modes.
 * onMeasure reports the text width measured at maxSize plus extraPadding, capped at maxWidth,
 * together with the font height. setText flags needsResize, and the next onDraw shrinks the text
 * size through fitTextToWidth against the laid-out width. The shrink loop steps down from maxSize
 * one pixel at a time and stops at minSize.
 */
package org.ellalix.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * 自动适应宽度的TextView
 */
@Deprecated
public class AutoTextView extends TextView {
  /**
   * Its text size is set once in the constructor from maxSize and uses the default typeface; only
   * onMeasure reads it.
   */
  public Paint paint;
  public boolean needsResize;

  //测量文字宽度时额外加上的padding
  public int extraPadding;
  public Typeface customTypeface;
  //Text最大宽度
  public float maxWidth;
  //Text最小字号
  public int minSize;
  //Text初始字号（或者是最大字号）
  public int maxSize;

  public AutoTextView(Context context) {
    this(context, null);
  }

  public AutoTextView(Context context, AttributeSet attrs) {
    super(context, attrs);

    // With null attrs, maxSize, minSize and maxWidth stay 0 until the setters are called.
    if (null != attrs) {
      TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AutoTextView);

      float maxDps = a.getFloat(R.styleable.AutoTextView_sd_maxSize, 16);
      float minDps = a.getFloat(R.styleable.AutoTextView_sd_minSize, 6);
      // The default of 150 dp is converted by dpToPx; a value given in XML comes back already in
      // pixels.
      maxWidth = a.getDimension(R.styleable.AutoTextView_sd_maxWidth, dpToPx(context, 150));//文本最大宽度

      a.recycle();

      maxSize = dpToPx(context, maxDps);
      minSize = dpToPx(context, minDps);
    }

    // Three dp of slack added to width measurements, for example 9 px at 480 dpi.
    extraPadding = dpToPx(context, 3);

    paint = new Paint();
    paint.setTextSize(maxSize);
  }

  public static int dpToPx(Context context, float dp) {
    if (context == null) {
      return 0;
    }
    return (int) (dp * (context.getResources().getDisplayMetrics().densityDpi / 160f));
  }

  public final float getTextHeight(Paint paint) {
    Paint.FontMetrics fm = paint.getFontMetrics();
    // Uses bottom minus top, which is the font's full extent rather than ascent plus descent.
    return fm.bottom - fm.top;
  }

  public final void fitTextToWidth(String text, int panelWidth) {
    if (panelWidth > 0) {
      Paint testPaint = new Paint();
      if (customTypeface != null) {
        testPaint.setTypeface(customTypeface);
      }
      testPaint.setTextSize(maxSize);

      panelWidth = panelWidth - this.getPaddingLeft() - this.getPaddingRight();
      float testWidth = testPaint.measureText(text);
      float textSize = maxSize;
      // Because the test is >=, text that exactly fills the width is still shrunk one step.
      while (testWidth >= panelWidth) {
        if (textSize < minSize) {
          textSize = minSize;
          break;
        }
        testPaint.setTextSize(--textSize);
        // Later measurements add extraPadding; the first one, taken at maxSize, does not.
        testWidth = testPaint.measureText(text) + extraPadding;
      }
      needsResize = false;
      setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }
  }

  @Override public void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    // Fitting happens after this draw, and setTextSize then brings a new layout and draw at the
    // new size. Clearing needsResize stops this from repeating until the next setText.
    if (needsResize) {
      String log = getText().toString();
      fitTextToWidth(log, getWidth());
    }
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    int widthSize = MeasureSpec.getSize(widthMeasureSpec);
    int widthMode = MeasureSpec.getMode(widthMeasureSpec);
    int heightSize = MeasureSpec.getSize(heightMeasureSpec);
    int heightMode = MeasureSpec.getMode(heightMeasureSpec);

    // For example, a text 120 px wide at maxSize plus an extraPadding of 9 gives 129, which is
    // kept because it is below a maxWidth of 450.
    int realWidth = (int) paint.measureText(getText().toString()) + extraPadding;
    int realHeight = (int) getTextHeight(getPaint());
    if (realWidth > maxWidth) {
      realWidth = (int) (maxWidth);
    }

    // Only AT_MOST dimensions are replaced; when neither dimension is AT_MOST, the result of
    // super.onMeasure stands.
    if (widthMode == MeasureSpec.AT_MOST && heightMode == MeasureSpec.AT_MOST) {
      setMeasuredDimension(realWidth, realHeight);
    } else if (widthMode == MeasureSpec.AT_MOST) {
      setMeasuredDimension(realWidth, heightSize);
    } else if (heightMode == MeasureSpec.AT_MOST) {
      setMeasuredDimension(widthSize, realHeight);
    }
  }

  @Override public void setText(CharSequence text, TextView.BufferType type) {
    needsResize = true;
    super.setText(text, type);
  }

  public int getMAX_SIZE() {
    return maxSize;
  }

  public int getMIN_SIZE() {
    return minSize;
  }

  public void setCustomTypeFace(Typeface typeface) {
    customTypeface = typeface;
  }

  public void setMAX_SIZE(int MAX_SIZE) {
    this.maxSize = MAX_SIZE;
  }

  public void setMAX_WIDTH(int maxWidth) {
    this.maxWidth = maxWidth;
  }

  public void setMIN_SIZE(int MIN_SIZE) {
    this.minSize = MIN_SIZE;
  }
}
