/*
 * Rounds the corners of a FrameLayout's content, with a separate radius per corner taken from XML
 * attributes. Children draw into an offscreen layer, and a mask then removes everything outside a
 * rounded rectangle inset by the padding. The mask path is rebuilt whenever the size changes or
 * the view is invalidated. When clipEnabled is set, a clip also rounds the view's own drawing.
 */
package com.veltarel.datecomponent.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Region;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import res.StyleableRes;

public class RCFrameLayout extends FrameLayout {

    /**
     * Four x/y pairs in the order addRoundRect reads them: top-left, top-right, bottom-right,
     * bottom-left; each corner uses one value for both x and y.
     */
    public float[] radii = new float[8];
    public Path clipPath;
    public final RectF bounds;
    public Paint maskPaint;

    public Region clipRegion;

    public RCFrameLayout(@NonNull Context context) {
        this(context, null);
    }

    public RCFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RCFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Missing attributes default to 0, which gives square corners.
        TypedArray array = context.getTheme().obtainStyledAttributes(attrs, StyleableRes.RCFrameLayout, defStyle, 0);
        int rcLeftSpace = array.getDimensionPixelSize(StyleableRes.RCFrameLayout_rc_top_left, 0);
        int rcRightSpace = array.getDimensionPixelSize(StyleableRes.RCFrameLayout_rc_top_right, 0);
        int rcBottomRightSpace = array.getDimensionPixelSize(StyleableRes.RCFrameLayout_rc_bottom_right, 0);
        int rcBottomLeftSpace = array.getDimensionPixelSize(StyleableRes.RCFrameLayout_rc_bottom_left, 0);
        array.recycle();
        radii[0] = radii[1] = rcLeftSpace;
        radii[2] = radii[3] = rcRightSpace;
        radii[4] = radii[5] = rcBottomRightSpace;
        radii[6] = radii[7] = rcBottomLeftSpace;
        clipPath = new Path();
        bounds = new RectF();
        clipRegion = new Region();
        maskPaint = new Paint();
        maskPaint.setColor(Color.WHITE);
        maskPaint.setAntiAlias(true);

    }


    /**
     * Both branches leave only the pixels inside clipPath, so the path must be current when
     * dispatchDraw calls this. On newer versions the whole view rectangle minus the rounded path
     * is erased with DST_OUT. Because the path is inset by the padding, the padding band is
     * cleared too.
     */
    public final void drawMask(Canvas canvas) {
        maskPaint.setColor(Color.WHITE);
        maskPaint.setStyle(Paint.Style.FILL);
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
            // Android 8.1 and below keep only the rounded area
            maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
            canvas.drawPath(clipPath, maskPaint);
        } else {
            maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
            Path mask = new Path();
            int width = (int) bounds.width();
            int height = (int) bounds.height();
            mask.addRect(0, 0, width, height, Path.Direction.CW);
            mask.op(clipPath, Path.Op.DIFFERENCE);
            canvas.drawPath(mask, maskPaint);
        }
    }

    /**
     * Example: a 200x100 view with 8px padding gives a clip rectangle from (8,8) to (192,92),
     * rounded by the radii; clipRegion is set to the path area within that rectangle.
     */
    public final void updateClipPath() {
        int w = (int) bounds.width();
        int h = (int) bounds.height();
        RectF clipRectF = new RectF();
        clipRectF.left = getPaddingLeft();
        clipRectF.top = getPaddingTop();
        clipRectF.right = w - getPaddingRight();
        clipRectF.bottom = h - getPaddingBottom();
        clipPath.reset();
        clipPath.addRoundRect(clipRectF, radii, Path.Direction.CW);
        Region clip = new Region((int) clipRectF.left, (int) clipRectF.top, (int) clipRectF.right, (int) clipRectF.bottom);
        clipRegion.setPath(clipPath, clip);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The offscreen layer limits the transfer mode to what the children drew, leaving whatever
        // lies beneath this view untouched; restore then composites the masked layer back.
        canvas.saveLayer(bounds, null, Canvas.ALL_SAVE_FLAG);
        super.dispatchDraw(canvas);
        drawMask(canvas);
        canvas.restore();
    }

    /**
     * Off by default, so only the children are masked; when set, draw also clips the view's own
     * drawing, such as its background, to the rounded path.
     */
    public boolean clipEnabled = false;

    @Override
    public void draw(Canvas canvas) {
        if (clipEnabled) {
            canvas.save();
            canvas.clipPath(clipPath);
            super.draw(canvas);
            canvas.restore();
        } else {
            super.draw(canvas);
        }


    }

    @Override
    public void invalidate() {
        // The clip is rebuilt on every invalidate, so radius or padding changes take effect on the
        // next frame. The superclass constructor may call this before the fields are assigned.
        if (clipRegion != null) {
            updateClipPath();
        }
        super.invalidate();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // bounds has to be set before updateClipPath, which sizes both the path and the mask from
        // it.
        bounds.set(0, 0, w, h);
        updateClipPath();
    }

    /**
     * Sets all four corners to one radius, and the invalidate rebuilds the path with it.
     */
    public void setRadius(int radius) {
        for (int i = 0; i < radii.length; i++) {
            radii[i] = radius;
        }
        invalidate();
    }

}
