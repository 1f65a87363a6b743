/*
 * Draws two price lines from an IndexedPointBuffer that holds four floats per entry: the first x/y
 * pair traces the buy line and the second pair traces the sell line. drawPriceLines decides once,
 * from the first entry's volume, which lines are shown, then fills and converts the buffer and
 * extends each line to the content's right edge. drawInfoBox and drawHighlighted read pixel
 * positions back out of that same buffer, using valueCount and xIndex*4 respectively, so they
 * depend on drawPriceLines having filled it. All methods share the inherited paint and the show
 * flags.
 */
package app.chart.render;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import app.chart.buffer.IndexedPointBuffer;
import app.chart.data.CandleDataSet;
import app.chart.data.CandleEntry2;
import app.chart.data.ChartBase;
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

public class CandleTradePriceRenderer extends AxisRenderer{

    public CandleChart chart;
    public IndexedPointBuffer buffer;
    public boolean buyHighlighted = false;
    public boolean sellHighlighted = false;
    /**
     * initialized is set on the first draw with entries. Nothing in this class resets it, so
     * showBuy, showSell and both labels keep their first-frame values.
     */
    public boolean showBuy = false,showSell = false,initialized = false;
    public String buyLabel = "买入价格",sellLabel = "卖出价格";
    /**
     * Number of buffer floats used by the last drawPriceLines, which is four per entry.
     * drawInfoBox uses it to find the last entry's pixel y on each line.
     */
    public int valueCount;

    public CandleTradePriceRenderer(CandleChart chart, ChartAnimator2 animator,
                                    ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        this.chart = chart;
    }

    @Override
    public void drawData(Canvas c) {
        ChartBase candleData = chart.getCandleData();
        CandleDataSet dataSet = candleData.getDataSet();
        List<LabeledValue> labels = candleData.getLabels();
        // The highlight flags are cleared on every data pass before the lines are redrawn.
        sellHighlighted = false;
        buyHighlighted = false;
        drawPriceLines(c,dataSet,labels);
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        for(int i = 0; i < indices.length; i++){
            // check the x-value
            int xIndex = indices[i].getXIndex();

            CandleDataSet set = chart.getCandleData().getDataSet();

            if (set == null || !set.isVisible())
                continue;

            // The highlight is skipped unless the data set has an entry exactly at this x index.
            CandleEntry2 e = set.getEntryForXIndex(xIndex);

            if (e == null || e.getXIndex() != xIndex)
                continue;


            int labelColor = chart.getCandleData().getDataSet().getLabelCount();
            float labelPadding = Utils.dpToPx(2f);
            paint.setColor(labelColor);

            paint.setStrokeWidth(1f);
            paint.setStyle(Paint.Style.FILL);
            paint.setTextSize(Utils.dpToPx(9f));
            Paint.FontMetrics fontMetrics = paint.getFontMetrics();
            int textheight = (int) ((Math.ceil(fontMetrics.descent - fontMetrics.top) + 2) / 2);
            int bottomHeight = textheight;

            LabeledValue labeledValue = chart.getCandleData().getLabels().get(xIndex);
            String label = labeledValue.label;
            float bottomLabelWidth = paint.measureText(label);
            // The price text follows the animation, because the close is multiplied by the current
            // y phase.
            String priceLabel = Utils.formatValue(e.getClose() * animator.getPhaseY(),set.neutralColor,false);
            float priceWidth = paint.measureText(priceLabel);
            // Percent change of the close against the data set's base value, for example close 105
            // and base 100 give 5.00%. A base of 0 yields an infinite or NaN float.
            String percent = Utils.formatFloat(((e.getClose() - chart.getCandleData().getDataSet().getBaseValue()) / (chart.getCandleData().getDataSet().getBaseValue()) * 100f),2) + "%";
            paint.measureText(percent);

            int midVisible = (chart.getHighestVisibleXIndex() + chart.getLowestVisibleXIndex()) / 2;

            // pf is the buy-line pixel y for this entry. Reading slot xIndex*4 assumes entry
            // xIndex was written at buffer position xIndex, which holds because drawPriceLines
            // always fills from entry 0.
            float pf = buffer.data[xIndex * 4 + 1];
            float dx = 0;
            // The bottom tag is centred on the buy point's x and clamped inside the content rect.
            // For example, x=100, width 40 and padding 2 put its left edge at 78.
            if((buffer.data[xIndex * 4]) - bottomLabelWidth/2 - labelPadding <chart.getContentRect().left){
                dx = chart.getContentRect().left;
            }else if((buffer.data[xIndex * 4]) - bottomLabelWidth/2 - labelPadding >chart.getContentRect().right - bottomLabelWidth - labelPadding * 2){
                dx = chart.getContentRect().right - bottomLabelWidth - labelPadding * 2;
            }else {
                dx = buffer.data[xIndex * 4] - bottomLabelWidth/2 - labelPadding;
            }
            // In mode 301 the price tag sits inside the content area against its left edge. In any
            // other mode it sits outside, ending at the left edge, with right-aligned text.
            if(chart.getCandleData().getDataSet().getMode() == 301){
                paint.setColor(chart.getCandleData().getDataSet().getLabelBackgroundColor());
                c.drawRect(dx,chart.getContentRect().bottom ,dx +  bottomLabelWidth  + labelPadding * 2,chart.getContentRect().bottom + bottomHeight + labelPadding * 2,paint);
                c.drawRect(chart.getContentRect().left,pf - (bottomHeight / 2f) - labelPadding,chart.getContentRect().left + priceWidth + (labelPadding * 2),pf + (bottomHeight / 2f)  + labelPadding,paint);
                paint.setColor(chart.getCandleData().getDataSet().getValueTextSize());
                paint.setTextAlign(Paint.Align.RIGHT);
                paint.setTextAlign(Paint.Align.LEFT);
                c.drawText(label,dx+labelPadding,chart.getContentRect().bottom + bottomHeight + labelPadding,paint);
                c.drawText(priceLabel,chart.getContentRect().left + labelPadding,pf + (bottomHeight / 2f),paint);
            }else{
                paint.setColor(chart.getCandleData().getDataSet().getLabelBackgroundColor());
                c.drawRect(dx,chart.getContentRect().bottom ,dx +  bottomLabelWidth  + labelPadding * 2,chart.getContentRect().bottom + bottomHeight + labelPadding * 2,paint);
                c.drawRect(chart.getContentRect().left - priceWidth - (labelPadding * 2),pf - (bottomHeight / 2f) - labelPadding,chart.getContentRect().left ,pf + (bottomHeight / 2f)  + labelPadding,paint);
                paint.setColor(chart.getCandleData().getDataSet().getValueTextSize());
                paint.setTextAlign(Paint.Align.RIGHT);
                c.drawText(priceLabel,chart.getContentRect().left - labelPadding,pf + (bottomHeight / 2f),paint);
                paint.setTextAlign(Paint.Align.LEFT);
                c.drawText(label,dx+labelPadding,chart.getContentRect().bottom + bottomHeight + labelPadding,paint);
            }
        }

    }

