/*
 * Binds a line-chart row: bind parses chart series, key, value and title display lists and a
 * selected-value list from the item's JSON fields, then fills the describe header and the chart.
 * The chart's select listener, wired in initView, looks up the chosen point in titleModels and
 * rewrites the header values, so titleModels is shared between bind and that callback. onDestroy
 * sets resetView so that the next bind with option data resets the chart before the new data is
 * set.
 */
package calendar.items;

import android.content.Context;
import android.view.View;

import chart.LineChartHelper;

import com.google.gson.reflect.TypeToken;
import com.veltarel.data.model.InfrastructureItem;
import com.veltarel.data.widget.DataItemLineChartView;
import com.veltarel.data.widget.GChartDescribeView;

import java.util.List;

import json.JsonUtil;

import com.android.sdk.util.Logger;

import org.veltarel.finace.module.DataDisplaysModel;
import org.veltarel.finace.module.DataLineModel;
import org.veltarel.finace.module.DataLineTitleModel;

import res.LayoutIds;
import app.lifecycle.ViewIds;

public class LineChartItemAdapter extends CalendarItemBinder {

    public View topPadding;
    public GChartDescribeView describeView;
    public DataItemLineChartView chartView;

    /**
     * Replaced on each bind with option data; while null, selection callbacks do nothing.
     */
    public List<DataLineTitleModel> titleModels;

    /**
     * 是否重置表格item
     */
    public boolean resetView = false;

    public LineChartItemAdapter(Context context, int pageType) {
        super(context, pageType);
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        describeView = (GChartDescribeView) rootView.findViewById(ViewIds.desc_view);
        topPadding = rootView.findViewById(ViewIds.v_top_padding);
        chartView = (DataItemLineChartView) rootView.findViewById(ViewIds.item_chart);
        chartView.lineChartHelper.setOnSelectListener(new LineChartHelper.OnSelectListener() {
            @Override
            public void onSelected(int select) {
                if (titleModels != null) {
                    updateDescribeValues(titleModels, select);
                }
            }
        });
    }

    // 标记下次绑定时重置图表
    @Override
    public void onDestroy() {
        super.onDestroy();
        resetView = true;
    }

    @Override
    public void bind(Object holderObject, InfrastructureItem object, int pos) {
        super.bind(holderObject, object, pos);
        // Only position 1 hides the top spacer; every other position shows it.
        if (pos == 1) topPadding.setVisibility(View.GONE);
        else topPadding.setVisibility(View.VISIBLE);

        if (object.getOptionData() != null) {
            try {
                List<List<DataLineModel>> chartDatas = JsonUtil.fromJson(object.getOptionData(), new TypeToken<List<List<DataLineModel>>>() {
                });
                List<DataDisplaysModel> keyDisplays = JsonUtil.fromJson(object.keyDispalys, new TypeToken<List<DataDisplaysModel>>() {
                });
                List<DataDisplaysModel> valueDisplays = JsonUtil.fromJson(object.valueDispalys, new TypeToken<List<DataDisplaysModel>>() {
                });
                List<DataDisplaysModel> titleDisplays = JsonUtil.fromJson(object.titleDisplays, new TypeToken<List<DataDisplaysModel>>() {
                });
                titleModels = JsonUtil.fromJson(object.selectedValue, new TypeToken<List<DataLineTitleModel>>() {
                });


                // A non-null titleModels shows the header, but bindDescribe still hides it when
                // titleDisplays is null.
                if (titleModels == null) {
                    describeView.setVisibility(View.GONE);
                } else {
                    describeView.setVisibility(View.VISIBLE);
                    bindDescribe(titleDisplays);
                }
                // 页面销毁后再次绑定时重置图表
                if (resetView) {
                    chartView.reset();
                }
                chartView.setData(chartDatas, keyDisplays, valueDisplays);
            } catch (Exception e) {
                // A parse or chart failure is only logged; the chart and header keep what they
                // showed before.
                Logger.error("lineChartException", e.getMessage());
            }
        }
        // Cleared even when option data is null, so a destroy followed by a bind with no data
        // skips the reset.
        resetView = false;
    }

    // 绑定表头数据
    public final void bindDescribe(List<DataDisplaysModel> displays) {

        if (displays == null) {
            describeView.setVisibility(View.GONE);
            return;
        } else {
            describeView.setVisibility(View.VISIBLE);
        }

        // tableData and splitDisplayData come from the superclass; index 0 supplies the titles,
        // cast to String[], and index 1 the values.
        tableData = splitDisplayData(displays);

        describeView.setTitles((String[]) tableData.get(0), tableData.get(1));
    }

    public final void updateDescribeValues(List<DataLineTitleModel> titleModels, int select) {
        if (titleModels != null && titleModels.size() > select) {
            // The selection index counts from the end of the list: with 5 models, select 0 reads
            // index 4 and select 4 reads index 0; a select of 5 or more fails the size check and
            // is ignored.
            DataLineTitleModel selected = titleModels.get(titleModels.size() - 1 - select);
            if (selected.titleValue == null) return;
            List<GChartDescribeView.Item> items = describeView.getAllDatas();
            if (items == null) {
                return;
            }
            for (int i = 0; i < items.size(); ++i) {
                GChartDescribeView.Item item = items.get(i);
                if (i == 0) { // 第一个title是日期，单独处理
                    // The first header item always takes the "date" entry; every other item looks
                    // up its own key.
                    item.value = selected.titleValue.get("date");
                } else {
                    item.value = selected.titleValue.get(item.key);
                }
            }
            // Redrawn once, after all values are written.
            describeView.refresh();
        }
    }

    @Override
    public void release() {
    }

    @Override
    public int getLayoutResId() {
        return LayoutIds.item_line_coloum_adpter;
    }

}
