/*
 * Holds an anti-aliased Paint whose stroke width follows the view's height, and records the
 * current width and height on each size change.
 */
package org.ellalix.widget;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * 自定义实线分割线
 */
public class GKDSolidLine extends View {

    public int width, height;
    public Paint paint;

    public GKDSolidLine(Context context) {
        this(context, null);
    }

    public GKDSolidLine(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GKDSolidLine(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    public final void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
        // For a view 2 px high the stroke becomes 2 px; width, height and stroke stay 0 until the
        // first size change.
        paint.setStrokeWidth(height); // 设置画笔宽度为控件高度
    }

}
