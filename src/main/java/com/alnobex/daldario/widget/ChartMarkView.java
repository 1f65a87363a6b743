/*
 * A price-chart popup that shows the values of whichever candle the user highlights on a
 * CandleStickChart. The attribute constructor inflates a compact or a full layout, binds both a
 * main panel and a five-day panel from it, and resolves rise, fall and flat colors from the user's
 * red-up preference. setmChart then hides the view and registers two chart listeners. A touch
 * gesture hides the popup. A highlight fills and colors one panel from the entry and the chart's
 * data set, and hides the other panel. Volume and amount values are shortened into 万 or 亿 units.
 */
package com.alnobex.daldario.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alnobex.corechart.charts.CandleStickChart;
import com.alnobex.corechart.data.CandleEntry;
import com.alnobex.corechart.data.FiveDayEntry;
import com.alnobex.daldario.middleware.common.preference.SettingData;

import utils.DecimalStrings;
import fr.MoneyFormatter;

import res.ChartLayouts;
import resources.ChartViewIds;
import res.Colors;
import res.StyleableRes;

import java.math.BigDecimal;

import chartdata.CandleDataSet;
import chartdata.TimeLabelEntry;

import chartlistener.ChartGestureListener;
import chartlistener.KHighListener;

import util.DensityUtils;

import xt.ColorUtil;

public class ChartMarkView extends FrameLayout {
    /**
     * Set only by setmChart; both chart listeners read the candle data and labels through it, so
     * it must be assigned before any highlight.
     */
    public CandleStickChart chart;

    /**
     * These hold the formatted strings of the latest highlight. When volume is hidden, the volume
     * and amount strings keep their earlier values, because those branches do not rewrite them.
     */
    public String timeText;
    public String openText;
    public String closeText;
    public String highText;
    public String lowText;
    public String changePercentText;
    public String changeText;
    public String volumeText;
    public String amountText;
    public String fivePriceText;
    public String fiveChangePercentText;
    public String fiveChangeText;
    public String fiveAmountText;
    public String fiveVolumeText;
    public String fiveAvgText;

    /**
     * Filled by initColors; rise and fall swap between red and green with the user setting, while
     * flat keeps the sub-text color.
     */
    public int flatColor;
    public int riseColor;
    public int fallColor;
    /**
     * Written only by the five-day highlight, from the sign of the change against the previous
     * price.
     */
    public int trendColor;

    public ConstraintLayout mainLayout;
    public ConstraintLayout fiveLayout;
    public LinearLayout volumeLayout;
    public LinearLayout fiveAvgLayout;
    public LinearLayout amountLayout;
    /**
     * The novol layouts and views are looked up in every layout but may be absent, so the five-day
     * code checks fiveNovolAvgLayout, fiveNovolAvgView and fiveNovolChangeView for null before
     * using them.
     */
    public LinearLayout fiveNovolAvgLayout;
    public LinearLayout fiveNovolRationLayout;
    public LinearLayout fiveRationLayout;
    public LinearLayout fiveVolumeLayout;
    public LinearLayout fiveAmountLayout;
    public TextView timeView;
    public TextView openView;
    public TextView closeView;
    public TextView highView;
    public TextView lowView;
    public TextView changePercentView;
    public TextView changeView;
    public TextView volumeView;
    public TextView amountView;
    public TextView fiveTimeView;
    public TextView fivePriceView;
    public TextView fiveChangePercentView;
    public TextView fiveChangeView;
    public TextView fiveAmountView;
    public TextView fiveVolumeView;
    public TextView fiveAvgView;
    public TextView fiveNovolAvgView;
    public TextView fiveNovolChangeView;
    /**
     * Found only when the full layout is inflated; stays null for the compact one.
     */
    public Barrier barrier;

    /**
     * Assigned only by the attribute constructor; initColors reads it.
     */
    public Context context;

    /**
     * Inflates nothing and binds no views or colors, so setmChart and the highlight callbacks need
     * an instance built by the attribute constructor.
     */
    public ChartMarkView(@NonNull Context context) {
        super(context);
    }

