/*
 * A ConstraintLayout that paints its own background before its children: a rounded rectangle with
 * a soft shadow, and a small triangle at the top whose tip sits at arrowX. Sizes derive from a 2dp
 * unit, and the colour comes from the skin resources at construction. onSizeChanged supplies the
 * width and height that dispatchDraw needs, so neither the background nor the children are drawn
 * before the first size change.
 */
package com.alnobex.daldario.middleware.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.AttributeSet;

import com.android.sdk.util.ToastUtil;
import com.alnobex.daldario.middleware.AppResources;
import skin.support.content.res.SkinCompatResources;

/**
 * 带阴影的圆角背景和顶部小三角的菜单布局
 */
public class MenuBackLayout extends ConstraintLayout {
    /**
     * Copied in onSizeChanged; a width of 0 means no size has arrived yet.
     */
    int width,height;
    private int unit,bgColor;
    private int arrowX, arrowHeight;
    private float shadowRadius;

    private Paint paint;
    private RectF rect;

    public MenuBackLayout(Context context) {
        super(context);
        init(context);
    }

    public MenuBackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    void init(Context context) {
        unit = ToastUtil.dp2px(context, 2);
        // Tip at 85 units (170dp) from the left; the triangle is 3 units (6dp) tall.
        arrowX = 85 * unit;
        arrowHeight = 3 * unit;
        shadowRadius=ToastUtil.dp2px(context, 10);
        bgColor=SkinCompatResources.getInstance().getColor(AppResources.ColorRes.sk_card_bg);

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        // On many Android versions a shadow layer on shapes is drawn only with software rendering,
        // hence the layer type set below.
        paint.setShadowLayer(shadowRadius, 0, 0, Color.parseColor("#66000000"));
        paint.setColor(bgColor);
        rect = new RectF();
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    public void setBg_color(int bg_color) {
        this.bgColor = bg_color;
        paint.setColor(bg_color);
    }

    /**
     * Sets the arrow tip's x position in pixels; no padding changes and no redraw is requested.
     */
    public void setPaddingRight(int paddingRight) {
        this.arrowX = paddingRight;
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        if(width==0){
            return;
        }
        // The left and bottom edges are inset by shadowRadius to leave room for the blur there.
        rect.left = shadowRadius;
        rect.top = 0;
        rect.right = width;
        rect.bottom = height - shadowRadius;
        canvas.drawRoundRect(rect, 2 * unit, 2 * unit, paint);
        Path path = new Path();
        path.moveTo(arrowX, 0);
        // The base spans 0.9 times arrowHeight on each side of the tip. With a unit of 4px the tip
        // is at 340 and the base runs from 329.2 to 350.8 at y 12.
        path.lineTo(arrowX - arrowHeight * 0.9f, arrowHeight);
        path.lineTo(arrowX + arrowHeight * 0.9f, arrowHeight);
        canvas.drawPath(path, paint);
        // Children are drawn after the background, so they appear on top of it.
        super.dispatchDraw(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width=w;
        height=h;
    }
}
