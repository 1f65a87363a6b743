/*
 * Holds a list of candle entries with the colours, widths and paint styles the chart's renderers
 * read, and computes the value ranges of the visible entries. onSizeChanged scans entries
 * startIndex to endIndex and sets yMin/yMax from each entry's range values, xMin/xMax from lows
 * and highs or from closes, the close bounds for type 202, and volMin/volMax from the entries' y
 * values. The chart type held in labelIndex decides which values seed and feed each range. The
 * range getters return whatever the last scan left, so a scan must run before they are read. Most
 * other members are plain getters and setters, several of which return one colour field under more
 * than one name.
 */
package com.alnobex.corechart.indicator;

import android.graphics.Color;
import android.graphics.Paint;

import com.alnobex.corechart.utils.ChartColors;
import com.alnobex.corechart.utils.Utils2;

import app.chart.BaseDataSet;

import java.util.List;

/**
 * Base dataset for bar and candle data based dataset classes.
 */
public class CandleDataSet extends BaseDataSet<CandleEntry> {

    public int dataIndex;

    /**
     * minimum close value
     */
    protected float closeMin;

    /**
     * maximum close value
     */
    protected float closeMax;

    public int colorA, colorB, colorC, colorD;

    /**
     * shadowWidth is what calcSum returns; barWidth is only written and read through setBarWidth
     * and getBarWidth.
     */
    private float shadowWidth = 2f, barWidth = 1f;

    public float barSpaceRatio = 0.85f;

    public int valueIndex = 1;

    /**
     * volMin and volMax are written by onSizeChanged and stay 0 until the first scan over a
     * non-empty list.
     */
    protected float volMin = 0f;

    protected float volMax = 0f;

    /** The rise and fall colours, as the quote screens set them (red up or green up). */
    public int riseColor, fallColor;

    /** The info panel's title, the highlight label's box and text, and the line colour (price line, previous close). */
    public int titleColor, highlightBackgroundColor, labelTextColor, lineColor;

    public boolean drawValues = false;

    /** The info panel's colour and the secondary label text colour (the quote screens set them). */
    public int panelColor = Color.argb(51, 28, 54, 88), labelSubColor = ChartColors.TEXT_COLOR;

    /** Colours and the shadow style the quote screens' theme sets, which no renderer reads. */
    public int transparentColor, rectColor;
    public int[] gradientColors = new int[0];
    /**
     * Six slots, filled one each by setMa1Color to setMa6Color; any slot not set stays 0.
     */
    public int[] maColors = new int[6];
    public Paint.Style shadowStyle = Paint.Style.STROKE;

    /** The rising and flat candles' colour (the rise stroke colour the quote screens set), the event text's colour and the time line's average line colour. */
    public int flatColor = ChartColors.TEXT_COLOR, markerColor = ChartColors.EXTRA_COLOR, closeLineColor = ChartColors.EXTRA_COLOR;

    /**
     * Returned by getBarSpace; nothing shown here changes it from 0.15.
     */
    private float barSpace = 0.15f;

    private boolean drawShadow = true;

    protected Paint.Style strokeStyle = Paint.Style.STROKE;

    protected Paint.Style fillStyle = Paint.Style.FILL;

    protected int shadowColor;

    public int colorSecondary = ChartColors.ACCENT_COLORS[1];

    public int colorPrimary = ChartColors.ACCENT_COLORS[0];

    protected float barSpaceValue = 0.5f;

    protected int labelColor = Color.WHITE;

    public int hintColor = ChartColors.LINE_COLORS[2];

    public int extraColor = ChartColors.EXTRA_COLOR;

    protected int boxColor0 = ChartColors.LINE_COLORS[0];

    protected int boxColor1 = ChartColors.LINE_COLORS[1];

    protected int boxColor2 = ChartColors.LINE_COLORS[2];

    protected int bandColor0 = ChartColors.LINE_COLORS[0];

    protected int bandColor1 = ChartColors.LINE_COLORS[1];

    protected int bandColor2 = ChartColors.LINE_COLORS[2];

    protected int upTint = ChartColors.RISE_COLOR;

    protected int neutralTextColor = ChartColors.RISE_COLOR;

    protected int downTint = ChartColors.FALL_COLOR;

    protected boolean drawShadowEnabled = false;

    protected boolean drawValuesEnabled = true;

    protected Paint.Style barStyle = Paint.Style.FILL;

    protected float strokeWidth = Utils2.convertDpToPixel(1f);

    protected int backgroundColor = Color.argb(51, 28, 54, 88);

    protected int shadowAlpha = ChartColors.ACCENT_COLORS[2];

