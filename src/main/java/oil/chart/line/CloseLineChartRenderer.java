/*
 * Turns a list of dated rows, each holding named close-price beans, into one line series per name
 * and draws them on a GCommonChart. setChartData walks the rows in reverse, groups the beans by
 * name into closeDetailMap while stamping each with its row's date, and records one TimedValue per
 * row. Each group then becomes a series whose x positions are list indices. The same groups,
 * exposed through closeDetailGroups, are read back when a point is highlighted, and the
 * CloseHighlightListener receives the date and the first two groups' formatted values at that
 * index.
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
import com.fenrotix.apirefinery.model.CloseDetailBean;
import com.fenrotix.apirefinery.model.LineChartRefBean;

import com.android.sdk.util.Logger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 厂价折线图渲染器
 */
public class CloseLineChartRenderer extends BaseLineChartRenderer {

    /**
     * The constructor resolves these colors once from the chart's context; the draw callback
     * paints the highlight line with normalMarkColor and the highlight text with lightTextColor.
     */
    public final int normalMarkColor;
    public final int blueMarkColor;
    public final int lightTextColor;

    /**
     * Groups for the current data, keyed by bean name. Because it is a LinkedHashMap, series order
     * follows first insertion, and that order also decides which groups fill the first and second
     * highlight values.
     */
    public final LinkedHashMap<String, List<CloseDetailBean>> closeDetailMap = new LinkedHashMap<>();
    /**
     * Live values view of closeDetailMap. It stays null until setChartData first gets a non-empty
     * list, and because it is a view, the next clear() empties it as well.
     */
    public Collection<List<CloseDetailBean>> closeDetailGroups;
    public CloseHighlightListener highlightListener;

    /**
     * Resolves the colors and sets zero decimal places before registering the draw callback, so
     * the color fields are assigned before the callback can read them.
     */
    public CloseLineChartRenderer(GCommonChart chart) {
        super(chart);
        blueMarkColor = ContextCompat.getColor(chart.getContext(), ColorResources.chart_column_mark_blue);
        lightTextColor = ContextCompat.getColor(chart.getContext(), ColorResources.sk_light_text);
        normalMarkColor = ContextCompat.getColor(chart.getContext(), ColorResources.chart_column_mark_normal);
        valueFormatter.setDecimalPlaces(0);

        setupHighlightListener();
    }