    public ChartMarkView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableRes.ChartMarkView);
        // kind_type defaults to 0, which selects the compact layout; any other value selects the
        // full layout with a barrier.
        int size = a.getInt(StyleableRes.ChartMarkView_kind_type, 0);
        View view ;
        if (size == 0){
            view = LayoutInflater.from(context).inflate(ChartLayouts.m_quote_quote_chart_mark_view, this);
        } else {
            view = LayoutInflater.from(context).inflate(ChartLayouts.m_quote_quote_chart_full_mark_view, this);
            // Must be looked up before initViews, because bindFiveViews sets the barrier's
            // referenced ids only when it is non-null.
            barrier = view.findViewById(ChartViewIds.barrier_2);

        }
        a.recycle();
        initViews(context, view);
        // Runs after context is stored, since every color lookup goes through that field.
        initColors();
    }

    /**
     * 获取颜色属性
     */
    public final void initColors() {
        flatColor = ColorUtil.getColor(context, Colors.sk_main_sub_text);
        SettingData data = SettingData.getInstance(context);
        // With red-up on, a higher value shows red and a lower one green; otherwise the two colors
        // are swapped.
        if (data.isRedUp()) {
            riseColor = ColorUtil.getColor(context, Colors.public_red_color);
            fallColor = ColorUtil.getColor(context, Colors.public_green_color);

        } else {
            riseColor = ColorUtil.getColor(context, Colors.public_green_color);
            fallColor = ColorUtil.getColor(context, Colors.public_red_color);
        }
    }

    public final void initViews(final Context context, View view) {
        // Both panels must be found first, because the bind methods search only inside their own
        // panel.
        mainLayout = view.findViewById(ChartViewIds.cons_klayout);
        fiveLayout = view.findViewById(ChartViewIds.cons_five);
        bindMainViews();
        bindFiveViews();
    }

    public final void bindFiveViews() {
        fiveTimeView = fiveLayout.findViewById(ChartViewIds.tv_five_time);
        fivePriceView = fiveLayout.findViewById(ChartViewIds.tv_five_price);
        fiveAvgView = fiveLayout.findViewById(ChartViewIds.tv_five_avg);
        fiveChangePercentView = fiveLayout.findViewById(ChartViewIds.tv_five_ration_percent);
        fiveChangeView = fiveLayout.findViewById(ChartViewIds.tv_five_ration);
        fiveVolumeLayout = fiveLayout.findViewById(ChartViewIds.ll_five_volume);
        fiveVolumeView = fiveLayout.findViewById(ChartViewIds.tv_five_volume);
        fiveAmountLayout = fiveLayout.findViewById(ChartViewIds.ll_five_volume_price);
        fiveAmountView = fiveLayout.findViewById(ChartViewIds.tv_five_volume_price);
        //五日去除交易量
        fiveNovolAvgLayout = fiveLayout.findViewById(ChartViewIds.ll_five_novol_avg);
        // Some layouts lack these ids, so findViewById can leave these fields null.
        fiveNovolRationLayout = fiveLayout.findViewById(ChartViewIds.ll_five_novol_ration_price);

        fiveNovolAvgView = fiveLayout.findViewById(ChartViewIds.tv_five_novol_avg);
        fiveNovolChangeView = fiveLayout.findViewById(ChartViewIds.tv_five_novol_ration);
        fiveRationLayout = fiveLayout.findViewById(ChartViewIds.ll_five_ration_price);
        fiveAvgLayout = fiveLayout.findViewById(ChartViewIds.ll_five_avg);

        if (barrier != null){
            // Keeps the barrier positioned at the edge of the five-day volume and amount rows.
            barrier.setReferencedIds(new int[]{fiveVolumeLayout.getId(), fiveAmountLayout.getId()});
        }
    }

    public final void bindMainViews() {
        timeView = mainLayout.findViewById(ChartViewIds.tv_time);
        openView = mainLayout.findViewById(ChartViewIds.tv_open);
        highView = mainLayout.findViewById(ChartViewIds.tv_high);
        changePercentView = mainLayout.findViewById(ChartViewIds.tv_ratio);
        changeView = mainLayout.findViewById(ChartViewIds.tv_ratio_price);
        closeView = mainLayout.findViewById(ChartViewIds.tv_close);
        lowView = mainLayout.findViewById(ChartViewIds.tv_low);
        volumeLayout = mainLayout.findViewById(ChartViewIds.ll_volume);
        volumeView = mainLayout.findViewById(ChartViewIds.tv_volume);
        amountLayout = mainLayout.findViewById(ChartViewIds.ll_volume_price);
        amountView = mainLayout.findViewById(ChartViewIds.tv_volume_price);
    }

    public void setmChart(CandleStickChart chart) {
        this.chart = chart;
        // The popup starts hidden and appears only when the first highlight arrives.
        setVisibility(View.GONE);
        setupChartListeners();
    }

    public final void setupChartListeners() {
        chart.setOnChartGestureListener(new ChartGestureListener() {
            @Override
            public void onGestureChanged(boolean touched) {
                super.onGestureChanged(touched);
                // Hides the popup as soon as the chart reports a touch; a false value leaves it as
                // it is.
                if(touched) {
                    if(getVisibility() == View.VISIBLE) {
                        setVisibility(View.GONE);
                    }
                }
            }
        });
        chart.setmKHighListener(new KHighListener() {
            @Override
            public void onHighlight(CandleEntry en, CandleEntry lastCandle, int position) {
                setVisibility(View.VISIBLE);
                fiveLayout.setVisibility(GONE);
                mainLayout.setVisibility(VISIBLE);
                // Assumes the chart's data set is a CandleDataSet; showVolume and decimalDigits
                // are read from it.
                CandleDataSet dataSet = (CandleDataSet) chart.getCandleData().getDataSet();
                // 设置成交量/成交额 显示/隐藏
                if(dataSet.showVolume) {
                    volumeLayout.setVisibility(VISIBLE);
                    amountLayout.setVisibility(VISIBLE);
                    // A zero volume or amount shows "--" instead of a number.
                    if(en.getmVolume() != 0.0f) {
                        volumeText = formatVolume(en.getmVolume());

                    } else {
                        volumeText = "--";
                    }
                    if(en.getAllPrice() != 0) {
                        amountText = DecimalStrings.format(en.getAllPrice() +"");
                    } else {
                        amountText = "--";
                    }
                } else {
                    volumeLayout.setVisibility(GONE);
                    amountLayout.setVisibility(GONE);
                }

                // position indexes both the x labels and the data set, so it must lie within both.
                timeText = ((TimeLabelEntry) chart.getCandleData().getXLabels().get(position)).time;
                int decimalDigit = ((CandleDataSet) chart.getCandleData().getDataSet()).decimalDigits;
                openText = DensityUtils.formatDecimal(en.getOpen(), decimalDigit);

                closeText = DensityUtils.formatDouble(toDouble(en.getClose()), decimalDigit);
                highText = DensityUtils.formatDouble(toDouble(en.getHigh()), decimalDigit);
                lowText = DensityUtils.formatDouble(toDouble(en.getLow()), decimalDigit);
                // 首个位置以自身开盘价为基准，其余以传入K线的收盘价为基准
                float baseClose = lastCandle != null ? lastCandle.getClose() : 0;
                // Prices are colored against this baseline. At position 3, with lastCandle closing
                // at 10.0, a high of 10.5 gets the rise color and a low of 9.8 gets the fall
                // color.
                float baseline = position == 0 ? en.getOpen() : baseClose;

                CandleEntry last;
                // The change values use the data set's previous entry, not lastCandle. At position
                // 0 the entry is compared with itself, so the change is zero.
                if (position > 0) {
                    last = chart.getCandleData().getDataSet().getEntryForIndex(position - 1);
                }else {
                    last = chart.getCandleData().getDataSet().getEntryForIndex(position);
                }
                if (last == null) {
                    // A missing entry is replaced by an all-zero candle, so the subtraction below
                    // has a value to work with.
                    last = new CandleEntry(position, 0, 0, 0, 0, 0, 1);
                }
                String percent = DensityUtils.formatPercentDiff(en.getClose(), last.getClose());
                changePercentText = percent;
                // The subtraction works on the decimal strings of the two floats; the result is
                // then parsed back to a double for rounding and for the sign test.
                String change = DecimalStrings.subtract(en.getClose()+"", last.getClose()+"");

                double changeValue =DensityUtils.parseDouble(change);
                changeText = DensityUtils.formatDouble(changeValue, decimalDigit);


                timeView.setText(timeText);

                openView.setText(openText);
                applyColorByDiff(openView, en.getOpen(), baseline);

                closeView.setText(closeText);
                applyColorByDiff(closeView, en.getClose(), baseline);

                highView.setText(highText);
                applyColorByDiff(highView, en.getHigh(), baseline);

                lowView.setText(lowText);
                applyColorByDiff(lowView, en.getLow(), baseline);

                changePercentView.setText(changePercentText);

                // Only a positive change gets a "+"; zero and negative values are shown as
                // formatDouble returns them.
                if (changeValue > 0) {
                    changeView.setText("+" + changeText);
                } else {
                    changeView.setText(changeText);
                }
                // This matches the text exactly, so a percent that rounds to "0.00%" is shown flat
                // even if the raw closes differ.
                if(TextUtils.equals("0.00%", changePercentText)) {
                    changePercentView.setTextColor(flatColor);
                    changeView.setTextColor(flatColor);
                } else {
                    applyColorByDiff(changePercentView, en.getClose(), baseline);
                    applyColorByDiff(changeView, en.getClose(), baseline);
                }
                volumeView.setText(volumeText);
                amountView.setText(amountText);
            }

            @Override
            public void onFiveDayHighlight(CandleEntry en, float previous, int position, FiveDayEntry fiveDayEntry) {
                setVisibility(View.VISIBLE);
                fiveLayout.setVisibility(VISIBLE);
                mainLayout.setVisibility(GONE);
                CandleDataSet dataSet = (CandleDataSet) chart.getCandleData().getDataSet();
                // 设置成交量/成交额 显示/隐藏
                if(dataSet.showVolume) {
                    fiveVolumeLayout.setVisibility(VISIBLE);
                    fiveAmountLayout.setVisibility(VISIBLE);
                    // Only fiveNovolAvgLayout is checked. The other three layouts are treated as
                    // present whenever it is.
                    if (fiveNovolAvgLayout != null) {
                        fiveNovolAvgLayout.setVisibility(GONE);
                        fiveNovolRationLayout.setVisibility(GONE);
                        fiveAvgLayout.setVisibility(VISIBLE);
                        fiveRationLayout.setVisibility(VISIBLE);
                    }

                    if(en.getmVolume() != 0.0f){
                        fiveVolumeText = formatVolume(en.getmVolume());
                    } else {
                        fiveVolumeText = "--";
                    }
                    if(en.getAllPrice() != 0) {
                        fiveAmountText = DecimalStrings.format(en.getAllPrice() +"");
                    } else {
                        fiveAmountText = "--";
                    }

                } else {
                    fiveVolumeLayout.setVisibility(GONE);
                    fiveAmountLayout.setVisibility(GONE);


                    if (fiveNovolAvgLayout != null) {
                        fiveNovolAvgLayout.setVisibility(VISIBLE);
                        fiveNovolRationLayout.setVisibility(VISIBLE);
                        fiveAvgLayout.setVisibility(GONE);
                        fiveRationLayout.setVisibility(GONE);
                    }
                }
                int decimalDigit = ((CandleDataSet) chart.getCandleData().getDataSet()).decimalDigits;

                timeText = ((TimeLabelEntry) chart.getCandleData().getXLabels().get(position)).time;

                String percent = DensityUtils.formatPercentDiff(en.getClose(), previous);
                fiveChangePercentText = percent;
                String change = DecimalStrings.subtract(en.getClose()+"", previous + "");
                double priceValue = DensityUtils.parseDouble( en.getClose() + "" );

                fivePriceText = DensityUtils.formatDouble(priceValue, decimalDigit);
                double changeValue = DensityUtils.parseDouble(change);
                fiveChangeText = DensityUtils.formatDouble(changeValue, decimalDigit);

                // If the data set asks for zero averages, an MA5 of 0 is printed as a number;
                // otherwise a 0 shows "--".
                if (chart.getCandleData().showZeroAverage()) {
                    fiveAvgText = DensityUtils.formatDecimal(fiveDayEntry.getMA5(), decimalDigit);
                } else if (fiveDayEntry.getMA5() == 0) {
                    fiveAvgText = "--";
                } else {
                    fiveAvgText = DensityUtils.formatDecimal(fiveDayEntry.getMA5(), decimalDigit);
                }


                // For example, a close of 10.2 against a previous price of 10.0 gives a change of
                // 0.2. That selects riseColor and puts "+" in front of both the change and percent
                // texts.
                if (changeValue > 0) {
                    trendColor = riseColor;
                    fiveChangeText = "+" + fiveChangeText;
                    fiveChangePercentText = "+" + fiveChangePercentText;
                } else if (changeValue < 0) {
                    trendColor = fallColor;
                } else {
                    trendColor = flatColor;
                }

                fiveTimeView.setText(timeText);
                fivePriceView.setText(fivePriceText);
                fivePriceView.setTextColor(trendColor);
                if (TextUtils.equals("--", fiveAvgText)) {
                    fiveAvgView.setTextColor(flatColor);
                    if (fiveNovolAvgView != null) {
                        fiveNovolAvgView.setTextColor(flatColor);
                    }
                } else {
                    // The average is parsed back from its rounded text, so the color compares the
                    // displayed value with the previous price.
                    applyColorByDiff(fiveAvgView, DecimalStrings.toFloat(fiveAvgText), previous);
                    if (fiveNovolAvgView != null) {
                        applyColorByDiff(fiveNovolAvgView, DecimalStrings.toFloat(fiveAvgText), previous);
                    }
                }
                fiveAvgView.setText(fiveAvgText);
                if (fiveNovolAvgView != null) {
                    fiveNovolAvgView.setText(fiveAvgText);
                }
                fiveChangePercentView.setText(fiveChangePercentText);
                fiveChangePercentView.setTextColor(trendColor);
                fiveChangeView.setText(fiveChangeText);
                fiveChangeView.setTextColor(trendColor);
                if (fiveNovolChangeView != null) {
                    fiveNovolChangeView.setText(fiveChangeText);
                    fiveNovolChangeView.setTextColor(trendColor);
                }
                fiveAmountView.setText(fiveAmountText);
                fiveVolumeView.setText(fiveVolumeText);
            }
        });
    }

    /**
     * Goes through Float.toString, so the parser receives the float's short decimal text. For 0.1f
     * that is "0.1", not the widened value 0.10000000149011612.
     */
    public final double toDouble(float value) {
        return MoneyFormatter.parse(Float.toString(value));
    }

    /**
     * Gives the rise color when the first value is greater than the second, the fall color when it
     * is smaller, and the flat color when they are equal. Callers pass any value and a reference,
     * despite the parameter names.
     */
    public void applyColorByDiff(TextView textView, float open, float high) {
        if(open - high > 0) {
            textView.setTextColor(riseColor);
        } else if (open - high < 0) {
            textView.setTextColor(fallColor);
        } else {
            textView.setTextColor(flatColor);
        }
    }

    /**
     * 格式化成交量，超过一万或一亿时带单位
     */
    public final String formatVolume(float vol) {
        String format;
        // The bounds are strict: exactly 10000 stays "10000". For example, 25000 becomes 2.5,
        // which formats as "2.50万".
        if(vol > 100000000.0f) {
            format =  formatPrice(vol/100000000.0f) + "亿";
        } else if (vol > 10000.0f) {
            format =  formatPrice(vol/10000.0f) + "万";
        } else {
            // Small volumes are truncated toward zero, so 9999.7 shows "9999".
            format =  (int) vol + "";
        }
        return  format;
    }
    public final String formatPrice(float value) {
        // new BigDecimal receives the float's exact binary value. For example, 1.005f is
        // 1.00499999523..., so it rounds half-up to "1.00".
        return new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP) + "";
    }
}
