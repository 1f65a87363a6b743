/*
 * Fills an upward-pointing triangle over the whole view, with its apex at the top centre, in a
 * color read from the TriangleView attributes, with a default color resource when the attribute is
 * absent.
 */
package com.veltarel.oilwdiget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import app.ids.ColorRes2;
import res.Styleables;

import xt.ColorUtil;

public class UpTriangleView extends View {

    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);


    public UpTriangleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleables.TriangleView);
        int bgColorId = typedArray.getResourceId(Styleables.TriangleView_triangle_bg, ColorRes2.sk_bg_color);
        // Resolved through ColorUtil once, at construction.
        paint.setColor(ColorUtil.getColor(getContext(), bgColorId));
        typedArray.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //获取View的宽高
        int width = getWidth();
        int height = getHeight();

        // A new Path is allocated on every draw.
        Path path = new Path();
        path.moveTo(0, height);
        path.lineTo(width / 2, 0);
        path.lineTo(width, height);

        path.close();
        canvas.drawPath(path, paint);
    }
}
