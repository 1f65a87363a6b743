/*
 * Draws the overlays of an indicator panel: a legend row of names and selected values, a
 * horizontal middle grid line, top, middle and bottom axis value labels, and a highlight crosshair
 * with a value tip. The legend, mid-line, axis and highlight methods read colours and sizes from
 * the chart's KLineDataSet and return early when the chart or data set is null. Axis labels and
 * the tip get their values by passing pixel y positions through valuesToPixels. formatValue prints
 * the -100000 sentinel as "--". draw does nothing.
 */
package app.chart.indicator;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.text.TextUtils;

import chart.api.CombinedChart;

import chart2.DataPoint;
import chart2.UnitFormatter;
import chart2.Utils;

import app.chart.KLineDataSet;
import app.chart.TimedValue;

import com.alnobex.corechart.data.KIndicatorData;
import com.alnobex.corechart.data.KIndicatorItemData;

import java.util.List;

public class LineIndicator extends BaseIndicator {

    public Paint dashPaint;
    /**
     * Created on the first drawMidLine call and reused afterwards.
     */
    public Paint gridPaint;
    public DashPathEffect dashEffect;
    public float labelOffset;
    public float itemSpacing;
    public float rightMargin;

    @Override
    public void init() {
        super.init();
        rightMargin = Utils.dpToPx(3);
        labelOffset = Utils.dpToPx(4);
        itemSpacing = Utils.dpToPx(8);

        //虚线 画笔
        dashPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dashPaint.setStyle(Paint.Style.STROKE);
        float dashLen = Utils.dpToPx(2);
        // Dash pattern of 2dp on and 2dp off, with a phase of 1.
        dashEffect = new DashPathEffect(new float[]{dashLen, dashLen, dashLen, dashLen}, 1);
        dashPaint.setPathEffect(dashEffect);//虚线
    }

    public final void drawLine(float[] start, float[] end, Canvas canvas) {
        dashPaint.setColor(this.chart.getDataSet().getGridColor());
        dashPaint.setStrokeWidth(this.chart.getDataSet().getGridWidth());
        // Uses the shared path and resets it afterwards, so it stays empty for other users.
        path.moveTo(start[0], start[1]);
        path.lineTo(end[0], end[1]);
        canvas.drawPath(path, dashPaint);
        path.reset();
    }

    public void drawLegend(Canvas canvas, int selectPos, KIndicatorData indicator, int digits) {
        if (indicator == null) return;
        List<KIndicatorItemData> outVars = indicator.getOut_vars();
        if (outVars == null || outVars.size() == 0) return;
        if(this.chart==null || this.chart.getDataSet()==null){
            return;
        }
        KLineDataSet dataSet = this.chart.getDataSet();
        paint.setTextSize(textSize);
        paint.setStyle(Paint.Style.FILL);
        float x, y;

        paint.setTextAlign(Paint.Align.LEFT);
        Paint.FontMetrics fm = paint.getFontMetrics();
        // About half the text height plus one. For example, descent 3 and top -11 give ceil(14) +
        // 2 = 16, halved to 8.
        int yCount = (int) ((Math.ceil(fm.descent - fm.top) + 2) / 2);
        y = leftAxis ? this.chart.getContentRect().top : this.chart.getRightRect().top;
        y += yCount / 2f + dataSet.legendHeight / 2f;
        x = this.chart.getContentRect().left + labelOffset;
        String indicatorItem = indicator.getIndicatorName();
        if (TextUtils.isEmpty(indicatorItem)) {
            indicatorItem = "name1";
        }
        paint.setColor(dataSet.getCircleSize());
        canvas.drawText(indicatorItem, x, y, paint);

        x += itemSpacing + paint.measureText(indicatorItem);

        for (int i = 0; i < outVars.size(); i++) {
            KIndicatorItemData item = outVars.get(i);
            // Sets the paint colour for this item's text. It runs before the empty-data check, so
            // skipped items still change the paint.
            applyLegacyProperties(item.getProperties());

            if (item.getDatas() == null || item.getDatas().size() == 0) continue;

            // This returns rather than continues, so an out-of-range selection also drops every
            // later item. selectPos must not be negative, or get throws.
            if (selectPos >= item.getDatas().size()) return;
            // Items without a name draw nothing and do not move x. Example: the name "MA5" draws
            // "MA5:" plus the formatted value, then x moves right by the text width plus
            // itemSpacing.
            if (!TextUtils.isEmpty(item.getName())) {
                //格式化 小数位数 ，如果异常则返回--
                String itemString = item.getName() + ":" + formatValue(item.getDatas().get(selectPos).floatValue(), digits);
                canvas.drawText(itemString, x, y, paint);
                x += paint.measureText(itemString) + itemSpacing;
            }

        }
    }

