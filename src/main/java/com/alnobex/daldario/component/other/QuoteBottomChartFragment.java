/*
 * Shows a bottom panel that hosts a time chart child fragment and a detail strip. The strip has
 * date, average, price, volume and traded amount, plus previous, next and close buttons. initView
 * finds the views, binds clicks, and hosts a QuoteSingleTimeChartFragment built from this
 * fragment's "quotes" and "date" arguments, then registers a detail callback on it. On each detail
 * report from the child, the callback picks a candle entry and fills the strip. It colors the
 * price and background by the change against the settle price, and shows volume only when isCH is
 * "1". Clicks are passed to a ChartActionListener set by the host.
 */
package com.alnobex.daldario.component.other;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import chartdata.CandleDataSet;
import chartdata.TimeLabelEntry;

import clickbind.ClickBinder;
import clickbind.ClickBinders;

import com.alnobex.corechart.data.CandleEntry;
import com.alnobex.corechart.data.TimeEntry;
import com.alnobex.daldario.middleware.common.preference.SettingData;
import com.alnobex.daldario.middleware.modules.QuoteModule;
import com.nornelia.oilbasearchiteture.mvp.BaseFragment;
import com.veltarel.oilwdiget.GradientLayout;

import java.math.BigDecimal;

import com.android.sdk.util.Logger;

import mvpbase.BasePresenter;
import mvpbase.IBaseView;

import org.veltarel.resource.IconFontTextView;

import quotegroup.GroupIdHelper;

import quoteres.ChartLayouts;
import resources.ChartViewIds;
import app.ids.ColorRes2;

import skin.SkinManager;

import app.net2.AppContextHolder;
import app.util.DateUtils;
import utils.DecimalStrings;
import utils.PriceFormatter;
import app.util.ScreenUtil;

public class QuoteBottomChartFragment extends BaseFragment implements ClickBinder {

    /**
     * Only neutralGradient has a value at construction; upGradient and downGradient stay null
     * until initColors runs. The arrays hold color resource ids, while the int color fields below
     * hold resolved color values.
     */
    public int[] upGradient, downGradient, neutralGradient = {ColorRes2.quote_time_more_bg_blue_start,
            ColorRes2.quote_time_more_bg_blue_end}, currentGradient;
    /**
     * currentColor and currentGradient hold the result of the latest applyChangeColor call.
     */
    public int upColor, downColor, neutralColor, currentColor;
    public GradientLayout bgLayout;

    public LinearLayout contentLayout,preLayout, nextLayout;
    public TextView dateText, avgText, priceTitleText, priceText, volumeTitleText, volumeText, volumePriceTitleText, volumePriceText, preText, nextText;
    public IconFontTextView preIcon, nextIcon;
    public PriceFormatter formatter;
    public String date;
    public HorizontalScrollView scrollView;

    /**
     * May be null; every call site checks it before use.
     */
    public ChartActionListener listener;

    public QuoteSingleTimeChartFragment timeChartFragment;
    /**
     * Set by setBoldEnabled; applyChangeColor draws the gradient only while this is true.
     */
    public boolean gradientEnabled;

    @Override
    public int getLayoutId() {
        return ChartLayouts.fragment_qoute_chart_bottom;
    }

    @Override
    public IBaseView getViewCallback() {
        return null;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void bindClickListener(View.OnClickListener listener, int... ids) {
        ClickBinders.bindWithListener(this, listener, ids);
    }

    public void bindClicks(int... ids) {
        ClickBinders.bind(this, ids);
    }

    @Override
    public void initView() {
        // Views must be found first, because bindClicks and updateChVisibility use them.
        findViews();

        bindClicks(ChartViewIds.tv_close, ChartViewIds.ll_pre, ChartViewIds.ll_next);

        formatter = new PriceFormatter();

        // The child gets a fresh Bundle that copies only the "quotes" and "date" arguments;
        // without arguments it gets none.
        timeChartFragment = new QuoteSingleTimeChartFragment();
        if (getArguments() != null) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("quotes", getArguments().getParcelable("quotes"));
            bundle.putString("date", getArguments().getString("date"));
            timeChartFragment.setArguments(bundle);

            updateChVisibility((QuoteModule) getArguments().getParcelable("quotes"));
        }
        // setupChartListener below depends on the timeChartFragment field assigned above.
        getChildFragmentManager().beginTransaction().replace(ChartViewIds.fl_container, timeChartFragment).commit();

        // initColors must run before any detail callback, because applyChangeColor reads the up
        // and down colors and gradients it sets.
        initColors();
        setupChartListener();

        if (listener != null) {
            // The host is notified after the child is committed and the callback registered, but
            // before the content height is set.
            listener.onInitialized();
        }
        adjustContentHeight();
    }