    @Override
    public void drawInfoBox(Canvas canvas){
        CandleDataSet dataSet = chart.getCandleData().getDataSet();
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(Utils.dpToPx(10));
        float labelPadding = Utils.dpToPx(2f);
        Utils.dpToPx(10);
        Utils.dpToPx(25);
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        int textheight = (int) ((Math.ceil(fontMetrics.descent - fontMetrics.top) + 2) / 2);
        // legend entries run left to right along the top row, price tags sit at the right edge on each line
        float y = textheight;
        float x = (int) (labelPadding * 3);


        // With no entries there is no last price to show, and get(size - 1) would fail, so nothing
        // is drawn.
        if(dataSet.getEntries().isEmpty()){
            return;
        }
        if(showBuy){
            // The buy tag shows the last entry's close, while the sell tag below shows the last
            // entry's open.
            CandleEntry2 lastPrice = dataSet.getEntries().get(dataSet.getEntries().size() - 1);
            String labelPrice = Utils.formatValue(lastPrice.getClose(),dataSet.neutralColor,false);
            float priceWidth = paint.measureText(labelPrice);

            paint.setColor(dataSet.getDecreasingColor());
            canvas.drawRect(x,y - y * 0.5f - labelPadding,x + labelPadding,y + y*0.5f + labelPadding, paint);
            x += labelPadding * 2;
            x = (int)x;
            // Legend label text is drawn in a fixed grey, while the bars and tags use the line
            // colours.
            paint.setColor(Color.parseColor("#757575"));
            canvas.drawText(buyLabel,x,y + y*0.5f,paint);
            // Advances x past the buy label plus four paddings, so the sell entry follows on the
            // same row. The int casts keep x on whole pixels.
            x = (int)x + (int)paint.measureText(buyLabel);
            x += labelPadding * 4;
            x = (int) x;
            paint.setColor(dataSet.getDecreasingColor());
            // valueCount - 3 is the last entry's buy-line y. The price tag box is centred there
            // against the content's right edge, so it lines up with the extended end of the line.
            canvas.drawRect(chart.getContentRect().right - priceWidth - labelPadding * 2,buffer.data[valueCount - 4 + 1] - y * 0.5f - labelPadding,chart.getContentRect().right,buffer.data[valueCount - 4 + 1] + y*0.5f + labelPadding, paint);
            paint.setTextAlign(Paint.Align.RIGHT);
            paint.setColor(Color.WHITE);
            canvas.drawText(labelPrice,chart.getContentRect().right - labelPadding,buffer.data[valueCount - 4 + 1] + y*0.5f,paint);
            paint.setTextAlign(Paint.Align.LEFT);
        }
        if(showSell){
            paint.setColor(dataSet.getIncreasingColor());
            CandleEntry2 lastPrice = dataSet.getEntries().get(dataSet.getEntries().size() - 1);
            String labelPrice = Utils.formatValue(lastPrice.getOpen(),dataSet.neutralColor,false);
            float priceWidth = paint.measureText(labelPrice);

            canvas.drawRect(x,y - y * 0.5f - labelPadding,x + labelPadding,y + y*0.5f + labelPadding, paint);
            x += labelPadding * 2;
            x = (int)x;
            paint.setColor(Color.parseColor("#757575"));
            canvas.drawText(sellLabel,x,y + y*0.5f,paint);
            paint.setColor(dataSet.getIncreasingColor());

            // valueCount - 1 is the last entry's sell-line y, used for the same right-edge tag.
            canvas.drawRect(chart.getContentRect().right - priceWidth - labelPadding * 2,buffer.data[valueCount - 2 + 1] - y * 0.5f - labelPadding,chart.getContentRect().right,buffer.data[valueCount - 2 + 1] + y*0.5f + labelPadding, paint);
            paint.setTextAlign(Paint.Align.RIGHT);
            paint.setColor(Color.WHITE);
            canvas.drawText(labelPrice,chart.getContentRect().right - labelPadding,buffer.data[valueCount - 2 + 1] + y*0.5f,paint);
            paint.setTextAlign(Paint.Align.LEFT);
        }

    }

