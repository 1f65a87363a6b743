package app.chart.renderer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.RectF;

import app.chart.CandleChartData;
import app.chart.CandleDataSet;
import app.chart.TimedValue;
import chart.api.CandleChart;
import chart2.Transformer;
import chart2.ValueFormatter;
import chart2.ViewPortHandler;
import com.alnobex.corechart.axis.YAxis;
import com.alnobex.corechart.data.CandleEntry;
import com.alnobex.corechart.data.KDrawGoldenValue;
import com.alnobex.corechart.data.KDrawLineData;
import com.alnobex.corechart.data.KDrawPoint;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The golden-ratio tool marks each chosen level the first move projects from the third point. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GoldenRatioRendererTest {

    /** The K-line it draws on: x pixel 20x + 10, y pixel 1200 - 10y. */
    private static class Chart implements CandleChart {
        final Transformer transformer = new Transformer(new ViewPortHandler());
        final CandleChartData data;

        Chart() {
            Matrix m = new Matrix();
            m.setScale(20, -10);
            m.postTranslate(10, 1200);
            transformer.leftMatrix.set(m);
            List<CandleEntry> entries = new ArrayList<>();
            List<TimedValue> labels = new ArrayList<>();
            for (int i = 0; i < 8; i++) {
                entries.add(new CandleEntry(i, 112, 98, 100, 110, 1000, 202));
                labels.add(new TimedValue("d" + i, i, i));
            }
            CandleDataSet set = new CandleDataSet(entries);
            set.digits = 2;
            data = new CandleChartData(labels, set);
        }

        public CandleChartData getCandleData() { return data; }
        public int getLowestVisibleXIndex() { return 0; }
        public int getHighestVisibleXIndex() { return 7; }
        public Transformer getTransformer(YAxis.AxisDependency axis) { return transformer; }
        public int getWidth() { return 300; }
        public int getHeight() { return 300; }
        public RectF getMainChartRect() { return new RectF(0, 0, 300, 300); }
        public RectF getRightRect() { return new RectF(0, 0, 300, 300); }
        public RectF getContentRect() { return new RectF(0, 0, 300, 300); }
        public float getYChartMin() { return 90; }
        public float getYChartMax() { return 120; }
        public float getXChartMin() { return 0; }
        public float getXChartMax() { return 7; }
        public ValueFormatter getDefaultValueFormatter() { return null; }
    }

    private static KDrawPoint point(int xIndex, float yValue) {
        KDrawPoint p = new KDrawPoint();
        p.xIndex = xIndex;
        p.yValue = yValue;
        return p;
    }

    private static KDrawGoldenValue level(float value, boolean checked) {
        KDrawGoldenValue v = new KDrawGoldenValue();
        v.value = value;
        v.checked = checked;
        return v;
    }

    @Test
    public void checkedLevelsAreMarkedAtTheProjectedPrice() {
        KDrawLineData line = new KDrawLineData();
        line.type = 11;
        line.color = Color.BLUE;
        line.storkWidth = 2;
        line.points = new ArrayList<>();
        // a move from 100 up to 110, then back to 105 at x 5 (pixel 110)
        line.points.add(point(1, 100));
        line.points.add(point(3, 110));
        line.points.add(point(5, 105));
        line.waveRulerValues = new ArrayList<>();
        line.waveRulerValues.add(level(0.618f, true));
        line.waveRulerValues.add(level(0.382f, false));
        line.waveRulerValues.add(level(1f, true));

        Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        new GoldenRatioRenderer(new Chart()).draw(line, new Canvas(bitmap));

        // the third point lands at (110, 150); the points keep their pixels
        assertEquals(110f, line.points.get(2).x, 1e-3f);
        assertEquals(150f, line.points.get(2).y, 1e-3f);
        // 105 + 10 * 0.618 = 111.18 -> y 88.2; 105 + 10 = 115 -> y 50: ticks 3 px either side of x 110
        assertEquals(Color.BLUE, bitmap.getPixel(108, 88));
        assertEquals(Color.BLUE, bitmap.getPixel(108, 50));
        // 0.382 is not chosen: nothing at 105 + 3.82 = 108.82 -> y 111.8
        assertNotEquals(Color.BLUE, bitmap.getPixel(108, 112));
        // the connector runs from the highest level down to the third point
        assertEquals(Color.BLUE, bitmap.getPixel(110, 100));
        assertNotEquals(Color.BLUE, bitmap.getPixel(110, 170));
    }
}
