/*
 * Holds a list of candle entries with the colors, styles, offsets and text settings used to draw
 * them, and computes the value ranges of a slice of that list. computeRange fills yMax, yMin,
 * average and yRange from each entry's data points, and lowMinimum and highMaximum from its extra
 * points, with labelIndex choosing which candle fields seed and widen the range. ChartBounds reads
 * these results to set the left and right axis bounds. Most other members are plain fields with
 * getters and setters; the increasing and decreasing color getters fall back to fixed colors when
 * unset.
 */
package app.chart.data;

import android.graphics.Color;
import android.graphics.Paint;

import java.util.List;

import app.chart.util.ColorDefaults;
import app.chart.util.Utils;

public class CandleDataSet extends EntryDataSet<CandleEntry2> {
    public int labelCount;
    public int decreasingColor;
    public int increasingColor;
    public int neutralColor;
    public int shadowWidth;
    public int barSpaceCount;
    public int barSpacing;
    public float x = 1f;
    public float y = 2f;
    /**
     * Lowest and highest closing price in the scanned range, filled by computeRange only when
     * labelIndex is 202.
     */
    public float lowShadow, highShadow;
    public float z = 0.85f;
    public float barSpaceRatio = 0.5f;

    public boolean showShadow = false;
    public float barBorderWidth = .15f;
    public boolean drawIcon2 = true;

    public int gridColor;

    public int shadowColor;

    public int lineWidth = 1;
    /**
     * Range of the entries' extra points, 0 until computeRange runs.
     */
    public float lowMinimum = 0f, highMaximum = 0f;

    // OPTIONS: STROKE, FILL, STROKE_AND_FILL
    public Paint.Style strokeStyle = Paint.Style.STROKE;
    public Paint.Style fillStyle = Paint.Style.FILL;

    /**
     * Defaults to white, and the constructor does not change it.
     */
    public int highlightColor = Color.WHITE;
    public int highlightColorEnd;


    /**
     * Set through setDrawValues; the constructor turns it off.
     */
    public boolean drawValues2;
    /**
     * Backs getValueColor and setValueColor, apart from the valueColor field.
     */
    public int valueTextColorOverride;

    public int valueTextDecimals;
    public int valueTextSize;

    public float offsetX;
    public float offsetY;

    public int textColor;
    public int neutralTextColor;
    public int decreasingTextColor;
    public int increasingTextColor;
    public int highlightLineColor;
    public int highlightLineWidth;
    public int shadowColorEnd;
    public int shadowColorMiddle;
    public int shadowColorStart;
    public int fillColor;
    public int fillColorAlt;
    public boolean fillEnabled;
    public boolean strokeEnabled;
    public Paint.Style defaultFillStyle = Paint.Style.FILL;
    public int barShadowAlpha;
    public int barShadowColor;
    public int valueColor;
    public int lineColor;
    public int[] circleColors;
    public int circleColor;
    public int valueTextColorDefault;
    public int fillColorDefault;
    public int barColorOne;
    public int barColorTwo;
    public int barColorThree;
    public int candleColorOne;
    public int candleColorTwo;
    public int candleColorThree;

    public void setDefaultFillStyle(Paint.Style fillStyle) {
        defaultFillStyle = fillStyle;
    }

    public void setHighShadow(float highShadow) {
        this.highShadow = highShadow;
    }

    public int getBarShadowAlpha() {
        return barShadowAlpha;
    }

    public void setLowShadow(float lowShadow) {
        this.lowShadow = lowShadow;
    }

    public Paint.Style getFillStyle() {
        return fillStyle;
    }

    public int getIncreasingColor() {
        // A stored 0 counts as unset and returns the fixed fallback, so a fully transparent color
        // cannot be chosen here; the constructor leaves this field at 0.
        return increasingColor == 0? Color.parseColor("#00b876") : increasingColor;
    }

    public int getDecreasingColor() {
        // Same 0-as-unset rule as getIncreasingColor, with its own fallback color.
        return decreasingColor == 0? Color.parseColor("#F56262") : decreasingColor;
    }

    public int getHighlightColor() {
        return highlightColor;
    }

    public float getBarSpaceRatio() {
        return barSpaceRatio;
    }

    public int getValueTextSize() {
        return valueTextSize;
    }

    public int getBarShadowColor() {
        return barShadowColor;
    }

    public Paint.Style getStrokeStyle() {
        return strokeStyle;
    }

    public int getShadowColorEnd() {
        return shadowColorEnd;
    }

