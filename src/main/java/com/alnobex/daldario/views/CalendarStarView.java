/*
 * Draws a row of five stars, filling the first `level` of them with the skin's selected color and
 * the rest with a translucent grey. onSizeChanged sets the step between star centers, init sets
 * the two radii, and onDraw builds each star as a ten-point path on every pass.
 */
package com.alnobex.daldario.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.android.sdk.util.ToastUtil;
import com.alnobex.daldario.news.R;

import skin.support.content.res.SkinCompatResources;

/**
 * 用于展示五角星的自定义控件
 * 五角星分多级
 */

public class CalendarStarView extends FrameLayout{
    private int width;
    private int height;
    private float starInnerRadius, starOuterRadius;
    private int spacing, starStep;
    Paint paint;
    /**
     * The constructor overwrites this with the styled attribute, which falls back to 0, so every
     * constructor path replaces the 2.
     */
    private int level = 2;



    public CalendarStarView(Context context) {
        this(context, null);
    }

    public CalendarStarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CalendarStarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.m_news_StarView);
        level = a.getInt(R.styleable.m_news_StarView_m_news_level,0);

        setHorizontalScrollBarEnabled(false);
        a.recycle();

        init(context);
    }

    public void init(Context context) {
        // A non-null background lets this FrameLayout run onDraw, which a ViewGroup otherwise
        // skips.
        setBackgroundColor(Color.TRANSPARENT);

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        spacing = ToastUtil.dip2px(context,2f);
        //formula: 2 * R * sin(PI/2 + PI/5) = W  外接圆半径
        starOuterRadius = ToastUtil.dip2px(context,3f);
        //formula: r * tan(PI/10) + R * cos(PI/2 + PI/5) = ( 2 * R * sin(PI/2 + PI/5) ) / 2  内接圆半径
        starInnerRadius = (float) (Math.sin(0.6283185307179586) / Math.tan(0.3141592653589793) + Math.cos(0.6283185307179586)) * starOuterRadius;
        // The bracketed factor is about 2.618 (0.588 / 0.325 + 0.809), so after the 0.8 scale
        // starInnerRadius is about 2.09 times starOuterRadius, roughly 6.3 dp.
        starInnerRadius = starInnerRadius * 0.8f;

    }

    /**
     * Values of 5 or more fill every star, and 0 or less fill none.
     */
    public void setLevel(int level){
        this.level = level;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < 5; i++) {
            boolean choice = i<level ? true : false;
            // Centers sit at 1/6 to 5/6 of the width, e.g. width 120 px gives x = 20, 40, 60, 80,
            // 100; before onSizeChanged starStep is 0.
            drawStar(canvas, getStarColor(choice), starStep * (i+1), height/2, starInnerRadius, starOuterRadius, paint);
        }
    }

    int getStarColor(boolean isFilled) {
        if (isFilled) {
            return SkinCompatResources.getInstance().getColor(R.color.sk_tabscroll_select);
        } else {
            // Alpha 102 of 255 is 40 percent opacity.
            return Color.argb(102,163,175,199);
        }
    }

    private void drawStar(Canvas canvas, int color, float cx, float cy, float rInside, float rOutside, Paint paint) {
        Path path = new Path();
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        boolean out = true;
        // 十个顶点，内外半径交替
        for (double i = -Math.PI/2, index = 0; index < 10; i += 0.62831855f, index++) {
            // Angles advance by PI/5 from straight up, so ten steps close the circle; even
            // vertices, the top one first, use starInnerRadius, the larger radius, and form the
            // tips.
            float r = out ? rInside : rOutside;
            out = !out;
            if (index == 0) {
                path.moveTo((float) (Math.cos(i) * r) + cx, (float) (Math.sin(i) * r) + cy);
            } else {
                path.lineTo((float) (Math.cos(i) * r) + cx, (float) (Math.sin(i) * r) + cy);
            }
        }
        canvas.drawPath(path, paint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        this.width = w;
        this.height = h;
        // Six steps leave one step of margin on each side.
        starStep = this.width / 6 ;
    }
}
