/*
 * Draws a quote header bar directly on a Canvas: the price change and change percent in a trend
 * color, the last update time, a tinted band with market, previous close and open, and the low and
 * high prices near the right edge. setData, or loadQuote at construction, stores the quote,
 * preformats its strings through formatQuote, picks the trend and bar colors, and invalidates.
 * onDraw then lays out the rows from text heights measured once in initPaints. Nothing is drawn
 * until onSizeChanged has supplied a nonzero width. An optional MultiPriceView and back-click
 * listener are told about flag and bar color changes.
 */
package com.alnobex.daldario.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import app.util.DateUtils;
import com.android.sdk.util.NumberUtils;
import com.android.sdk.util.ToastUtil;
import com.alnobex.daldario.middleware.AppResources;
import com.alnobex.daldario.middleware.common.AppConfig;
import com.alnobex.daldario.middleware.common.preference.SettingData;
import com.alnobex.daldario.middleware.modules.QuoteDetailModule;
import com.alnobex.daldario.middleware.util.QuotePriceUtils;
import com.alnobex.daldario.middleware.view.MultiPriceView;

import skin.support.content.res.SkinCompatResources;

public class QuotesHeaderView extends View {

    private int width;
    private int height;

    private QuoteDetailModule quote;
    /**
     * Optional; when set, formatQuote pushes the current quote's flag into it.
     */
    MultiPriceView priceView;

    private Paint gradientPaint;

    private boolean gradientCreated;

    private Typeface typeface;

    //color
    private int whiteColor;
    private int barColor;
    private int subTextColor;
    private int titleColor;
    private int gradientStartColor;
    private int gradientEndColor;
    private int gridColor;
    private int upColor;
    private int downColor;
    private int flatColor;
    private int trendColor;

    //size
    private float bigTextHeight;
    private float titleTextHeight;
    private float smallTextHeight;
    private float textHeight;

    /**
     * Distances from the right edge at which the low and high texts start; 0 means not yet
     * computed, so onDraw fills in defaults, and resetOffsets forces that again.
     */
    private float lowPriceOffset;
    private float highPriceOffset;
    private int gap;

    private Paint mainPaint;
    private Paint titlePaint;
    private Paint bigPaint;
    private Paint smallPaint;

    private String lowLabel;
    private String highLabel;

    private String openLabel;
    private String closeLabel;
    private String sellLabel;
    private String buyLabel;
    private String sellText;
    private String buyText;
    private String lowPrice;
    private String highPrice;
    private String lastCloseText;
    private int paddingStart;

    private String updateLabel;

    public void setFtv_nowPrice(MultiPriceView priceView) {
        this.priceView = priceView;
    }

    Path path;
    private CurQuoteLayout.BackClickListener callback;

    public void setCallback(CurQuoteLayout.BackClickListener callback) {
        this.callback = callback;
    }

    public QuotesHeaderView(Context context) {
        this(context, null);
    }

