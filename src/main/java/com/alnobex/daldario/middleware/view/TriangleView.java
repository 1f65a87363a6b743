package com.alnobex.daldario.middleware.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.alnobex.daldario.middleware.R;

/**
 * Fills an upward isosceles triangle over the whole view: base along the bottom, apex at the top
 * centre.
 */
public class TriangleView extends View {
    private Paint paint;
    public TriangleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Only this constructor exists, so the view can be created only from XML. The TypedArray
        // is recycled once the colour is read.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TriangleView);
        int bgColor = ta.getColor(R.styleable.TriangleView_triangle_bg,getResources().getColor(R.color.line_color));
        ta.recycle();
        paint.setColor(bgColor);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        Path path = new Path();
        path.moveTo(0, height);// 此点为多边形的起点
        // Integer division, so for odd widths the apex is half a pixel left of centre.
        path.lineTo(width / 2, 0);
        path.lineTo(width, height);
        path.close(); // 使这些点构成封闭的多边形
        canvas.drawPath(path, paint);
    }
}