    public final String formatValue(float num, int digits) {
        //如果数值为空值，则返回--
        if(num==-100000){
            return "--";
        }

        return Utils.formatFloat(num, digits);
    }

    public void drawMidLine(Canvas canvas) {
        if ( this.chart==null || this.chart.getDataSet()==null) {
            return;
        }
        KLineDataSet dataSet = this.chart.getDataSet();
        if(dataSet==null){
            return;
        }
        if (gridPaint == null) {
            gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            gridPaint.setStyle(Paint.Style.STROKE);
        }
        gridPaint.setColor(dataSet.getShadowColor());
        gridPaint.setStrokeWidth(dataSet.getCircleScale());

        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.RIGHT);
        Paint.FontMetrics fm = paint.getFontMetrics();
        int yCount = (int) ((Math.ceil(fm.descent - fm.top) + 2) / 2);
        float w = Utils.dpToPx(6);
        float x = getContentRect().left;
        // Example with a density of 1, content top 0, bottom 200 and yCount 8: y = 0 + 4 + 20 + 6
        // = 30, the lower bound is 200 - 4 - 6 = 190, and y1 = 30 + 80 = 110.
        float y = getContentRect().top + yCount / (float) 2 + Utils.dpToPx(20) + w;
        float y1 = y + (getContentRect().bottom - yCount / (float) 2 - w - y) / (float) 2;
        canvas.drawLine(x, y1, getContentRect().right, y1, gridPaint);


    }


    /**
     * Labels are right-aligned rightMargin in from the content's right edge and vertically centred
     * with drawCenteredText. tempPescishu is the digit count passed to formatValue.
     */
    public void drawAxisValues(Canvas canvas,int tempPescishu, boolean hasAxis) {
        if ( this.chart==null || this.chart.getDataSet()==null) {
            return;
        }
        KLineDataSet dataSet = this.chart.getDataSet();
        if(dataSet==null){
            return;
        }
        paint.setTextSize(textSize);
        paint.setColor(dataSet.getHighlightDashLength());
        paint.setTextAlign(Paint.Align.RIGHT);
        Paint.FontMetrics fm = paint.getFontMetrics();
        int yCount = (int) ((Math.ceil(fm.descent - fm.top) + 2) / 2);
        float w = Utils.dpToPx(4);
        float x = this.chart.getContentRect().right - rightMargin;
        // The top label sits half of yCount plus 24dp below the content top, and it prints
        // whatever valuesToPixels maps that y to.
        float y = this.chart.getContentRect().top + yCount / (float) 2 + Utils.dpToPx(20) + w;
        float[] position = new float[]{0, y};
        valuesToPixels(position);

        String max = formatValue(position[1], tempPescishu);
        drawCenteredText(canvas, paint, max, x, y);
        float y2 = this.chart.getContentRect().bottom - yCount / (float) 2 - w;
        position = new float[]{0, y2};
        valuesToPixels(position);
        String min = formatValue(position[1], tempPescishu);
        drawCenteredText(canvas, paint, min, x, y2);
        float y1 = y + (y2 - y) / 2;
        // The middle label, halfway between the top and bottom labels, is drawn only when hasAxis
        // is true.
        if (hasAxis) {
            position = new float[]{0, y1};
            valuesToPixels(position);
            String mid = formatValue( position[1],tempPescishu);
            drawCenteredText(canvas, paint, mid, x, y1);
        }

    }

    public final int getTextOffset(Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        float h = fm.bottom - fm.top;
        // Offset from a box's vertical centre to the text baseline. With top -11 and bottom 3, the
        // height is 14 and the offset is 7 - 3 = 4.
        return (int) (h / 2 - fm.bottom);
    }
    /**
     * indicator must hold at least one element. Its first entry supplies the x index and a y that
     * is used directly as a pixel y.
     */
    public void drawHighlight(Canvas canvas, DataPoint[] indicator, int digits, List<TimedValue> xVals) {
        if (this.chart==null || this.chart.getDataSet()==null) {
            return;
        }
        int pos = indicator[0].getIndex();
        if (pos >= xVals.size()) return;

        KLineDataSet dataSet = this.chart.getDataSet();
        if(dataSet==null){
            return;
        }
        paint.setColor(dataSet.getGridColor());
        paint.setStrokeWidth(dataSet.getGridWidth());
        paint.setTextSize(Utils.spToPx(9));

        float value = indicator[0].getValue();
        float x = xVals.get(pos).value;
        float[] position = new float[]{x, 0};
        // The x taken from xVals at that index goes through pixelsToValues, and the result is used
        // as the vertical line's pixel x.
        pixelsToValues(position);

        //纵线
        {
            float[] start = new float[]{position[0], getContentRect().top};
            float[] end = new float[]{position[0], getContentRect().bottom};
            drawLine(start, end, canvas);
        }
        //横线
        if (value < getContentRect().top || value > getContentRect().bottom) {
            return;
        }
        {
            float[] start = new float[]{getContentRect().left, value};
            float[] end = new float[]{getContentRect().right, value};
            drawLine(start, end, canvas);
        }

        Paint.FontMetrics fm = paint.getFontMetrics();
        int yCount = (int) ((Math.ceil(fm.descent - fm.top) + 2) / 2);
        position = new float[]{0, value};


        valuesToPixels(position);
        String targetValue;
        // Unit types 8 and 23 join the two strings returned by the UnitFormatter helpers; any
        // other type uses formatValue.
        if (dataSet.getUnitType() == 8) {
            String[] array = UnitFormatter.splitUnitsCnHand(position[1]);
            targetValue = array[0] + array[1];
        } else if (dataSet.getUnitType() == 23) {
            String[] array = UnitFormatter.splitUnitsCnAlt(position[1]);
            targetValue = array[0] + array[1];
        } else {
            //格式化 数值 ,如果数值为-100000则返回--，否则按设置的小数位数格式化
            targetValue = formatValue(position[1], digits);
        }

        float w = Utils.dpToPx(2);
        float left;
        float right;
        float targetX;
        // The tip goes on the side away from the selection: an index at or past the middle of the
        // visible range puts it at the left edge. Example: with 0 to 100 visible, pos 60 goes left
        // and pos 40 goes right.
        if (pos >= (this.chart.getHighestVisibleXIndex() + this.chart.getLowestVisibleXIndex()) / 2) {
            left = getContentRect().left;
            right = left + paint.measureText(targetValue) + w * 2;
            targetX = left + w;
        } else {
            right = getContentRect().right;
            left = right - paint.measureText(targetValue) - w * 2;
            targetX = left + w;
        }
        // The box is yCount + 2w high and centred on y. It is moved down to the content top when
        // above it, or moved up so its bottom meets the content bottom.
        float top = value - yCount / 2f - w;
        if (top < getContentRect().top) {
            top = getContentRect().top;
        }
        float bottom = top + yCount + w * 2;
        if (bottom > getContentRect().bottom) {
            bottom = getContentRect().bottom;
            top = bottom - w * 2 - yCount;
        }
        paint.setColor(dataSet.getFillColor());
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.LEFT);
        float r = Utils.dpToPx(1);
        canvas.drawRoundRect(left, top, right, bottom, r, r, paint);

        //绘制 tips 的值
        paint.setColor(dataSet.getCircleHoleRadius());
        canvas.drawText(targetValue, targetX, (top + bottom) / 2f + getTextOffset(paint), paint);
    }

    public LineIndicator(CombinedChart chart, boolean leftAxis) {
        super(chart, leftAxis);
    }

    @Override
    public void draw(KIndicatorItemData drawer, Canvas canvas) {

    }
}
