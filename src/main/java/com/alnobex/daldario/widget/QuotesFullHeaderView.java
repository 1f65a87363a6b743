/*
 * Draws a single-line quote header on a canvas: name, current price, change with percentage, then
 * high, low and last update time. setData formats and trims the quote fields once and triggers a
 * redraw. onDraw picks a price color and lays the pieces out left to right, each one starting
 * after the measured width of the one before. onSizeChanged supplies the width and vertical center
 * that onDraw depends on, and nothing is drawn until both a size and a quote are known. Colors
 * come from skin resources and are reloaded when the skin's line color changes.
 */
package com.alnobex.daldario.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import app.util.DateUtils;
import com.android.sdk.util.NumberUtils;
import com.android.sdk.util.ToastUtil;
import com.alnobex.daldario.middleware.AppResources;
import com.alnobex.daldario.middleware.common.preference.SettingData;
import com.alnobex.daldario.middleware.modules.QuoteDetailModule;
import com.alnobex.daldario.middleware.util.QuotePriceUtils;

import skin.support.SkinCompatManager;
import skin.support.content.res.SkinCompatResources;

public class QuotesFullHeaderView extends View {
    private QuoteDetailModule quote;
    private int viewWidth, viewHeight;
    /**
     * Read once at construction; when true, the sell price is displayed instead of the buy price.
     */
    private boolean useSellPrice;
    private float priceTextSize, detailTextSize, volumeTextSize;
    private int textColor, subTextColor, grayColor, greenColor, redColor, currentColor, lineColor;
    /**
     * Holds the price from the previous draw. Special quotes are colored by comparing against it,
     * so their color reflects the change between successive draws.
     */
    private double lastPrice;
    private Paint volumePaint, pricePaint, detailPaint;
    private float priceTextHeight, detailTextHeight, volumeTextHeight;
    private float columnWidth;
    private int gap, padding;
    private String volumeLabel, timeLabel;
    private boolean isSpecialQuote;
    String highText = "";
    String lowText = "";
    float baselineY;
    Path drawPath;
    /**
     * This fixed factor scales text heights to offset the baselines from the vertical center.
     */
    float scale = 0.29580574707014226f;

    public QuotesFullHeaderView(Context context) {
        this(context, null);
    }

    public QuotesFullHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuotesFullHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // In the layout editor, the skin manager is initialised before refreshColors reads skin
        // colors.
        if (isInEditMode()) {
            SkinCompatManager.init(context);
        }
        useSellPrice = SettingData.getInstance(context).isSettingShowBySell();
        refreshColors();
        priceTextSize = ToastUtil.dip2px(getContext(), 16f);
        detailTextSize = ToastUtil.dip2px(getContext(), 14f);
        volumeTextSize = ToastUtil.dip2px(getContext(), 12f);
        volumeLabel = getResources().getString(AppResources.StringRes.m_quote_detail_full_vol);
        timeLabel = getResources().getString(AppResources.StringRes.m_quote_detail_full_time);
        volumePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        volumePaint.setColor(subTextColor);
        volumePaint.setTextSize(volumeTextSize);
        pricePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        pricePaint.setTextSize(priceTextSize);
        pricePaint.setFakeBoldText(true);
        pricePaint.setColor(textColor);
        detailPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        detailPaint.setTextSize(detailTextSize);
        detailPaint.setColor(subTextColor);
        drawPath = new Path();

