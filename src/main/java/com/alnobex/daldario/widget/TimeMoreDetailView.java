/*
 * Shows a detail panel for one point of a TimeEntry series: average price, volume and turnover,
 * latest price, change rate and time, each set by a chainable setter that returns the view.
 * Construction inflates the layout, caches the child views and resolves up/down colors from the
 * red-up setting through updateColors. setBackgroundByChange picks currentColor and
 * currentGradient from the sign of the change, and setNewPrice and setChangeRate paint their text
 * with currentColor, so the background call should come first for each point. The touch flag
 * decides whether that gradient is drawn or the background is cleared.
 */
package com.alnobex.daldario.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alnobex.corechart.data.TimeEntry;
import com.alnobex.daldario.middleware.common.preference.SettingData;
import com.veltarel.oilwdiget.GradientLayout;

import utils.DecimalStrings;
import fr.MoneyFormatter;

import res.ColorRes;
import res.LayoutRes;
import app.resources22.ViewIds;
import res.StyleableRes;

import com.android.sdk.util.Logger;
import xt.ColorUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

public class TimeMoreDetailView extends FrameLayout {
    public GradientLayout parentLayout;
    public TextView averagePriceView;
    public TextView volumeAmountView;
    public TextView newPriceView;
    public TextView newPriceChangeView;
    public TextView timeView;

    public int textColor;

    public int upColor;
    public int downColor;
    /**
     * Gradient start/end pairs hold ColorRes ids rather than resolved colors; they go unresolved
     * to GradientLayout.setGradientColors.
     */
    public int[] upGradient;
    public int[] downGradient;
    /**
     * Used when the rounded change rate is zero; unlike the up/down pairs it is fixed and not
     * swapped by updateColors.
     */
    public int[] neutralGradient = {ColorRes.quote_time_more_bg_blue_start, ColorRes.quote_time_more_bg_blue_end};

    /**
     * Resolved color chosen by the latest setBackgroundByChange and read by refreshTextColor; it
     * is 0 until that first call.
     */
    public int currentColor;
    public int[] currentGradient;
    public boolean touch;
    public boolean canZero;//零是否有值

    public TimeMoreDetailView(Context context) {
        this(context, null);
    }

    public TimeMoreDetailView(final Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimeMoreDetailView(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context, attrs, defStyleAttr);
    }

    /**
     * Scales a numeric string into 万, 亿 or 万亿 units (divisors 10^4, 10^8, 10^12), with two
     * decimals rounded half up. For example, "123456" is above 10000, divides to 12.3456 and
     * returns "12.35万". Bounds are strict, so exactly 10000 stays in the plain branch, where a "0"
     * pattern prints a whole number with its default half-even rounding. Input that fails to parse
     * is returned unchanged because the exception is swallowed.
     */
    public final String formatLargeNumber(String price) {

        DecimalFormat df = new DecimalFormat("0.00");
        df.setRoundingMode(RoundingMode.HALF_UP);

        try {
            Double aDouble = Double.valueOf(price);
            BigDecimal v1 = new BigDecimal(price);
            // 1000*1000*1000 still fits in an int, and the last factor is a double, so 10^12 is
            // computed without overflow.
            if (aDouble > 1000 * 1000 * 1000 * 1000d) {
                // 上万亿
                v1 = v1.divide(new BigDecimal("1000000000000"));
                price = df.format(v1) + "万亿";
            } else if (aDouble > 100000000d) {
                v1 = v1.divide(new BigDecimal("" + 100000000));
                price = df.format(v1) + "亿";
            } else if (aDouble > 10000d) {
                v1 = v1.divide(new BigDecimal("" + 10000));
                price = df.format(v1) + "万";
            } else {
                v1 = v1.divide(new BigDecimal("" + 1));
                DecimalFormat df2 = new DecimalFormat("0");
                price = df2.format(v1);
            }
        } catch (Exception e) {
        }
        return price;
    }

    /**
     * When the red-up setting is on, rises are red and falls green; otherwise the two swap.
     * Calling this again only refreshes the fields. New colors appear on the next
     * setBackgroundByChange.
     */
    public final void updateColors() {
        if (SettingData.getInstance(getContext()).isSettingRedup()) {
            upColor = ColorUtil.getColor(getContext(), ColorRes.public_red_color);

            downColor = ColorUtil.getColor(getContext(), ColorRes.public_green_color);

            upGradient = new int[]{ColorRes.quote_time_more_bg_red_start, ColorRes.quote_time_more_bg_red_end};
            downGradient = new int[]{ColorRes.quote_time_more_bg_green_start, ColorRes.quote_time_more_bg_green_end};
        } else {
            downColor = ColorUtil.getColor(getContext(), ColorRes.public_red_color);

            upColor = ColorUtil.getColor(getContext(), ColorRes.public_green_color);

            downGradient = new int[]{ColorRes.quote_time_more_bg_red_start, ColorRes.quote_time_more_bg_red_end};
            upGradient = new int[]{ColorRes.quote_time_more_bg_green_start, ColorRes.quote_time_more_bg_green_end};
        }

        textColor = ColorUtil.getColor(getContext(), ColorRes.sk_main_text);
    }

    public final void init(final Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableRes.TimeMoreDetailView);

        typedArray.recycle();

        // Passing this as the parent attaches the layout to this view, so root is this view and
        // the lookups search its children.
        View root = View.inflate(context, LayoutRes.m_quote_view_time_more_detail, this);

