/*
 * Holds the chart's screen geometry and its pan/zoom state. That state is the content rectangle
 * and the rectangles derived from it, plus touchMatrix, which Transformer applies between its
 * value and offset matrices. Scale and translation changes pass through fitMatrixToBounds, which
 * clamps touchMatrix and records currentScaleX and currentScaleY for the zoom checks.
 * setChartDimensions reads the insets from the current rectangles before storing a new view size,
 * so the insets carry over across resizes.
 */
package chart2;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

public class ViewPortHandler implements Cloneable{
    public float scaleFraction = 0.73f;
    public float offsetFraction = 0.046f;
    /**
     * Computed once from the two initializers above, giving 0.776 by default. Assigning
     * scaleFraction or offsetFraction later does not update it.
     */
    public float contentFraction = scaleFraction+offsetFraction;
    /**
     * Final so that every Transformer sharing this handler sees one instance, which is only ever
     * changed in place.
     */
    public final Matrix touchMatrix = new Matrix();
    public RectF contentRect = new RectF();
    public RectF fullRect = new RectF();
    public RectF offsetRect = new RectF();
    public RectF contentInsetRect = new RectF();
    public RectF scaleRect = new RectF();
    public float insetSize = 0f;
    public RectF baseRect = new RectF();
    public float viewWidth = 0.f;
    public float viewHeight = 0.f;
    public float minScaleY = 1.f;
    public float scaleX = 1.f;
    public float maxScaleBound = Float.MAX_VALUE;
    public float currentScaleX = 1.f;
    public float currentScaleY = 1.f;
    public float offsetLeft = 0f;
    public float offsetTop = 0f;
    public float dragOffset = 0f;
    public boolean inverted = false;
    public boolean clipRestricted = true;
    public boolean zoomEnabled = true;
    /**
     * Reads the translation and scale entries, clamps them and writes them back, leaving skew and
     * perspective as they were. Scale X is capped at maxScaleBound and scale Y is kept at least
     * minScaleY; the results also become currentScaleX and currentScaleY. Translation X stays
     * between width*(1 - scaleX) - offsetLeft and offsetLeft: at width 1000 and scale 2 that is
     * -1000 - offsetLeft to offsetLeft. A null rect counts as zero size.
     */
    public void fitMatrixToBounds(Matrix matrix, RectF rectF) {
        float[] point = new float[9];
        matrix.getValues(point);
        float targetX = point[2];
        float scaleX = point[0];
        float targetY = point[5];
        float scaleY = point[4];
        currentScaleX = Math.min(scaleX, this.maxScaleBound);
        currentScaleY = Math.max(this.minScaleY, scaleY);
        float relavice_width = 0, relavice_height = 0;
        if (rectF != null) {
            relavice_width = rectF.width();
            relavice_height = rectF.height();
        }
        targetX = Math.min(Math.max(targetX, relavice_width * (1 - currentScaleX) - offsetLeft), offsetLeft);
        targetY = Math.max(Math.min(targetY, relavice_height * (currentScaleY - 1) + offsetTop), -offsetTop);
        point[2] = targetX;
        point[0] = currentScaleX;
        point[5] = targetY;
        point[4] = currentScaleY;
        matrix.setValues(point);
    }

    /**
     * Clamps in touchMatrix, then copies the result back into newMatrix, so the caller's matrix
     * and the shared one agree. chartView is used only when invalidate is true.
     */
    public Matrix refreshMatrix(Matrix newMatrix, View chartView, boolean invalidate) {
        touchMatrix.set(newMatrix);
        fitMatrixToBounds(touchMatrix, contentRect);
        if (invalidate) {
            chartView.invalidate();
        }
        newMatrix.set(touchMatrix);
        return newMatrix;
    }

