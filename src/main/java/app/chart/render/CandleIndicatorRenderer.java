/*
 * Draws a candle data set as a polyline whose points come from a MarkerBuffer, cut into up to
 * three differently coloured segments at the buffer's selected indices. It also draws a crosshair
 * with a date tag and a percent tag for each highlight, and a legend in the top-right corner built
 * from labelText. initBuffers has to run before drawData, because drawPaths reads buffer.data,
 * which is null until then. Every y drawn by the line and the crosshair is multiplied by the data
 * set's yScale, so both are stretched vertically by the same factor. All methods share the
 * inherited paint and reset its colour, style, text size or alignment before each use.
 */
package app.chart.render;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.TextUtils;

import app.chart.buffer.MarkerBuffer;
import app.chart.data.CandleDataSet;
import app.chart.data.CandleEntry2;
import app.chart.data.ChartBase;
import app.chart.data.ChartEntry;
import app.chart.data.EntryDataSet;
import app.chart.data.LabeledValue;

import animation.ChartAnimator2;

import com.alnobex.corechart.axis.YAxis;
import charts.CandleChart;
import com.alnobex.corechart.utils.Highlight;
import utils.Marker;
import chart2.Transformer;
import utils.Utils;
import chart2.ViewPortHandler;

import java.util.List;

public class CandleIndicatorRenderer extends AxisRenderer{

    public CandleChart chart;
    public MarkerBuffer buffer;
    /**
     * Legend source for drawInfoBox, split on '|'. When it is empty, the legend is skipped.
     * Otherwise it needs at least two parts, because strings[0] and strings[1] are read without a
     * length check; a third part adds a third row.
     */
    public String labelText = "";

    public CandleIndicatorRenderer(CandleChart chart, ChartAnimator2 animator,
                                   ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        this.chart = chart;
    }

    @Override
    public void drawData(Canvas c) {
        // Pulls the data set and the per-index labels from the chart and hands them to drawPaths,
        // which does all the line drawing.
        ChartBase candleData = chart.getCandleData();
        CandleDataSet dataSet = candleData.getDataSet();
        List<LabeledValue> labels = candleData.getLabels();
        drawPaths(c,dataSet,labels);
    }

    @Override
    public void drawExtras(Canvas c, Marker marker) {

    }

    @Override
    public void drawOverlay(Canvas c) {

    }

