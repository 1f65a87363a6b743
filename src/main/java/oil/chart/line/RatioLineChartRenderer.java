/*
 * Draws one line per named ratio series from a list of dated rows. setChartData walks the rows
 * from the end, collects each row's RatioItems into ratioItemMap by name, stamps every item with
 * its row's date, and adds one TimedValue per row. Each group then becomes a series whose points
 * sit at their list index, with a "--" ratio kept as a Float.MAX_VALUE point. When a point is
 * highlighted, the callback reads the same groups through ratioItemGroups and passes the date and
 * the first two groups' ratios, suffixed with "%", to the RatioHighlightListener.
 */
package oil.chart.line;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import app.ids8.ColorResources;
import app.util.AppContext;
import app.util.NumberFormatter;
import app.util.ToastUtils;

import app.chart.CandleDataBundle;
import app.chart.BarData;
import app.chart.ChartDataSet;
import app.chart.TimedValue;
import app.chart.ValueStyle;

import chartbase.BaseLineChartRenderer;

import chart.config.ChartConfigurator;

import chart.renderer.BaseChartRenderer;

import chart2.DataPoint;

import com.alnobex.corechart.baseEntry.DataLineEntry;
import com.alnobex.corechart.charts.GCommonChart;
import com.alnobex.corechart.indicator.Entry;
import com.alnobex.corechart.data.GCommonEntry;
import com.fenrotix.apirefinery.model.LineChartRatioItem;
import com.fenrotix.apirefinery.model.RatioItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 比例折线图渲染器
 */
public class RatioLineChartRenderer extends BaseLineChartRenderer {

    /**
     * The constructor assigns these colors from the chart's context; the draw callback uses
     * normalMarkColor for the highlight line and lightTextColor for its text.
     */
    public final int normalMarkColor;
    public final int blueMarkColor;
    public final int lightTextColor;

    /**
     * Keyed by item name in first-insertion order, which fixes both the series order and which
     * groups supply the two highlight values.
     */
    public final LinkedHashMap<String, List<RatioItem>> ratioItemMap = new LinkedHashMap<>();
    /**
     * Values view of ratioItemMap. It is null before the first non-empty setChartData call and
     * reflects the map's later clear and refill.
     */
    public Collection<List<RatioItem>> ratioItemGroups;
    public RatioHighlightListener highlightListener;

    /**
     * The colors and zero decimal places are set before the draw callback is registered, so the
     * callback sees assigned color fields.
     */
    public RatioLineChartRenderer(GCommonChart chart) {
        super(chart);
        blueMarkColor = ContextCompat.getColor(chart.getContext(), ColorResources.chart_column_mark_blue);
        lightTextColor = ContextCompat.getColor(chart.getContext(), ColorResources.sk_light_text);
        normalMarkColor = ContextCompat.getColor(chart.getContext(), ColorResources.chart_column_mark_normal);
        valueFormatter.setDecimalPlaces(0);

        setupHighlightListener();
    }

    @Override
    public int[] getLineColors() {
        // Returns a fresh array of three colors resolved from the application context.
        return new int[]{
                ContextCompat.getColor(AppContext.getContext(), ColorResources.price_line_color_1),
                ContextCompat.getColor(AppContext.getContext(), ColorResources.price_line_color_2),
                ContextCompat.getColor(AppContext.getContext(), ColorResources.price_line_color_3),
        };
    }

    @Override
    public void configureChart(ChartConfigurator.ChartConfigBuilder builder) {
        builder.options.selectedIndex = 0;
        builder.options.drawLabels = false;
        builder.options.lineStyle = 3;
        builder.options.enabled = false;
    }

    /**
     * Adds each item to its name's list, or starts a list when the name is new, and records the
     * row's date on the item for later highlight text. A null list is ignored, and repeated names
     * within one row all land in the same list.
     */
    public final void groupByName(LineChartRatioItem data, List<RatioItem> ratioItems, HashMap<String, List<RatioItem>> ratioItemMap) {
        if (ratioItems == null) {
            return;
        }

        for (RatioItem bean : ratioItems) {
            if (ratioItemMap.containsKey(bean.getName())) {
                List<RatioItem> priceList = ratioItemMap.get(bean.getName());
                if (priceList != null) {
                    bean.setLineDate(data.getDate());
                    priceList.add(bean);
                }

            } else {
                List<RatioItem> priceList = new ArrayList<>();
                priceList.add(bean);
                // 需要时间后面展示用
                bean.setLineDate(data.getDate());
                ratioItemMap.put(bean.getName(), priceList);
            }
        }
    }

