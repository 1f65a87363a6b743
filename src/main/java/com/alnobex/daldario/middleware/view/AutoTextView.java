/*
 * A TextView that shrinks its text size until the text fits the view width, and sizes itself from
 * the text when measured AT_MOST. The bounds come from XML attributes or defaults (16 and 6 passed
 * through dp2px, and 150 for the width). setText raises textChanged. The next onDraw then calls
 * fitTextSize with the view width, which lowers the size one pixel at a time, applies it and
 * clears the flag. onMeasure works from a separate paint fixed at the maximum size, with the width
 * capped at maxWidth.
 */
package com.alnobex.daldario.middleware.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import com.android.sdk.util.ToastUtil;
import com.alnobex.daldario.middleware.AppResources;

/**
 * TextView会根据TextView宽度大小自动适应字体大小
 * 通过setMAX_WIDTH()，设置该TextView的最大宽度
 * <p>
 */
public class AutoTextView extends TextView {
    private Typeface customTypeface;
    /**
     * Both sizes are pixel values after dp2px; measurePadding is extra width added to measurements
     * in the fitting loop and in onMeasure.
     */
    private int minSize, maxSize, measurePadding;//最小字体，最大字体
    /**
     * Upper bound in pixels on the width reported by onMeasure; fitTextSize uses the actual view
     * width instead.
     */
    private float maxWidth;
    /**
     * Fixed at maxSize with the default typeface, and used only by onMeasure.
     */
    private Paint paint;

    /**
     * Set by setText and cleared by fitTextSize, so the size is refitted only after the text
     * changes.
     */
    private boolean textChanged;

    public int getMAX_SIZE() {
        return maxSize;
    }

    public void setMAX_SIZE(int MAX_SIZE) {
        this.maxSize = MAX_SIZE;
    }

    /**
     * Takes pixels directly, unlike the attribute default, which is converted from dp.
     */
    public void setMAX_WIDTH(int MAX_WIDTH) {
        this.maxWidth = MAX_WIDTH;
    }

    public int getMIN_SIZE() {
        return minSize;
    }

    public void setMIN_SIZE(int MIN_SIZE) {
        this.minSize = MIN_SIZE;
    }

    public void setCustomTypeFace(Typeface typeface) {
        this.customTypeface = typeface;
    }

    public AutoTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, AppResources.styleable.CustomView);
            // The attribute values are read as plain numbers and converted by dp2px below.
            float sdMaxSize = ta.getFloat(AppResources.styleable.CustomView_sd_maxSize, 16);
            float sdMinSize = ta.getFloat(AppResources.styleable.CustomView_sd_minSize, 6);
            maxWidth = ta.getDimension(AppResources.styleable.CustomView_sd_maxWidth, ToastUtil.dp2px(context, 150));
            ta.recycle();
            maxSize = ToastUtil.dp2px(context, sdMaxSize);
            minSize = ToastUtil.dp2px(context, sdMinSize);
        } else {
            maxWidth = ToastUtil.dp2px(context, 150);
            maxSize = ToastUtil.dp2px(context, 16);
            minSize = ToastUtil.dp2px(context, 6);
        }
        measurePadding = ToastUtil.dp2px(context, 3);
        paint = new Paint();
        paint.setTextSize(maxSize);
    }

    public AutoTextView(Context context) {
        this(context, null);
    }

    /**
     * Starts at maxSize and lowers the size by one pixel while the text width is at least the
     * content width. After the first step, each measurement adds measurePadding. For example, with
     * a content width of 100 and text measuring 120 at maxSize, the loop stops at the first size
     * where width plus padding is under 100. Once a step takes the size below minSize, it is set
     * back to minSize and the loop ends, so at minSize the text can still be wider than the
     * content.
     */
    private void fitTextSize(String text, int maxWidth) {
        // getWidth is 0 before layout; then nothing changes and textChanged stays set for the next
        // draw.
        if (maxWidth > 0) {
            Paint paint = new Paint();
            if (customTypeface != null) {
                paint.setTypeface(customTypeface);
            }
            paint.setTextSize(maxSize);//设置最大像素
            int maxWidthNoPadding = maxWidth - getPaddingLeft() - getPaddingRight();//内容宽度
            float textWidth = paint.measureText(text);//文字宽度
            float textSize = maxSize;
            while (textWidth >= maxWidthNoPadding) {
                if (textSize < minSize) {
                    textSize = minSize;
                    break;
                }
                textSize = textSize - 1;
                paint.setTextSize(textSize);
                textWidth = paint.measureText(text) + measurePadding;
            }
            // Cleared before setTextSize so that the redraw it causes does not fit again.
            textChanged = false;
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Marks the size as stale; the refit waits for onDraw, when the width is known.
        textChanged = true;
        super.setText(text, type);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // This draw still uses the old size; the size fitted below shows on a later draw.
        super.onDraw(canvas);
        if (textChanged) {
            fitTextSize(getText().toString(), getWidth());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);

        // Measured with the maxSize paint rather than the fitted size, so the measured width
        // allows for text at the largest size.
        int textWidth = (int) paint.measureText(getText().toString()) + measurePadding;

        int textHeight = (int) getTextHeight(getPaint());
        if (textWidth > maxWidth) {
            textWidth = (int) maxWidth;
        }
        // Only AT_MOST dimensions are replaced; when neither is AT_MOST, the size from
        // super.onMeasure stands.
        if (modeWidth == MeasureSpec.AT_MOST && modeHeight == MeasureSpec.AT_MOST) {
            setMeasuredDimension(textWidth, textHeight);
        } else if (modeWidth == MeasureSpec.AT_MOST) {
            setMeasuredDimension(textWidth, sizeHeight);
        } else if (modeHeight == MeasureSpec.AT_MOST) {
            setMeasuredDimension(sizeWidth, textHeight);
        }
    }

    private float getTextHeight(Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        return fm.bottom - fm.top;
    }
}