    public QuotesHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All constructors end here, where the paints and fields are set up.
     */
    public QuotesHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints(context);
    }

    private void initPaints(Context context) {
        // Colors must be loaded first because the paints below take subTextColor and whiteColor.
        refreshColors();
        typeface = Typeface.createFromAsset(context.getAssets(), "welnolin_book.ttf");
        float big = ToastUtil.dip2px(getContext(), 14f);
        float middle = ToastUtil.dip2px(getContext(), 13f);
        float small = ToastUtil.dip2px(getContext(), 12f);

        highLabel = "最高:";
        lowLabel = "最低:";
        openLabel = "今开: ";
        closeLabel = "昨收: ";
        sellLabel = "卖出";
        buyLabel = "买入";

        updateLabel = "最后更新: ";
        bigPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // bigTextHeight is measured at 32dp before the same paint is shrunk to 12dp, and
        // textHeight is later measured from it at 12dp, so this order is what gives the two values
        // their different sizes.
        bigPaint.setTextSize(ToastUtil.dip2px(getContext(), 32f));
        bigTextHeight = textHeight(bigPaint);

        bigPaint.setColor(subTextColor);
        bigPaint.setTextSize(small);

        mainPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mainPaint.setTypeface(typeface);
        mainPaint.setTextSize(small);

        titlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        titlePaint.setTextSize(big);
        titlePaint.setColor(whiteColor);
        smallPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        smallPaint.setTextSize(middle);
        smallPaint.setColor(subTextColor);

        gradientPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        path = new Path();

        titleTextHeight = textHeight(titlePaint);
        smallTextHeight = textHeight(smallPaint);
        textHeight = textHeight(bigPaint);
        gap = ToastUtil.dip2px(context, 2f);
        paddingStart = ToastUtil.dip2px(context, 12f);

        // Starts with an empty QuoteDetailModule, so quote is non-null and formatQuote has filled
        // s_margin and mp before setData is first called.
        loadQuote();
    }

    void loadQuote() {
        quote = new QuoteDetailModule();
        formatQuote(quote);
        lowPrice = NumberUtils.format(quote.low, quote.digits);
        highPrice = NumberUtils.format(quote.top, quote.digits);
        setBackgroundColor(barColor);
    }


    /**
     * Reloads the palette from resources and the current skin; the red-up setting swaps which of
     * red and green means up and which means down.
     */
    public void refreshColors() {
        whiteColor = getResources().getColor(AppResources.ModuleColorRes.white);
        subTextColor = getResources().getColor(AppResources.ModuleColorRes.tr_word_hlaf_white);
        titleColor = SkinCompatResources.getInstance().getColor(AppResources.ModuleColorRes.sk_k_title);
        gridColor = Color.parseColor("#19000000");
        gradientStartColor = Color.parseColor("#1affffff");
        gradientEndColor = Color.parseColor("#00ffffff");
        if (SettingData.getInstance(getContext()).isSettingRedup()) {
            upColor = getResources().getColor(AppResources.ModuleColorRes.main_color_red);
            downColor = getResources().getColor(AppResources.ModuleColorRes.main_color_green);
        } else {
            downColor = getResources().getColor(AppResources.ModuleColorRes.main_color_red);
            upColor = getResources().getColor(AppResources.ModuleColorRes.main_color_green);
        }
        if (SkinCompatResources.getInstance().isDefaultSkin()) {
            flatColor = Color.parseColor("#C2BEBE");
        } else {
            flatColor = Color.parseColor("#C2BEBE");
        }
    }

    /**
     * Full line height from the top to the bottom of the font metrics, used as the row height
     * throughout the layout.
     */
    private float textHeight(Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        return fm.bottom - fm.top;
    }

    public void setData(QuoteDetailModule quote) {
        // Offsets return to their defaults only when the symbol name changes, so updates for the
        // same name keep them; this reads the old quote before it is replaced.
        if (this.quote != null && !quote.name.equals(this.quote.name)) {
            resetOffsets();
        }
        // Compares the new quote's digits with the old one's and requests a new layout when they
        // differ.
        boolean changeDigits = QuotePriceUtils.getDigits(quote) !=
                QuotePriceUtils.getDigits(this.quote);
        if (changeDigits) {
            requestLayout();
        }
        this.quote = quote;
        lowPrice = NumberUtils.format(this.quote.low, this.quote.digits);
        highPrice = NumberUtils.format(this.quote.top, this.quote.digits);
        // formatQuote reads this.quote.flag, so it must run after the assignment above.
        formatQuote(quote);

        // Only a changed skin title color triggers a full palette reload.
        if (titleColor != SkinCompatResources.getInstance().getColor(AppResources.ModuleColorRes.sk_k_title)) {
            refreshColors();
        }
        setBackgroundColor(barColor);
        // The listener receives the bar color on every update.
        if(callback != null) {
            callback.onBackClick(barColor);
        }
        invalidate();
    }

    /**
     * Rewrites quote.s_margin and quote.mp in place. Example: mp "1.5" becomes "+1.5%", "0" becomes
     * "0.00%"; a quote formatted before keeps its "+1.5%".
     */
    void formatQuote(QuoteDetailModule quote) {
        // The margin string is parsed and reformatted to quote.digits places; a plus sign is added
        // only when getMarginDouble() is positive.
        String s_close = NumberUtils.format(NumberUtils.toDouble(quote.marginString), quote.digits);
        quote.s_margin = quote.getMarginDouble() > 0 ? "+" + s_close : s_close;
        double mp = NumberUtils.toDouble(quote.mp);
        quote.mp = mp > 0 ? "+" + mp + "%" : (mp == 0 ? "0.00%" : mp + "%");
        buyLabel = "买入";
        sellLabel = "卖出";
        buyText = quote.buy + "";
        sellText = quote.sell + "";
        // flag 1 picks upColor, -1 picks downColor, and any other value picks flatColor.
        if (priceView != null) {
            priceView.setFlag(this.quote.flag);
        }

        if (this.quote.flag == 1) {
            trendColor = upColor;
        } else if (this.quote.flag == -1) {
            trendColor = downColor;
        } else {
            trendColor = flatColor;
        }
        // barColor is read from the skin on every call, so setData follows skin changes even
        // without refreshColors.
        barColor = SkinCompatResources.getInstance().getColor(AppResources.ModuleColorRes.sk_title_bar);
    }

    public void resetOffsets() {
        lowPriceOffset = 0;
        highPriceOffset = 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Skips drawing until onSizeChanged has set a width.
        if (width == 0 || quote == null) {
            return;
        }
        // The horizontal gradient spanning the full width is built once, on the first draw with a
        // known width, and reused afterwards.
        if (!gradientCreated) {
            Shader gradient = new LinearGradient(0, 0, width, 0, gradientStartColor,
                    gradientEndColor, Shader.TileMode.MIRROR);
            gradientPaint.setShader(gradient);
            gradientCreated = true;
        }
        if (!SkinCompatResources.getInstance().isDefaultSkin()) {
            mainPaint.setColor(trendColor);
        } else {
            mainPaint.setColor(trendColor);
        }
        float x = paddingStart;
        // First row baseline sits below a block of bigTextHeight, a fixed fraction of the row
        // height textHeight further down.
        float baseLine = bigTextHeight + textHeight * 0.795805739f;
        canvas.drawText(quote.s_margin, x, baseLine, mainPaint);
        // The percent starts after the measured margin text plus five gaps.
        x = x + mainPaint.measureText(quote.s_margin) + gap * 5;

        canvas.drawText(quote.mp, x, baseLine, mainPaint);

        // Second row sits below the first row plus a 2.5-gap margin and shows the update time, or
        // --:--:-- when updatetime is 0.
        baseLine = bigTextHeight + textHeight + gap * 2.5f + smallTextHeight * 0.795805739f;
        smallPaint.setColor(subTextColor);
        x = paddingStart;
        canvas.drawText(updateLabel, x, baseLine, bigPaint);
        x += smallPaint.measureText(updateLabel);

        if (quote.updatetime == 0) {
            canvas.drawText("--:--:--", x, baseLine, bigPaint);
        } else {
            canvas.drawText(DateUtils.formatDate(quote.updatetime, "HH:mm:ss"), x, baseLine, bigPaint);
        }
        // Third row is a band one small row plus five gaps tall, filled with the gradient; its
        // texts sit 2.5 gaps down inside it.
        float top = bigTextHeight + textHeight + smallTextHeight + gap * 5;

        //draw info
        canvas.drawRect(0, top, width, top + smallTextHeight + gap * 5, gradientPaint);
        x = paddingStart;
        baseLine = top + gap * 2.5f + smallTextHeight * 0.795805739f;
        // The market name is drawn only when present; otherwise the previous-close label starts at
        // paddingStart.
        if (!TextUtils.isEmpty(quote.market)) {
            smallPaint.setColor(whiteColor);
            canvas.drawText(quote.market, x, baseLine, smallPaint);
            x += smallPaint.measureText(quote.market) + gap * 7.5f;
        }
        smallPaint.setColor(whiteColor);
        canvas.drawText(closeLabel, x, baseLine, smallPaint);
        x += smallPaint.measureText(closeLabel);
        // lastCloseText is assigned inline so its width can be measured to place the open label.
        canvas.drawText(lastCloseText = NumberUtils.format(quote.last_close, quote.digits), x, baseLine, smallPaint);
        x += smallPaint.measureText(lastCloseText) + gap * 10;
        canvas.drawText(openLabel, x, baseLine, smallPaint);
        x += smallPaint.measureText(openLabel);
        canvas.drawText(NumberUtils.format(quote.open, quote.digits), x, baseLine, smallPaint);

        // Default offsets put the low text 92dp and the high text 178dp left of the right edge;
        // e.g. a 1080px view at density 3 starts low at x=804 and high at x=546.
        if (lowPriceOffset == 0) {
            lowPriceOffset = ToastUtil.dip2px(getContext(), 92f);
        }
        if (highPriceOffset == 0) {
            highPriceOffset = ToastUtil.dip2px(getContext(), 178f);
        }
        // The baseline of the low/high row is derived from the gap and text heights alone, not
        // from the rows drawn above.
        baseLine = gap * 6 + textHeight * 2 + titleTextHeight * 1.795805739f;
        canvas.drawText(lowLabel + lowPrice, width - lowPriceOffset, baseLine, bigPaint);
        canvas.drawText(highLabel + highPrice, width - highPriceOffset, baseLine, bigPaint);
        smallPaint.setColor(gridColor);
        // A line at y=1 across the full width in gridColor.
        canvas.drawLine(0, 1, width, 1, smallPaint);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // With AT_MOST, as for wrap_content, the width becomes AppConfig.screenWidth and the
        // height the sum of the rows, e.g. bigTextHeight 94, textHeight 35, smallTextHeight 38 and
        // gap 5 give 94+35+76+50 = 255 px; any other mode uses the spec size.
        setMeasuredDimension(
                widthMode == MeasureSpec.AT_MOST ? AppConfig.screenWidth : widthSize,
                heightMode == MeasureSpec.AT_MOST ? (int) (bigTextHeight + textHeight + smallTextHeight * 2 + gap * 10) : heightSize);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // width drives the gradient, the full-width band and the right-anchored low/high texts.
        this.width = w;
        this.height = h;
    }

}
