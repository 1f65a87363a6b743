/*
 * Turns lists of data rows into line series for a common chart and handles highlight drawing.
 * loadData reads colors, builds one styled data set per series with x labels and a tooltip row per
 * kept point, then hands the data to the chart and highlights the last point. The draw callback
 * registered in the constructor paints tooltip rows with those colors and forwards the highlighted
 * position to an optional listener.
 */
package org.veltarel.finace;

import android.graphics.Paint;
import android.text.TextUtils;

import chart2.DataPoint;

import com.alnobex.corechart.baseEntry.DataLineEntry;
import com.alnobex.corechart.charts.GCommonChart;
import com.alnobex.corechart.data.GCommonEntry;
import chart.renderer.BaseChartRenderer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.android.sdk.util.NumberUtils;

import org.veltarel.finace.module.DataDisplaysModel;
import org.veltarel.finace.module.DataLineModel;

import app.ids.ColorRes2;

import chartdata.LineData;
import chartdata.LineDataSet;
import app.chart.TimedValue;

import chart.BaseChartManager;

import xt.ColorUtil;

public class DataLineManager extends BaseChartManager {

    /**
     * X-axis labels; rebuilt for each series in loadData, so afterwards they hold only the last
     * series' kept points.
     */
    public ArrayList<TimedValue> xValues = new ArrayList<>();
    public int lineColor;
    public int textColor;
    public int normalColor;

    public DataLineManager(GCommonChart v) {
        super(v);
        initListener();
    }

    /**
     * Until this runs, the three colors are 0, and the draw callback would paint with that value.
     */
    public final void initColors() {
        this.lineColor = ColorUtil.getColor(chart.getContext(), ColorRes2.chart_column_mark_blue);
        this.textColor = ColorUtil.getColor(chart.getContext(), ColorRes2.sk_light_text);
        this.normalColor = ColorUtil.getColor(chart.getContext(), ColorRes2.chart_column_mark_normal);
    }