    public final void findViews() {
        contentLayout = (LinearLayout) findViewById(ChartViewIds.ll_content);
        dateText = (TextView) findViewById(ChartViewIds.tv_date);
        avgText = (TextView) findViewById(ChartViewIds.tv_avg);
        priceTitleText = (TextView) findViewById(ChartViewIds.tv_price_title);
        priceText = (TextView) findViewById(ChartViewIds.tv_price);
        volumeTitleText = (TextView) findViewById(ChartViewIds.tv_volume_title);
        volumeText = (TextView) findViewById(ChartViewIds.tv_volume);
        volumePriceTitleText = (TextView) findViewById(ChartViewIds.tv_volume_price_title);
        volumePriceText = (TextView) findViewById(ChartViewIds.tv_volume_price);
        nextLayout = (LinearLayout) findViewById(ChartViewIds.ll_next);
        nextText = (TextView) findViewById(ChartViewIds.tv_next);
        nextIcon = (IconFontTextView) findViewById(ChartViewIds.iconf_next);
        preLayout = (LinearLayout) findViewById(ChartViewIds.ll_pre);
        preText = (TextView) findViewById(ChartViewIds.tv_pre);
        preIcon = (IconFontTextView) findViewById(ChartViewIds.iconf_pre);
        scrollView = (HorizontalScrollView) findViewById(ChartViewIds.scroll_view);
        bgLayout = (GradientLayout) findViewById(ChartViewIds.view_bg);
    }