    public int getShadowColorStart() {
        return shadowColorStart;
    }

    public int getShadowColorMiddle() {
        return shadowColorMiddle;
    }

    public float getOffsetX() {
        return offsetX;
    }

    public float getOffsetY() {
        return offsetY;
    }

    public float getX() {
        return x;
    }

    public float getBarBorderWidth() {
        return barBorderWidth;
    }

    public int getValueTextDecimals() {
        return valueTextDecimals;
    }

    public int getHighlightLineColor() {
        return highlightLineColor;
    }

    public int getValueColor() {
        // Returns valueTextColorOverride, not the valueColor field the constructor fills from
        // ColorDefaults.
        return valueTextColorOverride;
    }

    public int getShadowColor() {
        return shadowColor;
    }

    public int getTextColor() {
        return textColor;
    }

    public int getHighlightColorEnd() {
        return highlightColorEnd;
    }

    public float getY() {
        return y;
    }

    public int getIncreasingTextColor() {
        return increasingTextColor;
    }

    public int getDecreasingTextColor() {
        return decreasingTextColor;
    }

    public float getHighShadow() {
        return highShadow;
    }

    public float getHighMaximum() {
        return highMaximum;
    }

    public float getLowShadow() {
        return lowShadow;
    }

    public float getLowMinimum() {
        return lowMinimum;
    }

    public boolean isStrokeEnabled() {
        return strokeEnabled;
    }

    public boolean isFillEnabled() {
        return  fillEnabled;
    }
    /**
     * Fills the style fields from ColorDefaults: fill is on and stroke off, the bar and candle
     * color triples take the same three candleColors, and the shadow start, middle and end colors
     * repeat them. Fields it does not touch, such as highlightColor, increasingColor and
     * decreasingColor, keep their declared or default values, so the two color getters return
     * their fallbacks.
     */
    public CandleDataSet(List<CandleEntry2> yVals, float barWidth) {
        super(yVals, barWidth);
        fillColor = ColorDefaults.fillColors[1];
        fillColorAlt = ColorDefaults.fillColors[0];
        fillEnabled = true;
        strokeEnabled = false;

        defaultFillStyle = Paint.Style.FILL;
        barShadowColor = fillColor;
        barShadowAlpha = fillColorAlt;
        barColorOne = ColorDefaults.candleColors[0];
        barColorTwo = ColorDefaults.candleColors[1];
        barColorThree = ColorDefaults.candleColors[2];
        candleColorOne = ColorDefaults.candleColors[0];
        candleColorTwo = ColorDefaults.candleColors[1];
        candleColorThree = ColorDefaults.candleColors[2];
        valueColor = ColorDefaults.valueColor;
        lineColor = ColorDefaults.candleColors[2];
        circleColors = new int[]{barColorThree, barColorThree, barColorThree, barColorThree, barColorThree};
        circleColor = barColorThree;
        valueTextColorDefault = ColorDefaults.neutralColor;
        fillColorDefault = ColorDefaults.fillColorDefault;
        offsetX  = Utils.dp(1);
        offsetY  = Utils.dp(1);

        shadowColorStart =ColorDefaults.candleColors[0];
        shadowColorMiddle =ColorDefaults.candleColors[1];
        shadowColorEnd =ColorDefaults.candleColors[2];
        highlightLineColor = valueTextColorDefault;
        increasingTextColor = Color.parseColor("#E95B42");
        decreasingTextColor = Color.parseColor("#16AB49");
        neutralTextColor = valueTextColorDefault;
        valueTextSize = fillColorDefault;
        textColor = ColorDefaults.textColor;
        drawValues2 = false;
        valueTextColorOverride = ColorDefaults.valueTextColorOverride;
        gridColor = textColor;
        // Color.argb takes alpha first, so this shadow is partly transparent, with alpha 51 of
        // 255.
        shadowColor = Color.argb( 51,28,54,88);
        highlightLineWidth = ColorDefaults.highlightLineWidth;
        valueTextDecimals = ColorDefaults.valueTextDecimals;
        labelCount = ColorDefaults.labelCount;
        highlightColorEnd = ColorDefaults.fillColors[2];
    }