    @Override
    public void drawMarker(Canvas c, Marker marker) {

    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        // Each highlight gets its own full crosshair and pair of tags, so several highlights draw
        // several crosshairs over one another.
        for(int i = 0; i < indices.length; i++){
            /*显示十字，水平线、垂直线*/
            int xIndex = indices[i].getXIndex();

            EntryDataSet set = chart.getCandleData().getDataSet();

            if (set == null || !set.isVisible())
                continue;

            // getYPos is used as a screen y. It is scaled for drawing below, and it is also
            // converted back to a chart value through pixelsToValues to build the percent text.
            float yVal = indices[i].getYPos();

            float y = yVal * ((CandleDataSet)chart.getCandleData().getDataSet()).yScale;

            // Clamps the crosshair y into the content rect after both are scaled by yScale. For
            // example, with top 10, bottom 400 and yScale 0.5, any y is held within 5..200.
            if(y < chart.getContentRect().top * ((CandleDataSet)chart.getCandleData().getDataSet()).yScale){
                y = chart.getContentRect().top * ((CandleDataSet)chart.getCandleData().getDataSet()).yScale;
            }
            if(y > chart.getContentRect().bottom * ((CandleDataSet)chart.getCandleData().getDataSet()).yScale){
                y = chart.getContentRect().bottom * ((CandleDataSet)chart.getCandleData().getDataSet()).yScale;
            }
            // The value returned by getLabelCount is set as the paint colour here.
            int labelColor = chart.getCandleData().getDataSet().getLabelCount();
            float labelPadding = Utils.dpToPx(2f);
            paint.setColor(labelColor);

            paint.setStrokeWidth(1f);
            paint.setStyle(Paint.Style.FILL);
            paint.setTextSize(Utils.dpToPx(9f));
            Paint.FontMetrics fontMetrics = paint.getFontMetrics();
            // Half of the rounded-up text height plus 2, truncated to int. For example, descent -
            // top = 11.3 gives ceil 12, plus 2 is 14, so textheight is 7. It is used as both the
            // tag text height and the spacing unit.
            int textheight = (int) ((Math.ceil(fontMetrics.descent - fontMetrics.top) + 2) / 2);
            int bottomHeight = textheight;

            // Labels are indexed directly by the highlight's xIndex, so xIndex has to be a valid
            // position in the label list.
            LabeledValue labeledValue = chart.getCandleData().getLabels().get(xIndex);
            String label = labeledValue.label;

            float bottomLabelWidth = paint.measureText(label);

            Transformer  transformer = chart.getTransformer(YAxis.AxisSide.LEFT);
            // Only the y slot matters here. After the in-place conversion, floats[1] holds the
            // chart value at the touch height, which is printed with two decimals and a % sign.
            float[] floats = new float[]{0,yVal};
            transformer.pixelsToValues(floats);

            String percent = Utils.formatFloat(floats[1],2) + "%";
            float percentWidth = paint.measureText(percent);


            // The label's value is taken as the x chart value and turned into a pixel x, which
            // places the vertical line.
            float[] xPoints = new float[]{labeledValue.value,0};
            transformer.valuesToPixel(xPoints);
            // The vertical line runs from the unscaled content top to the scaled content bottom.
            // The horizontal line spans the full content width at the clamped y.
            drawLine(c,chart.getCandleData().getDataSet().getHighlightColor(),xPoints[0],chart.getContentRect().top,xPoints[0],chart.getContentRect().bottom * ((CandleDataSet)chart.getCandleData().getDataSet()).yScale,chart.getCandleData().getDataSet(),false);
            drawLine(c,chart.getCandleData().getDataSet().getHighlightColor(),viewPortHandler.contentLeft(), y,viewPortHandler.contentRight(),y,chart.getCandleData().getDataSet(),false);
            // dx is the left edge of the bottom tag, whose width is bottomLabelWidth +
            // 2*labelPadding, centred on the crosshair x and clamped inside the content rect. For
            // example, x=100, width 40 and padding 2 give 100-20-2=78, so the box spans 78..122.
            float dx = 0;
            if((xPoints[0]) - bottomLabelWidth/2 - labelPadding <chart.getContentRect().left){
                dx = chart.getContentRect().left;
            }else if((xPoints[0]) - bottomLabelWidth/2 - labelPadding >chart.getContentRect().right - bottomLabelWidth - labelPadding * 2){
                dx = chart.getContentRect().right - bottomLabelWidth - labelPadding * 2;
            }else {
                dx = (xPoints[0]) - bottomLabelWidth/2 - labelPadding;
            }

            // When the highlight lies in the left half of the visible index range, the percent tag
            // is pinned to the right edge; otherwise it is pinned to the left edge.
            int midVisible = (chart.getHighestVisibleXIndex() + chart.getLowestVisibleXIndex()) / 2;

            if(xIndex < midVisible){

                paint.setColor(chart.getCandleData().getDataSet().getLabelBackgroundColor());
                // The bottom tag box sits just under the scaled content bottom, bottomHeight +
                // 2*labelPadding tall. The second box is vertically centred on y at the right
                // edge.
                c.drawRect(dx,chart.getContentRect().bottom * ((CandleDataSet)chart.getCandleData().getDataSet()).yScale,dx + bottomLabelWidth  + labelPadding * 2,chart.getContentRect().bottom  * ((CandleDataSet)chart.getCandleData().getDataSet()).yScale +  bottomHeight + labelPadding * 2,paint);
                c.drawRect(chart.getContentRect().right - percentWidth - (labelPadding * 2),y - (bottomHeight / 2f) - labelPadding,chart.getContentRect().right,y+(bottomHeight / 2f)  + labelPadding,paint);
                // The value from getValueTextSize is used as the text colour for both tags.
                paint.setColor(chart.getCandleData().getDataSet().getValueTextSize());
                paint.setTextAlign(Paint.Align.LEFT);
                c.drawText(label,dx+labelPadding,chart.getContentRect().bottom  * ((CandleDataSet)chart.getCandleData().getDataSet()).yScale + bottomHeight + labelPadding,paint);
                paint.setTextAlign(Paint.Align.RIGHT);
                // With right alignment, the percent text ends one padding inside the content's
                // right edge.
                c.drawText(percent,chart.getContentRect().right - labelPadding,y + (bottomHeight / 2f),paint);
            }else{
                paint.setColor(chart.getCandleData().getDataSet().getLabelBackgroundColor());
                c.drawRect(dx,chart.getContentRect().bottom * ((CandleDataSet)chart.getCandleData().getDataSet()).yScale,dx +  bottomLabelWidth  + labelPadding * 2,chart.getContentRect().bottom  * ((CandleDataSet)chart.getCandleData().getDataSet()).yScale + bottomHeight + labelPadding * 2,paint);
                c.drawRect(chart.getContentRect().left,y - (bottomHeight / 2f) - labelPadding,chart.getContentRect().left + percentWidth + (labelPadding * 2),y + (bottomHeight / 2f)  + labelPadding,paint);
                paint.setColor(chart.getCandleData().getDataSet().getValueTextSize());
                paint.setTextAlign(Paint.Align.LEFT);
                c.drawText(label,dx+labelPadding,chart.getContentRect().bottom  * ((CandleDataSet)chart.getCandleData().getDataSet()).yScale + bottomHeight + labelPadding,paint);
                paint.setTextAlign(Paint.Align.LEFT);
                c.drawText(percent,chart.getContentRect().left + labelPadding,y + (bottomHeight / 2f),paint);
            }

        }

    }

