/*
 * Holds the drawing settings that chart renderers read for a price data set whose entries live in
 * BaseDataSet: rise and fall colours, indicator line colours, paint styles, sizes and show or hide
 * flags. Almost all of them are public fields with defaults taken from ColorPalette, parsed hex
 * colours or literals. Callers reach them directly or through getters and setters that each read
 * or write one field. A few accessors map onto a field with another name, such as getRiseStyle
 * onto drawStyle and getCloseColor onto closeLineColor. The display and price extremes share the
 * inherited xOffset and yOffset. Apart from getCgCount, no method computes anything.
 */
package app.chart;

import android.graphics.Color;
import android.graphics.Paint;

import chart2.ColorPalette;
import chart2.Utils;

import com.alnobex.corechart.indicator.Entry;

import java.util.List;

/**
 * KLine data set.
 */
public abstract class KLineDataSet<T extends Entry> extends BaseDataSet<T> {

    /**
     * The fields from here to axisWidth have no initialiser, so each starts at its Java default: 0
     * for the numeric ones, false for dropLine, and null for legendLabel, floatValues and
     * gradientColors. Getters below, such as getDotColor, getPointRadius and getValueLabelColor,
     * therefore return 0 until something assigns the field directly. Only some of these fields
     * have setters here, among them lineDashWidth, lineDashGap, lineDashColor and the primary,
     * secondary and tertiary colours.
     */
    public int valueAlpha;
    public int circleAlpha;
    public int fillAlpha;
    public int circleFillAlpha;
    public int lineAlpha;
    public int highlightWidth;
    public int highlightLineWidthPx;
    public int labelTextColor;
    public boolean dropLine;
    public int labelOffset;
    public int labelPadding;
    public int labelMargin;
    public int lineColorAlpha;
    public int lineColor;
    public int lineColorSecondary;
    public int dashLength;
    public int highlightFillColor;
    public int highlightTextColor;
    public int lineDashColor;
    public int legendColor;
    /** The height of the legend band at the chart's top; the indicator legends are centred in it. */
    public float legendHeight;
    public int circleSpacing;
    public int valueLabelColor;
    public int barCount;
    public int barMinWidth;
    public int textOffset;
    public float lineWidth;
    public int lineColorDefault;
    public int barStrokeColor;
    public String legendLabel;
    public int dotRadius;
    public int dotColor;
    public int dotStrokeWidth;
    public int dotStrokeColor;
    public float lineDashWidth;
    public int pointRadius;
    public float lineDashGap;
    public int pointColor;
    public int pointSize;
    public float labelTextSize;
    public int circleLabelColor;
    public int pointStrokeWidth;
    public int pointStrokeColor;
    public int pointFillColor;
    public List<Float> floatValues;
    public int valueFillColor;
    public int barColorStart;
    public int secondaryColor;
    public int barColorEnd;
    public int tertiaryColor;
    public int primaryColor;
    public int fillColorStart;
    public int[] gradientColors;
    public int fillColorEnd;
    public int highlightDashAlpha;
    public int highlightCircleColor;
    public int valueStrokeColor;
    public int circleRadius;
    public int gridAlpha;
    public int valueLineColor;
    public int circleHoleRadius;
    public int dashPattern;
    public int highlightDashLength;
    public int bottomFillColor;
    public int dashAlpha;
    public int valueTextSize;
    public int circleLabelSize;
    public int barPadding;
    public int axisWidth;

    public float circleScale = 1f;
    public float strokeWidth = 2f;
    public boolean drawValues = false;
    /**
     * Both getBarGap and getBarSpacingRatio return this ratio. It is separate from the inherited
     * barSpace that setBarSpace and getBarSpace use, so setBarSpace(0.3f) still leaves getBarGap
     * at 0.15.
     */
    public float barSpacingRatio = 0.15f;
    public boolean drawCircles = true;
    public int maxVisibleCount = 1;
    public int drawInterval = -1;
    public String averageLabel = "持仓均价";
    /**
     * getRiseStyle returns drawStyle and getFallStyle returns fillStyle. So
     * setDrawStyle(Paint.Style.FILL) also changes the rising style, and setFillStyle changes the
     * falling one. lineStyle is independent of both and is reached only through getLineStyle and
     * setLineStyle.
     */
    public Paint.Style drawStyle = Paint.Style.STROKE;
    public Paint.Style fillStyle = Paint.Style.FILL;
    public Paint.Style lineStyle = Paint.Style.FILL;

