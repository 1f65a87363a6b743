/*
 * Shrinks its text so that one line fits a fixed width. setText passes the new text and the max
 * width to fitTextToWidth before the superclass stores the text. The fit measures the text with a
 * scratch Paint at maxSizePx, using the custom typeface if one is set, and steps the size down one
 * pixel at a time. The two sizes come from dp attributes converted to pixels at construction, or
 * from the setters.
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

public class AutoMaxTextView extends TextView {
    /**
     * Target width in pixels that setText fits against; while it is 0, no fitting takes place.
     */
    public int max;
    // Minimum text size for this text view
    public int minSizePx;
    public int maxSizePx;
    public CharSequence text;
    public boolean needsResize;

    public Typeface customTypeface;
    public AutoMaxTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AutoMaxTextView);

        // Both attributes are read as plain dp floats, defaulting to 16 and 6, and are then
        // converted to pixels.
        float maxDps = a.getFloat(R.styleable.AutoMaxTextView_tr_maxSize, 16);
        float minDps = a.getFloat(R.styleable.AutoMaxTextView_tr_minSize, 6);

        maxSizePx = dpToPx(context, maxDps);
        minSizePx = dpToPx(context, minDps);

        a.recycle();

    }
    /**
     * Without attributes, maxSizePx and minSizePx stay 0 until setMAX_SIZE and setMIN_SIZE are
     * called.
     */
    public AutoMaxTextView(Context context) {
        super(context);
    }
    public int dpToPx(Context context, float dp) {
        if (context == null) {
            return 0;
        }
        // Scales by densityDpi over 160 and truncates the result, so 16 dp at 480 dpi gives 48 px.
        return (int) (dp * (context.getResources().getDisplayMetrics().densityDpi / 160f));
    }
    public int getMAX_SIZE() {
        return maxSizePx;
    }

    public int getMIN_SIZE() {
        return minSizePx;
    }

    public int getMax() {
        return max;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

    }

    public final void fitTextToWidth(String text, int panelWidth){
        if(panelWidth > 0){
            Paint testPaint = new Paint();
            if (customTypeface != null) {
                testPaint.setTypeface(customTypeface);
            }
            testPaint.setTextSize(maxSizePx);

            // Only the content area counts: with a width of 200 and 10 px of padding on each side,
            // the text must fit in 180.
            panelWidth = panelWidth - this.getPaddingLeft() - this.getPaddingRight();
            float testWidth = testPaint.measureText(text);
            float textSize = maxSizePx;
            while (testWidth > panelWidth) {
                // The check runs before each decrement, so the size can fall one pixel below
                // minSizePx before the next pass clamps it back.
                if (textSize < minSizePx) {
                    textSize = minSizePx;
                    break;
                }
                testPaint.setTextSize(--textSize);
                // Every width after the first measurement includes 2 extra pixels of margin.
                testWidth = testPaint.measureText(text) + 2;
            }
            needsResize = false;
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        needsResize = true;
        this.text = text;
        if (max != 0 && text != null) {

            // Fitting runs before super.setText, so the new size is already set when the text is
            // stored.
            fitTextToWidth(text.toString(), max);

        }
        super.setText(text, type);
    }

    public void setCustomTypeFace(Typeface typeface) {
        customTypeface = typeface;
    }

    public void setMAX_SIZE(int MAX_SIZE) {
        this.maxSizePx = MAX_SIZE;
    }

    public void setMIN_SIZE(int MIN_SIZE) {
        this.minSizePx = MIN_SIZE;
    }

    public void setMax(int max) {
        this.max = max;
    }
}