        parentLayout = root.findViewById(ViewIds.cl_parent);
        averagePriceView = root.findViewById(ViewIds.tv_average_price);
        volumeAmountView = root.findViewById(ViewIds.tv_conclude);
        newPriceView = root.findViewById(ViewIds.tv_new_price);
        newPriceChangeView = root.findViewById(ViewIds.tv_new_price_up_down_change);
        timeView = root.findViewById(ViewIds.tv_time);

        updateColors();
    }

    public TimeMoreDetailView setAveragePrice(TimeEntry entry, int digit) {
        String ma5;
        // When canZero is false, a zero average shows "--" instead of a formatted zero.
        if (canZero) {
            ma5 = DecimalStrings.format(entry.getMA5(), digit, false);
            averagePriceView.setText(String.format("均价 %s ", ma5));

        } else {
            if (entry.getMA5() == 0) {
                averagePriceView.setText("均价 --");
            } else {
                ma5 = DecimalStrings.format(entry.getMA5(), digit, false);
                Logger.debug("TestFp", "===" + entry.getMA5() + "==" + ma5);
                averagePriceView.setText(String.format("均价 %s ", ma5));
            }
        }
        return this;
    }

    /**
     * For non-stock items the line is hidden. For stock, each zero value shows "--" and others go
     * through formatLargeNumber as strings: a volume of 12345678f becomes "1.2345678E7", which
     * both parsers accept, giving "1234.57万".
     */
    public TimeMoreDetailView setVolumeAndAmount(boolean stock, float volume, double amount) {
        if (stock) {
            volumeAmountView.setText("成交量 " + (volume == 0 ? "--" : formatLargeNumber(volume + ""))
                    + "   成交额 " + (amount == 0 ? "--" : formatLargeNumber(amount + "")));
            if (volumeAmountView.getVisibility() == GONE) {
                volumeAmountView.setVisibility(VISIBLE);
            }
        } else {
            if (volumeAmountView.getVisibility() == VISIBLE)
                volumeAmountView.setVisibility(GONE);
        }
        return this;
    }

    public TimeMoreDetailView setBackgroundByChange(double changeRate) {
        try {
            // The rounding mode 4 is the legacy half-up constant, so 0.00004 becomes 0 and takes
            // the neutral branch, while 0.00005 rounds to 0.0001 and counts as a rise. NaN or
            // infinite rates make BigDecimal throw. The catch keeps the raw value, and NaN then
            // fails both comparisons and falls to neutral.
            changeRate = new BigDecimal(changeRate).setScale(4, 4).doubleValue();
        } catch (Exception e) {
        }


        if (changeRate > 0) {
            currentColor = upColor;
            currentGradient = upGradient;
        } else if (changeRate < 0) {
            currentColor = downColor;
            currentGradient = downGradient;
        } else {
            currentColor = textColor;
            currentGradient = neutralGradient;
        }

        // The gradient is drawn only while touch is set; otherwise the background is removed,
        // though currentColor is still updated for the text.
        if (touch) {
            parentLayout.setGradientColors(currentGradient[0], currentGradient[1]);
            parentLayout.refreshBackground();
        } else {
            parentLayout.setBackground(null);
        }
        return this;
    }

    @SuppressLint("SetTextI18n")
    public TimeMoreDetailView setNewPrice(float newPrice, int digit) {
        // The float goes through its string form first; the text color is whatever the last
        // setBackgroundByChange chose.
        String newPrice_ = MoneyFormatter.normalize(newPrice + "");
        newPrice_ = DecimalStrings.format(newPrice_, digit, false);
        newPriceView.setText("价格 " + newPrice_);
        refreshTextColor();
        return this;
    }

    public int getRelateHeight() {
        // Only GONE counts as zero height; an INVISIBLE or alpha-hidden panel still reports
        // getHeight.
        if (getVisibility() == GONE) {
            return 0;
        }
        return getHeight();
    }

    /**
     * 涨跌幅
     */
    @SuppressLint("SetTextI18n")
    public TimeMoreDetailView setChangeRate(double changeRate) {
        String changeRate_ = MoneyFormatter.normalize(changeRate + "");
        changeRate_ = DecimalStrings.format(changeRate_, 2, true);
        // Only positive rates get an added plus sign; zero and negatives are shown as formatted.
        if (changeRate > 0) {//涨
            newPriceChangeView.setText("涨跌幅 +" + changeRate_ + "%");
        } else {
            newPriceChangeView.setText("涨跌幅 " + changeRate_ + "%");
        }
        refreshTextColor();
        return this;
    }

    public final void refreshTextColor() {
        newPriceView.setTextColor(currentColor);
        newPriceChangeView.setTextColor(currentColor);
    }

    public TimeMoreDetailView setTime(String time) {
        timeView.setText(time);
        return this;
    }


    /**
     * Only the price typeface changes here; the background follows the new flag on the next
     * setBackgroundByChange.
     */
    public void setTouch(boolean touch) {
        this.touch = touch;
        if (touch) {
            newPriceView.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            newPriceView.setTypeface(Typeface.DEFAULT);
        }
    }

    public void setViewVisible(boolean visible) {
        if (parentLayout != null) {
            // Hides by alpha alone, so the panel keeps its layout space and still receives layout.
            parentLayout.setAlpha(visible ? 1 : 0);
        }
    }

    public void setCanZero(boolean canZero) {
        this.canZero = canZero;
    }
}
