package chart5;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

/**
 * Holds the chart size, content rectangle and pan/zoom view matrix, and keeps scale and
 * translation within limits.
 */
public class ViewPortHandler implements Cloneable {

    /**
     * matrix used for touch events
     */
    public final Matrix viewMatrix = new Matrix();

    /**
     * this rectangle defines the area in which graph values can be drawn
     */
    public RectF contentRect = new RectF();

    /**
     * minimum and maximum scale factors
     */
    public float minScaleY = 1f;
    public float minScaleX = 1f, maxScaleX = Float.MAX_VALUE;

    /**
     * contains the current scale factors of the x- and y-axis
     */
    public float scaleX = 1f, scaleY = 1f;

    /**
     * offsets the matrix translation may exceed the content bounds by
     */
    public float offsetLeft = 0f, offsetTop = 0f;

    /**
     * flag that indicates whether chart dragging should be enabled or not
     */
    public boolean dragEnabled;

    public boolean scaleEnabled = true;

    /**
     * chart height
     */
    public float chartHeight = 0f;

    /**
     * chart width
     */
    public float chartWidth = 0f;

    /**
     * Refreshes the view-port with the provided matrix, constrains it and
     * writes the result back into the provided matrix.
     *
     * @param newMatrix
     * @param chart
     * @param invalidate
     * @return the constrained matrix
     */
    public Matrix refresh(Matrix newMatrix, View chart, boolean invalidate) {

        // The caller's matrix is overwritten with the constrained result. chart is only used when
        // invalidate is true.
        viewMatrix.set(newMatrix);

        // prevents scrolling out of bounds
        constrainMatrix(viewMatrix, contentRect);

        if (invalidate)
            chart.invalidate();

        newMatrix.set(viewMatrix);

        return newMatrix;
    }

    public void setChartSize(float chartWidth, float chartHeight) {

        // The offsets must be read before the size changes, because the right and bottom offsets
        // derive from the old size. With a right offset of 20, a width change from 300 to 400
        // moves right from 280 to 380.
        float offLeft = getContentLeft();
        float offTop = getContentTop();
        float offRight = getOffsetRight();
        float offBottom = getBottomOffset();

        this.chartHeight = chartHeight;
        this.chartWidth = chartWidth;

        setContentRect(offLeft, offTop, offRight, offBottom);
    }

    /**
     * Sets the dimensions of the content rectangle from the given offsets to
     * the chart's edges.
     *
     * @param left
     * @param top
     * @param right
     * @param bottom
     */
    public void setContentRect(float left, float top, float right, float bottom) {
        // right and bottom are distances from the chart edges, not coordinates.
        contentRect.set(left, top, chartWidth - right, chartHeight - bottom);
    }

    public void setOffsetLeft(float offsetLeft) {
        // Stored as given in pixels, whereas setOffsetTop converts from dp.
        this.offsetLeft = offsetLeft;
    }

    /**
     * Sets the top offset, given in dp.
     *
     * @param offsetTop
     */
    public void setOffsetTop(float offsetTop) {
        this.offsetTop = Utils.dpToPx(offsetTop);
    }

    public void setDragEnabled(boolean enabled) {
        this.dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        this.scaleEnabled = enabled;
    }

    public void setScaleMinMax(float minScaleX, float maxScaleX) {
        // The minimum is clamped to at least 1. The maximum is not checked. The current matrix is
        // re-constrained immediately.
        this.minScaleX = (minScaleX < 1) ? 1 : minScaleX;
        this.maxScaleX = maxScaleX;

        constrainMatrix(viewMatrix, contentRect);
    }

    /**
     * Returns a copy of the view matrix scaled around the given coordinates.
     *
     * @param scaleX
     * @param scaleY
     * @param x
     * @param y
     * @return
     */
    public Matrix getZoomMatrix(float scaleX, float scaleY, float x, float y) {
        // viewMatrix is left untouched. Pass the result to refresh() to apply it.
        Matrix zoomMatrix = new Matrix();
        zoomMatrix.set(viewMatrix);
        zoomMatrix.postScale(scaleX, scaleY, x, y);

        return zoomMatrix;
    }