    /**
     * The first argument is the left inset. contentRect starts one pixel below the top inset,
     * while offsetRect uses it as given. The bottoms of fullRect and scaleRect are multiplied by
     * contentFraction and scaleFraction as they stand at this call.
     */
    public void calculateContentRects(float paddingTop, float extraTopOffset, float paddingRight, float extraBottomOffset) {
        contentRect.set(paddingTop, extraTopOffset + 1.0f, viewWidth  - paddingRight, viewHeight - extraBottomOffset);
        fullRect.set(contentRect.left, contentRect.bottom*contentFraction , contentRect.right,contentRect.bottom);
        offsetRect.set(paddingTop, extraTopOffset , viewWidth  - paddingRight, viewHeight - extraBottomOffset);
        baseRect.set(0, 0, viewWidth, viewHeight);
        scaleRect.set(paddingTop, extraTopOffset , viewWidth  - paddingRight, (viewHeight - extraBottomOffset)*scaleFraction);
    }

    public void setChartDimensions(float width, float height) {
        // The insets are read before the new size is stored, because getChartRight and
        // getChartBottom subtract from the old view size.
        final float offsetLeft = getChartLeft();
        // calculateContentRects places contentRect.top one pixel below offsetRect.top. In that
        // case offsetRect.top is taken, so the pixel is not added again on each resize.
        final float offsetTop = contentRect.top == offsetRect.top + 1.0f ? offsetRect.top : getChartTop();
        final float offsetRight = getChartRight();
        final float offsetBottom = getChartBottom();
        this.viewHeight = height;
        this.viewWidth = width;
        calculateContentRects(offsetLeft, offsetTop, offsetRight, offsetBottom);
    }

    public void setMaxScaleBound(float maxScaleBound) {
        this.maxScaleBound = maxScaleBound;
        fitMatrixToBounds(this.touchMatrix, contentRect);
    }

    public void setMinMaxScale(float minScale, float maxScale) {
        // A minimum below 1 becomes 1, and the new maximum clamps touchMatrix at once, which
        // setMinMaxScaleRaw skips.
        scaleX = minScale < 1.0f ? 1.0f : minScale;
        this.maxScaleBound = maxScale;
        fitMatrixToBounds(this.touchMatrix, contentRect);
    }

    public void setMinMaxScaleRaw(float minScale, float maxScale) {
        scaleX = minScale < 1.0f ? 1.0f : minScale;
        this.maxScaleBound = maxScale;
    }

    public void setScaleX(float k) {
        scaleX = k < 1.0f ? 1.0f : k;
        fitMatrixToBounds(this.touchMatrix, contentRect);
    }

    /**
     * touchMatrix itself is untouched until the returned copy goes through refreshMatrix.
     */
    public Matrix getScaleMatrix(float scaleX, float scaleY, float focusX, float focusY) {
        Matrix matrix = new Matrix();
        matrix.set(this.touchMatrix);
        matrix.postScale(scaleX, scaleY, focusX, focusY);
        return matrix;
    }

    public void updateInsetRect() {
        contentInsetRect.set(contentRect.left + insetSize, contentRect.top + insetSize, contentRect.right - insetSize, contentRect.bottom - insetSize);
    }

    public boolean isFullyInBounds() {
        return isScaleXValid() && isScaleYValid();
    }

    public boolean isScaleXValid() {
        // Holds only when currentScaleX is at most scaleX and scaleX is at most 1. Since every
        // setter keeps scaleX at least 1, this means scaleX is exactly 1.
        return !(currentScaleX > scaleX) && !(scaleX > 1.0f);
    }

    public boolean isScaleYValid() {
        return !(currentScaleY > minScaleY) && !(minScaleY > 1.0f);
    }

    public boolean isLeftInBounds(float position) {
        return contentRect.left <= position;
    }

    public boolean isRightInBounds(float position) {
        // Truncates to two decimals toward zero before comparing, so 500.009 counts as inside a
        // right edge at 500.
        position = (int)(position * 100) * 1.0f / 100;
        float right = contentRect.right;
        return right >= position;
    }

    public boolean isInBoundsX(float position) {
        return isLeftInBounds(position) && isRightInBounds(position);
    }

