package org.ellalix.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

/**
 * 竖向虚线分割线: the dashed line of GkdDashLine drawn from top to bottom, as wide as the view.
 */
public class VerticalDashLineView extends GkdDashLine {

    public VerticalDashLineView(Context context) {
        this(context, null);
    }

    public VerticalDashLineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalDashLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onDraw(Canvas canvas) {
        paint.setColor(color);
        paint.setStrokeWidth(strokeWidth);
        path.reset();
        path.moveTo(strokeWidth / 2f, 0);
        path.lineTo(strokeWidth / 2f, lineLength);
        canvas.drawPath(path, paint);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        lineLength = h;
        strokeWidth = w;
    }
}
