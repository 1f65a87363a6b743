package app.chart.indicator;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import app.chart.CandleDataSet;
import app.chart.IndicatorCandleData;
import app.chart.TimedValue;

import com.alnobex.corechart.charts.IndicatorCandleStickChart;
import com.alnobex.corechart.data.CandleEntry;
import com.alnobex.corechart.data.KIndicatorItemData;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The texts an indicator formula draws at its points. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextRendererTest {

    @Test
    public void textIsDrawnInTheColourItsPropertiesName() {
        IndicatorCandleStickChart chart = new IndicatorCandleStickChart(RuntimeEnvironment.getApplication());
        List<CandleEntry> entries = new ArrayList<>();
        List<TimedValue> xs = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            entries.add(new CandleEntry(i, 11 + i, 9 + i, 10 + i, 10.5f + i, 100, 202));
            xs.add(new TimedValue("d" + i, i, 0));
        }
        chart.setData(new IndicatorCandleData(xs, new CandleDataSet(entries)));
        KIndicatorItemData item = new Gson().fromJson("{\"properties\":[\"COLORGREEN\"],"
                + "\"draw\":{\"draw_text\":\"B\",\"draw_positions\":[{\"price\":10}]}}", KIndicatorItemData.class);

        final List<Integer> colours = new ArrayList<>();
        Canvas canvas = new Canvas(Bitmap.createBitmap(200, 300, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                colours.add(paint.getColor());
            }
        };
        new TextRenderer(chart, false).draw(item, canvas);

        assertEquals(1, colours.size());
        assertEquals(Color.parseColor("#44c668"), (int) colours.get(0));
    }
}
