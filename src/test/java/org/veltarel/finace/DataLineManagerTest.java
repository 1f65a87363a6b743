package org.veltarel.finace;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.alnobex.corechart.charts.GCommonChart;
import com.alnobex.corechart.data.GCommonEntry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.veltarel.finace.module.DataDisplaysModel;
import org.veltarel.finace.module.DataLineModel;

import chartdata.LineData;
import chartdata.LineDataSet;

/** The price-spread line: the models come newest first; the line runs oldest first, without the unpublished points. */
@RunWith(RobolectricTestRunner.class)
public class DataLineManagerTest {

    @Test
    public void theLineSkipsUnpublishedPointsAndMarksEachWithItsTimeAndValue() {
        GCommonChart chart = new GCommonChart(RuntimeEnvironment.getApplication());
        DataLineManager manager = new DataLineManager(chart);
        List<DataLineModel> rows = new ArrayList<>();
        rows.add(row("12-03", "5"));
        rows.add(row("12-02", "未公布"));
        rows.add(row("12-01", "3"));
        DataDisplaysModel series = new DataDisplaysModel();
        series.name = "value";
        series.value = "价差";

        manager.loadData(Collections.singletonList(rows), Collections.singletonList(series), Collections.singletonList(series));

        LineData data = (LineData) chart.getData();
        assertEquals(1, data.getDataSets().size());
        LineDataSet line = data.getDataSets().get(0);
        assertEquals(2, line.getEntryCount());
        assertEquals(3f, line.getEntries().get(0).getVal(), 0f);
        assertEquals(5f, line.getEntries().get(1).getVal(), 0f);
        assertEquals("12-03", data.getTimedValues().get(1).name);
        GCommonEntry newest = (GCommonEntry) line.getEntries().get(1);
        assertArrayEquals(new String[]{"12-03", "5"}, newest.getMarkValue());
        assertArrayEquals(new String[]{"时间", "价差"}, newest.getMarkDesc());
        assertEquals(1, chart.getHighlighted()[0].index);
    }

    private static DataLineModel row(String x, String value) {
        DataLineModel m = new DataLineModel();
        m.x = x;
        m.columnChartEnetity = new HashMap<>();
        m.columnChartEnetity.put("value", value);
        return m;
    }
}
