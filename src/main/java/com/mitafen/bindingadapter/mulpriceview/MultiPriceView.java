/*
 * Draws a price string on a custom view, splitting it into three runs where the middle run uses
 * the larger main size, followed by a trend arrow. setFlag sets the trend and setData then splits
 * the price. That split sets the arrow, background and colour, and requests a redraw. On each
 * draw, fitTextToWidth shrinks both sizes together until the runs fit between the paddings. onDraw
 * then places them by gravity and, when a title is set, stacks the title above the price.
 * onSizeChanged and setData restore the maximum sizes so the next draw fits again.
 */
package com.mitafen.bindingadapter.mulpriceview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.android.sdk.util.ToastUtil;

import ht.FontLoader;

import app.ids.ColorRes2;
import res.DrawableRes;
import app.res4.StringRes;
import res.StyleableRes;

import com.android.sdk.util.Logger;

import xt.ColorUtil;

public class MultiPriceView extends View {
    public String price = "";
    public String integerPart = "";
    public String decimalPart = "";
    public String lastDigit = "";
    public int trend;
    public boolean hasMultiPart;
    public float mainTextSize;
    public float subTextSize;
    public Paint mainPaint;
    public Paint subPaint;
    public Paint arrowPaint;
    public Paint titlePaint;
    public float textX;
    public float textY;
    public float titleX;
    public float titleY;
    public String arrowSymbol = "";
    public Drawable riseBackground;
    public Drawable fallBackground;
    public boolean hasBackground = true;
    public Drawable currentBackground;
    public boolean hideArrow = false;
    public Drawable neutralBackground;
    public int viewWidth;
    public int viewHeight;
    public float mainTextHeight;
    public float subTextHeight;
    public float titleTextHeight;
    public int paddingLeft;
    public int paddingRight;
    public float mainMaxTextSize;
    public float subMaxTextSize;
    public int mainTextColor;
    public int subTextColor;
    public int titleColor;
    public int riseColor;
    public int fallColor;
    public String title;
    public int availableWidth;
    public float contentWidth = 0;
    public float smallPadding;
    public float largePadding;
    public float minMainTextSize;
    public float minSubTextSize;
    public int currentColor;
    public String upArrow = "";
    public String downArrow = "";

    public int gravity = 1;

    public MultiPriceView(Context context) {
        this(context, null);
    }

    public MultiPriceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiPriceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // With no attributes, hasBackground stays true, hideArrow false, gravity centred and both
        // paddings 0.
        if (attrs != null) {
            // Styled attributes are read only when inflated from XML; the code-only constructor
            // takes the same default max text sizes.
            TypedArray ta = context.obtainStyledAttributes(attrs, StyleableRes.MultiPriceView);
            hasBackground = ta.getBoolean(StyleableRes.MultiPriceView_mpv_hasBack, true);
            // The mpv_withArrow attribute is stored as hideArrow; true suppresses the arrow.
            hideArrow = ta.getBoolean(StyleableRes.MultiPriceView_mpv_withArrow, false);
            paddingLeft = (int) ta.getDimension(StyleableRes.MultiPriceView_mpv_paddingLeft, ToastUtil.dp2px(context, 2));
            paddingRight = (int) ta.getDimension(StyleableRes.MultiPriceView_mpv_paddingRight, ToastUtil.dp2px(context, 2));
            mainMaxTextSize = ta.getDimension(StyleableRes.MultiPriceView_mpv_mainMaxSize, ToastUtil.dp2px(context, 22));
            subMaxTextSize = ta.getDimension(StyleableRes.MultiPriceView_mpv_subMaxSize, ToastUtil.dp2px(context, 16));
            // Gravity 0 aligns left, 1 centres and 2 aligns right in onDraw; other values leave
            // textX unchanged.
            gravity = ta.getInt(StyleableRes.MultiPriceView_mpv_gravity, 1);
            ta.recycle();
        } else {
            mainMaxTextSize = ToastUtil.dp2px(context, 22);
            subMaxTextSize = ToastUtil.dp2px(context, 16);
        }

