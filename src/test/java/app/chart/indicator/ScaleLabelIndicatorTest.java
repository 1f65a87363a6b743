package app.chart.indicator;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import app.chart.CandleDataSet;
import app.chart.IndicatorCandleData;
import app.chart.TimedValue;

import com.alnobex.corechart.charts.IndicatorCandleStickChart;
import com.alnobex.corechart.data.CandleEntry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The y-axis scale labels of an indicator sub-chart. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScaleLabelIndicatorTest {

    @Test
    public void dashedGuideLineTakesTheGridColour() {
        IndicatorCandleStickChart chart = new IndicatorCandleStickChart(RuntimeEnvironment.getApplication());
        List<CandleEntry> entries = new ArrayList<>();
        List<TimedValue> xs = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            entries.add(new CandleEntry(i, 11 + i, 9 + i, 10 + i, 10.5f + i, 100, 202));
            xs.add(new TimedValue("d" + i, i, 0));
        }
        CandleDataSet set = new CandleDataSet(entries);
        chart.setData(new IndicatorCandleData(xs, set));

        final List<Integer> colours = new ArrayList<>();
        Canvas canvas = new Canvas(Bitmap.createBitmap(200, 300, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawPath(Path path, Paint paint) {
                colours.add(paint.getColor());
            }
        };
        new ScaleLabelIndicator(chart, false).drawAxisLabels(Collections.singletonList("10"), canvas);

        assertEquals(Collections.singletonList(set.getGridColor()), colours);
    }
}