    /**
     * Scans entries startIndex through endIndex inclusive after clamping them, and leaves the
     * extremes in fields instead of returning them. Going by the comparisons below, yMax ends as
     * the smallest data point and yMin as the largest, while average and yRange hold the lowest
     * and highest low or close. ChartBounds relies on this order when it maps yMax to minY.
     */
    @Override
    public void computeRange(int startIndex, int endIndex) {
        // An empty list leaves every range field as it was.
        if (entries.size() == 0)
            return;

        List<CandleEntry2> entries = this.entries;
        // An endIndex of 0 means up to the last entry, so computeRange(0, 0) covers the whole
        // list; a larger endIndex is cut down to the last index.
        if (endIndex==0 || endIndex > entries.size() - 1) endIndex = entries.size() - 1;
        // A start past the end falls back to the last 100 entries when visibleCount is 302 and to
        // the last 60 otherwise; with 40 entries either gives a negative start, which the next
        // check raises to 0.
        if (startIndex > this.entries.size() - 1){
            if (visibleCount == 302) {
                startIndex = this.entries.size() - 100;
            }else {
                startIndex = this.entries.size() - 60;
            }

        }
        if (startIndex < 0) startIndex = 0;
        this.startIndex = startIndex;
        this.endIndex = endIndex;


        // Seeds the running extremes from the first entry in range so the comparisons below start
        // from a real value. For labelIndex 202 the seeds come from low and high, for 201 from
        // close, for 203 and 205 from the first data point, and for 204 from close or, when close
        // is Float.MIN_VALUE, from open. Any other labelIndex keeps the values left from the
        // previous call.
        if (labelIndex == 202){
            yMax = this.entries.get(startIndex).getLow();
            yMin = this.entries.get(startIndex).getHigh();
            average = this.entries.get(startIndex).getLow();
            yRange = this.entries.get(startIndex).getHigh();
            this.lowShadow = entries.get(startIndex).getClose();
            this.highShadow = entries.get(startIndex).getClose();
        }else if (labelIndex == 201){
            yMax = this.entries.get(startIndex).getClose();
            yMin = this.entries.get(startIndex).getClose();
            average = this.entries.get(startIndex).getClose();
            yRange = this.entries.get(startIndex).getClose();
        }else if (labelIndex == 203){
            yMax = this.entries.get(startIndex).getDataPoints()[0];
            yMin = this.entries.get(startIndex).getDataPoints()[0];
            average = this.entries.get(startIndex).getDataPoints()[0];
            yRange = this.entries.get(startIndex).getDataPoints()[0];
        }else if (labelIndex == 205){
            yMax = this.entries.get(startIndex).getDataPoints()[0];
            yMin = this.entries.get(startIndex).getDataPoints()[0];
            average = this.entries.get(startIndex).getDataPoints()[0];
            yRange = this.entries.get(startIndex).getDataPoints()[0];
        } else if (labelIndex == 204){
            float value = entries.get(startIndex).getClose() == Float.MIN_VALUE? this.entries.get(startIndex).getOpen() : this.entries.get(startIndex).getClose();
            yMax = value;
            yMin = value;
            average = value;
            yRange = value;

        }
        // extraPoints[0] seeds the extra range for every labelIndex, though only 202 and 201 widen
        // it in the loop.
        lowMinimum = entries.get(startIndex).getExtraPoints()[0];
        highMaximum = entries.get(startIndex).getExtraPoints()[0];

        for (int i = startIndex; i <= endIndex; i++) {



            // only recalculate if current index is smaller or bigger
            CandleEntry2 e = entries.get(i);

            for (float value : e.getDataPoints()) {
                // Zero and Float.MIN_VALUE, the smallest positive float, are skipped, so neither
                // can become an extreme.
                if ( value == 0 || value == Float.MIN_VALUE) continue;
                if (value < yMax)
                    yMax = value;
                if (value > yMin)
                    yMin = value;
            }
            // For 202, average and yRange follow the lowest low and highest high, and lowShadow
            // and highShadow follow the lowest and highest close.
            if (labelIndex == 202) {
                if (e.getLow() < average)
                    average = e.getLow();

                if (e.getHigh() > yRange)
                    yRange = e.getHigh();

                if (e.getClose() < lowShadow)
                    lowShadow = e.getClose();

                if (e.getClose() > highShadow)
                    highShadow = e.getClose();
            }
            else {
                // This continue also skips the extra-point step below, so with labelIndex 201 an
                // entry whose close is 0 or Float.MIN_VALUE adds nothing to lowMinimum or
                // highMaximum.
                if (e.getClose()==0 || e.getClose() == Float.MIN_VALUE) continue;
                if (e.getClose() < average)
                    average = e.getClose();

                if (e.getClose() > yRange)
                    yRange = e.getClose();
            }

            if (labelIndex == 202 || labelIndex == 201) {
                for (float value : e.getExtraPoints()) {
                    // Skipping 0 keeps out the extra 0 that CandleEntry2 stores for the entry at
                    // index 0.
                    if ( value == 0 || value == Float.MIN_VALUE) continue;
                    if (value < lowMinimum)
                        lowMinimum = value;

                    if (value > highMaximum)
                        highMaximum = value;
                }
            }
        }
        if (labelIndex == 202){
            // When the first entry's option is 1, the extra range is made symmetric about zero:
            // highMaximum 5 and lowMinimum -3 become 5 and -5.
            if (this.entries.get(0).getOption() == 1) {

                float absoluteMaxMin = Math.max(Math.abs(highMaximum), Math.abs(lowMinimum));
                highMaximum = absoluteMaxMin;
                lowMinimum = -absoluteMaxMin;
            }
        }else if (labelIndex == 201){
            // For 201 the data range is made symmetric about getBarWidth(): with 10 there, a
            // largest value of 14 in yMin and a smallest of 9 in yMax are 4 and 1 away, so yMin
            // becomes 14 and yMax 6.
            float absoluteMaxMin = Math.max(Math.abs(yMin - getBarWidth()), Math.abs(yMax - getBarWidth()));
            yMin = absoluteMaxMin + getBarWidth();
            yMax = getBarWidth() - absoluteMaxMin;
        }
        // A flat range is widened: both 0 become 1 and -1, keeping yMax below yMin, while another
        // value is spread by 10 percent, so 100 gives yMin 110 and yMax 90.
        if (yMin == yMax) {
            if (yMin == 0) {
                yMin = 1f;
                yMax = -1f;
            } else {
                yMin*=1.1f;
                yMax*=0.9f;
                yRange*=1.1f;
                average*=0.9f;
            }
        }

        // The extra range is widened by 10 percent of its magnitude, which also holds for
        // negatives: -50 becomes -45 and -55.
        if (highMaximum == lowMinimum) {
            if (highMaximum == 0) {
                highMaximum = 1f;
                lowMinimum = -1f;
            } else {
                highMaximum += Math.abs(highMaximum) * 0.1f;
                lowMinimum -= Math.abs(lowMinimum) * 0.1f;
            }
        }

    }
    public int getLabelCount() {
        return labelCount;
    }