    /**
     * constrains the scale and translation of the given matrix
     * 
     * @param matrix
     * @param contentRect
     */
    public void constrainMatrix(Matrix matrix, RectF contentRect) {

        float[] values = new float[9];
        matrix.getValues(values);
        float transX = values[Matrix.MTRANS_X];
        float scaleX = values[Matrix.MSCALE_X];

        float transY = values[Matrix.MTRANS_Y];
        float scaleY = values[Matrix.MSCALE_Y];

        // This also updates this.scaleX and this.scaleY, even when matrix is not viewMatrix. The y
        // scale has a minimum but no maximum.
        this.scaleX = Math.min(Math.max(minScaleX, scaleX), maxScaleX);
        this.scaleY = Math.max(minScaleY, scaleY);

        float width = 0, height = 0;

        // A null rectangle counts as zero width and height.
        if (contentRect != null) {
            width = contentRect.width();
            height = contentRect.height();
        }

        float maxLeft = transX;
        float maxRight = -width * (this.scaleX - 1f) - offsetLeft;

        // Example: width 300 and scale 2 keep transX within [-300 - offsetLeft, offsetLeft].
        transX = Math.min(Math.max(maxLeft, maxRight), offsetLeft);
        // Example: height 200 and scaleY 1.5 keep transY within [-offsetTop, 100 + offsetTop].
        // Skew values are left as they were.
        transY = Math.max(Math.min(transY, height * (this.scaleY - 1f) + offsetTop), -offsetTop);

        values[Matrix.MTRANS_X] = transX;
        values[Matrix.MSCALE_X] = this.scaleX;

        values[Matrix.MTRANS_Y] = transY;
        values[Matrix.MSCALE_Y] = this.scaleY;

        matrix.setValues(values);
    }

    public float getContentLeft() {
        return contentRect.left;
    }

    public float getOffsetRight() {
        return chartWidth - contentRect.right;
    }

    public float getContentTop() {
        return contentRect.top;
    }

    public float getBottomOffset() {
        return chartHeight - contentRect.bottom;
    }

    public float getBottom() {
        return contentRect.bottom;
    }

    public float getContentHeight() {
        return contentRect.height();
    }

    public float getLeft() {
        return contentRect.left;
    }

    public float getRight() {
        return contentRect.right;
    }

    public float getTop() {
        return contentRect.top;
    }

    public float getContentWidth() {
        return contentRect.width();
    }

    /**
     * Returns the height of the chart.
     */
    public float getChartHeight() {
        return chartHeight;
    }

    /**
     * Returns the width of the chart.
     */
    public float getChartWidth() {
        return chartWidth;
    }

    public RectF getContentRect() {
        return contentRect;
    }

    public Matrix getViewMatrix() {
        return viewMatrix;
    }

    public float getScaleX() {
        return scaleX;
    }

    public float getScaleY() {
        return scaleY;
    }

    public boolean isDragEnabled() {
        return dragEnabled;
    }

    public float getOffsetLeft() {
        return offsetLeft;
    }

    public boolean hasNoOffset() {
        // True only when both offsets are zero or negative.
        return (offsetLeft <= 0 && offsetTop <= 0);
    }

    // --- BOUNDS CHECKING ---

    public boolean isInBounds() {
        return isInBoundsX() && isInBoundsY();
    }

    /**
     * returns true if the x-axis is fully zoomed out
     */
    public boolean isInBoundsX() {
        // True only when scaleX does not exceed minScaleX and minScaleX is at most 1.
        return !((scaleX > minScaleX) || (minScaleX > 1f));
    }

    /**
     * returns true if the y-axis is fully zoomed out
     */
    public boolean isInBoundsY() {
        return !((scaleY > minScaleY) || (minScaleY > 1f));
    }

    /**
     * returns true if the specified x-position is not left of the content
     * rectangle
     *
     * @param x
     * @return
     */
    public boolean isInBoundsLeft(float x) {
        return contentRect.left <= x;
    }

    /**
     * returns true if the specified x-position, truncated to two decimals, is not
     * right of the content rectangle
     * 
     * @param x
     * @return
     */
    public boolean isInBoundsRight(float x) {
        // x is truncated to hundredths, so 280.009 passes against a right edge of 280.
        return contentRect.right >= ((int) (x * 100f) / (float) (100));
    }

    public boolean isInBoundsHorizontal(float x) {
        return isInBoundsLeft(x) && isInBoundsRight(x);
    }

    public boolean isMinZoomX() {

        // Exact equality holds after constrainMatrix clamps, since it assigns minScaleX itself.
        return (scaleX == minScaleX);
    }

    /**
     * returns true if the view can be zoomed in on the x-axis, false if not
     */
    public boolean canZoomInX() {
        return (scaleX < maxScaleX);
    }

    /**
     * returns true if the view can be zoomed out on the x-axis, false if not
     */
    public boolean canZoomOutX() {
        return (scaleX > minScaleX);
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // The copy is shallow, so clones share viewMatrix and contentRect.
        return super.clone();
    }
}
