/*
 * Draws the background of a bottom bar whose height switches between a collapsed 46dp and a 52dp
 * trade mode. setShowTrade picks the height and requests layout. onMeasure keeps the width from
 * the spec but forces that height, and onDraw fills shapes using the stored width and height. In
 * trade mode it paints a slanted left tab in the main color and a lowered, slanted right shape in
 * the title bar color; otherwise it paints one full rectangle in the title bar color.
 */
package com.alnobex.daldario.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.AttributeSet;

import com.android.sdk.util.ToastUtil;
import com.alnobex.daldario.middleware.AppResources;

import skin.support.content.res.SkinCompatResources;

public class QuoteBottomTradeLayout extends ConstraintLayout {

    int width;
    int height;
    int tradeHeight;
    int collapsedHeight;
    int strokeWidth;
    Paint paint;
    /**
     * Both paths are reused across draws and reset before each rebuild.
     */
    Path leftPath = new Path();
    Path rightPath = new Path();
    public boolean showTrade = false;

    public QuoteBottomTradeLayout(Context context) {
        super(context);
        initLayout(context);
    }

    public QuoteBottomTradeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout(context);
    }

    public QuoteBottomTradeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout(context);
    }

    private void initLayout(Context context) {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        setBackgroundColor(context.getResources().getColor(AppResources.ModuleColorRes.sk_card_bg));
        strokeWidth = ToastUtil.dip2px(context, 2);
        tradeHeight = ToastUtil.dip2px(context, 52);
        collapsedHeight = ToastUtil.dip2px(context, 46);
        // The bar starts collapsed, which matches showTrade being false.
        height = collapsedHeight;
    }

    public void setShowTrade(boolean showTrade) {
        this.showTrade = showTrade;
        if (showTrade) {
            height = tradeHeight;
        } else {
            height = collapsedHeight;
        }
        // requestLayout makes onMeasure apply the new height, and postInvalidate redraws the
        // shapes for the new mode.
        requestLayout();
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (showTrade) {
            // left tab with a slanted edge drawn in the main color, right part lowered and slanted
            double theta = 0.11538461538461539d;
            double mR = 0.5384615384615384;
            int strokeOffset = 3;
            double wVal = strokeWidth*2.5f;
            int mLAdjust = strokeWidth*26;
            // The left tab's top edge stops short of the middle and its bottom edge reaches
            // further right, which produces the slant. Both offsets scale with the 2dp stroke
            // width.
            float mLView = (float) (width/2-wVal-mLAdjust*theta*mR);
            float mLLine = (float) (mLView+mLAdjust*mR);

            leftPath.reset();
            leftPath.moveTo(0,0);
            leftPath.lineTo(mLView,0);
            leftPath.lineTo(mLLine, this.height);
            leftPath.lineTo(0, this.height);

            rightPath.reset();
            // The right shape begins three stroke widths (6dp) below the top, so its top edge sits
            // lower than the left tab. It runs leftward to the midpoint, then slants down.
            rightPath.moveTo(width,strokeWidth*strokeOffset);
            rightPath.lineTo(width/2,strokeWidth*strokeOffset);
            rightPath.lineTo((float) (width/2+strokeWidth*23*mR),this.height);
            rightPath.lineTo(width, this.height);
            paint.setColor(SkinCompatResources.getInstance().getColor(AppResources.ModuleColorRes.main_color));
            canvas.drawPath(leftPath, paint);
        } else {
            rightPath.reset();
            rightPath.moveTo(0,0);
            rightPath.lineTo(0,this.height);
            rightPath.lineTo(width, this.height);
            rightPath.lineTo(width, 0);
        }
        // Both branches end by filling rightPath in the title bar color. In trade mode this
        // happens after the left tab has been drawn.
        paint.setColor(SkinCompatResources.getInstance().getColor(AppResources.ModuleColorRes.sk_title_bar));
        canvas.drawPath(rightPath, paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The width comes from the spec size in every mode, so under an AT_MOST spec the bar takes
        // the full available width.
        width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, height);
    }
}