    /**
     * Builds a new three-color array from the application context on each call.
     */
    @Override
    public int[] getLineColors() {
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
     * Appends each bean to its name's list, creating the list when the name first appears, and
     * stamps the bean with the row's date so highlight text can show it later. A null bean list
     * adds nothing. Two beans with the same name in one row both go into that name's list.
     */
    public final void groupByName(LineChartRefBean data, List<CloseDetailBean> closeDetailBeans, HashMap<String, List<CloseDetailBean>> closeDetailMap) {
        if (closeDetailBeans == null) {
            return;
        }

        for (CloseDetailBean bean : closeDetailBeans) {
            if (closeDetailMap.containsKey(bean.getName())) {
                List<CloseDetailBean> priceList = closeDetailMap.get(bean.getName());
                if (priceList != null) {
                    bean.setLineDate(data.getDate());
                    priceList.add(bean);
                }

            } else {
                List<CloseDetailBean> priceList = new ArrayList<>();
                priceList.add(bean);
                // 需要时间后面展示用
                bean.setLineDate(data.getDate());
                closeDetailMap.put(bean.getName(), priceList);
            }
        }
    }

    /**
     * Builds one series from a name's beans, using each bean's list index as x so that point i
     * lines up with time slot i. A null or empty list adds no series.
     */
    public final void addLineSeries(List<CloseDetailBean> closeDetails, ArrayList<BarData> allLines) {
        if (closeDetails == null || closeDetails.size() <= 0) {
            return;
        }

        Logger.log("TestPrices", "===" + closeDetails.size());

        ArrayList<Entry> lineValues = new ArrayList<>();
        for (int i = 0; i < closeDetails.size(); i++) {
            CloseDetailBean closeDetailBean = closeDetails.get(i);
            String closePriceStr = closeDetailBean.getClose();

            // A "--" close becomes a Float.MAX_VALUE point instead of being skipped, which keeps
            // the later indices aligned. For example, closes "512", "--" and "530" give values
            // 512, MAX_VALUE and 530 at x 0, 1 and 2.
            DataLineEntry entry = new DataLineEntry(TextUtils.equals(closePriceStr, "--") ? Float.MAX_VALUE : NumberFormatter.parseFloat(closePriceStr), lineValues.size());
            entry.setData(closeDetailBean);
            lineValues.add(entry);
        }

        ChartDataSet lineSeries = new ValueStyle(lineValues);
        // Every series copies the chart's highlight styling, so all lines highlight alike.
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
     * A null or empty list returns before anything is cleared, so the previous groups and chart
     * data stay in place.
     */
    public void setChartData(List<LineChartRefBean> originalData) {
        if (originalData == null || originalData.isEmpty()) {
            return;
        }

        closeDetailMap.clear();
        ArrayList<BarData> allLines = new ArrayList<>();
        ArrayList<TimedValue> allTimes = new ArrayList<>();

        // 做客户端翻转
        for (int i = originalData.size() - 1; i >= 0; i--) {
            LineChartRefBean data = originalData.get(i);
            List<CloseDetailBean> closeDetailBeans = data.getCloseDetailBeans();
            groupByName(data, closeDetailBeans, closeDetailMap);
            // Each row adds one time slot indexed by its position in reversed order. With three
            // rows, originalData index 2 becomes slot 0 and index 0 becomes slot 2.
            allTimes.add(new TimedValue(originalData.get(i).getDate(), allTimes.size(), 0L));
            // A name missing on a row gets a "--" bean there, so every group has a point per date.
            TimedValue.padToTimes(closeDetailMap.values(), allTimes, data.getDate(), CloseDetailBean::getLineDate,
                    (last, date) -> new CloseDetailBean("--", last.getName(), null, null, null, null, date, null));
        }

        // Series are added in map order from the same groups the highlight callback will index
        // into.
        closeDetailGroups = closeDetailMap.values();
        for (List<CloseDetailBean> entry : closeDetailGroups) {
            addLineSeries(entry, allLines);
        }

        // allTimes cannot be empty here. The return fires when no row carried any bean, and the
        // chart then keeps its earlier data.
        if (allLines.size() == 0 || allTimes.size() == 0 || closeDetailMap.size() == 0) {
            return;
        }

        CandleDataBundle chartData = new CandleDataBundle(allTimes, allLines);
        chart.setData(chartData);
        // 默认高亮最后一个点
        chart.setmIndicesToHightlight(new DataPoint[]{new DataPoint(allTimes.size() - 1, 0.0F)});
        refreshChart();
    }

    /**
     * Highlight text uses the default typeface, lightTextColor and 10sp converted to pixels; the
     * highlight line uses normalMarkColor.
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

                // Nothing is reported until a listener is set and setChartData has assigned the
                // groups.
                if (highlightListener == null || closeDetailGroups == null) {
                    return;
                }

                String date = "";
                String firstValue = "";
                String secondValue = "";

                // pos is a time index used as an index into each group; every group has a point
                // per date.
                for (List<CloseDetailBean> entry : closeDetailGroups) {
                    // pos picks the same slot in every group. For groups A, B and C at pos 2, A
                    // fills firstValue, B fills secondValue and C only updates date, so date comes
                    // from the last group visited. The unit suffix keeps firstValue non-empty
                    // after the first group, and a padded "--" point shows as "--" plus the unit.
                    CloseDetailBean bean = entry.get(pos);
                    date = bean.getLineDate();
                    if (TextUtils.isEmpty(firstValue)) {
                        firstValue = bean.getClose() + "美元/桶";
                    } else if (TextUtils.isEmpty(secondValue)) {
                        secondValue = bean.getClose() + "美元/桶";
                    }
                }
                // secondValue stays empty when there is only one group.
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
     * Receives the highlighted slot index, the date stamped on the beans, and up to two close
     * values, each suffixed with the per-barrel dollar unit.
     */
    public interface CloseHighlightListener {
        void onHighlight(int pos, String date, String firstValue, String secondValue);
    }

    /**
     * The callback reads this field on every highlight, so it can be set or replaced at any time;
     * null stops the reports.
     */
    public void setHighlightListener(CloseHighlightListener highlightListener) {
        this.highlightListener = highlightListener;
    }
}
