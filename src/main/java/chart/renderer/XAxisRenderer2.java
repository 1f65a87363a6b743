/*
 * Draws date labels under a chart's x axis, using each axis entry as a TimedValue name and
 * position. drawLabels prepares the text paint and the baseline. drawLabelsAt then picks which
 * entry indices get a label, according to labelStyle: every other entry, all entries, the two
 * ends, or a size-based spread. It converts each position to pixels and keeps the first and last
 * labels inside the content area.
 */
package chart.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import app.chart.TimedValue;
import com.dradetra.corechart.components.XAxis;
import chart.api.CandleSeriesChart;
import chart.config.ChartConfigurator;
import chart2.Transformer;
import chart2.Utils;
import chart2.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

public class XAxisRenderer2 extends LabelRendererBase{
    /**
     * Stays null until setLabelStyle is called; its lineStyle selects how label indices are
     * picked.
     */
    public ChartConfigurator.ChartOptions labelStyle;


    public XAxisRenderer2(CandleSeriesChart chart, ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        super(viewPortHandler, xAxis, trans);
    }

    /**
     * When labelStyle is null the default label indices are used.
     */
    @Override
    public void drawLabelsAt(Canvas canvas, float healBottom) {
        int[] indexX = null;

        float[] pos = new float[]{
                0, 0
        };

        if (labelStyle != null) {
            // lineStyle 1 labels every other entry, 2 labels each entry and 3 labels only the
            // ends. Any other value uses computeLabelIndices.
            switch (labelStyle.lineStyle) {
                case 1:
                    indexX = computeEvenIndices();
                    break;
                case 2:
                    indexX = computeAllIndices();
                    break;
                case 3:
                    indexX = computeEndpointIndices();
                    break;
                default:
                    indexX = computeLabelIndices(axis.getEntries().size());
            }
        } else {
            indexX = computeLabelIndices(axis.getEntries().size());
        }


        linePaint.setColor(axis.getGridColor());
        linePaint.setStrokeWidth(axis.getGridWidth());
        linePaint.setStrokeWidth(axis.getGridWidth());

        for (int i = 0; i < indexX.length; i++) {

            if (indexX[i] >= axis.getEntries().size()) {
                // skip
                continue;
            }

            TimedValue dateValue = (TimedValue) axis.getEntries().get(indexX[i]);

            pos[0] = dateValue.value;

            // A single entry is placed at x value 1 instead of at its own value.
            if (axis.getEntries().size() == 1) {
                pos[0] = 1;
            }

            trans.pointValuesToPixel(pos);

            // The last of several labels is right-aligned at the content's right edge. The first
            // label is centred on its point unless half its width would cross pixel 0; then it is
            // left-aligned at the content's left edge.
            if (i == indexX.length - 1 && i != 0) {
                // 末尾
                textPaint.setTextAlign(Paint.Align.RIGHT);
                pos[0] = viewPortHandler.getContentRect().right;
            } else if (i == 0) {
                // 头部
                float textWidth = textPaint.measureText(dateValue.name);

                if (pos[0] - textWidth/2.0f > 0) {
                    textPaint.setTextAlign(Paint.Align.CENTER);
                } else {
                    pos[0] = viewPortHandler.getContentRect().left;
                    textPaint.setTextAlign(Paint.Align.LEFT);
                }
            } else {
                textPaint.setTextAlign(Paint.Align.CENTER);
            }

            // The label baseline sits 4 dp below healBottom.
            float valueTexHeight = healBottom + Utils.convertDpToPixel(4);

            canvas.drawText(dateValue.name, pos[0], valueTexHeight, textPaint);

        }

    }

    @Override
    public void drawLabels(Canvas canvas) {
        if (!axis.isEnabled() || !axis.isDrawLabels())
            return;

        textPaint.setTypeface(axis.getTypeface());
        textPaint.setTextSize(axis.getTextSize());
        textPaint.setColor(axis.getTextColor());

        String testSize = "A";

        // The height of a capital A sets the offset: labels sit that far below the top offset,
        // plus the 4 dp added in drawLabelsAt.
        float textSize = Utils.calcTextHeight(textPaint, testSize);

        drawLabelsAt(canvas, viewPortHandler.getOffsetTop() + textSize);
    }

    @Override
    public void drawGridLines(Canvas c) {
    }


    public void setLabelStyle(ChartConfigurator.ChartOptions labelStyle) {
        this.labelStyle = labelStyle;
    }

    /**
     * Spreads n picks over 0 to max - 1 with step (max - 1) / (n - 1) in integer division. n 4 and
     * max 10 give step 3 and 0, 3, 6, 9. n 3 and max 10 give step 4 and 0, 4, 8, so the last pick
     * can fall short of max - 1. n 0 returns an empty array; n 1 divides by zero.
     */
    public int[] computeSpacedIndices(int n, int max) {
        List<Integer> p = new ArrayList<>();

        for (int i = 0; i < n; i++) {
            int normal = i * ((max - 1)/(n - 1));

            if (normal < max) {
                p.add(normal);
            }

        }

        int[] rs = new int[p.size()];

        for (int i = 0; i < p.size(); i++) {
            rs[i] = p.get(i);
        }

        return rs;
    }

    public int[] computeLabelIndices(int size) {
        int m = size;

        // A single entry returns {0} here because the spread cannot take n of 1. Counts up to four
        // label every entry, and an empty axis gives an empty array.
        if (m == 1) {
            return new int[]{
                    0
            };
        }

        if (m <= 4) {
            // [0, n - 1] ==> [0, n)
            return computeSpacedIndices(m, m);
        } else {
            // n > 4
            if ((m - 4) % 3 == 0) {
                return computeSpacedIndices(4, size);
            } else if (m % 2 == 0){
                // 偶数
                return computeSpacedIndices(2, size);
            } else {
                return computeSpacedIndices(3, size);
            }
        }
    }

    public int[] computeEvenIndices()
    {
        // Labels every second entry from 0: both 5 and 6 entries give 0, 2, 4.
        int im = (int) Math.ceil(axis.getEntries().size()*1.0/2);
        int m[] = new int[im];
        for(int i = 0; i < m.length; i++)
            m[i] = i * 2;
        return m;

    }

    public int[] computeAllIndices() {
        int m[] = new int[axis.getEntries().size()];
        for(int i = 0; i < m.length; i++)
            m[i] = i;
        return m;
    }

    public final int[] computeEndpointIndices() {

        // 0 and 1 entries are handled directly. Larger counts give the first and last index, for
        // example 0 and 11 for 12 entries.
        int yc = axis.getEntries().size();
        if (yc == 0) {
            return new int[0];
        }
        if (yc == 1) {
            return new int[] {0};
        } else {
            return computeSpacedIndices(2, yc);
        }
    }


}
