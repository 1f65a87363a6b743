/*
 * Draws a horizontal dashed line across the view, with 4 dp dashes and 4 dp gaps, as thick as the
 * view is tall. The paint and dash effect are built once in the constructor; onSizeChanged
 * supplies the length and thickness, and setBackground supplies the colour that onDraw puts on the
 * paint each time it draws.
 */
package org.ellalix.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

/**
 * 自定义虚线分割线
 */
public class GkdDashLine extends View {
    public Paint paint;
    public int strokeWidth;
    public Path path;
    public int lineLength;
    public int color;

    public GkdDashLine(Context context) {
        this(context, null);
    }

    public GkdDashLine(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GkdDashLine(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);


        int rectLength = dpToPx(context, 4);
        int spacLength = dpToPx(context, 4);
        DashPathEffect effect = new DashPathEffect(new float[]{rectLength, spacLength}, 0);
        paint.setPathEffect(effect);
        path = new Path();
    }


    /**
     * Converts dp to whole pixels as value × densityDpi / 160, truncated: at 480 dpi, 4 dp gives
     * 12 px. A null context gives 0.
     */
    public int dpToPx(Context mContent, float value) {
        if (mContent == null) {
            return 0;
        }
        float m = mContent.getResources().getDisplayMetrics().densityDpi;
        float d = m / 160f;
        return (int) (value * d);
    }


    @Override
    public void onDraw(Canvas canvas) {
        paint.setColor(color);
        paint.setStrokeWidth(strokeWidth);
        path.reset();

        // The path runs along half the stroke width, so a stroke the height of the view fills the
        // view without being clipped.
        path.moveTo(0, strokeWidth / 2f);
        path.lineTo(lineLength, strokeWidth / 2f);

        canvas.drawPath(path, paint);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        lineLength = w;
        strokeWidth = h;
    }

    @Override
    public void setBackground(Drawable background) {
        // Only a ColorDrawable counts, and only for its colour; the drawable is not passed to
        // super, so no background is painted. A call from the View constructor for an XML
        // background comes before paint exists: the colour is still kept and invalidate is
        // skipped.
        if (background instanceof ColorDrawable) {
            this.color = ((ColorDrawable) background).getColor();
            if (paint != null) {
                invalidate();
            }
        }
    }
}
