/*
 * Shows a list of wholesale prices as a single-series line chart. The constructor reads three
 * theme colors and installs one draw-and-select callback. setWholesalePrices turns each price
 * record into a point carrying a three-line mark and an x-axis label, then highlights the last
 * point and refreshes. At draw time the callback styles text and dash paints by flag, using the
 * stored colors, and passes selection indices to the optional OnWholesaleChartListener.
 */
package app.chart.line;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

import app.chart.n_2;
import app.chart.o_2;
import app.chart.p_2;
import app.chart.v_2;

import chart.BaseChartPresenter;

import com.alnobex.corechart.baseEntry.DataLineEntry;
import com.alnobex.corechart.charts.GCommonChart;
import com.alnobex.corechart.data.GCommonEntry;
import com.fenrotix.apiwholesale.model.LineChartWholesalePrices;

import chart.renderer.t_2;

import java.util.ArrayList;
import java.util.List;

import chart2.j_2;

import res.AppColors;

import chart2.ColorUtils2;

import app.util.AppContext;
import app.util.NumberFormatter;
import app.util.ToastUtils;

import chart.config.c_2;

public class WholesalePriceChart extends BaseChartPresenter {

    /**
     * Theme colors are resolved once from the chart's context: blueColor is used for flag-2 text,
     * lightTextColor for flag-0 text and flag-0 dashes, and normalColor for dashes with any other
     * flag.
     */
    public final int blueColor;
    public final int lightTextColor;
    public final int normalColor;

    /**
     * Optional receiver of selection events; while it is null the selection callback does nothing.
     */
    public OnWholesaleChartListener listener;
    public interface OnWholesaleChartListener {

        /**
         * Receives the index the chart hands to the selection callback, unchanged.
         */
        void onPositionSelected(int index);
    }

    public WholesalePriceChart(GCommonChart chart) {
        super(chart);

        blueColor = ColorUtils2.getColor(chart.getContext(), AppColors.chart_column_mark_blue);
        lightTextColor = ColorUtils2.getColor(chart.getContext(), AppColors.sk_light_text);
        normalColor = ColorUtils2.getColor(chart.getContext(), AppColors.chart_column_mark_normal);
        chartConfig.j(0);

        // Registers the paint and selection callbacks once per presenter; they read the final
        // color fields only when the chart calls them.
        initHighlightListener();
    }

    @Override
    public void setStyle(z6.a_2.b_2 builder) {
        builder.b.z = 0;
        builder.b.w = false;
        builder.b.v = 3;
        builder.b.a = true;
        if (builder.b instanceof c_2.b_2) {
            c_2.b_2 options = (c_2.b_2) builder.b;
            options.P = 0;
            options.O = new int[] {
                    Color.parseColor(""),
                    Color.parseColor(""),
            };
        }
    }

    /**
     * Rebuilds the chart data from the given prices; a null or empty list returns at once and
     * leaves the current chart untouched. Each point's y is the decimal price parsed to float and
     * its x is its list position, so three records give x = 0, 1 and 2.
     */
    public void setWholesalePrices(List<LineChartWholesalePrices> lstPrice, String description) {
        if (lstPrice == null || lstPrice.size() == 0) return;

        ArrayList lstSet = new ArrayList<>();
        ArrayList<v_2> lstTime = new ArrayList<>();

        ArrayList<GCommonEntry> entries = new ArrayList<>();
        // A single array is shared by every entry's setMark and is never filled here, so all
        // entries get the same three null slots.
        String[] mObjs = new String[3];
        for (LineChartWholesalePrices itemPrice : lstPrice) {
            // Mark lines are the group text, the description and the raw decimal price; appending
            // "" turns a null description or price into the text "null" instead of a null element.
            String[] markTitles = new String[]{itemPrice.getGroupText(), description + "", itemPrice.getWholesalePriceDecimal() + ""};
            // entries.size() taken before the add equals this record's index, so x positions run
            // 0, 1, 2 and so on without gaps.
            DataLineEntry entry = new DataLineEntry(NumberFormatter.parseFloat(itemPrice.getWholesalePriceDecimal()),entries.size());
            entry.setMark(markTitles, mObjs);
            entry.setData(itemPrice);
            entries.add(entry);
            // The axis label uses the same running index as the entry, which keeps label i aligned
            // with point i.
            lstTime.add(new v_2(itemPrice.getGroupText(), lstTime.size(), 0L));
        }

        o_2 dataSet = new n_2(entries);

        // Copies six styling values from the chart's parameter object onto the data set before it
        // is wrapped.
        dataSet.D = chart.getParameter().w;
        dataSet.E = chart.getParameter().x;
        dataSet.z = chart.getParameter().z;
        dataSet.A = chart.getParameter().A;
        dataSet.B = chart.getParameter().B;
        dataSet.C = chart.getParameter().C;

        dataSet.F(215);
        lstSet.add(dataSet);

        // After a non-empty list both lists hold at least one element, so this return guards only
        // the wrapping step below.
        if (lstSet.size() == 0 || lstTime.size() == 0) {
            return;
        }

        final p_2 data = new p_2(lstTime, lstSet);
        chart.setData(data);
        // Presets the last point as highlighted, for example index 4 for five prices, so the last
        // record shows as selected after loading.
        chart.setmIndicesToHightlight(new j_2[]{ new j_2(lstTime.size() - 1, 0.0F)});
        refreshChart();
    }

    @Override
    public int[] getHighlightColors() {
        return new int[]{ HIGHLIGHT_COLOR };
    }

    public void clearData() {
        chart.e();
    }

    /**
     * Flags other than 0 and 2 leave the text paint as the chart passed it. For dashes, flag 0
     * gets the light color and every other flag gets the normal color.
     */
    public final void initHighlightListener() {
        chart.setDrawHightListener(new t_2.b_2() {
            @Override
            public void a(int index, int flag, Paint textPaint) {
                switch (flag) {
                    case 0:
                        textPaint.setTypeface(Typeface.DEFAULT);
                        textPaint.setColor(lightTextColor);
                        textPaint.setTextSize(ToastUtils.dp2px(AppContext.get(), 10f));
                        break;
                    case 2:
                        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
                        textPaint.setTextSize(ToastUtils.dp2px(AppContext.get(), 14f));
                        textPaint.setColor(blueColor);
                        break;
                }
            }

            @Override
            public void c(GCommonEntry entry, boolean highlight, int index) {
            }

            // Only the index is forwarded; the list of highlighted entries is ignored.
            @Override
            public void b(List<GCommonEntry> highlightEntries, int index) {
                if (listener != null) {
                    listener.onPositionSelected(index);
                }
            }

            @Override
            public void d(int index, int flag, Paint dash) {
                if (flag == 0) {
                    dash.setColor(lightTextColor);
                } else {
                    dash.setColor(normalColor);
                }
            }
        });
    }
}