    public void setBarShadowAlpha(int i) {
        barShadowAlpha = i;
    }

    public void setFillStyle(Paint.Style fillStyle) {
        this.fillStyle = fillStyle;
    }

    public void setStrokeEnabled(boolean b) {
        strokeEnabled = b;
    }

    public void setHighlightColor(int highlightColor) {
        this.highlightColor = highlightColor;
    }

    public void setValueTextSize(int labelTextSize) {
        this.valueTextSize = labelTextSize;
    }

    public void setBarShadowColor(int barShadowColor) {
        this.barShadowColor = barShadowColor;
    }

    public void setStrokeStyle(Paint.Style strokeStyle) {
        this.strokeStyle = strokeStyle;
    }

    public void setShadowColorEnd(int shadowColorEnd) {
        this.shadowColorEnd = shadowColorEnd;
    }

    public void setShadowColorStart(int shadowColorStart) {
        this.shadowColorStart = shadowColorStart;
    }

    public void setShadowColorMiddle(int shadowColorMiddle) {
        this.shadowColorMiddle = shadowColorMiddle;
    }

    public void setOffsetX(float offsetX) {
        this.offsetX = offsetX;
    }

    public void setOffsetY(float offsetY) {
        this.offsetY = offsetY;
    }

    public void setDrawValues(boolean drawValues2) {
        this.drawValues2 = drawValues2;
    }

    public void setX(float x) {
        this.x = x;
    }

    public void setValueTextDecimals(int valueTextDecimals) {
        this.valueTextDecimals = valueTextDecimals;
    }

    public void setHighlightLineColor(int highlightLineColor) {
        this.highlightLineColor = highlightLineColor;
    }

    public void setValueColor(int valueColor) {
        this.valueTextColorOverride = valueColor;
    }

    public void setShadowColor(int shadowColor) {
        this.shadowColor = shadowColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setLabelCount(int labelCount) {
        this.labelCount = labelCount;
    }

    public void setHighlightColorEnd(int highlightColorEnd) {
        this.highlightColorEnd = highlightColorEnd;
    }
}
