/*
 * Converts between chart data values and screen pixels by chaining three android.graphics.Matrix
 * stages: a value matrix chosen per band, the shared pan/zoom touch matrix owned by
 * ViewPortHandler, and an offset matrix that places the origin on the content area. The prepare
 * methods must run before any mapping, and again whenever the value ranges or the content
 * rectangle change, because the mapping methods only read the matrices. Forward mapping applies
 * value, touch, then offset. The pixelsToValue methods undo the same stages in reverse order, in
 * place on interleaved x, y arrays.
 */
package chart2;

import android.graphics.Matrix;

public class Transformer {
    public Matrix baseMatrix = new Matrix();
    public Matrix leftMatrix = new Matrix();
    public Matrix rightMatrix = new Matrix();
    public Matrix centerMatrix = new Matrix();
    public Matrix extraMatrix = new Matrix();
    public Matrix legendMatrix = new Matrix();
    public Matrix axisMatrix = new Matrix();
    /**
     * Picks the vertical squeeze prepareMatrixForDrawing gives centerMatrix: 404 selects the 0.73
     * factor and any other value 0.94. Call setMode before that method, since changing mode does
     * not rebuild the matrix.
     */
    public int mode = 403;
    public Matrix offsetMatrix = new Matrix();
    public ViewPortHandler viewPortHandler;
    public Matrix scratchMatrix = new Matrix();
    public Matrix spareMatrix = new Matrix();

    public Transformer(ViewPortHandler viewPortHandler) {
        this.viewPortHandler = viewPortHandler;
    }

    /**
     * Any value other than 401, 402 or 403, including 405, falls back to baseMatrix here, while
     * the ByIndex mapping methods send 405 to extraMatrix.
     */
    public Matrix getMatrixByIndex(int dependency){
        if (dependency == 401){
            return  leftMatrix;
        }else if(dependency == 402){
            return rightMatrix;
        } else if(dependency == 403){
            return centerMatrix;
        } else {
            return baseMatrix;
        }
    }

    public PointD getValueForPixel( float x, float y) {
        float[] pts = new float[] {
                x, y
        };
        this.pixelsToValue(pts);
        double xTouchVal = pts[0];
        double yTouchVal = pts[1];
        return new PointD(xTouchVal, yTouchVal);
    }

    /**
     * Each stage's inverse is written into one scratch matrix and applied in the reverse of
     * mapValueToPixel's order, offset first and baseMatrix last. With invertible matrices, a pixel
     * produced by mapValueToPixel comes back to its value.
     */
    public void pixelsToValue(float[] pixels) {
        Matrix tmpMatrix = new Matrix();
        offsetMatrix.invert(tmpMatrix);
        tmpMatrix.mapPoints(pixels);
        viewPortHandler.getTouchMatrix().invert(tmpMatrix);
        tmpMatrix.mapPoints(pixels);
        baseMatrix.invert(tmpMatrix);
        tmpMatrix.mapPoints(pixels);
    }

    public void pixelsToValueByIndex(float[] pixels,int dependency) {
        Matrix tmpMatrix = new Matrix();
        offsetMatrix.invert(tmpMatrix);
        tmpMatrix.mapPoints(pixels);
        viewPortHandler.getTouchMatrix().invert(tmpMatrix);
        tmpMatrix.mapPoints(pixels);
        if (dependency == 401){
            leftMatrix.invert(tmpMatrix);
        }else if(dependency == 402){
            rightMatrix.invert(tmpMatrix);
        } else if(dependency == 403){
            centerMatrix.invert(tmpMatrix);
        }else if(dependency == 405){
            extraMatrix.invert(tmpMatrix);
        }else{
            // The reset stops the touch matrix's inverse, still held in tmpMatrix, from being
            // applied a second time, so an unknown dependency leaves the points in touch-space
            // pixels.
            tmpMatrix.reset();
        }
        tmpMatrix.mapPoints(pixels);
    }

    public void mapLegendValueToPixel(float[] pixels) {
        legendMatrix.mapPoints(pixels);
        viewPortHandler.getTouchMatrix().mapPoints(pixels);
        offsetMatrix.mapPoints(pixels);
    }

    public void mapAxisValueToPixel(float[] pixels) {
        axisMatrix.mapPoints(pixels);
        viewPortHandler.getTouchMatrix().mapPoints(pixels);
        offsetMatrix.mapPoints(pixels);
    }

