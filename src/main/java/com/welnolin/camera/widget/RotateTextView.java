/*
 * Draws its text turned a quarter turn, in a direction chosen by reverse, which comes from the
 * reverse XML attribute and defaults to true. onMeasure swaps the width and height specs before
 * measuring and swaps the results afterwards, so the text is laid out as if upright while the view
 * takes the turned size.
 */
package com.welnolin.camera.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

import res.Styleables;

public class RotateTextView extends TextView {
    public boolean reverse = true ;

    public RotateTextView(Context context, AttributeSet attrs) {
        super(context, attrs) ;

        TypedArray attributes = context.obtainStyledAttributes(attrs, Styleables.RotateTextView) ;

        reverse = attributes.getBoolean(Styleables.RotateTextView_reverse, true);

        attributes.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {
        TextPaint textPaint = getPaint();
        textPaint.setColor(getCurrentTextColor());
        textPaint.drawableState = getDrawableState();

        canvas.save();

        if ( reverse ) {
            // Moves the origin to the right edge, then rotates 90 degrees, so the text runs from
            // top to bottom.
            canvas.translate(getWidth(), 0);
            canvas.rotate(90);
        } else {
            // Moves the origin to the bottom-left corner, then rotates -90 degrees, so the text
            // runs from bottom to top.
            canvas.translate(0, getHeight());
            canvas.rotate(-90);
        }

        // Padding is applied after rotating, so it is measured in the text's own frame.
        canvas.translate(getCompoundPaddingLeft(), getExtendedPaddingTop());

        getLayout().draw(canvas);
        canvas.restore();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Specs are passed swapped, so the text is measured with the view's height as its width.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);

        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }
}