    public int labelColor = ColorPalette.TREND_COLORS[1];
    /**
     * Color.parseColor turns each six-digit hex string into an opaque ARGB int when the instance
     * is built. The rise and highlight-rise defaults are the same colour, and so are the fall and
     * highlight-fall defaults, but each is its own field. setRiseColor therefore leaves
     * highlightRiseColor unchanged, and the same holds for the fall pair.
     */
    public int riseColor = Color.parseColor("#E95B42");
    public int fallColor = Color.parseColor("#16AB49");
    public int highlightRiseColor = Color.parseColor("#E95B42");
    public int highlightFallColor = Color.parseColor("#16AB49");
    public int valueTextColor = ColorPalette.TREND_COLORS[1];
    public int textColorSecondary = ColorPalette.TREND_COLORS[0];
    public int avgPriceColor = ColorPalette.TREND_COLORS[0];
    public int maColor1 = ColorPalette.HIGHLIGHT_COLORS[0];
    public int maColor2 = ColorPalette.HIGHLIGHT_COLORS[1];
    public int maColor3 = ColorPalette.HIGHLIGHT_COLORS[2];
    public int volumeMaColor1 = ColorPalette.HIGHLIGHT_COLORS[0];
    public int volumeMaColor2 = ColorPalette.HIGHLIGHT_COLORS[1];
    public int volumeMaColor3 = ColorPalette.HIGHLIGHT_COLORS[2];
    public int selectedColor = ColorPalette.MUTED_BLUE;
    public int selectedTextColor = ColorPalette.OFF_WHITE;
    public int axisColor = ColorPalette.GRAY_TEXT;
    public boolean shift = false;
    public boolean refresh = false;
    public boolean valueVisible = true;
    public int circleColorDefault = ColorPalette.HIGHLIGHT_COLORS[2];
    /** Colours of the calendar events' importance levels 1..n; none set leaves the default gold. */
    public int[] levelColors = new int[0];
    /**
     * Holds five entries that are all the same highlight colour. The array is created for each
     * instance, so writing one element changes only this data set.
     */
    public int[] circleColors = new int[]{
            ColorPalette.HIGHLIGHT_COLORS[2],
            ColorPalette.HIGHLIGHT_COLORS[2],
            ColorPalette.HIGHLIGHT_COLORS[2],
            ColorPalette.HIGHLIGHT_COLORS[2],
            ColorPalette.HIGHLIGHT_COLORS[2]
    };
    public int circleColorHole = ColorPalette.HIGHLIGHT_COLORS[2];
    public int fillColor = ColorPalette.PANEL_BACKGROUND;
    public int fillColor2 = ColorPalette.OVERLAY_DARK;
    /**
     * Both cubic defaults are 1 dp converted through Utils.convertDpToPixel, once, while the
     * instance is built. setCubicIntensity and setCubicTension later store their argument exactly
     * as given, with no dp conversion.
     */
    public float cubicIntensity = Utils.convertDpToPixel(1.0f);
    public float cubicTension = Utils.convertDpToPixel(1.0f);
    public int indicatorColor1 = ColorPalette.HIGHLIGHT_COLORS[0];
    public int indicatorColor2 = ColorPalette.HIGHLIGHT_COLORS[1];
    public int indicatorColor3 = ColorPalette.HIGHLIGHT_COLORS[2];
    public int highlightLineColor = ColorPalette.PANEL_BACKGROUND;
    public int highlightColor = ColorPalette.PANEL_BACKGROUND;
    public int circleHoleColor = ColorPalette.OVERLAY_DARK;
    public int circleFillColor = ColorPalette.YELLOW;
    public boolean filled = false;
    public int shadowColor = ColorPalette.BLUE;
    public int shadowColor2 = ColorPalette.BLUE;
    public int shadowColor3 = ColorPalette.BLUE;
    public int shadowColor4 = ColorPalette.BLUE;
    public int shadowColor5 = ColorPalette.BLUE;
    public int gridColor = ColorPalette.YELLOW;
    /**
     * Color.argb takes alpha first, so the default grid background is the colour (28, 54, 88) at
     * alpha 51 of 255, about 20% opaque.
     */
    public int gridBackgroundColor = Color.argb(51, 28, 54, 88);
    /**
     * getHighlightRadius returns the -1 default unchanged until setHighlightRadius replaces it.
     */
    public float highlightRadius = -1f;
    public int gradientColor = ColorPalette.DARK_SLATE;
    /**
     * dashOffset, valueSize and circleSize are ints whose defaults are palette colour constants.
     * Their getters and setters pass the int through without interpreting it.
     */
    public int dashOffset = ColorPalette.GRAY_LIGHT;
    public int valueSize = ColorPalette.DARK_BACKGROUND;
    public int circleSize = ColorPalette.TREND_COLORS[2];