    @Override
    public void drawInfoBox(Canvas canvas){
        // The paint is prepared before the empty check. An empty labelText therefore returns with
        // the paint left at fill style, 10dp text and right alignment.
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(Utils.dpToPx(10));
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        int textheight = (int) ((Math.ceil(fontMetrics.descent - fontMetrics.top) + 2) / 2);
        float labelPadding = Utils.dpToPx(2f);
        paint.setTextAlign(Paint.Align.RIGHT);
        paint.setColor(chart.getCandleData().getDataSet().getShadowColorStart());
        if(TextUtils.isEmpty(labelText)){
            return;
        }
        // labelText holds the legend entries separated by '|', drawn top-right one per row
        String[] strings = labelText.split("\\|");
        // Only the first entry's width is measured. All dots share the x of right - width -
        // 4*padding (for example 300 - 50 - 8 = 242), so longer later entries can run past their
        // dot.
        float width = paint.measureText(strings[0]);
        // Row one: the dot, of radius labelPadding, is centred half a text height below top +
        // padding, and the text baseline is a full text height below it. Each later row moves down
        // by textheight + 2*labelPadding.
        canvas.drawCircle(chart.getContentRect().right - width - labelPadding * 3 - labelPadding,chart.getContentRect().top + labelPadding + (textheight / 2f),labelPadding,paint);
        canvas.drawText(strings[0],chart.getContentRect().right - labelPadding,chart.getContentRect().top + labelPadding + textheight,paint);
        // The start, middle and end colours match the colours drawPaths uses for path, path2 and
        // path3, so each legend row names one line segment.
        paint.setColor(chart.getCandleData().getDataSet().getShadowColorMiddle());
        canvas.drawCircle(chart.getContentRect().right - width - labelPadding * 3 - labelPadding,chart.getContentRect().top + labelPadding + (textheight / 2f) + textheight + (labelPadding * 2),labelPadding,paint);
        canvas.drawText(strings[1],chart.getContentRect().right - labelPadding,chart.getContentRect().top + (textheight * 2) + labelPadding * 3,paint);
        if(strings.length > 2){
            paint.setColor(chart.getCandleData().getDataSet().getShadowColorEnd());
            canvas.drawCircle(chart.getContentRect().right - width - labelPadding * 3 - labelPadding,chart.getContentRect().top + labelPadding + (textheight / 2f) + (textheight * 2F) + (labelPadding * 4),labelPadding,paint);
            canvas.drawText(strings[2],chart.getContentRect().right - labelPadding,chart.getContentRect().top + (textheight * 3f) + labelPadding * 5,paint);
        }

        paint.setTextAlign(Paint.Align.LEFT);
    }


