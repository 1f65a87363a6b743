package app.chart;

import chart2.Utils;
import com.alnobex.corechart.indicator.Entry;

import java.util.List;

public abstract class BaseDataSet<T extends Entry> extends ChartDataSet<T> {

    /**
     * The decimal digits of the values; -1 lets the renderers take the chart formatter's digits
     * plus one.
     */
    public int digits = -1;

    /**
     * The share of the content height the main chart takes (0.73 leaves the rest to the volume
     * bars); the renderers draw the main chart's bottom edge at contentBottom * barSpace.
     */
    public float barSpace = 1f;

    /**
     * The chart's settings of this set that nothing in the app changes: an x range from the
     * chart's start and end time instead of the labels (highlightable), the right axis labelled
     * (showHighlight), the x end of type 206 (maxDivision) and the x axis's mode and scale.
     */
    public boolean highlightable, showHighlight;
    public float maxDivision, xAxisScale;
    public int xAxisZIndex;
    /** The digits and digit offsets of the left and right axis labels of type 215. */
    public int leftDigits, rightDigits, leftDigitOffset, rightDigitOffset;

    /**
     * Drawing flags start as shown. Only drawFilled and highlightEnabled have
     * setters here.
     */
    public boolean drawValues3 = true;
    public boolean drawFilled = false;
    public boolean drawCircles2 = true;
    public boolean drawCubic = true;
    public boolean drawStepped = false;
    public boolean drawLabels = false;
    public boolean drawShadow = false;
    public boolean highlightEnabled = true;
    /** Whether a drag on the axis edge scales the y range (touch states 13 and 14). */
    public boolean autoScale;


    public BaseDataSet(List<T> entries) {
        super(entries);
        // Replaces the 0.5f field default with 0.5 dp in pixels, so getSmoothness returns pixels.
        this.smoothness = Utils.dpToPx(0.5f);
    }

    public BaseDataSet(List<T> dataSet, float barSpace) {
        super(dataSet, barSpace);
        this.smoothness = Utils.dpToPx(0.5f);
    }

    public float smoothness = 0.5f;

    public float getSmoothness() {
        return smoothness;
    }

    public boolean isDrawFilled() {
        return drawFilled;
    }

    /**
     * Reads drawValues3. isDrawCircles likewise reads drawCircles2.
     */
    public boolean isDrawValues2() {
        return drawValues3;
    }

    public boolean isDrawStepped() {
        return drawStepped;
    }

    public boolean isHighlightEnabled() {
        return highlightEnabled;
    }

    public boolean isDrawCubic() {
        return drawCubic;
    }

    public boolean isDrawLabels() {
        return drawLabels;
    }

    public boolean isDrawShadow() {
        return drawShadow;
    }

    public boolean isDrawCircles() {
        return drawCircles2;
    }

    public void setDrawFilled(boolean drawFilled) {
        this.drawFilled = drawFilled;
    }

    public void setHighlightEnabled(boolean highlightEnabled) {
        this.highlightEnabled = highlightEnabled;
    }
}
