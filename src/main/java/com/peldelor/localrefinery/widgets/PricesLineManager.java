/*
 * Turns dated rows of per-name average prices into a multi-line chart, one line per name, and
 * reports the prices under a touched point to a listener. setPriceData walks the rows from last to
 * first. For each row, groupByName stamps every item with the row's date and appends it to that
 * name's list in priceItemsByName, and one x-axis marker is added per row. addLineDataSet then
 * makes one data set per name. The highlight callback from initHighlightListener indexes
 * priceLines, a live view of the map's values, by the touched x position, so it relies on every
 * list having an item for each marker.
 */
package com.peldelor.localrefinery.widgets;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.alnobex.corechart.baseEntry.DataLineEntry;
import com.alnobex.corechart.charts.GCommonChart;
import com.alnobex.corechart.indicator.Entry;
import com.alnobex.corechart.data.GCommonEntry;
import chart.renderer.BaseChartRenderer;
import com.fenrotix.apirefinery.model.DatePriceItem;
import com.fenrotix.apirefinery.model.LineChartPriceItem;
import com.peldelor.localrefinery.R;

import chart.config.ChartConfigurator;
import app.chart.TimedValue;
import chartdata.LineData;
import chartdata.LineDataSet;
import chart2.DataPoint;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import app.util.AppContext;
import com.android.sdk.util.NumberUtils;
import com.android.sdk.util.ToastUtil;
import chart.BaseChartManager;

public class PricesLineManager extends BaseChartManager {
    /**
     * LinkedHashMap keeps names in first-seen order during the reversed walk; that order fixes the
     * order of the data sets and which highlight slot each line fills.
     */
    public final LinkedHashMap<String, List<DatePriceItem>> priceItemsByName = new LinkedHashMap<>();

    public final int lightTextColor;
    public final int markNormalColor;
    /**
     * Stays null until the first setPriceData call with rows; the highlight callback does nothing
     * while it is null.
     */
    public Collection<List<DatePriceItem>> priceLines;
    public OnHighLight highLightListener;

    public PricesLineManager(GCommonChart chart) {
        super(chart);
        ContextCompat.getColor(chart.getContext(), R.color.chart_column_mark_blue);
        lightTextColor = ContextCompat.getColor(chart.getContext(), R.color.sk_light_text);
        markNormalColor = ContextCompat.getColor(chart.getContext(), R.color.chart_column_mark_normal);
        chartStyle.setDecimalDigits(0);
        initHighlightListener();
    }

  @Override
  public int[] getLineColors() {
    // The colours are resolved again on each call, from the application context rather than the
    // chart's.
    return new int[] {
        ContextCompat.getColor(AppContext.getAppContext(), R.color.price_line_color_1),
        ContextCompat.getColor(AppContext.getAppContext(), R.color.price_line_color_2),
        ContextCompat.getColor(AppContext.getAppContext(), R.color.price_line_color_3)};
  }

  /**
     * @param options 用于改变原有的配置项
     */
    @Override
    public void applyLineStyle(ChartConfigurator.ChartConfigBuilder options) {
        options.options.marginBottom = 0;
        options.options.drawGrid = false;
        options.options.labelCount = 3;
        options.options.enabled = false;
    }


    public final void groupByName(LineChartPriceItem item, List<DatePriceItem> list,
                   HashMap<String, List<DatePriceItem>> map) {
        // A null list is ignored, so that row contributes only its x-axis marker.
        if (list == null) {
            return;
        }
        for (DatePriceItem priceItem : list) {
            List<DatePriceItem> priceItems;
            // Each item is changed in place to hold its row's date so the highlight callback can
            // show it; a name repeated within one row gets two entries in its list.
            if (map.containsKey(priceItem.getName())) {
                priceItems = map.get(priceItem.getName());
                // A name mapped to null is skipped, so its item is neither dated nor stored.
                if (priceItems != null) {
                    priceItem.setLineDate(item.getDate());
                    priceItems.add(priceItem);
                }
            } else {
                priceItems = new ArrayList<>();
                priceItems.add(priceItem);
                priceItem.setLineDate(item.getDate());
                map.put(priceItem.getName(), priceItems);
            }
        }
    }

    public final void initHighlightListener() {
        chart.setDrawHightListener(new BaseChartRenderer.DrawCallback() {
            @Override
            public void drawValues(final List<GCommonEntry> chartDatas, int index) {
                // index is the touched x position, and the same index is read from every line, so
                // each list must be at least index+1 long or get throws.
                if (highLightListener != null && priceLines != null) {
                    // Slots fill in map order: the first line's price goes to first, the second's
                    // to three, the third's to second. Later lines only change date, which ends up
                    // as the last line's date. A price string is never empty because the unit
                    // suffix is always appended.
                    String date = "", second = "", three = "", first = "";
                    for (List<DatePriceItem> priceItems : priceLines) {
                        DatePriceItem datePriceItem = priceItems.get(index);
                        date = datePriceItem.getLineDate();
                        if (TextUtils.isEmpty(first)) {
                            first = datePriceItem.getAveragePrice() + "元/吨";
                            continue;
                        }

                        if (TextUtils.isEmpty(three)) {
                            three = datePriceItem.getAveragePrice() + "元/吨";
                            continue;
                        }

                        if (TextUtils.isEmpty(second)) {
                            second = datePriceItem.getAveragePrice() + "元/吨";
                            continue;
                        }
                    }
                    // Arguments go out as (second, three, first) while the interface names them
                    // (first, three, second): with lines priced 10, 20 and 30, the listener's
                    // first parameter receives "30元/吨" and its second receives "10元/吨".
                    highLightListener.onHighLightListener(index, date, second, three, first);
                }
            }

            @Override
            public void drawEntry(GCommonEntry chartModel, boolean isHighLight, int acticon) {

            }

            @Override
            public void drawOutline(int type, int index, Paint chartPaint) {
                // The outline paint always uses the normal mark colour, whatever the type or
                // index.
                chartPaint.setColor(markNormalColor);
            }

            @Override
            public void drawBackground(int type, int index,
                                   Paint chartPaint) {
                // Background text is drawn in the default typeface and the light text colour, at
                // 10dp converted to pixels.
                chartPaint.setTypeface(Typeface.DEFAULT);
                chartPaint.setColor(lightTextColor);
                chartPaint.setTextSize(ToastUtil.dp2px(AppContext.getAppContext(), 10.0F));
            }

        });
    }