    public final void adjustContentHeight() {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) contentLayout.getLayoutParams();
        // The content height is 38% of the screen height; for example, a 2000px screen gives
        // 760px. The cast requires contentLayout's parent to be a FrameLayout.
        layoutParams.height = (int) ((float)ScreenUtil.getScreenHeight(AppContextHolder.getAppContext()) * 0.38f);
        contentLayout.setLayoutParams(layoutParams);
    }

    public final void initColors() {
        // With the red-up setting, rises use red and falls use green; otherwise the two are
        // swapped. The gradients follow the same choice.
        if (SettingData.getInstance(getContext()).isRedUp()) {

            upColor = getResources().getColor(ColorRes2.public_red_color);
            downColor = getResources().getColor(ColorRes2.public_green_color);

            upGradient = new int[]{ColorRes2.quote_time_more_bg_red_start,
                    ColorRes2.quote_time_more_bg_red_end};
            downGradient = new int[]{ColorRes2.quote_time_more_bg_green_start,
                    ColorRes2.quote_time_more_bg_green_end};

        } else {

            downColor = getResources().getColor(ColorRes2.public_red_color);
            upColor = getResources().getColor(ColorRes2.public_green_color);

            downGradient = new int[]{ColorRes2.quote_time_more_bg_red_start,
                    ColorRes2.quote_time_more_bg_red_end};
            upGradient = new int[]{ColorRes2.quote_time_more_bg_green_start,
                    ColorRes2.quote_time_more_bg_green_end};
        }
        // Starts from the skin's main text color. For example, an alpha of 255 becomes 224 after
        // the scaling below.
        neutralColor = SkinManager.getInstance().getColor(ColorRes2.sk_main_text);
        // The alpha passed here is 88% of neutralColor's own alpha.
        neutralColor = Color.argb((int) (Color.alpha(neutralColor) * 0.88f), Color.red(neutralColor), Color.green(neutralColor), Color.blue(neutralColor));
    }

    public final void updateChVisibility(QuoteModule quotes) {
        // Any isCH value other than "1", including null, hides both volume values and their
        // titles.
        if (!TextUtils.equals(quotes.getIsCH(), "1")) {
            // 隐藏成交量和成交价
            volumeTitleText.setVisibility(View.GONE);
            volumeText.setVisibility(View.GONE);
            volumePriceTitleText.setVisibility(View.GONE);
            volumePriceText.setVisibility(View.GONE);
        } else {
            volumeTitleText.setVisibility(View.VISIBLE);
            volumeText.setVisibility(View.VISIBLE);
            volumePriceTitleText.setVisibility(View.VISIBLE);
            volumePriceText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Blanks the strip and asks the child to release its data.
     */
    public void resetAndRefresh() {
        clearValues();
        if (timeChartFragment != null) {
            timeChartFragment.releaseData();
        }
    }

    public final void clearValues() {
        dateText.setText("--");
        avgText.setText("--");
        priceText.setText("--");

        priceTitleText.setTextColor(SkinManager.getInstance().getColor(ColorRes2.sk_main_text));
        priceText.setTextColor(SkinManager.getInstance().getColor(ColorRes2.sk_main_text));

        volumeText.setText("--");
        volumePriceText.setText("--");

        // Clearing the background removes the last gradient, so no stale up or down tint remains.
        bgLayout.setBackground(null);
    }

    public void updateQuote(QuoteModule quotes, String date) {
        this.date = date;
        // If the child is not attached yet, the quote is not forwarded, and the child keeps what
        // it got from its arguments.
        if (timeChartFragment.isAdded()) {
            timeChartFragment.updateQuote(quotes, date);
        }
        // The strip is blanked here and refilled only when the child next reports a detail.
        clearValues();
        updateChVisibility(quotes);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == ChartViewIds.tv_close) {
            if (listener != null) {
                listener.onClose();
            }
        } else if (v.getId() == ChartViewIds.ll_pre) {
            // Clears the old values before notifying the listener, so the previous detail is not
            // shown while the host switches to the other date.
            resetAndRefresh();
            if (listener != null) {
                listener.onPreClick();
            }
        } else if (v.getId() == ChartViewIds.ll_next) {
            resetAndRefresh();
            if (listener != null) {
                listener.onNextClick();
            }
        }
    }

    public void applyChangeColor(double changePercent) {
        try {
            // Rounded half up to four decimals first, so tiny changes count as zero: 0.00004
            // becomes 0.0 and gets the neutral color. If BigDecimal rejects the value, as it does
            // for NaN or infinity, the unrounded value is kept.
            changePercent = new BigDecimal(changePercent).setScale(4, BigDecimal.ROUND_HALF_UP).doubleValue();
        } catch (Exception e) {

        }
        if (changePercent > 0) {
            currentColor = upColor;
            currentGradient = upGradient;
        } else if (changePercent < 0) {
            currentColor = downColor;
            currentGradient = downGradient;
        } else {
            currentGradient = neutralGradient;
            currentColor = neutralColor;
        }

        // The detail callback sets this to true only for a highlighted point, so the latest-point
        // view has no background.
        if (gradientEnabled) {
            bgLayout.setGradientColors(currentGradient[0], currentGradient[1]);
            bgLayout.refreshBackground();
        } else {
            bgLayout.setBackground(null);
        }
    }

    public void setNextEnabled(boolean enable) {
        if (enable) {
            // setClickable(false) in the else branch disables taps as well as dimming the text and
            // icon.
            nextLayout.setClickable(true);
            nextText.setTextColor(SkinManager.getInstance().getColor(ColorRes2.sk_main_text));
            nextIcon.setTextColor(SkinManager.getInstance().getColor(ColorRes2.sk_main_text));
        } else {
            nextLayout.setClickable(false);
            nextText.setTextColor(SkinManager.getInstance().getColor(ColorRes2.sk_dim_text));
            nextIcon.setTextColor(SkinManager.getInstance().getColor(ColorRes2.sk_dim_text));
        }
    }

    public void setPreEnabled(boolean enable) {
        if (enable) {
            preLayout.setClickable(true);
            preText.setTextColor(SkinManager.getInstance().getColor(ColorRes2.sk_main_text));
            preIcon.setTextColor(SkinManager.getInstance().getColor(ColorRes2.sk_main_text));
        } else {
            preLayout.setClickable(false);
            preText.setTextColor(SkinManager.getInstance().getColor(ColorRes2.sk_dim_text));
            preIcon.setTextColor(SkinManager.getInstance().getColor(ColorRes2.sk_dim_text));
        }
    }

    public void setBoldEnabled(boolean bold) {
        // The same flag turns on the gradient in applyChangeColor, so bold price text and the
        // gradient background always go together.
        gradientEnabled = bold;
        if (bold) {
            priceText.setTypeface(Typeface.DEFAULT_BOLD);
            priceTitleText.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            priceText.setTypeface(Typeface.DEFAULT);
            priceTitleText.setTypeface(Typeface.DEFAULT);
        }
    }

    public void updateVolume(boolean visible, float volume, double volumePrice) {
        if (visible) {
            // Zero shows "--"; other values are formatted from their string form, so 1500f is
            // passed as "1500.0".
            volumeText.setText(volume == 0 ? "--" : formatter.format(volume + ""));
            volumePriceText.setText(volumePrice == 0 ? "--" : formatter.format(volumePrice + ""));
            // Only the value views are toggled here; their titles follow updateChVisibility.
            if (volumeText.getVisibility() == View.GONE) {
                volumeText.setVisibility(View.VISIBLE);
                volumePriceText.setVisibility(View.VISIBLE);
            }
        } else {
            if (volumeText.getVisibility() == View.VISIBLE) {
                volumeText.setVisibility(View.GONE);
                volumePriceText.setVisibility(View.GONE);
            }
        }
    }

    public void setChartActionListener(ChartActionListener listener) {
        this.listener = listener;
    }

    /**
     * 1. 显示日期和时间，均价
     * 2. 显示价格和颜色
     * 3. 显示成交量
     * 4. 设置背景
     */
    public final void setupChartListener() {
        timeChartFragment.setDetailCallback(new QuoteSingleTimeChartFragment.DetailCallback() {
            @Override
            public void onDetailChanged(boolean isBold, int index, float lastClosePrice, float settleClosePrice) {
                // No quote
                if (timeChartFragment.quoteModule == null) {
                    return;
                }

                // Reads the child's chart and data directly, so it relies on the child having
                // built its chart before reporting.
                CandleDataSet dataSet = timeChartFragment.candleStickChart.getCandleData().getDataSet();

                // high light
                if (timeChartFragment.candleStickChart.hasHighlight() && index != -1) {
                    setBoldEnabled(true);
                } else { // no high light, use last one.
                    setBoldEnabled(false);
                    // Without a highlight, or when index is -1, the last entry is shown; for
                    // example, 240 entries give index 239.
                    index = dataSet.getEntryCount() - 1;
                }

                CandleEntry newCandleEntry = dataSet.getEntryForXIndex(index);
                // Nothing updates unless an entry exists at that index with a matching x index, so
                // the strip keeps its previous values.
                if (newCandleEntry == null || newCandleEntry.getXIndex() != index) {
                    return;
                }

                float detailPrice = newCandleEntry.getClose();
                // Assumes the child's chart data list lines up index for index with the candle
                // entries.
                TimeLabelEntry timeLabelEntry = (TimeLabelEntry) timeChartFragment.getChartData().get(index);
                String shortDate = DateUtils.format(timeLabelEntry.time, "yyyy-MM-dd HH:mm");
                // change in percent against the settle close price
                double rate = settleClosePrice == 0.0f ? 0.0d : (double) (detailPrice - settleClosePrice) / settleClosePrice * 100.0;

                // show detail
                TimeEntry mainEntry = (TimeEntry) newCandleEntry.getMainEntry();

                // Special groups show the formatted MA5 even when it is zero; other groups show
                // "--" for zero.
                if (GroupIdHelper.isSpecialGroup(timeChartFragment.quoteModule.id,AppContextHolder.getAppContext())) {
                    avgText.setText(String.format(DecimalStrings.formatDecimal(mainEntry.getMA5(),dataSet.decimalDigits,false)));
                } else {
                    if (mainEntry.getMA5() == 0) {// 若均价没有计算，则默认显示--
                        avgText.setText("--");
                    } else {
                        avgText.setText(String.format(DecimalStrings.formatDecimal(mainEntry.getMA5(),dataSet.decimalDigits,false)));
                    }
                }
                // Example: a close of 102 against a settle price of 100 gives a rate of 2.0, so
                // applyChangeColor picks the up color. A settle price of 0 gives a rate of 0 and
                // the neutral color.
                dateText.setText(shortDate);

                // update color and bg before price update.
                applyChangeColor(rate);

                // update detail price
                priceText.setTextColor(currentColor);
                // Price and title take the color chosen by applyChangeColor, which must therefore
                // run before these lines.
                priceTitleText.setTextColor(currentColor);
                priceText.setText(DecimalStrings.formatDecimal(detailPrice,dataSet.decimalDigits,false));

                Logger.debug("devname","timeChartFragment.quotesBean.getIsCH() = " + timeChartFragment.quoteModule.getIsCH());

                // 隐藏成交量和成交价
                if (TextUtils.equals("1",timeChartFragment.quoteModule.getIsCH())) {
                    // Volume and traded amount are shown only for isCH "1"; otherwise both values
                    // are hidden.
                    updateVolume(true, newCandleEntry.getmVolume(), newCandleEntry.getAllPrice());
                } else {
                    updateVolume(false, newCandleEntry.getmVolume(), newCandleEntry.getAllPrice());
                }
            }
        });
    }

    /**
     * Callbacks to the host. onInitialized fires near the end of initView, and onClose fires for
     * the close button. onPreClick and onNextClick fire after the strip and the child's data have
     * been cleared.
     */
    public interface ChartActionListener {

        void onInitialized();

        void onClose();

        void onPreClick();

        void onNextClick();
    }
}