        // Heights are taken from font metrics at the initial text sizes.
        priceTextHeight = getTextHeight(pricePaint);
        detailTextHeight = getTextHeight(detailPaint);
        volumeTextHeight = getTextHeight(volumePaint);
        gap = ToastUtil.dip2px(context, 2f);
        padding = ToastUtil.dip2px(context, 12f);
    }

    public void refreshColors() {
        textColor = SkinCompatResources.getInstance().getColor(AppResources.ModuleColorRes.sk_main_text);
        subTextColor = SkinCompatResources.getInstance().getColor(AppResources.ModuleColorRes.sk_sub_text);
        greenColor = getResources().getColor(AppResources.ModuleColorRes.main_color_green);
        grayColor = getResources().getColor(AppResources.ModuleColorRes.main_color_gray);
        redColor = getResources().getColor(AppResources.ModuleColorRes.main_color_red);
        lineColor = SkinCompatResources.getInstance().getColor(AppResources.ModuleColorRes.sk_card_line);
        setBackgroundColor(SkinCompatResources.getInstance().getColor(AppResources.ModuleColorRes.sk_title_bar));
    }

    private float getTextHeight(Paint paint) {
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // The full line height, measured from the top to the bottom of the font metrics.
        return fontMetrics.bottom - fontMetrics.top;
    }

    public void setData(QuoteDetailModule quote) {
        this.quote = quote;
        // High and low are formatted once here with the quote's digits, not on every draw.
        lowText = NumberUtils.format(quote.low, quote.digits, false);
        highText =  NumberUtils.format(quote.top, quote.digits, false);
        isSpecialQuote = QuotePriceUtils.isSpecialQuote(this.quote);
        // Names longer than 9 characters are cut to 9 characters plus "...", so a 12-character
        // name becomes 12 characters: 9 letters and three dots. This changes the passed-in quote
        // object itself.
        if (this.quote.name.length()>9){
            this.quote.name = this.quote.name.substring(0,9)+"...";
        }
        double mpValue = NumberUtils.parseDouble(quote.mp);
        // Rewrites mp in place as a signed percentage: 1.5 becomes "+1.5%", 0 becomes "0.00%" and
        // -2.0 becomes "-2.0%". onDraw later checks this string for a minus sign or for "0.00%" to
        // pick the color.
        quote.mp = mpValue > 0 ? "+" + mpValue + "%" : mpValue == 0 ? "0.00%" : mpValue + "%";
        // Comparing one cached color with the current skin value detects a skin change, and all
        // colors are then reloaded.
        if (lineColor != SkinCompatResources.getInstance().getColor(AppResources.ModuleColorRes.sk_card_line)) {
            refreshColors();
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // viewWidth stays zero until onSizeChanged has run.
        if(viewWidth == 0 || quote == null) {
            return;
        }
        double value = useSellPrice ? quote.sell : quote.buy;
        // A special quote is red when its price rose since the last draw and green when it fell.
        // It turns gray only if no color was set yet, so an unchanged price keeps the previous
        // color. On the first draw lastPrice is 0, so any positive price shows red.
        if (isSpecialQuote) {
            if (value > lastPrice) {
                currentColor = redColor;
            } else if (value < lastPrice) {
                currentColor = greenColor;
            } else if (currentColor == 0) {
                currentColor = grayColor;
            }
        } else {
            if (quote.mp.contains("-")) {
                currentColor = greenColor;
            } else if (quote.mp.equals("0.00%")) {
                currentColor = grayColor;
            } else {
                currentColor = redColor;
            }
        }
        lastPrice = value;
        // 绘制 name
        float nameStart = padding;

        float nameStartY = baselineY + priceTextHeight*scale;
        String nameText = quote.name;
        canvas.drawText(nameText, nameStart, nameStartY, pricePaint);

        //绘制价格
        float priceStart = nameStart + (pricePaint.measureText(nameText) + 6 * gap);
        float priceStartY = baselineY + priceTextHeight*scale;
        detailPaint.setColor(currentColor);
        detailPaint.setFakeBoldText(false);
        // A zero price is printed as "0.00" instead of being formatted with the quote's digits.
        String priceText = value == 0 ? "0.00" : NumberUtils.format(value, quote.digits, false);
        // detailPaint briefly takes the larger price size for the price text, and is set back to
        // the detail size for the segments after it.
        detailPaint.setTextSize(priceTextSize);
        canvas.drawText(priceText, priceStart, priceStartY, detailPaint);

        //绘制涨跌额
        float secStart = priceStart + (detailPaint.measureText(priceText) + 6 * gap);
        detailPaint.setTextSize(detailTextSize);
        float secY = baselineY + detailTextHeight*scale;
        // Special quotes skip the change segment, so the trailing text starts right after the
        // price.
        if (!isSpecialQuote) {
            // A plus sign is added unless the margin already contains a minus or reads "0.00".
            String secText = (quote.marginString.contains("-") || quote.marginString.equals("0.00")) ? quote.marginString : "+" + quote.marginString;
            String mText = secText + "(" + quote.mp + ")";
            canvas.drawText(mText, secStart, secY, detailPaint);
            secStart += detailPaint.measureText(mText) + 6 * gap;
        }

        //绘制最高最低和最后更新
        detailPaint.setColor(subTextColor);
        // Special quotes show only the update time; other quotes put high and low before it.
        String textMore = isSpecialQuote ?  "  最后更新: " + DateUtils.formatDate(quote.updatetime, "HH:mm:ss") : "高:" + highText + "  低:" + lowText+ "  最后更新: " + DateUtils.formatDate(quote.updatetime, "HH:mm:ss");
        canvas.drawText(textMore, secStart, secY, detailPaint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        columnWidth = (viewWidth - 2 * padding) / 4.0f;
        // Uses integer division, so a height of 45px gives a center of 22.
        baselineY = viewHeight / 2;
    }
}
