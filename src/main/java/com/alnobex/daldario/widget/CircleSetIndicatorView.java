/*
 * Draws a filled, anti-aliased circle in the color given to setColor, centered in the view with a
 * radius of half the view's width. Nothing is drawn while the stored color is 0.
 */
package com.alnobex.daldario.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class CircleSetIndicatorView extends View {

    private Paint paint;
    /**
     * Stays 0 until setColor is called. onDraw treats 0 as "draw nothing", so passing 0, which is
     * fully transparent black, also leaves the view blank.
     */
    private int indicatorColor;

    public CircleSetIndicatorView(Context context) {
        super(context);
        initPaint();
    }

    public CircleSetIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();

    }

    public CircleSetIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    private void initPaint() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }


    /**
     * Uses postInvalidate, so this can be called from a non-UI thread. The new color appears on
     * the next draw pass.
     */
    public void setColor(int color) {
        this.indicatorColor = color;
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (indicatorColor == 0) {
            return;
        }
        paint.setColor(indicatorColor);
        // Integer halves of the width and height give the center, and half the width gives the
        // radius. A 25 px wide view has center x 12 and radius 12. If the view is wider than it is
        // tall, the circle is clipped at the top and bottom.
        canvas.drawCircle(getWidth()/2, getHeight()/2, getWidth()/2, paint);
    }
}