    public void mapValueToPixel(float[] pixels) {
        baseMatrix.mapPoints(pixels);
        viewPortHandler.getTouchMatrix().mapPoints(pixels);
        offsetMatrix.mapPoints(pixels);
    }

    public void mapValueToPixelByIndex(float[] pixels,int dependency) {
        if (dependency == 401){
            leftMatrix.mapPoints(pixels);
        }else if(dependency == 402){
            rightMatrix.mapPoints(pixels);
        } else if(dependency == 403){
            centerMatrix.mapPoints(pixels);
        }else if(dependency == 405){
            extraMatrix.mapPoints(pixels);
        }
        // With a dependency other than 401, 402, 403 or 405 no value stage runs, so the raw
        // numbers go through the touch and offset stages unchanged.
        viewPortHandler.getTouchMatrix().mapPoints(pixels);
        offsetMatrix.mapPoints(pixels);
    }

    public void prepareOffsetMatrix(boolean inverted) {
        offsetMatrix.reset();
        if (!inverted) {
            // getViewHeight minus getChartBottom equals contentRect.bottom, so the origin moves to
            // the content's bottom-left corner and the value matrices' negative y values rise from
            // there. Example: a view height of 800 and a content bottom of 760 give a translation
            // of (left, 760).
            offsetMatrix.postTranslate(viewPortHandler.getChartLeft(),
                    viewPortHandler.getViewHeight() - viewPortHandler.getChartBottom());
        } else {
            // Translating by minus the top and then flipping y sends any y to top minus y, so the
            // value matrices' negative y values land below the content top instead of above the
            // bottom.
            offsetMatrix.setTranslate(viewPortHandler.getChartLeft(), -viewPortHandler.getChartTop());
            offsetMatrix.postScale(1.0f, -1.0f);
        }
    }

    public void prepareMatrixForDrawing(float minx, float leftRange, float fixedRange, float minA, float leftAxisRange, float bottomAxisRange) {
        // Each band matrix maps x to (x - minx) times leftAxisRange / leftRange and y to -(y -
        // minA) times bottomAxisRange / fixedRange; the minus sign makes larger values go upward.
        // Example: minx 0, leftRange 100, leftAxisRange 500, minA 10, fixedRange 50 and
        // bottomAxisRange 200 send (20, 60) to (100, -200). A zero range gives an infinite scale.
        float scaleX = leftAxisRange / leftRange;
        baseMatrix.reset();

        baseMatrix.postTranslate(-minx,  -minA);
        baseMatrix.postScale(scaleX, -(bottomAxisRange/fixedRange));

        leftMatrix.reset();
        leftMatrix.postTranslate(-minx, -minA);
        leftMatrix.postScale(scaleX,-(bottomAxisRange/fixedRange));
        // The scale about the origin squeezes this band to scaleFraction of its height, and the
        // lift by the remaining share of the content height moves it up off the bottom.
        leftMatrix.postScale(1, viewPortHandler.scaleFraction, 0, 0);
        leftMatrix.postTranslate(0, -viewPortHandler.getContentHeight()*(1-viewPortHandler.scaleFraction));

        rightMatrix.reset();
        rightMatrix.postTranslate(-minx, -minA);
        rightMatrix.postScale(scaleX, -(bottomAxisRange/fixedRange));
        // No lift follows, so this band stays at the bottom, squeezed to 1 - contentFraction of
        // its height (0.224 by default).
        rightMatrix.postScale(1, (1-viewPortHandler.contentFraction));

        centerMatrix.reset();
        centerMatrix.postTranslate(-minx, -minA);
        centerMatrix.postScale(scaleX , -(bottomAxisRange/fixedRange));

        // x is shifted by minx as above, but y is not shifted, so a value v maps to v times the
        // scale and zero sits on the band baseline, not at minA.
        extraMatrix.reset();
        extraMatrix.postTranslate(-minx, 0);
        extraMatrix.postScale(scaleX , -(bottomAxisRange/fixedRange));
        extraMatrix.postScale(1, (1-viewPortHandler.contentFraction));



        // Only centerMatrix depends on mode. Both branches squeeze it and lift it by the remaining
        // share of the content height, as leftMatrix does with scaleFraction.
        if(mode == 404){
            centerMatrix.postScale(1, 0.73f);
            centerMatrix.postTranslate(0, -viewPortHandler.getContentHeight()*(1-0.73f));
            extraMatrix.postTranslate(0, 0);
        }else{
            centerMatrix.postScale(1, 0.94f);
            centerMatrix.postTranslate(0, -viewPortHandler.getContentHeight() *(1-0.94f));
        }

    }