    /**
     * Converts one group into a series, using each item's position in the list as x so that point
     * i matches time slot i. A null or empty group produces no series.
     */
    public final void addLineSeries(List<RatioItem> closeDetails, ArrayList<BarData> allLines) {
        if (closeDetails == null || closeDetails.size() <= 0) {
            return;
        }

        ArrayList<Entry> lineValues = new ArrayList<>();
        for (int i = 0; i < closeDetails.size(); i++) {
            RatioItem ratioItem = closeDetails.get(i);
            String ratioStr = ratioItem.getPmRatio();

            // A "--" ratio maps to Float.MAX_VALUE rather than being dropped, so positions stay
            // aligned. For example, ratios "3.5", "--" and "4" become values 3.5, MAX_VALUE and 4
            // at x 0, 1 and 2.
            DataLineEntry entry = new DataLineEntry(TextUtils.equals(ratioStr, "--") ? Float.MAX_VALUE : NumberFormatter.parseFloat(ratioStr), lineValues.size());
            entry.setData(ratioItem);
            lineValues.add(entry);
        }

        ChartDataSet lineSeries = new ValueStyle(lineValues);
        // The highlight look comes from the chart's parameters, so it is identical across series.
        lineSeries.highlightLineColor = chart.getParameter().highlightLineColor;
        lineSeries.highlightLineWidth = chart.getParameter().highlightLineWidth;
        lineSeries.highlightTextColor = chart.getParameter().highlightTextColor;
        lineSeries.highlightTextSize = chart.getParameter().highlightTextSize;
        lineSeries.highlightBackgroundColor = chart.getParameter().highlightBackgroundColor;
        lineSeries.highlightPadding = chart.getParameter().highlightPadding;
        lineSeries.setHighlightAlpha(215);
        allLines.add(lineSeries);
    }

    /**
     * A null or empty list returns before ratioItemMap is cleared, leaving the previous data and
     * chart as they were.
     */
    public void setChartData(List<LineChartRatioItem> originalData) {
        if (originalData == null || originalData.isEmpty()) {
            return;
        }

        ratioItemMap.clear();
        ArrayList<BarData> allLines = new ArrayList<>();
        ArrayList<TimedValue> allTimes = new ArrayList<>();

        // 做客户端翻转
        for (int i = originalData.size() - 1; i >= 0; i--) {
            LineChartRatioItem data = originalData.get(i);
            List<RatioItem> ratioItems = data.getPmRatioList();
            groupByName(data, ratioItems, ratioItemMap);
            // Slot indices follow reversed order: with four rows, originalData index 3 is slot 0
            // and index 0 is slot 3, which is the slot highlighted by default.
            allTimes.add(new TimedValue(originalData.get(i).getDate(), allTimes.size(), 0L));
            // A name missing on a row gets a "--" item there, so every group has a point per date.
            TimedValue.padToTimes(ratioItemMap.values(), allTimes, data.getDate(), RatioItem::getLineDate,
                    (last, date) -> new RatioItem(last.getName(), "--", null, date, null));
        }

        // The groups are published before the series are built, and the series are added in map
        // order.
        ratioItemGroups = ratioItemMap.values();
        for (List<RatioItem> entry : ratioItemGroups) {
            addLineSeries(entry, allLines);
        }

        // allTimes always has entries at this point; the return happens when no row held any item,
        // and the chart is then not updated.
        if (allLines.size() == 0 || allTimes.size() == 0 || ratioItemMap.size() == 0) {
            return;
        }

        CandleDataBundle chartData = new CandleDataBundle(allTimes, allLines);
        chart.setData(chartData);
        // 默认高亮最后一个点
        chart.setmIndicesToHightlight(new DataPoint[]{new DataPoint(allTimes.size() - 1, 0.0F)});
        refreshChart();
    }

    /**
     * Sets the highlight text to the default typeface, lightTextColor and 10sp in pixels, and sets
     * the highlight line to normalMarkColor.
     */
    public final void setupHighlightListener() {
        chart.setDrawHightListener(new BaseChartRenderer.DrawCallback() {
            @Override
            public void onDrawHighlightText(int maxHightLightValuesCount, int highLightPaintColor, Paint paint) {
                paint.setTypeface(Typeface.DEFAULT);
                paint.setColor(lightTextColor);
                paint.setTextSize(ToastUtils.spToPx(AppContext.getContext(), 10.0F));
            }

            @Override
            public void onHighlightValues(List<GCommonEntry> mHighlightEntry, int pos) {

                // Skips reporting until both a listener and data exist.
                if (highlightListener == null || ratioItemGroups == null) {
                    return;
                }

                String date = "";
                String firstValue = "";
                String secondValue = "";

                // Every group has a point per date; only the first two groups fill the values.
                for (List<RatioItem> entry : ratioItemGroups) {
                    // For two groups at pos 1, the first group's item gives firstValue and the
                    // second group's gives secondValue, each with "%" appended. date ends as the
                    // last group's stamped date, and any third group only changes date.
                    RatioItem bean = entry.get(pos);
                    date = bean.getLineDate();
                    if (TextUtils.isEmpty(firstValue)) {
                        firstValue = bean.getPmRatio() + "%";
                    } else if (TextUtils.isEmpty(secondValue)) {
                        secondValue = bean.getPmRatio() + "%";
                    }
                }
                // With a single group, secondValue is passed as an empty string.
                highlightListener.onHighlight(pos, date, firstValue, secondValue);
            }

            @Override
            public void onHighlightEntry(GCommonEntry e, boolean isInBoundsX, int pos) {

            }

            @Override
            public void onDrawHighlightLine(int maxHightLightValuesCount, int highLightPaintColor, Paint paint) {
                paint.setColor(normalMarkColor);
            }
        });
    }

    /**
     * Receives the highlighted slot index, its stamped date, and up to two ratio strings ending in
     * "%".
     */
    public interface RatioHighlightListener {
        void onHighlight(int pos, String date, String firstValue, String secondValue);
    }

    /**
     * Read on every highlight, so the listener can be swapped at any time or set to null to stop
     * the reports.
     */
    public void setHighlightListener(RatioHighlightListener highlightListener) {
        this.highlightListener = highlightListener;
    }
}