    /**
     * Only hands the entries to BaseDataSet. Java runs every field initialiser of this class after
     * that super constructor returns, so the defaults above are in place once construction ends.
     */
    public KLineDataSet(List<T> yVals) {
        super(yVals);
    }

    /**
     * The width goes only to BaseDataSet. This class declares its own lineWidth field, which
     * neither constructor writes, so getLineWidth returns 0 until the field is assigned, whatever
     * width was passed here.
     */
    public KLineDataSet(List<T> yVals, float lineWidth) {
        super(yVals, lineWidth);
    }

    public float getHighlightRadius() {
        return highlightRadius;
    }

    public void setFilled(boolean filled) {
        this.filled = filled;
    }

    public float getCubicIntensity() {
        return cubicIntensity;
    }

    /**
     * Writes the barSpace field inherited from BaseDataSet, which getBarSpace reads back. The
     * percent is stored as given, with no range check.
     */
    public void setBarSpace(float percent) {
        barSpace = percent;
    }

    public float getCubicTension() {
        return cubicTension;
    }

    public void setDashOffset(int color) {
        this.dashOffset = color;
    }

    public float getBarSpace() {
        return barSpace;
    }

    public void setHighlightLineColor(int color) {
        highlightLineColor = color;
    }

    public int getDashOffset() {
        return dashOffset;
    }

    public void setShadowColor(int shadowColor) {
        this.shadowColor = shadowColor;
    }

    public int getValueLabelColor() {
        return valueLabelColor;
    }

    public void setGridBackgroundColor(int gridBackgroundColor) {
        this.gridBackgroundColor = gridBackgroundColor;
    }

    public int getHighlightLineColor() {
        return highlightLineColor;
    }

    public void setCircleFillColor(int color) {
        this.circleFillColor = color;
    }

    public int getShadowColor() {
        return shadowColor;
    }

    public void setHighlightRiseColor(int color) {
        highlightRiseColor = color;
    }

    public int getDotColor() {
        return dotColor;
    }

    public void setHighlightFallColor(int color) {
        highlightFallColor = color;
    }

    public int getDotStrokeWidth() {
        return dotStrokeWidth;
    }

    public void setPrimaryColor(int primaryColor) {
        this.primaryColor = primaryColor;
    }

    public int getDotStrokeColor() {
        return dotStrokeColor;
    }

    public void setLineStyle(Paint.Style lineStyle) {
        this.lineStyle = lineStyle;
    }

    public int getPointRadius() {
        return pointRadius;
    }

    public void setSecondaryColor(int secondaryColor) {
        this.secondaryColor = secondaryColor;
    }

    public int getDotRadius() {
        return dotRadius;
    }

    public void setRiseColor(int riseColor) {
        this.riseColor = riseColor;
    }

    public int getPointColor() {
        return pointColor;
    }

    public void setFallColor(int fallColor) {
        this.fallColor = fallColor;
    }

    public int getGridBackgroundColor() {
        return gridBackgroundColor;
    }