    public void prepareLegendMatrix(float leftRange, float rightRange, float minA, float maxA, float bottomAxisRange) {

        // 上下各留出 20% 的空白
        float dis = Math.abs(maxA - minA) * 0.2f;
        // The 20% margin widens the divisor and the translation starts at minA minus dis. Example: minA
        // 10 and maxA 60 give dis 10 and a divisor of 70. Equal minA and maxA give an infinite
        // scale.
        float scaleX = bottomAxisRange / (maxA + dis - (minA - dis));
        legendMatrix.reset();
        // x is shifted by one unit and scaled by leftRange / rightRange. y starts at minA - dis
        // and is squeezed into the bottom band like rightMatrix.
        legendMatrix.postTranslate(1, -(minA - dis));
        legendMatrix.postScale(leftRange / rightRange, -scaleX);
        legendMatrix.postScale(1, 1 - viewPortHandler.contentFraction);
    }

    public void prepareAxisMatrix(float leftRange, float rightRange, float minA, float maxA, float bottomAxisRange) {

        // Unlike the legend matrix there is no margin and no band squeeze, so minA lands on the
        // origin and maxA sits bottomAxisRange above it. Equal minA and maxA give an infinite
        // scale.
        float scaleX = bottomAxisRange / (maxA - minA);
        axisMatrix.reset();
        axisMatrix.postTranslate(1, -minA);
        axisMatrix.postScale(leftRange / rightRange, -scaleX);
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void translate(float dx, float dy) {
        // Only baseMatrix moves, so mapValueToPixel and pixelsToValue shift while the band
        // matrices stay put. The next prepareMatrixForDrawing resets this shift.
        baseMatrix.postTranslate(dx, dy);
    }

    /** The value-to-pixel mapping under the names its callers use. */
    public void pointValuesToPixel(float[] pts) {
        mapValueToPixel(pts);
    }

    public void pointValuesToPixel(float[] pts, int dependency) {
        mapValueToPixelByIndex(pts, dependency);
    }

    public void valuesToPixels(float[] pts) {
        mapValueToPixel(pts);
    }

    public void valuesToPixels(float[] pts, int dependency) {
        mapValueToPixelByIndex(pts, dependency);
    }

    public void pointValuesToPixelByMode(float[] pts, int dependency) {
        mapValueToPixelByIndex(pts, dependency);
    }

    public void transformValues(float[] pts, int dependency) {
        mapValueToPixelByIndex(pts, dependency);
    }

    /**
     * The reverse-direction aliases turn pixels back into values, through baseMatrix or through
     * the matrix the dependency selects.
     */
    public void pixelsToValues(float[] pixels) {
        pixelsToValue(pixels);
    }

    public void pixelsToValues(float[] pixels, int dependency) {
        pixelsToValueByIndex(pixels, dependency);
    }

    public PointD getValuesByTouchPoint(float x, float y) {
        return getValueForPixel(x, y);
    }

    public void valuesToPixel(float[] pts) {
        mapValueToPixel(pts);
    }

    public void valuesToPixel(float[] pts, int dependency) {
        mapValueToPixelByIndex(pts, dependency);
    }

    public void toPixels(float[] pts, int dependency) {
        mapValueToPixelByIndex(pts, dependency);
    }

    public void transformPoints(float[] pts, int dependency) {
        mapValueToPixelByIndex(pts, dependency);
    }

    public void transformValues(float[] pts) {
        mapValueToPixel(pts);
    }

    public void transformValuesToPixel(float[] pts, int dependency) {
        mapValueToPixelByIndex(pts, dependency);
    }

    public void pointValuesToPixelByType(float[] pts, int dependency) {
        mapValueToPixelByIndex(pts, dependency);
    }

    public void valuesToPixelByMode(float[] pts, int dependency) {
        mapValueToPixelByIndex(pts, dependency);
    }

    public void transformBuffer(float[] pts, int dependency) {
        mapValueToPixelByIndex(pts, dependency);
    }

    public void pointsToPixels(float[] pts, int dependency) {
        mapValueToPixelByIndex(pts, dependency);
    }

    public void pointsToPixel(float[] pts, int dependency) {
        mapValueToPixelByIndex(pts, dependency);
    }

    public void pointValuesToPixels(float[] pts) {
        mapValueToPixel(pts);
    }

    public void pixelsForValues(float[] pixels, int dependency) {
        pixelsToValueByIndex(pixels, dependency);
    }
}
