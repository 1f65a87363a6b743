/*
 * Draws its drawable rotated by an angle that animates toward the target passed to setDegree.
 * setDegree records the start angle, start time, direction and end time. onDraw then derives the
 * current angle from the elapsed time at 180 degrees per second, calling invalidate() until the
 * end time passes, when it snaps to the target. Angles are normalized into 0 to 359 and the
 * shorter way round is taken.
 */
package com.welnolin.camera.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

/**
 * 一个可以旋转的ImageView
 */
public class RotateImageView extends ImageView {

    /**
     * Animation state shared by setDegree and onDraw; all angles are in degrees.
     */
    public int currentDegree = 0, startDegree = 0, targetDegree = 0 ;
    public boolean clockwise = false ;
    public long startTime = 0, endTime = 0 ;

    public RotateImageView(Context context, AttributeSet attrs) {
        super(context, attrs) ;
    }

    @Override
    public void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable() ;
        if (null == drawable) return ;

        Rect bounds = drawable.getBounds() ;
        int w = bounds.right - bounds.left ;
        int h = bounds.bottom - bounds.top ;
        if ( 0 == w || 0 == h ) return;

        if ( currentDegree != targetDegree ) {
            long time = AnimationUtils.currentAnimationTimeMillis();

            if ( time < endTime ) {
                // Elapsed milliseconds; for example, 500 ms gives 500 * 180 / 1000 = 90 degrees of
                // turn from startDegree.
                int counterDegree = (int)(time - startTime) ;

                if ( !clockwise ) {
                    counterDegree = -counterDegree ;
                }

                currentDegree = (startDegree + counterDegree * 180 / 1000) ;

                if ( currentDegree >= 0 ) {
                    currentDegree = currentDegree % 360;
                } else {
                    // Java's % keeps the dividend's sign, so -90 % 360 is -90, and adding 360
                    // gives 270.
                    currentDegree = currentDegree % 360 + 360;
                }

                invalidate();
            } else {
                currentDegree = targetDegree;
            }
        }

        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();
        int paddingRight = getPaddingRight();
        int paddingBottom = getPaddingBottom();

        final int vwidth = getWidth() - paddingLeft - paddingRight;
        final int vheight = getHeight() - paddingTop - paddingBottom;

        final int count = canvas.getSaveCount();

        // Moves the origin to the centre of the padded content area, and the second translate
        // centres the drawable on it.
        canvas.translate(paddingLeft + vwidth / 2, paddingTop + vheight / 2);
        // The rotation is negated, so a growing angle turns the image counterclockwise on screen.
        canvas.rotate(-currentDegree);
        canvas.translate(-w/2, -h/2);

        drawable.draw(canvas) ;
        canvas.restoreToCount(count);
    }

    public void setDegree(int degree) {
        if ( degree >= 0 ) {
            degree = degree % 360 ;
        } else {
            degree = degree % 360 + 360 ;
        }

        // Setting the same target again does not restart the animation.
        if ( degree == targetDegree ) return ;

        targetDegree = degree ;
        startDegree = currentDegree ;
        startTime = AnimationUtils.currentAnimationTimeMillis();

        // The difference is brought into -180 to 180 to take the short way; for example, current
        // 350 and target 10 give -340, then 20, so the angle increases by 20 and endTime is start
        // + 111 ms.
        int diff = targetDegree - currentDegree ;
        if ( diff < 0 ) diff += 360 ;
        if ( diff > 180 ) diff -= 360 ;

        // A difference of exactly 180 counts as increasing.
        clockwise = ( diff >= 0 ) ;

        diff = Math.abs(diff) ;

        endTime = startTime + diff * 1000 / 180 ;
        invalidate() ;
    }
}
