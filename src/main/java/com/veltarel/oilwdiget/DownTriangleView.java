/*
 * Fills a downward-pointing triangle that spans the view's full width and height, in a color read
 * from the TriangleView attributes, with a default color resource when the attribute is absent.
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
import androidx.core.content.ContextCompat;

import app.ids.ColorRes2;
import res.Styleables;

public class DownTriangleView extends View {

    /**
     * Reused across draws and reset before each rebuild, so old outlines do not pile up.
     */
    public final Path path = new Path();
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DownTriangleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleables.TriangleView);
        int bgColorId = typedArray.getResourceId(Styleables.TriangleView_triangle_bg, ColorRes2.sk_bg_color);
        paint.setColor(ContextCompat.getColor(context, bgColorId));

        typedArray.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();

        path.reset();
        path.moveTo(0, 0);
        // The apex sits at the bottom centre; integer division puts it at x 12 for a width of 25.
        path.lineTo(width / 2, height);
        path.lineTo(width, 0);
        path.close();
        canvas.drawPath(path, paint);
    }
}