        // Must run after the max sizes are set, because initPaints seeds the current sizes from
        // them.
        initPaints(context);
    }

    /**
     * Uses bottom minus top, the font's full extent, which is taller than ascent plus descent
     * alone; the vertical layout in onDraw relies on this height.
     */
    public final float measureTextHeight(Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        return fm.bottom - fm.top;
    }

    /**
     * With isRiseRed true, a rise uses the red background and colour and a fall the green; false
     * swaps them. The text and title colours do not depend on the flag. New drawables reach the
     * view only at the next splitPrice.
     */
    public void applyColorScheme(boolean isRiseRed) {
        mainTextColor = ColorUtil.getColor(getContext(), ColorRes2.sk_white_text);
        subTextColor = ColorUtil.getColor(getContext(), ColorRes2.sk_white_text);
        titleColor = ColorUtil.getColor(getContext(), ColorRes2.sk_white_text_70);

        if (isRiseRed) {
            riseBackground = getResources().getDrawable(DrawableRes.m_quote_corner_bg_red_normal);
            fallBackground = getResources().getDrawable(DrawableRes.m_quote_corner_bg_green_normal);
            riseColor = ColorUtil.getColor(getContext(), ColorRes2.public_red_color);
            fallColor = ColorUtil.getColor(getContext(), ColorRes2.public_green_color);
        } else {
            fallBackground = getResources().getDrawable(DrawableRes.m_quote_corner_bg_red_normal);
            riseBackground = getResources().getDrawable(DrawableRes.m_quote_corner_bg_green_normal);
            fallColor = ColorUtil.getColor(getContext(), ColorRes2.public_red_color);
            riseColor = ColorUtil.getColor(getContext(), ColorRes2.public_green_color);
        }
        neutralBackground = getResources().getDrawable(DrawableRes.m_quote_corner_bg_gray);
    }

    public final void initPaints(Context context) {
        // Lower bounds for fitTextToWidth, which stops shrinking once either size drops below its
        // bound.
        minMainTextSize = ToastUtil.dp2px(getContext(), 6);
        minSubTextSize = ToastUtil.dp2px(getContext(), 4);
        mainTextSize = mainMaxTextSize;
        subTextSize = subMaxTextSize;
        float titleTextSize = ToastUtil.dp2px(getContext(), 12);
        applyColorScheme(true);

        // The arrow uses its own typeface and is sized with the sub text, so it scales with the
        // outer runs.
        Typeface arrowTypeface = FontLoader.load(context, "font/fenvolinOil_dapan.ttf");
        arrowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        arrowPaint.setTextSize(subTextSize);
        arrowPaint.setColor(mainTextColor);
        arrowPaint.setTypeface(arrowTypeface);

        Typeface priceTypeface = FontLoader.load(context, "fenvolin_mid_bold.ttf");
        mainPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mainPaint.setTextSize(mainTextSize);
        mainPaint.setColor(mainTextColor);
        mainPaint.setTypeface(priceTypeface);

        subPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        subPaint.setTextSize(subTextSize);
        subPaint.setColor(subTextColor);
        subPaint.setTypeface(priceTypeface);

        titlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        titlePaint.setTextSize(titleTextSize);
        titlePaint.setColor(titleColor);

        mainTextHeight = measureTextHeight(mainPaint);
        subTextHeight = measureTextHeight(subPaint);
        titleTextHeight = measureTextHeight(titlePaint);

        smallPadding = ToastUtil.dp2px(context, 2);
        largePadding = ToastUtil.dp2px(context, 12);
        // Keeps only the segment after the first underscore of each string resource as the arrow
        // glyph.
        upArrow = getResources().getString(StringRes.icons_k_arrow_up).split("_")[1];
        downArrow = getResources().getString(StringRes.icons_k_arrow_down).split("_")[1];
    }

    /**
     * Restoring the max sizes makes mainTextSize equal mainMaxTextSize again, which is what
     * re-enables fitTextToWidth on the next draw.
     */
    public void resetTextSize() {
        mainTextSize = mainMaxTextSize;
        subTextSize = subMaxTextSize;
        mainPaint.setTextSize(mainTextSize);
        subPaint.setTextSize(subTextSize);
    }

    /**
     * The sizes are in dp and the parameter order is sub first, then main. They become the new
     * maxima, so later resets and fits start from them. Only the main height is remeasured here;
     * the sub height is updated at the next fit.
     */
    public void setTextSizes(int subSize, int mainSize) {
        float mainSizePx = ToastUtil.dp2px(getContext(), mainSize);
        float subSizePx = ToastUtil.dp2px(getContext(), subSize);
        mainPaint.setTextSize(mainSizePx);
        subPaint.setTextSize(subSizePx);
        arrowPaint.setTextSize(subSizePx);
        mainMaxTextSize = mainSizePx;
        subMaxTextSize = subSizePx;
        mainTextSize = mainSizePx;
        subTextSize = subSizePx;
        mainTextHeight = measureTextHeight(mainPaint);
    }

    public void setAutoResize(boolean autoResize) {
    }

    // 逐步缩小字号，直到内容宽度不超过可用宽度或达到最小字号
    public final void fitTextToWidth() {
        // This guard makes the fit run once per reset: after one pass mainTextSize is below its
        // max, so later draws skip it until resetTextSize.
        if (mainTextSize != mainMaxTextSize) return;
        availableWidth = viewWidth - paddingLeft - paddingRight;
        while (true) {
            if (subTextSize < minSubTextSize || mainTextSize < minMainTextSize) break;
            // Both sizes shrink by one pixel per step, keeping a fixed gap between them. The arrow
            // shrinks with the sub size.
            subTextSize -= 1;
            mainTextSize -= 1;
            subPaint.setTextSize(subTextSize);
            mainPaint.setTextSize(mainTextSize);
            arrowPaint.setTextSize(subTextSize);

            if (hasMultiPart) {
                // The width always counts the up-arrow glyph, so the same space is reserved
                // whichever arrow is drawn.
                contentWidth = subPaint.measureText(integerPart)+
                        mainPaint.measureText(decimalPart)+subPaint.measureText(lastDigit)+arrowPaint.measureText(upArrow);
            } else {
                contentWidth = subPaint.measureText(price);
            }

            // contentWidth keeps its last measured value and is reused by onDraw for horizontal
            // placement.
            if (contentWidth <= availableWidth) break;
        }
        mainTextHeight = measureTextHeight(mainPaint);
        subTextHeight = measureTextHeight(subPaint);
    }

    /**
     * The arrow paint keeps its own typeface.
     */
    public void setTypeface(Typeface typeface) {
        mainPaint.setTypeface(typeface);
        subPaint.setTypeface(typeface);
    }

    public void setData(String priceStr) {
        // Empty or null input is ignored and the previous price stays on screen.
        if (TextUtils.isEmpty(priceStr)) return;
        price = priceStr;
        // splitPrice reads trend and hasBackground, so setFlag and setHasBg must be called before
        // this to affect this price.
        splitPrice(priceStr);
        resetTextSize();
        if (!hasBackground) setBackground(null);
        else setBackground(currentBackground);
        requestLayout();
        invalidate();
    }

    /**
     * Takes effect at the next setData, which both picks the text colour and sets or clears the
     * background.
     */
    public void setHasBg(boolean hasBg) {
        hasBackground = hasBg;
    }

    /**
     * Prices whose digits, dots removed, number fewer than three, and "0.00", are drawn as a
     * single run. Split examples: "1234.5" gives integer "12", middle "34", last ".5". "123.45"
     * gives "12", "3.4", "5". "12345" gives "12", "34", "5".
     */
    public void splitPrice(String priceStr) {
        String noPoint = priceStr.replace(".", "");
        char[] chars = priceStr.toCharArray();
        Logger.debug("devlog++++++noPoint= ", noPoint);
        // When the single-run case is taken, the three parts keep their values from the previous
        // price but are not drawn.
        if (noPoint.length() < 3 || priceStr.equals("0.00")) {
            hasMultiPart = false;
        } else {
            hasMultiPart = true;
            int len = chars.length;
            if (priceStr.indexOf('.') == len-2) {
                lastDigit = priceStr.substring(len-2,len);
                decimalPart = priceStr.substring(len-4,len-2);
                integerPart = priceStr.substring(0,len-4);
            }else if(priceStr.indexOf('.') == len-3){
                lastDigit = priceStr.substring(len-1,len);
                decimalPart = priceStr.substring(len-4,len-1);
                integerPart = priceStr.substring(0,len-4);
            }else {
                lastDigit = priceStr.substring(len-1,len);
                decimalPart = priceStr.substring(len-3,len-1);
                integerPart = priceStr.substring(0,len-3);
            }
        }

        if (trend == 1) {
            arrowSymbol = hideArrow ? "" : upArrow;
            currentBackground = riseBackground;
            // With a background, -1 (opaque white as an Android colour int) is drawn over the
            // background; without one, the text takes the trend colour itself.
            currentColor = hasBackground ? -1 : riseColor;
        } else if (trend == -1) {
            arrowSymbol = hideArrow ? "" : downArrow;
            currentBackground = fallBackground;
            currentColor = hasBackground ? -1 : fallColor;
        } else {
            arrowSymbol = "";
            currentBackground = neutralBackground;
            currentColor = hasBackground ? -1 : Color.parseColor("#C2BEBE");
        }
    }

    public void setFlag(int flag) {
        trend = flag;
    }

    /**
     * Width and height are cached for layout in onDraw; the size reset lets the text refit to the
     * new width.
     */
    @Override
    public void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);
        viewWidth = w;
        viewHeight = h;
        resetTextSize();
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Left alignment also zeroes paddingLeft so the text starts at the edge; other values keep
     * both paddings.
     */
    public void setAlign(int align) {
        gravity = align;
        if (align == 0) paddingLeft = 0;
    }

    // 设置左偏移
    public void setPaddingleft(int left){
        paddingLeft = left;
    }

    // 设置右偏移
    public void setPaddingRight(int right){
        paddingRight = right;
    }

    /**
     * Read by splitPrice, so it applies from the next setData.
     */
    public void setWithoutArrow(boolean withoutArrow){
        hideArrow = withoutArrow;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Before the first onSizeChanged there is no width to fit into, so nothing is drawn.
        if (viewWidth == 0) return;
        fitTextToWidth();

        // All three paints use currentColor, which splitPrice chose from the trend and background
        // setting.
        mainPaint.setColor(currentColor);
        subPaint.setColor(currentColor);
        arrowPaint.setColor(currentColor);

        if(hasMultiPart){
            if (gravity == 0) {
                textX = paddingLeft;
            }else if(gravity == 1){
                // The centring offset is computed within the padded area, so, for example,
                // availableWidth 200 and contentWidth 150 give textX = 25 + paddingLeft.
                float padding = ((float)availableWidth-contentWidth)/2;
                textX = padding+paddingLeft;
            }else if(gravity == 2){
                textX = viewWidth - paddingRight - contentWidth;
            }
        }else{
            if (gravity == 0) {
                textX = paddingLeft;
            }else if(gravity == 1){
                // The single-run centring uses the full view width and ignores both paddings.
                float padding = (viewWidth-subPaint.measureText(price))/2;
                textX = padding;
            }else if(gravity == 2){
                // contentWidth holds the single-run width from the last fit.
                textX = viewWidth - paddingRight - contentWidth;
            }
        }

        if (!TextUtils.isEmpty(title)) {
            titleX = (viewWidth - titlePaint.measureText(title)) / 2f;
            // The title, a gap of 10% of the view height and the price line are stacked and the
            // whole block is centred vertically. For example, a height of 100, title height 16 and
            // main height 30 give a total of 56 and titleTop 22.
            float totalHeight = titleTextHeight + mainTextHeight + viewHeight*0.1f;
            float scaleFactor = 0.79580575f;
            int titleTop = (viewHeight - (int) totalHeight) / 2;
            titleY = titleTop + titleTextHeight * scaleFactor;
            // 设置起始y方向位置
            textY = titleY+viewHeight*0.1f+ mainTextHeight* baselineScale;
            canvas.drawText(title, titleX, titleY, titlePaint);
        } else {
            // Without a title, the main text box is centred and the baseline is placed
            // baselineScale of its height below the box top.
            textY = (viewHeight - mainTextHeight) / 2f + mainTextHeight* baselineScale;
        }

        float startX;

        if(hasMultiPart){
            startX = textX;
            // The runs are drawn left to right, each advanced by its measured width. The outer
            // runs use the sub paint and the middle run the main paint.
            canvas.drawText(integerPart, startX, textY, subPaint);
            startX += subPaint.measureText(integerPart);

            canvas.drawText(decimalPart, startX, textY, mainPaint);
            startX += mainPaint.measureText(decimalPart);

            canvas.drawText(lastDigit, startX, textY, subPaint);

            if(!TextUtils.isEmpty(arrowSymbol)){
                startX += subPaint.measureText(lastDigit);
                canvas.drawText(arrowSymbol,startX,textY,arrowPaint);
            }

        }else{
            canvas.drawText(price, textX, textY, subPaint);
        }

    }

    // 控制baseline的高度
    public float baselineScale = 1;
}
