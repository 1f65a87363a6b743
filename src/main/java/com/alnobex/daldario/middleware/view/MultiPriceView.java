/*
 * Custom view that draws a price string, optionally below a centred title, on a background picked
 * by price direction. setData stores the text and calls splitPrice, which cuts it into a leading
 * part and a suffix drawn with subPaint and a middle part drawn with mainPaint. splitPrice also
 * picks the arrow, background and text colour from direction, withoutArrow and hasBg, so setFlag,
 * setWithoutArrow and setHasBg must come before setData to take effect. Each onDraw first runs
 * fitTextSize, which shrinks both paints one pixel per pass until the cells fit between the
 * paddings, then places the text by gravity and draws it cell by cell.
 */
package com.alnobex.daldario.middleware.view;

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

import com.android.sdk.util.Logger;
import com.android.sdk.util.ToastUtil;
import com.alnobex.daldario.middleware.R;
import com.alnobex.daldario.middleware.common.preference.SettingData;
import com.alnobex.daldario.middleware.util.FontUtils;

/**
 * 价格显示，带涨跌箭头
 */
public class MultiPriceView extends View {
    //Views own attributes
    private boolean split;//whether must split price to big,small size int and float part
    /**
     * Last non-empty price passed to setData; drawn whole in subPaint when split is false.
     */
    private String text = "";
    private String integerPart = "";
    private String decimalPart = "";
    private String suffixPart = "";
    private String title;
    private int direction;//1 is up, -1 is down, otherwise equal
    /**
     * Colour applied to all three text paints in onDraw; -1 is the ARGB int for opaque white, used
     * whenever hasBg is true.
     */
    private int currentColor;

    //arrow text
    private String arrowText = "";
    private String upArrow = "";
    private String downArrow = "";

    //Views contraints
    private float minMainTextSize;
    /**
     * All four sizes are pixels converted from dp; the minima bound the shrinking in fitTextSize.
     */
    private float minSubTextSize;
    private float maxMainTextSize;
    private float maxSubTextSize;
    /**
     * Width between the paddings, refreshed on each fit; centring of split text uses it.
     */
    private int contentWidth;
    private float smallGap;
    private float largeGap;
    private float textX;
    private float titleX;
    private float titleY;
    private float baselineY;
    /**
     * Multiplier on mainTextHeight when the baseline is placed; at 1 the baseline sits one full
     * main font height below the top of the text block.
     */
    float fontScale = 1;
    /**
     * Measured width of the drawn cells at the fitted size. If the fit loop stopped at the minimum
     * size, it is the width last measured.
     */
    float textWidth = 0;

    /**
     * Set only in onSizeChanged; onDraw draws nothing while width is still 0.
     */
    private int width;
    private int height;
    private int paddingLeft;
    private int paddingRight;
    /**
     * Heights are bottom minus top of the font metrics; they are taken at the max sizes in init
     * and taken again after each fit.
     */
    private float mainTextHeight;
    private float subTextHeight;
    private float titleTextHeight;
    private float mainTextSize;
    private float subTextSize;
    private Paint mainPaint;
    private Paint subPaint;
    private Paint arrowPaint;
    private Paint titlePaint;

    //colors
    private Drawable background;
    private int textColor;//text default color
    private int subTextColor;//subtext default color
    private int titleColor;//title text default color
    private int downColor;
    private int upColor;

    /**
     * splitPrice chooses among these; which drawable stands for up depends on isSettingRedup, read
     * in loadColors.
     */
    private Drawable upBackground;
    private Drawable downBackground;
    private Drawable neutralBackground;

    /**
     * True puts the direction background behind white text; false removes the background and
     * colours the text by direction.
     */
    private boolean hasBg = true;

    //text align
    private int gravity = 1;
    /**
     * True keeps arrowText empty; it is set from the mpv_withArrow attribute or from
     * setWithoutArrow.
     */
    private boolean withoutArrow;

    public void setPaddingRight(int paddingRight) {
        this.paddingRight = paddingRight;
    }

    public void setPaddingleft(int paddingLeft) {
        this.paddingLeft = paddingLeft;
    }

    /**
     * Left alignment also zeroes the left padding, so the text starts at x 0; switching back to
     * another alignment does not restore it.
     */
    public void setAlign(int align) {
        this.gravity = align;
        if (align == 0) {
            paddingLeft = 0;
        }
    }

    public void setHasBg(boolean b) {
        this.hasBg = b;
    }

    /**
     * Only stored; the arrow, background and colour it selects are applied on the next setData.
     */
    public void setFlag(int flag) {
        this.direction = flag;
    }

    public MultiPriceView(Context context) {
        this(context, null);
    }