    protected int overlayColor = ChartColors.OVERLAY_COLOR;

    public int fillColor = ChartColors.LINE_COLORS[2];

    public int gridColor = ChartColors.GRID_COLOR;

    protected int borderColor = ChartColors.RISE_COLOR;

    protected float lineWidth = Utils2.convertDpToPixel(1f);

    protected int lineColor0 = ChartColors.LINE_COLORS[0];

    protected int lineColor1 = ChartColors.LINE_COLORS[1];

    protected int lineColor2 = ChartColors.LINE_COLORS[2];

    public int volumeBorderColor = ChartColors.VOLUME_COLOR;

    protected int downColor = Color.parseColor("#E95B42");

    protected int upColor = Color.parseColor("#16AB49");


    /**
     * Five entries, all starting as the same line colour.
     */
    public int[] colorArray = new int[]{ChartColors.LINE_COLORS[2], ChartColors.LINE_COLORS[2], ChartColors.LINE_COLORS[2], ChartColors.LINE_COLORS[2], ChartColors.LINE_COLORS[2]};

    protected int upStrokeColor = ChartColors.RISE_COLOR;

    protected int downStrokeColor = ChartColors.FALL_COLOR;

    protected int volumeColor = ChartColors.VOLUME_COLOR;

    protected boolean volumeEnabled = false;

    public int highlightWidth = ChartColors.ACCENT_COLORS[1];

    /***
     * choose color
     */
    public int highlightColor = ChartColors.ACCENT_COLORS[0];

    /***
     * text color
     */
    protected int textColor = ChartColors.TEXT_COLOR;

    protected int labelSize = ChartColors.LABEL_COLOR;

    /**
     * Constructor for this dataset with a collection of values.
     *
     * @param yVals
     */
    public CandleDataSet(List<CandleEntry> yVals) {
        super(yVals);
    }

    /**
     * Constructor for this DataSet with a list of values and a dependency on an
     * axis.
     *
     * @param yVals
     * @param baseValue
     */
    public CandleDataSet(List<CandleEntry> yVals, float baseValue) {
        super(yVals, baseValue);
    }

    /** The chart type (201 ... 205) the screens set as the label index. */
    @Override
    public int getRenderType() {
        return getLabelIndex();
    }

    /**
     * Returns the shadow width set through setShadowWidth, 2 by default.
     */
    public float calcSum() {
        return shadowWidth;
    }

    public void setShadowWidth(float shadowWidth) {
        this.shadowWidth = shadowWidth;
    }

    public void setCloseMax(float closeMax) {
        this.closeMax = closeMax;
    }

    public float getCloseMax() {
        return closeMax;
    }

    public void setCloseMin(float closeMin) {
        this.closeMin = closeMin;
    }

    public float getCloseMin() {
        return closeMin;
    }

    public float getVolMin() {
        return volMin;
    }

    public float getVolMax() {
        return volMax;
    }

    public void setBarStyle(Paint.Style barStyle) {
        this.barStyle = barStyle;
    }

    public float getBarSpaceRatio() {
        return barSpaceValue;
    }

    /**
     * Writes drawShadowEnabled, the flag isDrawShadow returns.
     */
    public void setDrawShadow(boolean shadow) {
        this.drawShadowEnabled = shadow;
    }

    /**
     * Writes drawValuesEnabled, the flag isDrawValues returns.
     */
    public void setDrawValues(boolean values) {
        this.drawValuesEnabled = values;
    }

    public boolean isDrawValues() {
        return drawValuesEnabled;
    }

    public boolean isDrawShadow() {
        return drawShadowEnabled;
    }

    public void setLabelColor(int color) {
        this.labelColor = color;
    }

    public int getLabelColor() {
        return labelColor;
    }

    public void setDownTint(int color) {
        downTint = color;
    }

    /** The text colour of a candle that neither rose nor fell. */
    public void setNeutralTextColor(int color) {
        neutralTextColor = color;
    }