    public void setOnHighLight(OnHighLight w) {
        this.highLightListener = w;
    }

    /**
     * @param lineDatas 需要展示的数据
     */
    public final void addLineDataSet(List<DatePriceItem> lineDatas, ArrayList<LineDataSet> dataSets) {
        // A null or empty list adds no data set.
        if (lineDatas != null && lineDatas.size() > 0) {
            ArrayList<Entry> lineEntries = new ArrayList<>();

            for (int i = 0; i < lineDatas.size(); i++) {
                DatePriceItem lineData = lineDatas.get(i);
                // A "--" price keeps Float.MAX_VALUE, so the entry still takes its x slot instead
                // of being skipped; any other string goes through NumberUtils.parseFloat.
                float price = Float.MAX_VALUE;
                String priceStr = lineData.getAveragePrice();
                if (!TextUtils.equals(priceStr, "--")) {
                    price = NumberUtils.parseFloat(priceStr);
                }
                // x is lineEntries.size(), which equals i because one entry is added per item; the
                // item itself is attached as the entry's data.
                Entry lineEntry = new DataLineEntry(price, lineEntries.size());
                lineEntry.setData(lineData);
                lineEntries.add(lineEntry);
            }

            LineDataSet lineDataSet = new LineDataSet(lineEntries);
            lineDataSet.lineWidth = chart.getParameter().lineWidth;
            lineDataSet.highLightLineWidth = chart.getParameter().highLightLineWidth;
            lineDataSet.circleRadius = chart.getParameter().circleRadius;
            lineDataSet.circleHoleRadius = chart.getParameter().circleHoleRadius;
            lineDataSet.valueTextSize = chart.getParameter().valueTextSize;
            lineDataSet.valueTextColor = chart.getParameter().valueTextColor;
            lineDataSet.setFillAlpha(215);
            dataSets.add(lineDataSet);
        }
    }

  public void setPriceData(List<LineChartPriceItem> list) {
    // A null or empty list returns early without clearing, so the chart keeps its previous data.
    if (list != null && !list.isEmpty()) {
      priceItemsByName.clear();
      ArrayList<LineDataSet> dataSets = new ArrayList<>();
      ArrayList<TimedValue> dataMarkers = new ArrayList<>();

      // Rows are walked from last to first, so the list's last row gets marker index 0 and its
      // first row the highest index.
      for (int i = list.size() - 1; i >= 0; i--) {
        LineChartPriceItem lineData = list.get(i);
        groupByName(lineData, lineData.getDatePrices(), priceItemsByName);
        // Each marker's index is the marker count before adding, giving 0, 1, 2 and so on in walk
        // order.
        dataMarkers.add(new TimedValue(list.get(i).getDate(), dataMarkers.size(), 0L));
        // A name missing on a row gets a "--" price there, so every line has a point per marker.
        TimedValue.padToTimes(priceItemsByName.values(), dataMarkers, lineData.getDate(), DatePriceItem::getLineDate,
                (last, date) -> new DatePriceItem("--", null, last.getName(), date, null));
      }
      // Assigning priceLines here exposes the map's live values view; the clear() on a later call
      // empties it until regrouping refills it.
      for (List<DatePriceItem> priceRankLineDatas : (priceLines = priceItemsByName.values())) {
        addLineDataSet(priceRankLineDatas, dataSets);
      }

      // When every row had a null price list no name was grouped, so no sets exist and the chart
      // is left as it was.
      if (dataSets.size() == 0 || dataMarkers.size() == 0 || priceItemsByName.size() == 0) {
        return;
      }

      LineData data = new LineData(dataMarkers, dataSets);
      chart.setData(data);
      // Highlights the last marker: with 5 rows that is index 4, which carries the date of
      // list.get(0).
      chart.setmIndicesToHightlight(
          new DataPoint[]{new DataPoint(dataMarkers.size() - 1, 0.0F)});
      // refresh() comes after setData and the highlight so that the redraw uses both.
      refresh();

    }
  }

    /**
     * Receives the touched index, the date and the formatted prices; the highlight callback
     * decides which line's price lands in each parameter.
     */
    public interface OnHighLight {
        void onHighLightListener(int index, String date, String first, String three, String second);
    }
}