    public void setLineDashWidth(float lineDashWidth) {
        this.lineDashWidth = lineDashWidth;
    }

    public int getValueFillColor() {
        return valueFillColor;
    }

    public void setLineDashGap(float lineDashGap) {
        this.lineDashGap = lineDashGap;
    }

    public int getCircleFillColor() {
        return circleFillColor;
    }

    public int getShadowColor3() {
        return shadowColor3;
    }

    public int getShadowColor4() {
        return shadowColor4;
    }

    public int getShadowColor2() {
        return shadowColor2;
    }

    public int getHighlightRiseColor() {
        return highlightRiseColor;
    }

    public int getHighlightFallColor() {
        return highlightFallColor;
    }

    public int getPrimaryColor() {
        return primaryColor;
    }

    public int getSecondaryColor() {
        return secondaryColor;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public int getValueSize() {
        return valueSize;
    }

    public float getLineDashWidth() {
        return lineDashWidth;
    }

    public float getBarSpacingRatio() {
        return barSpacingRatio;
    }

    public float getLineDashGap() {
        return lineDashGap;
    }

    public int getValueLineColor() {
        return valueLineColor;
    }

    public boolean isDropLine() {
        return dropLine;
    }

    public int getValueStrokeColor() {
        return valueStrokeColor;
    }

    public boolean isFilled() {
        return filled;
    }

    public int getCircleLabelColor() {
        return circleLabelColor;
    }

    public void setValueSize(int valueSize) {
        this.valueSize = valueSize;
    }

    public int getAvgPriceColor() {
        return avgPriceColor;
    }

    public void setCircleLabelColor(int circleLabelColor) {
        this.circleLabelColor = circleLabelColor;
    }

    public Paint.Style getFillStyle() {
        return fillStyle;
    }

    public void setAvgPriceColor(int avgPriceColor) {
        this.avgPriceColor = avgPriceColor;
    }

    public int getHighlightColor() {
        return highlightColor;
    }

    public void setFillStyle(Paint.Style style) {
        this.fillStyle = style;
    }

    public float getCircleScale() {
        return circleScale;
    }

    public void setCircleHoleColor(int circleHoleColor) {
        this.circleHoleColor = circleHoleColor;
    }

    public int getCircleHoleColor() {
        return circleHoleColor;
    }

    public void setFillColor(int fillColor) {
        this.fillColor = fillColor;
    }

    public int getLabelColor() {
        return labelColor;
    }

    public void setFillColor2(int color) {
        this.fillColor2 = color;
    }

    public Paint.Style getDrawStyle() {
        return drawStyle;
    }

    public void setLabelColor(int labelColor) {
        this.labelColor = labelColor;
    }

    public int getLineDashColor() {
        return lineDashColor;
    }

    public void setDrawStyle(Paint.Style style) {
        this.drawStyle = style;
    }

    public int getTertiaryColor() {
        return tertiaryColor;
    }

    public void setLineDashColor(int lineDashColor) {
        this.lineDashColor = lineDashColor;
    }

    public int getIndicatorColor3() {
        return indicatorColor3;
    }

    public void setTertiaryColor(int tertiaryColor) {
        this.tertiaryColor = tertiaryColor;
    }

    public int getMaColor1() {
        return maColor1;
    }

    public void setIndicatorColor3(int indicatorColor3) {
        this.indicatorColor3 = indicatorColor3;
    }

    public int getMaColor2() {
        return maColor2;
    }

    public void setMaColor1(int maColor1) {
        this.maColor1 = maColor1;
    }

    public int getMaColor3() {
        return maColor3;
    }

    public void setMaColor2(int maColor2) {
        this.maColor2 = maColor2;
    }

    public int getVolumeMaColor1() {
        return volumeMaColor1;
    }

    public void setMaColor3(int maColor3) {
        this.maColor3 = maColor3;
    }

    public int getVolumeMaColor2() {
        return volumeMaColor2;
    }

    public void setVolumeMaColor1(int volumeMaColor1) {
        this.volumeMaColor1 = volumeMaColor1;
    }

    public int getVolumeMaColor3() {
        return volumeMaColor3;
    }

    public void setVolumeMaColor2(int volumeMaColor2) {
        this.volumeMaColor2 = volumeMaColor2;
    }

    public int getIndicatorColor1() {
        return indicatorColor1;
    }

    public void setVolumeMaColor3(int volumeMaColor3) {
        this.volumeMaColor3 = volumeMaColor3;
    }

    public int getIndicatorColor2() {
        return indicatorColor2;
    }

    public void setIndicatorColor1(int indicatorColor1) {
        this.indicatorColor1 = indicatorColor1;
    }

    public int getPointStrokeColor() {
        return pointStrokeColor;
    }

    public void setIndicatorColor2(int indicatorColor2) {
        this.indicatorColor2 = indicatorColor2;
    }

    public int getPointStrokeWidth() {
        return pointStrokeWidth;
    }

    public void setHighlightRadius(float highlightRadius) {
        this.highlightRadius = highlightRadius;
    }

    public int getPointSize() {
        return pointSize;
    }

    public void setCubicIntensity(float intensity) {
        this.cubicIntensity = intensity;
    }

    public int getPointFillColor() {
        return pointFillColor;
    }

    public void setCubicTension(float tension) {
        this.cubicTension = tension;
    }

    /** Getters the renderers call for fields that had only setters or none. */
    public int getCircleAlpha() {
        return circleAlpha;
    }

    public int getCircleHoleRadius() {
        return circleHoleRadius;
    }

    public int getCircleSize() {
        return circleSize;
    }

    public int getFillColor() {
        return fillColor;
    }

    public int getGridColor() {
        return gridColor;
    }

    public int getHighlightDashLength() {
        return highlightDashLength;
    }

    public int getHighlightFillColor() {
        return highlightFillColor;
    }

    public int getHighlightTextColor() {
        return highlightTextColor;
    }

    public int getHighlightWidth() {
        return highlightWidth;
    }

    public int getLabelTextColor() {
        return labelTextColor;
    }

    public int getLineColor() {
        return lineColor;
    }

    public Paint.Style getLineStyle() {
        return lineStyle;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public int getValueTextColor() {
        return valueTextColor;
    }
    /**
     * Styles the chart's renderers read and no caller sets, at their defaults: the rise colours
     * for the bull, buy, long and support marks, the fall colours for the bear, sell, short and
     * pressure marks, grey for the close and neutral ones.
     */
    public int bullMarkColor = riseColor, bullLabelFillColor = riseColor, buyText = riseColor,
            buyBg = riseColor, buyCloseText = riseColor, buyCloseBg = riseColor, longOpenColor = riseColor,
            longOpenBgColor = riseColor, supportText = riseColor, supportBg = riseColor,
            supportColor = riseColor, riseColorAlt = riseColor, coreCColor = riseColor;
    /**
     * Like the rise-coloured group above, these copy fallColor as it stands while the instance is
     * built. Java runs field initialisers once, in declaration order, and fallColor is parsed
     * earlier in the class. A later setFallColor call therefore changes none of these fields, and
     * setRiseColor likewise leaves the rise group at the old colour.
     */
    public int bearMarkColor = fallColor, bearLabelFillColor = fallColor, sellText = fallColor,
            sellBg = fallColor, shortOpenColor = fallColor, shortOpenBgColor = fallColor,
            pressureText = fallColor, pressureBg = fallColor, resistanceColor = fallColor,
            fallColorAlt = fallColor, coreGColor = fallColor;
    /**
     * These neutral marks default to the grey text colour, except labelFillColor, which is white.
     * None of them follows riseColor or fallColor.
     */
    public int closeMarkColor = ColorPalette.GRAY_TEXT, closeColor = ColorPalette.GRAY_TEXT,
            closeBgColor = ColorPalette.GRAY_TEXT, matchColor = ColorPalette.GRAY_TEXT,
            matchColorAlt = ColorPalette.GRAY_TEXT, pivotColor = ColorPalette.GRAY_TEXT,
            codeLineColor = ColorPalette.GRAY_TEXT, codeTextColor = ColorPalette.GRAY_TEXT,
            labelFillColor = Color.WHITE, chartLabelColor = ColorPalette.GRAY_TEXT;
    public int tooltipBackgroundColor = ColorPalette.PANEL_BACKGROUND, tooltipTitleColor = Color.WHITE,
            tooltipDescColor = ColorPalette.GRAY_TEXT, tooltipValueColor = Color.WHITE,
            detailBackgroundColor = ColorPalette.PANEL_BACKGROUND, detailLabelColor = ColorPalette.GRAY_TEXT,
            detailTimeColor = Color.WHITE, detailValueColor = Color.WHITE,
            labelAlpha = ColorPalette.GRAY_TEXT, legendAlpha = ColorPalette.GRAY_TEXT,
            legendWidth = ColorPalette.PANEL_BACKGROUND, boxColor = ColorPalette.PANEL_BACKGROUND,
            boxColorAlt = ColorPalette.DARK_SLATE, markerColor = ColorPalette.YELLOW;
    public int bbiColor = ColorPalette.HIGHLIGHT_COLORS[0], ma55Color = ColorPalette.HIGHLIGHT_COLORS[2],
            goldLineColor = ColorPalette.YELLOW, silverLineColor = ColorPalette.GRAY_LIGHT;
    /** Whether the OHLC labels, the last price line and the two extra detail rows are drawn. */
    public boolean ohlcLabels, showCurrentPrice, hasExtraRows;
    /** The text of the last price line; the pivot points' values (Float.MIN_VALUE: none). */
    public String lastPriceText;
    /**
     * Stays null until assigned. Nothing in this class fills or copies the list.
     */
    public List<Float> pivotValues;
    /** The kind of the trade signal marks (99, 98, 97/96). */
    public int signalType;
    /**
     * barWidth has no initialiser and no setter here, so getBarWidth returns 0 until the field is
     * assigned directly.
     */
    public float barWidth;

    /**
     * Returns false by default, because drawValues is initialised to false above.
     */
    public boolean isDrawValues() {
        return drawValues;
    }

    /** The extremes of the closes the time line shows (the renderer writes back the last close). */
    public float getMaxDisplay() {
        // xOffset and yOffset are inherited from BaseDataSet and reused for two pairs of
        // accessors. getMaxDisplay and getMaxPrice both read xOffset, and getMinDisplay and
        // getMinPrice both read yOffset. setMaxOutput and setMinOutput are the only writers here,
        // so a value stored through setMaxOutput is also what getMaxPrice returns.
        return xOffset;
    }

    public float getMinDisplay() {
        return yOffset;
    }

    /**
     * Stores the value exactly as given, with no ordering check against the minimum.
     * setMaxOutput(5) after setMinOutput(8) leaves getMaxPrice at 5 and getMinPrice at 8.
     */
    public void setMaxOutput(float value) {
        xOffset = value;
    }

    public void setMinOutput(float value) {
        yOffset = value;
    }
    /** The colours of the close/open lines, the label boxes, the dividend marks and the signals. */
    public int closeLineColor = ColorPalette.HIGHLIGHT_COLORS[0], openLineColor = ColorPalette.HIGHLIGHT_COLORS[1],
            labelBackgroundColor = ColorPalette.MUTED_BLUE, highlightLabelColor = ColorPalette.MUTED_BLUE,
            barColor = ColorPalette.MUTED_BLUE, circleColor = ColorPalette.YELLOW, defaultColor = ColorPalette.GRAY_TEXT,
            dividendColor = ColorPalette.YELLOW, drawColor = ColorPalette.YELLOW, trendColor = ColorPalette.YELLOW,
            signalColor = ColorPalette.YELLOW, upperLineColor = ColorPalette.HIGHLIGHT_COLORS[0],
            mainLineColor = ColorPalette.HIGHLIGHT_COLORS[1], lowerLineColor = ColorPalette.HIGHLIGHT_COLORS[2];
    /**
     * Starts at 1, unlike the other width fields, which start at 0. getGridWidth returns it
     * unchanged.
     */
    public float gridWidth = 1f;
    /** The unit the values are shown in (8 and 23: Chinese units); the level of the drawn marks. */
    public int unitType, level;
    /**
     * Null until assigned. getFilteredEntries returns this same reference, not a copy, so changes
     * made through it affect the field's list.
     */
    public List<T> filteredEntries;
    /** What the renderers show; the time chart fragment sets showTimeLabels. */
    public boolean showTimeLabels = true, tooltipEnabled = true, detailBoxEnabled = true, showMaxValue = true,
            showMinValue = true, showHighLabel = true, showLowLabel = true, showPriceLabel = true,
            showTimeTooltip = true, showSecondaryLine = true, ma5Visible = true, firstSegmentShown = true,
            secondSegmentShown = true, horizontalHighlight = true, verticalHighlight = true;

    public int getRiseColor() { return riseColor; }
    public int getFallColor() { return fallColor; }
    /**
     * These read closeLineColor and openLineColor, not the closeColor field declared earlier. Only
     * assigning closeLineColor or openLineColor changes what getCloseColor and getOpenColor
     * return.
     */
    public int getCloseColor() { return closeLineColor; }
    public int getOpenColor() { return openLineColor; }
    public int getLabelBackgroundColor() { return labelBackgroundColor; }
    public int getHighlightLabelColor() { return highlightLabelColor; }
    public int getBarColor() { return barColor; }
    public int getCircleColor() { return circleColor; }
    public int getDefaultColor() { return defaultColor; }
    public int getDividendColor() { return dividendColor; }
    public int getDrawColor() { return drawColor; }
    public int getTrendColor() { return trendColor; }
    public int getSignalColor() { return signalColor; }
    public int getUpperLineColor() { return upperLineColor; }
    public int getMainLineColor() { return mainLineColor; }
    public int getLowerLineColor() { return lowerLineColor; }
    public float getGridWidth() { return gridWidth; }
    public int getUnitType() { return unitType; }
    public int getLevel() { return level; }
    public List<T> getFilteredEntries() { return filteredEntries; }
    /**
     * Counts the inherited entries list at the moment of the call, so the result reflects any
     * changes made to that list through BaseDataSet.
     */
    public int getCgCount() { return entries.size(); }
    public float getBarWidth() { return barWidth; }
    public float getBarGap() { return barSpacingRatio; }
    /**
     * Returns highlightLineWidthPx, which has no initialiser and so is 0 until assigned.
     * highlightWidth is a separate field with its own getter.
     */
    public int getHighlightLineWidth() { return highlightLineWidthPx; }
    /** Rising candles are drawn hollow (drawStyle), falling ones filled (fillStyle). */
    public Paint.Style getRiseStyle() { return drawStyle; }
    public Paint.Style getFallStyle() { return fillStyle; }
    /** The highest and lowest close of the visible range. */
    public float getMaxPrice() { return xOffset; }
    public float getMinPrice() { return yOffset; }
    public boolean isShowTimeLabel() { return showTimeLabels; }
    public boolean isTooltipEnabled() { return tooltipEnabled; }
    public boolean isDetailBoxEnabled() { return detailBoxEnabled; }
    public boolean isShowMaxValue() { return showMaxValue; }
    public boolean isShowMinValue() { return showMinValue; }
    public boolean isShowHighLabel() { return showHighLabel; }
    public boolean isShowLowLabel() { return showLowLabel; }
    public boolean isShowPriceLabel() { return showPriceLabel; }
    public boolean isShowTimeTooltip() { return showTimeTooltip; }
    public boolean isShowSecondaryLine() { return showSecondaryLine; }
    public boolean isMa5Visible() { return ma5Visible; }
    public boolean isFirstSegmentShown() { return firstSegmentShown; }
    public boolean isSecondSegmentShown() { return secondSegmentShown; }
    /**
     * The horizontal and vertical highlight lines are controlled by separate flags, and both
     * default to true.
     */
    public boolean isHorizontalHighlightIndicatorEnabled() { return horizontalHighlight; }
    public boolean isVerticalHighlightIndicatorEnabled() { return verticalHighlight; }
}
