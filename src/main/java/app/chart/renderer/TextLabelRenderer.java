/*
 * Draws the data's text as a wrapped block placed down and right of the first point's pixel
 * position, offset by the padding. It then writes the block's bounding box, padding included, into
 * the data's rectPoint array as left, top, right, bottom.
 */
package app.chart.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

import com.alnobex.corechart.axis.YAxis;

import chart.api.CandleChart;

import chart2.Utils;

import com.alnobex.corechart.data.KDrawLineData;
import com.alnobex.corechart.data.KDrawPoint;

public class TextLabelRenderer extends BaseLineRenderer {

    public int padding = (int) Utils.dpToPx(4);
    /**
     * Widest the text block may be, in pixels; longer text wraps onto more lines.
     */
    public int maxWidth = (int) Utils.dpToPx(100);
    public KDrawPoint anchorPoint;

    public TextLabelRenderer(CandleChart kChart) {
        super(kChart);
    }

    public TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

    @Override
    public void draw(KDrawLineData drawData, Canvas canvas) {
        // These returns come before rectPoint is touched, so for empty text, a missing array or no
        // point, the stored box keeps its earlier values.
        if (TextUtils.isEmpty(drawData.text)) return;
        if (drawData.rectPoint == null) return;
        if (drawData.points.size() < 1) return;
        anchorPoint = drawData.points.get(0);
        textPaint.setColor(drawData.color);
        textPaint.setTextSize(Utils.dpToPx(drawData.textSize));

        float[] vxy = new float[]{anchorPoint.xIndex, anchorPoint.yValue};
        chart.getTransformer(YAxis.AxisDependency.LEFT).valuesToPixels(vxy, 401);

        anchorPoint.x = vxy[0];
        anchorPoint.y = vxy[1];

        float size = textPaint.measureText(drawData.text);
        // The layout width is the single-line text width clamped to maxWidth; for example, text
        // measuring 150 dp is laid out 100 dp wide and wraps.
        if (size > maxWidth) size = maxWidth;

        Layout staticLayout = new StaticLayout(drawData.text,
                textPaint,
                (int) size,
                Layout.Alignment.ALIGN_NORMAL,
                1,
                0,
                false);
        canvas.save();
        canvas.translate(anchorPoint.x + padding, anchorPoint.y + padding);//把画布原点移到锚点右下方留出内边距
        staticLayout.draw(canvas);
        canvas.restore();

        drawData.rectPoint[0] = (int) (anchorPoint.x);
        drawData.rectPoint[1] = (int) (anchorPoint.y);
        // Right and bottom add the layout size plus padding on both sides; left and top are the
        // anchor pixel position truncated to int.
        drawData.rectPoint[2] = drawData.rectPoint[0] + staticLayout.getWidth() + padding * 2;
        drawData.rectPoint[3] = drawData.rectPoint[1] + staticLayout.getHeight() + padding * 2;
    }
}