    @Override
    public void initBuffers() {
        EntryDataSet dataSet = chart.getCandleData().getDataSet();
        // Four floats per entry: a buy x/y pair and a sell x/y pair.
        buffer = new IndexedPointBuffer(dataSet.getSize() * 4);

    }

    public final void drawPriceLines(Canvas canvas,CandleDataSet candleDataSet,List<LabeledValue> labels){
        Transformer trans = chart.getTransformer(YAxis.AxisSide.LEFT);
        float phaseX = animator.getPhaseX();
        float phaseY = animator.getPhaseY();
        List<CandleEntry2> candleEntries = candleDataSet.getEntries();
        int entryFrom = 0;
        int entryTo = entryFrom + candleEntries.size();

        int entryCount = candleEntries.size();

        // the first entry decides once which price lines are shown
        if(entryCount > 0 && !initialized){
            initialized = true;
            CandleEntry2 entry2 = candleEntries.get(0);
            if(entry2.getVolume() == 1){
                showBuy = true;
                showSell = false;
                buyLabel = "当前价格";
            }else if(entry2.getVolume() == -1){
                showBuy = false;
                showSell = true;
                sellLabel = "当前价格";
            }else{
                showBuy = true;showSell = true;
            }
        }
        buffer.setScale(phaseX, phaseY);
        buffer.setRangeStart(entryFrom);
        buffer.setRangeEnd(entryTo);
        try{
            buffer.fill(candleEntries,labels);
        }catch (Exception e){
            return;
        }
        //把偏移量转换为相对于chart的位置
        trans.valuesToPixelByMode(buffer.data,403);
        int bufferCount = (entryTo - entryFrom)*4;
        // Recorded for drawInfoBox, which indexes back from the end of the buffer.
        valueCount = bufferCount;
        Math.ceil((entryTo - entryFrom) * phaseX + entryFrom);
        paint.setTextSize(Utils.dpToPx(10));
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(1);

        paint.setColor(chart.getCandleData().getDataSet().getShadowColorMiddle());
        // The return comes before the paths are built, because they read data[0..3] and
        // data[bufferCount - 3], which do not exist when there are no entries.
        if(bufferCount == 0){
            return;
        }
        Path path = new Path();
        path.moveTo(buffer.data[0],buffer.data[1]);
        Path path2 = new Path();
        path2.moveTo(buffer.data[2],buffer.data[3]);

        // Step 0 is skipped because moveTo already placed both starting points. Each later step
        // adds one buy point and one sell point.
        for(int i = 0; i < bufferCount; i += 4){
            if(i > 0){
                path.lineTo(buffer.data[i],buffer.data[i + 1]);
                path2.lineTo(buffer.data[i + 2],buffer.data[i + 3]);
            }
        }

        // Each line is carried flat to the content's right edge at its last y. For example, with 3
        // entries bufferCount is 12, so index 9 is the last buy y and index 11 is the last sell y.
        path.lineTo(chart.getContentRect().right,buffer.data[bufferCount - 3]);
        path2.lineTo(chart.getContentRect().right,buffer.data[bufferCount - 1]);

        // The buy line uses the decreasing colour and the sell line the increasing colour,
        // matching the legend bars in drawInfoBox.
        paint.setColor(((CandleDataSet)candleDataSet).getDecreasingColor());
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(candleDataSet.getY());
        if(showBuy){
            canvas.drawPath(path,paint);
        }
        paint.setColor(((CandleDataSet)candleDataSet).getIncreasingColor());
        if(showSell){
            canvas.drawPath(path2,paint);
        }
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

}