    public void setUpTint(int color) {
        upTint = color;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public void setStrokeWidth(float width) {
        this.strokeWidth = width;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public int getLineColor0() {
        return lineColor0;
    }

    public void setLineColor0(int lineColor0) {
        this.lineColor0 = lineColor0;
    }

    public int getLineColor1() {
        return lineColor1;
    }

    public void setLineColor1(int lineColor1) {
        this.lineColor1 = lineColor1;
    }

    public int getLineColor2() {
        return lineColor2;
    }

    public void setLineColor2(int lineColor2) {
        this.lineColor2 = lineColor2;
    }

    public int getDownColor() {
        return downColor;
    }

    public void setDownColor(int downColor) {
        this.downColor = downColor;
    }

    public int getUpColor() {
        return upColor;
    }

    public void setUpColor(int upColor) {
        this.upColor = upColor;
    }

    public int getDownStrokeColor() {
        return downStrokeColor;
    }

    public void setDownStrokeColor(int downStrokeColor) {
        this.downStrokeColor = downStrokeColor;
    }

    public int getVolumeColor() {
        return volumeColor;
    }

    public void setVolumeColor(int volumeColor) {
        this.volumeColor = volumeColor;
    }

    public void setVolumeEnabled(boolean volumeEnabled) {
        this.volumeEnabled = volumeEnabled;
    }

    public int getOverlayColor() {
        return overlayColor;
    }

    public void setOverlayColor(int overlayColor) {
        this.overlayColor = overlayColor;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public int getGridColor() {
        return gridColor;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public int getBandColor0() {
        return bandColor0;
    }

    public void setBandColor0(int bandColor0) {
        this.bandColor0 = bandColor0;
    }

    public int getLabelSize() {
        return labelSize;
    }

    public void setLabelSize(int labelSize) {
        this.labelSize = labelSize;
    }

    public int getBorderColor() {
        return borderColor;
    }

    public void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
    }

    public int getBandColor2() {
        return bandColor2;
    }

    public void setBandColor2(int bandColor2) {
        this.bandColor2 = bandColor2;
    }

    public int getBandColor1() {
        return bandColor1;
    }

    public void setBandColor1(int bandColor1) {
        this.bandColor1 = bandColor1;
    }

    public int getBoxColor0() {
        return boxColor0;
    }

    public void setBoxColor0(int boxColor0) {
        this.boxColor0 = boxColor0;
    }

    public int getBoxColor1() {
        return boxColor1;
    }

    public void setBoxColor1(int boxColor1) {
        this.boxColor1 = boxColor1;
    }

    public int getBoxColor2() {
        return boxColor2;
    }

    public void setBoxColor2(int boxColor2) {
        this.boxColor2 = boxColor2;
    }

    @Override
    protected void onSizeChanged(int startIndex, int endIndex) {
        // An empty list returns at once and leaves every bound as the previous scan left it.
        if (this.entries.size() == 0) {
            return;
        }
        List<CandleEntry> yValues = this.entries;
        // An endIndex of 0 or past the end means "up to the last entry"; with 120 entries either
        // case gives 119, so 0 can never select only the first entry.
        if (endIndex == 0 || endIndex > entries.size() - 1) {
            endIndex = entries.size() - 1;
        }
        // A startIndex past the end falls back to a tail window of 100 entries when labelCount is
        // 302 and 60 otherwise; with 80 entries and labelCount not 302, start becomes 20.
        if (startIndex > entries.size() - 1) {
            if (labelCount == 302) {
                startIndex = entries.size() - 100;
            } else {
                startIndex = entries.size() - 60;
            }
        }
        // A list shorter than the tail window gives a negative start, e.g. 50 entries minus 60
        // gives -10, which is clamped to 0 here.
        if (startIndex < 0) {
            startIndex = 0;
        }
        // The clamped start and end indices are kept in the inherited viewWidth and viewHeight
        // fields.
        viewWidth = startIndex;
        viewHeight = endIndex;
        // the chart type code decides which values of the first visible entry seed the range
        if (labelIndex == 202) {
            // Type 202 seeds the close bounds from the first visible close, and both the y and x
            // bounds from its low and high.
            closeMax = entries.get(startIndex).getClose();
            closeMin = entries.get(startIndex).getClose();
            yMin = entries.get(startIndex).getLow();
            yMax = entries.get(startIndex).getHigh();
            xMin = entries.get(startIndex).getLow();
            xMax = entries.get(startIndex).getHigh();
        } else if (labelIndex == 201) {
            // Type 201 seeds all four bounds with the first visible close.
            yMin = entries.get(startIndex).getClose();
            yMax = entries.get(startIndex).getClose();
            xMin = entries.get(startIndex).getClose();
            xMax = entries.get(startIndex).getClose();
        } else if (labelIndex == 203) {
            // Types 203 and 205 seed from the first value of the entry's ranges array, so that
            // array must hold at least one value.
            yMin = entries.get(startIndex).getRanges()[0];
            yMax = entries.get(startIndex).getRanges()[0];
            xMin = entries.get(startIndex).getRanges()[0];
            xMax = entries.get(startIndex).getRanges()[0];
        } else if (labelIndex == 205) {
            yMin = entries.get(startIndex).getRanges()[0];
            yMax = entries.get(startIndex).getRanges()[0];
            xMin = entries.get(startIndex).getRanges()[0];
            xMax = entries.get(startIndex).getRanges()[0];
        } else if (labelIndex == 204) {
            // Type 204 seeds from the open when the close holds Float.MIN_VALUE, which this scan
            // treats as no value; a close of Float.MIN_VALUE with an open of 12.5 seeds all four
            // bounds with 12.5. Any other type code reseeds nothing, so its bounds start from the
            // previous scan's values.
            yMin = entries.get(startIndex).getClose() == Float.MIN_VALUE ? entries.get(startIndex).getOpen() : entries.get(startIndex).getClose();
            yMax = yMin;
            xMin = yMin;
            xMax = yMin;
        }
        // Every type seeds the volume bounds from the first y value, so getYValues must not be
        // empty. Only types 202 and 201 widen these bounds in the loop, so other types keep the
        // single seed and end up with the flat-range spread further down.
        volMin = entries.get(startIndex).getYValues()[0];
        volMax = entries.get(startIndex).getYValues()[0];
        // The loop includes endIndex.
        for (int i = 0 + startIndex; i <= endIndex; i++) {
            CandleEntry candle = yValues.get(i);
            float[] ranges = candle.getRanges();
            for (float num : ranges) {
                // Zero and Float.MIN_VALUE count as missing values, so a gap never pulls yMin down
                // to 0.
                if (num == 0 || num == Float.MIN_VALUE) {
                    continue;
                }
                if (num < yMin) {
                    yMin = num;
                }
                if (num > yMax) {
                    yMax = num;
                }
            }
            // For type 202 the x bounds follow lows and highs and the close bounds follow closes;
            // other types track closes in the x bounds.
            if (labelIndex == 202) {
                if (candle.getLow() < xMin) {
                    xMin = candle.getLow();
                }
                if (candle.getHigh() > xMax) {
                    xMax = candle.getHigh();
                }
                if (candle.getClose() < closeMin) {
                    closeMin = candle.getClose();
                }
                if (candle.getClose() > closeMax) {
                    closeMax = candle.getClose();
                }
            } else {
                // This continue also skips the volume step below, so a type 201 candle with no
                // close adds nothing to volMin or volMax.
                if (candle.getClose() == 0 || candle.getClose() == Float.MIN_VALUE) {
                    continue;
                }
                if (candle.getClose() < xMin) {
                    xMin = candle.getClose();
                }
                if (candle.getClose() > xMax) {
                    xMax = candle.getClose();
                }
            }

            if (labelIndex == 202 || labelIndex == 201) {
                float[] values = candle.getYValues();
                for (float num : values) {
                    if (num == 0 || num == Float.MIN_VALUE) {
                        continue;
                    }
                    if (num < volMin) {
                        volMin = num;
                    }
                    if (num > volMax) {
                        volMax = num;
                    }
                }
            }
        }
        if (labelIndex == 202) {
            // This reads the first entry of the whole list, not the first visible one. A main type
            // of 1 makes the volume range symmetric around zero: volMax 30 and volMin -50 become
            // 50 and -50.
            if (entries.get(0).getMainType() == 1) {
                volMax = Math.max(Math.abs(volMax), Math.abs(volMin));
                volMin = -volMax;
            }
        } else if (labelIndex == 201) {
            // Type 201 centres the price range on the base value: base 10 with yMin 8 and yMax 11
            // gives a half-width of 2, so the range becomes 8 to 12.
            float value = Math.max(Math.abs(yMax - getBaseValue()), Math.abs(yMin - getBaseValue()));
            yMax = getBaseValue() + value;
            yMin = getBaseValue() - value;
        }
        if (yMax == yMin) {
            if (yMax == 0) {
                // A flat range at zero becomes -1 to 1, because a 10% spread of zero would leave
                // it flat.
                yMax = 1f;
                yMin = -1f;
            } else {
                // A 10% spread around the value, keeping yMax above yMin for any sign.
                yMax += Math.abs(yMax) * 0.1f;
                yMin -= Math.abs(yMin) * 0.1f;
                // xMin and xMax are only widened here, when the y range is flat; a flat y range of
                // 50 becomes 45 to 55.
                xMax += Math.abs(xMax) * 0.1f;
                xMin -= Math.abs(xMin) * 0.1f;
            }
        }
        // The volume range follows the same rule: a flat 200 becomes 180 to 220, and a flat 0
        // becomes -1 to 1.
        if (volMax == volMin) {
            if (volMax == 0) {
                volMax = 1f;
                volMin = -1f;
            } else {
                volMax += Math.abs(volMax) * 0.1f;
                volMin -= Math.abs(volMin) * 0.1f;
            }
        }
    }

    public float getBarSpace() {
        return barSpace;
    }

    public void setBarWidth(float width) {
        this.barWidth = width;
    }

    public float getBarWidth() {
        return barWidth;
    }

    public void setHighlightWidth(int width) {
        this.highlightWidth = width;
    }

    public void setHighlightColor(int color) {
        this.highlightColor = color;
    }

    public int getHighlightColor() {
        return highlightColor;
    }

    public int getHighlightWidth() {
        return highlightWidth;
    }

    public Paint.Style getFillStyle() {
        return fillStyle;
    }

    public void setFillStyle(Paint.Style style) {
        this.fillStyle = style;
    }

    public Paint.Style getStrokeStyle() {
        return strokeStyle;
    }

    public void setStrokeStyle(Paint.Style style) {
        this.strokeStyle = style;
    }

    public int getShadowAlpha() {
        return shadowAlpha;
    }

    public void setShadowAlpha(int shadowAlpha) {
        this.shadowAlpha = shadowAlpha;
    }

    /***
     * 一般是红
     * @return
     */
    public int getIncreaseColor() {
        // A riseColor of 0 counts as unset and falls back to the built-in colour, so fully
        // transparent black can never be chosen as the rise colour.
        if (riseColor == 0) {
            return Color.parseColor("#F56262");
        }
        return riseColor;
    }

    /***
     * 一般是绿
     * @return
     */
    public int getDecreaseColor() {
        // The same rule as getIncreaseColor: a fallColor of 0 falls back to the built-in colour.
        if (fallColor == 0) {
            return Color.parseColor("#00b876");
        }
        return fallColor;
    }

    public void setShadowColor(int shadowColor) {
        this.shadowColor = shadowColor;
    }

    public int getShadowColor() {
        return shadowColor;
    }

    /** The colours under the names the indicator renderers read them by. */
    public int getLegendBackgroundColor() {
        // getLegendBackgroundColor, getLabelBackgroundColor and getLegendColor all return
        // backgroundColor, so setBackgroundColor changes all three.
        return backgroundColor;
    }

    public int getLabelBackgroundColor() {
        return backgroundColor;
    }

    public int getPanelColor() {
        return panelColor;
    }

    public void setPanelColor(int panelColor) {
        this.panelColor = panelColor;
    }

    /** The rising and falling candles' fill and outline are the up and down colours. */
    public void setRiseFillColor(int color) {
        this.upColor = color;
    }

    public void setFallFillColor(int color) {
        this.downColor = color;
    }

    /** The candle renderer strokes rising candles in flatColor. */
    public void setRiseStrokeColor(int color) {
        this.flatColor = color;
    }

    public void setFallStrokeColor(int color) {
        this.downStrokeColor = color;
    }

    public void setTransparentColor(int color) {
        this.transparentColor = color;
    }

    public void setRectColor(int color) {
        this.rectColor = color;
    }

    public void setShadowStyle(Paint.Style style) {
        this.shadowStyle = style;
    }

    /**
     * setMa1Color to setMa6Color write slots 0 to 5 of the fixed six-slot maColors array.
     */
    public void setMa1Color(int color) {
        maColors[0] = color;
    }

    public void setMa2Color(int color) {
        maColors[1] = color;
    }

    public void setMa3Color(int color) {
        maColors[2] = color;
    }

    public void setMa4Color(int color) {
        maColors[3] = color;
    }

    public void setMa5Color(int color) {
        maColors[4] = color;
    }

    public void setMa6Color(int color) {
        maColors[5] = color;
    }

    public int getLegendColor() {
        return backgroundColor;
    }

    /**
     * getLegendTextColor and getLabelTextColor both return textColor, so setTextColor changes
     * both.
     */
    public int getLegendTextColor() {
        return textColor;
    }

    public int getLabelTextColor() {
        return textColor;
    }

    /**
     * getBollUpColor and getUpperColor both return bandColor0, so setBandColor0 changes both.
     */
    public int getBollUpColor() {
        return bandColor0;
    }

    public int getUpperColor() {
        return bandColor0;
    }

    public int getBollMidColor() {
        return bandColor1;
    }

    /**
     * getBollLowColor and getLowerColor both return bandColor2, so setBandColor2 changes both.
     */
    public int getBollLowColor() {
        return bandColor2;
    }

    public int getLowerColor() {
        return bandColor2;
    }
}