    public void loadData(List<List<DataLineModel>> models, List<DataDisplaysModel> colors, List<DataDisplaysModel> names) {

        initColors();

        // Any null or empty input list leaves the chart untouched, though the colors have already
        // been read.
        if (models == null || models.size() == 0 || colors == null || colors.size() == 0 || names == null || names.size() == 0) {
            return;
        }


        List<LineDataSet> dataSets = new ArrayList<>();
        DataDisplaysModel colorModel = null;

        // Tooltip header row: index 0 is the time label, then each name's value; a null name
        // leaves its slot null.
        String[] des = new String[names.size() + 1];
        des[0] = "时间";

        for (int j = 0; j < names.size(); j++) {
            if(names.get(j) != null)
                des[j + 1] = names.get(j).value;
        }

        // With several series, drawBackground position 1 uses normalColor.
        if (models.size() > 1) {
            lineColor = normalColor;
        }

        for (int i = 0; i < models.size(); i++) {
            xValues = new ArrayList<>();

            // When colors is shorter than models, a series reuses the previous color model; a null
            // entry becomes a default model that also carries over.
            if (i < colors.size()) {
                colorModel = colors.get(i);
            }

            if (colorModel == null) {
                colorModel = new DataDisplaysModel();
            }

            List<GCommonEntry> entries = new ArrayList<>();
            List<DataLineModel> modelArray = models.get(i);
            if (modelArray != null) {
                // Rows are walked from last to first, so chart order reverses the input: rows [a,
                // b, c] become points c at 0, b at 1, a at 2.
                for (int ii = modelArray.size() - 1; ii >= 0; ii--) {//数据
                    String[] mar = new String[names.size() + 1];
                    DataLineModel dataModel = modelArray.get(ii);
                    if (dataModel != null) {
                        Map<String, String> title_value = dataModel.columnChartEnetity;
                        // Rows without a field map, or whose series field is the literal "未公布",
                        // are skipped and get no x index.
                        if (title_value != null && !TextUtils.equals("未公布", title_value.get(colorModel.name))) {

                            String xContent = dataModel.x;
                            // A missing or empty field is kept as Float.MAX_VALUE rather than
                            // dropped.
                            float value = TextUtils.isEmpty(dataModel.columnChartEnetity.get(colorModel.name)) ? Float.MAX_VALUE : NumberUtils.parseFloat(dataModel.columnChartEnetity.get
                                    (colorModel.name));


                            mar[0] = xContent;

                            // Reads row ii of every series under its own name, so every series
                            // must be non-null and at least this long, and names must cover every
                            // series.
                            if(models.size() > 1) {
                                // 不同数据源
                                for (int k = 0; k < models.size(); k++) {
                                    List<DataLineModel> data = models.get(k);
                                    if (names.get(k) != null)
                                        mar[k + 1] = data.get(ii).columnChartEnetity.get(names.get(k).name);
                                }
                            } else {
                                // 相同数据源
                                for (int m = 0; m < names.size(); m++) {
                                    if (names.get(m) != null)
                                        mar[m + 1] = dataModel.columnChartEnetity.get(names.get(m).name);
                                }
                            }

                            // The x index is the count of points kept so far, matching the
                            // TimedValue index added with it, so skipped rows leave no gaps.
                            DataLineEntry entry = new DataLineEntry(value, entries.size());
                            entry.setData(dataModel);
                            entry.setMark(mar, des);

                            entries.add(entry);
                            xValues.add(new TimedValue(xContent, xValues.size(), 0));
                        }
                    }
                }
            }

            LineDataSet dataSet = new LineDataSet(entries);
            dataSet.lineColor = chart.getParameter().lineColor;
            // 边框
            dataSet.borderColor = chart.getParameter().borderColor;
            dataSet.lineWidth = chart.getParameter().lineWidth;
            // 选中时的竖线颜色
            dataSet.highLightColor = chart.getParameter().highLightColor;
            dataSet.highLightLineWidth = chart.getParameter().highLightLineWidth;
            // 显示范围
            dataSet.visibleRange = chart.getParameter().visibleRange;
            dataSet.setFillAlpha(215);
            dataSets.add(dataSet);
        }
        // One data set is added per series, so in effect this stops when the last series kept no
        // rows.
        if (dataSets.size() == 0 || xValues.size() == 0) {
            return;
        }

        LineData lineData = new LineData(xValues, dataSets);
        chart.setData(lineData);
        // Highlights the final x index: with 12 kept points that is index 11, the first row of the
        // last series' input.
        chart.setmIndicesToHightlight(new DataPoint[]{new DataPoint(xValues.size() - 1, 0)});

        refresh();

    }

    @Override
    public void release() {
        super.release();
    }

    public final void initListener() {
        chart.setDrawHightListener(new BaseChartRenderer.DrawCallback() {

            @Override
            public void drawValues(List<GCommonEntry> entries, int position) {
                if (highLightListener != null) {
                    highLightListener.onHightListener(position);
                }
            }

            @Override
            public void drawEntry(GCommonEntry entry, boolean isLong, int position) {

            }

            @Override
            public void drawBackground(int color, int drawPosition, Paint paint) {
                // Position 0 uses textColor and 1 uses lineColor; other positions keep the paint's
                // current color, and the passed color is unused.
                if (drawPosition == 0) {
                    paint.setColor(textColor);
                } else if (drawPosition == 1) {

                    paint.setColor(lineColor);
                }

            }

            @Override
            public void drawOutline(int color, int drawPosition, Paint paint) {
                // Outline for position 0 uses textColor; all others use normalColor.
                if (drawPosition == 0) {
                    paint.setColor(textColor);
                } else {
                    paint.setColor(normalColor);
                }
            }
        });
    }

    public OnHightLight highLightListener;

    public void setHighLightListener(OnHightLight lightListener) {
        this.highLightListener = lightListener;
    }

    public interface OnHightLight {
        void onHightListener(int position);
    }
}
