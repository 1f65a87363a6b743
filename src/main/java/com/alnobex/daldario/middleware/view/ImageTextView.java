/*
 * A TextView that draws a bitmap icon, vertically centred, directly left of a strip at the right
 * edge as wide as the measured text.
 */
package com.alnobex.daldario.middleware.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.TextView;

public class ImageTextView extends TextView {
    /**
     * 0 means not yet measured; once nonzero, it is kept even if the text changes later.
     */
    float textWidth;
    private Bitmap icon;
    private Rect iconBounds;

    public ImageTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(textWidth==0) {
            textWidth = getPaint().measureText(getText().toString());
        }
        if(iconBounds == null) {
            iconBounds=new Rect();
        }
        if (icon != null) {
            // Example: a view 300 wide, text 100 wide and an icon 40 wide put the icon from x 160
            // to 200.
            iconBounds.left = (int) (getWidth() - textWidth - icon.getWidth());
            iconBounds.top = (getHeight() - icon.getHeight()) / 2;
            iconBounds.right = (int) (getWidth() - textWidth);
            iconBounds.bottom = (getHeight() + icon.getHeight()) / 2;
            //设置图片画出位置的矩形区域
            canvas.drawBitmap(icon, null, iconBounds, null);
        }
    }
}