    public MultiPriceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiPriceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Without attributes, the paddings stay 0, gravity stays 1 and withoutArrow stays false;
        // only the max text sizes get defaults.
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MultiPriceView);
            hasBg = array.getBoolean(R.styleable.MultiPriceView_mpv_hasBack, true);
            withoutArrow = array.getBoolean(R.styleable.MultiPriceView_mpv_withArrow, false);
            // Paddings are truncated to whole pixels, while the max sizes keep their fractions.
            paddingLeft = (int) array.getDimension(R.styleable.MultiPriceView_mpv_paddingLeft, ToastUtil.dip2px(context, 2));
            paddingRight = (int) array.getDimension(R.styleable.MultiPriceView_mpv_paddingRight, ToastUtil.dip2px(context, 2));

            maxMainTextSize = array.getDimension(R.styleable.MultiPriceView_mpv_mainMaxSize, ToastUtil.dip2px(context, 22));
            maxSubTextSize = array.getDimension(R.styleable.MultiPriceView_mpv_subMaxSize, ToastUtil.dip2px(context, 16));
            gravity = array.getInt(R.styleable.MultiPriceView_mpv_gravity, 1);
            array.recycle();
        } else {
            maxMainTextSize = ToastUtil.dip2px(context, 22);
            maxSubTextSize = ToastUtil.dip2px(context, 16);
        }

        init(context);
    }

    private void init(Context context) {
        minMainTextSize = ToastUtil.dip2px(getContext(), 6);
        minSubTextSize = ToastUtil.dip2px(getContext(), 4);
        // Starting at the max sizes lets the first fitTextSize run, since it only works when the
        // main size equals its max.
        mainTextSize = maxMainTextSize;
        subTextSize = maxSubTextSize;
        float titleSize = ToastUtil.dip2px(getContext(), 12);

        // Colours must be loaded before the paints below read textColor, subTextColor and
        // titleColor.
        loadColors();

        //笔刷初始化
        arrowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        arrowPaint.setTextSize(subTextSize);
        arrowPaint.setColor(textColor);
        Typeface typeface = FontUtils.getDapanTypeface(context);
        arrowPaint.setTypeface(typeface);

        //笔刷初始化
        mainPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mainPaint.setTextSize(mainTextSize);
        mainPaint.setColor(textColor);
        Typeface typeface2 = FontUtils.getBoldTypeface(context);
        mainPaint.setTypeface(typeface2);

        subPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        subPaint.setTextSize(subTextSize);
        subPaint.setColor(subTextColor);
        Typeface typeface3 = FontUtils.getBoldTypeface(context);
        subPaint.setTypeface(typeface3);

        titlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        titlePaint.setTextSize(titleSize);
        titlePaint.setColor(titleColor);

        // Heights at the max sizes; they hold until a fit measures them again.
        mainTextHeight = fontHeight(mainPaint);
        subTextHeight = fontHeight(subPaint);
        titleTextHeight = fontHeight(titlePaint);

        smallGap = ToastUtil.dip2px(context, 2);
        largeGap = ToastUtil.dip2px(context, 12);

        //up arrow, down arrow
        String upArrowText = getResources().getString(R.string.icons_k_arrow_up);
        // The glyph is the second underscore-separated token of each resource string, so a_b_c
        // yields b, and a string without an underscore makes index 1 throw.
        upArrow = upArrowText.split("_")[1];
        String downArrowText = getResources().getString(R.string.icons_k_arrow_down);
        downArrow = downArrowText.split("_")[1];
    }

    /**
     * 加载配置文件颜色
     */
    public void loadColors() {
        textColor = getResources().getColor(R.color.sk_main_text);
        subTextColor = getResources().getColor(R.color.sk_main_text);
        titleColor = getResources().getColor(R.color.sk_main_text_70);
        if (SettingData.getInstance(getContext()).isSettingRedup()) {
            // 涨用红色背景
            upBackground = getResources().getDrawable(R.drawable.m_quote_corner_bg_red_normal);
            downBackground = getResources().getDrawable(R.drawable.m_quote_corner_bg_green_normal);
            upColor = getResources().getColor(R.color.main_color_red);
            downColor = getResources().getColor(R.color.main_color_green);
        } else {
            // 涨用绿色背景
            downBackground = getResources().getDrawable(R.drawable.m_quote_corner_bg_red_normal);
            upBackground = getResources().getDrawable(R.drawable.m_quote_corner_bg_green_normal);
            downColor = getResources().getColor(R.color.main_color_red);
            upColor = getResources().getColor(R.color.main_color_green);
        }

        neutralBackground = getResources().getDrawable(R.drawable.m_quote_corner_bg_gray);
    }

    /**
     * Full line extent from top to bottom, which includes the room above the ascent and below the
     * descent.
     */
    private float fontHeight(Paint paint) {
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        return fontMetrics.bottom - fontMetrics.top;
    }

    //public functions
    public void setAutoResize(boolean autoResize) {
        //最大字号固定
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWithoutArrow(boolean b) {
        this.withoutArrow = b;
    }

    //直接设置字号大小
    public void setTextSizes(int subSize, int mainSize) {
        float mainDp = ToastUtil.dip2px(getContext(), mainSize);
        float subDp = ToastUtil.dip2px(getContext(), subSize);

        mainPaint.setTextSize(mainDp);
        subPaint.setTextSize(subDp);
        arrowPaint.setTextSize(subDp);

        maxMainTextSize = mainDp;
        maxSubTextSize = subDp;
        mainTextSize = mainDp;
        subTextSize = subDp;

        mainTextHeight = fontHeight(mainPaint);
    }

    /**
     * 恢复到最大字号
     */
    public void resetTextSizes() {
        // Putting mainTextSize back to its max is what lets fitTextSize run again, so every caller
        // of this gets a fresh fit on the next draw.
        mainTextSize = maxMainTextSize;
        subTextSize = maxSubTextSize;
        mainPaint.setTextSize(mainTextSize);
        subPaint.setTextSize(subTextSize);
    }

    /**
     * 设置价格
     * @param price 价格
     */
    public void setData(String price) {
        // A null or empty price returns at once and keeps the previous text and split. The split
        // runs before the size reset so the next draw fits the new cells, and requestLayout plus
        // invalidate schedule that draw.
        if (TextUtils.isEmpty(price)) {
            return;
        }
        text = price;
        splitPrice(text);
        resetTextSizes();
        // The background is the one splitPrice has just chosen from direction.
        if (!hasBg) {
            setBackgroundDrawable(null);
        } else {
            setBackgroundDrawable(background);
        }

        requestLayout();
        invalidate();
    }

    // 拆分为前段、放大显示的中段和末尾部分
    void splitPrice(String price) {
        // Traced cuts: 123.4 gives 1 | 23 | .4, 12.34 gives 1 | 2.3 | 4, 1234 gives 1 | 23 | 4,
        // and 12.3 gives an empty leading part | 12 | .3. Prices with fewer than three digits,
        // such as 1.5, and 0.00 are drawn whole. At least three digits plus any dot keeps every
        // substring index in range.
        String removeDot = price.replace(".", "");
        char[] chars = price.toCharArray();
        Logger.log("trace++++++noPoint= ", removeDot);
        if (removeDot.length() < 3 || price.equals("0.00")) {
            // The previous parts are left in place but are not drawn while split is false.
            split = false;
        } else {
            split = true;
            int numberLength = chars.length;
            int dotIndex = price.indexOf('.');
            if (dotIndex == numberLength - 2) { // 一位小数
                suffixPart = price.substring(numberLength - 2, numberLength);
                decimalPart = price.substring(numberLength - 4, numberLength - 2);
                integerPart = price.substring(0, numberLength - 4);
            } else if (dotIndex == numberLength - 3) {// 两位小数
                suffixPart = price.substring(numberLength - 1, numberLength);
                decimalPart = price.substring(numberLength - 4, numberLength - 1);
                integerPart = price.substring(0, numberLength - 4);
            } else {
                // No dot, or three or more decimals: the last character is the suffix and the two
                // before it form the middle part.
                suffixPart = price.substring(numberLength - 1, numberLength);
                decimalPart = price.substring(numberLength - 3, numberLength - 1);
                integerPart = price.substring(0, numberLength - 3);
            }
        }
        //方向，上下还是平，设置相应的背景和颜色
        if (direction == 1) {
            arrowText = withoutArrow ? "" : upArrow;
            background = upBackground;
            //没有背景，文字着色
            currentColor = hasBg ? -1 : upColor;
        } else if (direction == -1) {
            arrowText = withoutArrow ? "" : downArrow;
            background = downBackground;
            //没有背景，文字着色
            currentColor = hasBg ? -1 : downColor;
        } else {
            arrowText = "";
            background = neutralBackground;
            // Without a background, flat prices are drawn in a fixed grey.
            currentColor = hasBg ? -1 : Color.parseColor("#C2BEBE");
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Before the first onSizeChanged nothing has been measured, so drawing is skipped.
        if (width == 0) {
            return;
        }
        // The fit has to run first, because the paint sizes, textWidth and heights it sets feed
        // the positions below.
        fitTextSize();
        mainPaint.setColor(currentColor);
        subPaint.setColor(currentColor);
        arrowPaint.setColor(currentColor);

        //文字对齐方式：0 左对齐，1 居中，2 右对齐
        if (split) {
            if (gravity == 0) {
                textX = paddingLeft;
            } else if (gravity == 1) {
                // Centres the measured cells inside the padded width: with paddingLeft 4,
                // contentWidth 200 and textWidth 120, textX is 4 + 40 = 44.
                textX = paddingLeft + (contentWidth - textWidth) / 2f;
            } else if (gravity == 2) {
                textX = width - paddingRight - textWidth;
            }
        } else {
            if (gravity == 0) {
                textX = paddingLeft;
            } else if (gravity == 1) {
                // Unsplit text is centred on the full width, measured at the current subPaint
                // size, so the paddings play no part.
                textX = (width - subPaint.measureText(text)) / 2f;
            } else if (gravity == 2) {
                // textWidth comes from the last fit.
                textX = width - paddingRight - textWidth;
            }
        }

        if (!TextUtils.isEmpty(title)) {

            //居中显示标题
            titleX = (width - titlePaint.measureText(title)) / 2f;

            //计算字体的绘制y坐标点
            int totalTextHeight = (int) (titleTextHeight + mainTextHeight + height * 0.1f);
            titleY = (height - totalTextHeight) / 2 + titleTextHeight * 0.79580575f;
            // The price baseline sits one main text height plus the same gap below the title
            // baseline.
            baselineY = titleY + mainTextHeight * fontScale + height * 0.1f;

            //再画标题文本
            canvas.drawText(title, titleX, titleY, titlePaint);
        } else {
            //计算字体的绘制y坐标点
            baselineY = (height - mainTextHeight) / 2f + mainTextHeight * fontScale;
        }

        if (split) {
            //绘制整数部分
            float currentX = textX;
            canvas.drawText(integerPart, currentX, baselineY, subPaint);
            //绘制小数部分
            currentX += subPaint.measureText(integerPart);
            canvas.drawText(decimalPart, currentX, baselineY, mainPaint);
            //绘制后缀
            currentX += mainPaint.measureText(decimalPart);
            canvas.drawText(suffixPart, currentX, baselineY, subPaint);
            //绘制箭头
            if (!TextUtils.isEmpty(arrowText)) {
                currentX += subPaint.measureText(suffixPart);
                canvas.drawText(arrowText, currentX, baselineY, arrowPaint);
            }
        } else {
            // Unsplit text carries no arrow.
            canvas.drawText(text, textX, baselineY, subPaint);
        }

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
        // A new size lets the fit run again on the next draw.
        resetTextSizes();
    }

    // 调整字体大小
    private void fitTextSize() {
        //只有在即将刷新的时候才计算文字大小字号
        if (mainTextSize != maxMainTextSize) {
            // Runs at most once per reset. After a fit, mainTextSize is below its max, so later
            // draws reuse the fitted sizes until setData, setTextSizes, resetTextSizes or a size
            // change resets them.
            return;
        }

        //内容宽度
        contentWidth = width - paddingLeft - paddingRight;
        // With contentWidth 100 and cells measuring 130, 112 and then 98 at successive sizes, the
        // loop runs three passes and keeps 98.
        float cellTotalWidth = 0;
        do {
            //获得本字号的cell总宽度
            // Stops at the minimum sizes and keeps the width last measured. Each pass takes 1px off
            // both sizes before measuring, so even text that already fits ends up 1px under the
            // max.
            if (subTextSize < minSubTextSize || mainTextSize < minMainTextSize) {
                // The bound is checked before the decrement, so the sizes last measured can be one
                // pixel under a minimum.
                break;
            }
            cellTotalWidth = 0;
            subTextSize--;
            mainTextSize--;
            subPaint.setTextSize(subTextSize);
            mainPaint.setTextSize(mainTextSize);
            arrowPaint.setTextSize(subTextSize);

            if (split) {//分成大小印刷
                cellTotalWidth += subPaint.measureText(integerPart);
                cellTotalWidth += mainPaint.measureText(decimalPart);
                cellTotalWidth += subPaint.measureText(suffixPart);
                // The up arrow's width is reserved whether or not an arrow is drawn.
                cellTotalWidth += arrowPaint.measureText(upArrow);
            } else {
                cellTotalWidth += subPaint.measureText(text);
            }
        } while (cellTotalWidth > contentWidth);

        // Kept for the alignment maths in onDraw.
        textWidth = cellTotalWidth;
        mainTextHeight = fontHeight(mainPaint);
        subTextHeight = fontHeight(subPaint);
    }

    /**
     * Only the price paints change; the arrow and title paints keep their fonts.
     */
    public void setTypeface(Typeface tf) {
        this.mainPaint.setTypeface(tf);
        this.subPaint.setTypeface(tf);
    }

}
