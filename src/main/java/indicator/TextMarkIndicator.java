/*
 * Writes a text label at each valid price in draw_positions, above or below the point as
 * ColorUtils2.containsDrawAbove returns for the properties. The label comes from draw_texts at the
 * same index when that list is non-empty, otherwise from the single draw_text. At the last point
 * of a run, as isEndOfRun defines it, the label sits inside a filled box with a small pointer
 * toward the point. That box is drawn with bubblePaint so the shared paint keeps its colour, while
 * other points get plain text in paint. Nothing is drawn until the chart has both x values and a
 * data set.
 */
package indicator;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.text.TextUtils;

import app.chart.indicator.BaseIndicator;

import chart.api.CombinedChart;
import chart2.ColorUtils2;
import chart2.Utils;
import app.chart.KLineDataSet;
import app.chart.TimedValue;

import com.alnobex.corechart.data.KIndicatorItemData;
import com.alnobex.corechart.data.KIndicatorTextData;

import java.util.List;

//用于标记点
public class TextMarkIndicator extends BaseIndicator {
    /**
     * Sizes in dp, converted to pixels once: textOffset separates text or bubble from the point,
     * the box is arrowWidth by arrowHeight, arrowNotch is the pointer's base width and arrowTip
     * its depth.
     */
    public final float textOffset = Utils.dpToPx(4);
    public final float arrowWidth = Utils.dpToPx(8);
    public final float arrowHeight = Utils.dpToPx(10);
    public final float arrowNotch = Utils.dpToPx(3);
    public final float arrowTip = Utils.dpToPx(1.5f);
    public final Paint bubblePaint;
    public final Path bubblePath = new Path();
    public final Rect textBounds = new Rect();
    public TextMarkIndicator(CombinedChart chart, boolean isMainIndicator) {
        super(chart, isMainIndicator);
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setTextAlign(Paint.Align.CENTER);
        this.paint.setTextSize(Utils.dpToPx(9));
        this.paint.setFakeBoldText(true);
        // A separate paint for bubbles, because its colour is changed for each box and again for
        // its text.
        this.bubblePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.bubblePaint.setStyle(Paint.Style.FILL);
        this.bubblePaint.setTextAlign(Paint.Align.CENTER);
        this.bubblePaint.setTextSize(Utils.dpToPx(9));
        this.bubblePaint.setFakeBoldText(true);
    }
    @Override
    public void draw(KIndicatorItemData indicatorItemData, Canvas canvas) {
        if (indicatorItemData.getDraw().getDraw_positions() == null)  {
            return;
        }
        List<TimedValue> timedStamps = this.chart.getXVals();
        KLineDataSet dataSet = this.chart.getDataSet();
        if (timedStamps == null || dataSet == null) {
            return;
        } else {
            applyProperties(indicatorItemData.getProperties());
            boolean hasText = indicatorItemData.getDraw().getDraw_texts() != null && !indicatorItemData.getDraw().getDraw_texts().isEmpty();
            // The height of the glyph "1" is used to push below-point text down, since drawText
            // positions text by its baseline.
            this.paint.getTextBounds("1", 0, "1".length(), this.textBounds);
            for(int i = 0; i < indicatorItemData.getDraw().getDraw_positions().size(); i++) {
                if (indicatorItemData.getDraw().getDraw_positions().get(i).getPrice() != -100000f) {
                    float[] unPivotPoints = new float[]{(float) i, (float) indicatorItemData.getDraw().getDraw_positions().get(i).getPrice()};
                    mapPixelsToValues(unPivotPoints);
                    String text = indicatorItemData.getDraw().getDraw_text();
                    if (hasText) {
                        text = indicatorItemData.getDraw().getDraw_texts().get(i);
                    }
                    bubblePath.reset();
                    if (ColorUtils2.containsDrawAbove(indicatorItemData.getProperties())) {
                        if (isEndOfRun(indicatorItemData, i)) {
                            // Trace in dp relative to the point: offset is 5.5, so the box base
                            // lies 5.5 above, spans x-4 to x+4 and reaches 15.5 above. The pointer
                            // base runs from x-1.5 to x+1.5, and its tip dips 1.5 to sit 4 above
                            // the point.
                            float offset = arrowTip + textOffset;
                            this.bubblePath.moveTo(unPivotPoints[0] - arrowWidth / 2f, unPivotPoints[1] - offset);
                            this.bubblePath.lineTo(unPivotPoints[0] - arrowWidth / 2f + (arrowWidth - arrowNotch) / 2f, unPivotPoints[1] - offset);
                            this.bubblePath.lineTo(unPivotPoints[0], unPivotPoints[1] + arrowTip - offset);
                            this.bubblePath.lineTo(unPivotPoints[0] + arrowWidth / 2f - (arrowWidth - arrowNotch) / 2f, unPivotPoints[1] - offset);
                            this.bubblePath.lineTo(unPivotPoints[0] + arrowWidth / 2f, unPivotPoints[1] - offset);
                            this.bubblePath.lineTo(unPivotPoints[0] + arrowWidth / 2f, unPivotPoints[1] - arrowHeight - offset);
                            this.bubblePath.lineTo(unPivotPoints[0] - arrowWidth / 2f, unPivotPoints[1] - arrowHeight - offset);
                            this.bubblePath.close();
                            bubblePaint.setColor(dataSet.getDotColor());
                            canvas.drawPath(bubblePath, bubblePaint);
                            bubblePaint.setColor(dataSet.getDotStrokeWidth());
                            // The text centre is half the box height past its base: 5.5 + 5 =
                            // 10.5dp above the point.
                            drawCenteredText(canvas, bubblePaint, text, unPivotPoints[0], unPivotPoints[1] - offset - arrowHeight / 2f);
                        } else {
                            // Baseline textOffset above the point.
                            canvas.drawText(text, unPivotPoints[0], unPivotPoints[1] - textOffset, this.paint);
                        }
                    } else if (isEndOfRun(indicatorItemData, i)) {
                        // Mirror of the upper bubble: base 5.5dp below the point, box reaching
                        // 15.5dp below, pointer tip 4dp below the point.
                        float offset = arrowTip + textOffset;
                        this.bubblePath.moveTo(unPivotPoints[0] - arrowWidth / 2f, unPivotPoints[1] + offset);
                        this.bubblePath.lineTo(unPivotPoints[0] - arrowWidth / 2f + (arrowWidth - arrowNotch) / 2f, unPivotPoints[1] + offset);
                        this.bubblePath.lineTo(unPivotPoints[0], unPivotPoints[1] - arrowTip + offset);
                        this.bubblePath.lineTo(unPivotPoints[0] + arrowWidth / 2f - (arrowWidth - arrowNotch) / 2f, unPivotPoints[1] + offset);
                        this.bubblePath.lineTo(unPivotPoints[0] + arrowWidth / 2f, unPivotPoints[1] + offset);
                        this.bubblePath.lineTo(unPivotPoints[0] + arrowWidth / 2f, unPivotPoints[1] + arrowHeight + offset);
                        this.bubblePath.lineTo(unPivotPoints[0] - arrowWidth / 2f, unPivotPoints[1] + arrowHeight + offset);
                        this.bubblePath.close();
                        bubblePaint.setColor(dataSet.getDotColor());
                        canvas.drawPath(bubblePath, bubblePaint);
                        bubblePaint.setColor(dataSet.getDotStrokeWidth());
                        drawCenteredText(canvas, bubblePaint, text, unPivotPoints[0], unPivotPoints[1] + offset + arrowHeight / 2f);
                    } else {
                        // The baseline drops by the glyph height plus textOffset, so the text top
                        // sits about textOffset below the point.
                        canvas.drawText(text, unPivotPoints[0], unPivotPoints[1] + (textBounds.bottom - textBounds.top) + textOffset, this.paint);
                    }
                }
            }
        }
    }
    /**
     * A point ends a run when it is the last position, when the next price is -100000, or when
     * draw_texts has an entry at index+1 equal to "1". The size check keeps a short draw_texts
     * list from being read past its end.
     */
    public final boolean isEndOfRun(KIndicatorItemData item, int index) {
        return index + 1 >= item.getDraw().getDraw_positions().size()
                || item.getDraw().getDraw_positions().get(index + 1).getPrice() == -100000f
                || (item.getDraw().getDraw_texts() != null && item.getDraw().getDraw_texts().size() > (index + 1) && TextUtils.equals(item.getDraw().getDraw_texts().get(index + 1), "1"));
    }
}