    @Override
    public void initBuffers() {
        CandleDataSet candleDataSet = chart.getCandleData().getDataSet();
        // Two floats per entry, one x and one y.
        buffer = new MarkerBuffer(candleDataSet.getSize() * 2);
    }

    public final void drawPaths(Canvas canvas,CandleDataSet candleDataSet,List<LabeledValue> labels){
        // An empty buffer means an empty data set, so nothing is drawn.
        if(buffer.data.length == 0){
            return;
        }
        Transformer trans = chart.getTransformer(YAxis.AxisSide.LEFT);
        float phaseX = animator.getPhaseX();
        float phaseY = animator.getPhaseY();
        List<CandleEntry2> candleEntries = candleDataSet.getEntries();
        int entryFrom = 0;
        int entryTo = entryFrom + candleEntries.size();
        // entryFrom is the index of the entry at the inherited minX, floored at 0 when
        // indexOfEntry reports it is not found. entryTo always stays the full entry count.
        ChartEntry candleEntry = candleDataSet.getEntryForXIndex(minX);
        candleDataSet.getEntryForXIndex(maxX);
        entryFrom = Math.max(candleDataSet.indexOfEntry(candleEntry),0);

        buffer.setScale(phaseX, phaseY);
        buffer.setRangeStart(entryFrom);
        buffer.setRangeEnd(entryTo);
        // If filling fails, the line is not drawn for this frame and no error is raised.
        try{
            buffer.fill(candleEntries,labels);
        }catch (Exception e){
            return;
        }
        // The conversion happens in place, so from here on buffer.data holds pixel coordinates.
        trans.valuesToPixel(buffer.data);
        // The loop covers the floats for the entries from entryFrom through the last entry.
        int bufferCount = (entryTo - entryFrom)*2;
        paint.setTextSize(Utils.dpToPx(10));
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(candleDataSet.getX());
        int selectedIndex1 = -1;//开始
        int selectedIndex2 = -1;//结束

        // A selected index s becomes s+1, the first point of the next segment. If that equals the
        // point count (data.length/2), the selection is the last point and no next segment exists,
        // so -1 disables it. For example, with 10 points, a selection of 9 gives -1, while 4 gives
        // 5, and path2 then starts at data[10], data[11].
        if(buffer.selectedIndices.size() > 0){
            selectedIndex1 = buffer.selectedIndices.get(0) + 1;
            if(selectedIndex1 == buffer.data.length / 2){
                selectedIndex1 = -1;
            }
        }

        if(buffer.selectedIndices.size() > 1){
            selectedIndex2 = buffer.selectedIndices.get(1) + 1;
            if(selectedIndex2 == buffer.data.length / 2){
                selectedIndex2 = -1;
            }
        }

        // the selected indices split the line into up to three separately coloured segments
        Path path = new Path();
        // Each path starts at its first point with moveTo. path2 and path3 stay empty when their
        // start index is -1.
        path.moveTo(buffer.data[0],buffer.data[1] * ((CandleDataSet)chart.getCandleData().getDataSet()).yScale);
        Path path2 = new Path();
        if(selectedIndex1 != -1){
            path2.moveTo(buffer.data[selectedIndex1 * 2],buffer.data[selectedIndex1 * 2 + 1] * ((CandleDataSet)chart.getCandleData().getDataSet()).yScale);
        }

        Path path3 = new Path();
        if(selectedIndex2 != -1){
            path3.moveTo(buffer.data[selectedIndex2 * 2],buffer.data[selectedIndex2 * 2 + 1] * ((CandleDataSet)chart.getCandleData().getDataSet()).yScale);
        }

        // i is the float index of a point's x, starting at point 1. Every condition below also
        // drops points whose scaled y is not above the chart height.
        for(int i = 2; i < bufferCount; i += 2){
            if(buffer.selectedIndices.size() == 1){
                // Without a usable selection, all points go into path except the last point, which
                // i < data.length - 2 leaves out.
                if(selectedIndex1 == -1){
                    if(i < buffer.data.length - 2 && buffer.data[i + 1] * ((CandleDataSet)chart.getCandleData().getDataSet()).yScale < chart.getHeight()  ){
                        path.lineTo(buffer.data[i],buffer.data[i + 1] * ((CandleDataSet)chart.getCandleData().getDataSet()).yScale);
                    }
                }else{
                    // With one selection s1, path takes points up to s1-2 and path2 takes points
                    // after s1. For example, s1=5 gives path points 1..3 and path2 points 6 onward
                    // after its moveTo at point 5, leaving a gap at points 4 and 5.
                    if(i < selectedIndex1 * 2 - 2  && buffer.data[i + 1] * ((CandleDataSet)chart.getCandleData().getDataSet()).yScale < chart.getHeight()){
                        path.lineTo(buffer.data[i],buffer.data[i + 1] * ((CandleDataSet)chart.getCandleData().getDataSet()).yScale);
                    }else if( i > selectedIndex1* 2 && buffer.data[i + 1] * ((CandleDataSet)chart.getCandleData().getDataSet()).yScale < chart.getHeight()){
                        path2.lineTo(buffer.data[i],buffer.data[i + 1] * ((CandleDataSet)chart.getCandleData().getDataSet()).yScale);
                    }
                }
            } else if(buffer.selectedIndices.size() == 2){
                // With two selections, the same split applies at s1 for path and path2. path2 then
                // stops before s2-1, and path3 takes points after s2.
                if(i < selectedIndex1 * 2 - 2  && buffer.data[i + 1] * ((CandleDataSet)chart.getCandleData().getDataSet()).yScale < chart.getHeight()){
                    path.lineTo(buffer.data[i],buffer.data[i + 1] * ((CandleDataSet)chart.getCandleData().getDataSet()).yScale);
                }else if( i > selectedIndex1* 2){
                    if(selectedIndex2 == -1){
                        if(i < buffer.data.length - 2&& buffer.data[i + 1] * ((CandleDataSet)chart.getCandleData().getDataSet()).yScale < chart.getHeight()){
                            path2.lineTo(buffer.data[i],buffer.data[i + 1] * ((CandleDataSet)chart.getCandleData().getDataSet()).yScale);
                        }
                    }else{
                        if(i < selectedIndex2 * 2 - 2&& buffer.data[i + 1] * ((CandleDataSet)chart.getCandleData().getDataSet()).yScale < chart.getHeight()){
                            path2.lineTo(buffer.data[i],buffer.data[i + 1] * ((CandleDataSet)chart.getCandleData().getDataSet()).yScale);
                        }else if(i > selectedIndex2 * 2 && buffer.data[i + 1] * ((CandleDataSet)chart.getCandleData().getDataSet()).yScale < chart.getHeight()){
                            path3.lineTo(buffer.data[i],buffer.data[i + 1] * ((CandleDataSet)chart.getCandleData().getDataSet()).yScale);
                        }
                    }

                }
            }
        }
        // The later paths are drawn first, so path, in the start colour, ends up on top where the
        // segments overlap.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(candleDataSet.getY());
        if(selectedIndex2 != 0){
            paint.setColor(chart.getCandleData().getDataSet().getShadowColorEnd());
            canvas.drawPath(path3,paint);
        }

        paint.setColor(chart.getCandleData().getDataSet().getShadowColorMiddle());
        canvas.drawPath(path2,paint);
        paint.setColor(chart.getCandleData().getDataSet().getShadowColorStart());
        canvas.drawPath(path,paint);
    }
}