    /**
     * getChartBottom and getChartRight return insets, the distances from the content edge to the
     * view edge, not coordinates.
     */
    public float getChartBottom() {
        return viewHeight - contentRect.bottom;
    }

    public float getChartLeft() {
        return contentRect.left;
    }

    public float getChartRight() {
        return viewWidth  - contentRect.right;
    }

    public float getChartTop() {
        return contentRect.top;
    }

    public void setContentRect(float paddingTop, float extraTopOffset, float paddingRight,
                               float extraBottomOffset) {
        contentRect.set(paddingTop, extraTopOffset, viewWidth  - paddingRight,
                viewHeight - extraBottomOffset);
    }

    public void setOffsetLeft(float offsetLeft) {
        this.offsetLeft = offsetLeft;
    }

    public void setOffsetTop(float offsetTop) {
        // Stored in pixels after dp conversion, while setOffsetLeft stores its argument as given.
        this.offsetTop = Utils.dpToPx(offsetTop);
    }

    public void setInsetSize(float size) {
        insetSize = size;
    }

    public boolean canZoomInX() {
        return currentScaleX < getMaxScaleBound();
    }

    public boolean isClipRestricted() {
        return clipRestricted;
    }

    public float getBaseBottom() {
        return baseRect.bottom;
    }

    /** The y pixel of the axis baseline, which the y axis renderer sets. */
    public void setBaseLineY(float y) {
        baseRect.bottom = y;
    }
    public void setDragOffset(float offset) {
        this.dragOffset = offset;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Object.clone copies fields shallowly, so the clone shares touchMatrix and every RectF
        // with this handler.
        return super.clone();
    }

    public float getContentBottom() {
        return contentRect.bottom;
    }

    public void setInverted(boolean inverted) {
        this.inverted = inverted;
    }

    public float getContentHeight() {
        return contentRect.height();
    }

    public void setClipRestricted(boolean clipRestricted) {
        this.clipRestricted = clipRestricted;
    }

    public float getContentLeft() {
        return contentRect.left;
    }

    public float getContentRight() {
        return contentRect.right;
    }

    public float getContentTop() {
        return contentRect.top;
    }

    public float getContentWidth() {
        return contentRect.width();
    }

    public RectF getOffsetRect() {
        return offsetRect;
    }

    public RectF getBaseRect() {
        return baseRect;
    }

    public float getViewHeight() {
        return viewHeight;
    }

    public float getViewWidth() {
        return viewWidth;
    }

    public RectF getContentRect() {
        return contentRect;
    }

    public RectF getScaleRect() {
        return scaleRect;
    }

    public Matrix getTouchMatrix() {
        return touchMatrix;
    }

    public float getInsetSize() {
        return insetSize;
    }

    public float getMaxScaleBound() {
        return maxScaleBound;
    }

    public float getScaleX() {
        return scaleX;
    }

    public float getCurrentScaleX() {
        return currentScaleX;
    }

    public float getCurrentScaleY() {
        return currentScaleY;
    }

    public float getDragOffset() {
        return dragOffset;
    }

    /**
     * Set while the chart is zoomed out as far as it goes (the touch listener's x zoom): the
     * renderers then draw the candles as a time line, the MACD bars narrow, the markers hidden.
     */
    public boolean isInverted() {
        return inverted;
    }

    public RectF getFullRect() {
        return fullRect;
    }

    public float getOffsetLeft() {
        return offsetLeft;
    }

    /** The width right of the content, between its right edge and the view's. */
    public float offsetRight() {
        return viewWidth - contentRect.right;
    }

    public boolean hasNoOffset() {
        return offsetLeft <= 0 && offsetTop <= 0;
    }

    /** The content edges under the names their callers use. */
    public float contentLeft() {
        return getContentLeft();
    }

    public float contentTop() {
        return getContentTop();
    }

    public float contentRight() {
        return getContentRight();
    }

    public float contentBottom() {
        return getContentBottom();
    }

    public float contentWidth() {
        return getContentWidth();
    }
}
