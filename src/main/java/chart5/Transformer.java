package chart5;

import android.graphics.Matrix;

/**
 * Maps values to pixels through offsetMatrix (or a per-mode matrix), then the viewport's view
 * matrix, then valueMatrix.
 */
public class Transformer {
        /** matrix for offset calculations */
        public Matrix offsetMatrix = new Matrix();

        public Matrix barMatrix = new Matrix();
        public Matrix lineMatrix = new Matrix();
        public Matrix candleMatrix = new Matrix();
        public Matrix bubbleMatrix = new Matrix();

        /** matrix applying the content offsets */
        public Matrix valueMatrix = new Matrix();

        public int mode;

        /** temporary matrix */
        public Matrix spareMatrixA = new Matrix();
        public Matrix spareMatrixB = new Matrix();

        public ViewPortHandler viewPortHandler;

        public Transformer(ViewPortHandler viewPortHandler) {
                // Default mode 403 selects the candleMatrix branch in mapPointsForMode and the
                // 0.95 candle squeeze in prepareValueMatrix.
                this.mode = 403;
                this.viewPortHandler = viewPortHandler;
        }
        
        /**
         * Reverses only the offsetMatrix path, not the per-mode matrices.
         */
        public PointD getValuesByTouchPoint(float x, float y) {

                float[] pts = new float[] {
                                x,
                                y
                };

                pixelToValue(pts);

                double xTouchVal = pts[0];
                double yTouchVal = pts[1];

                return new PointD(xTouchVal, yTouchVal);
        }

        /**
         * Transforms an array of pixel points back into values by applying the
         * inverted matrices in reverse order.
         *
         * @param pts
         */
        public void pixelToValue(float[] pts) {

                // Matrix.invert leaves tmp unchanged when a matrix is singular, so that step then
                // reuses the previous inverse, or identity on the first step.
                Matrix tmp = new Matrix();
        
                valueMatrix.invert(tmp); 
                tmp.mapPoints(pts); 

                // Invert the viewport matrix, which maps values to pixels --> inverting
                // gives us the reverse
                viewPortHandler.getViewMatrix().invert(tmp); 
                tmp.mapPoints(pts);

                offsetMatrix.invert(tmp); 
                tmp.mapPoints(pts); 
        }

        /**
         * Transforms an array of value points into pixels with all matrices.
         *
         * @param pts
         */
        public void valueToPixel(float[] pts) {

                // This order must stay the exact reverse of pixelToValue.
                offsetMatrix.mapPoints(pts);
                viewPortHandler.getViewMatrix().mapPoints(pts);
                valueMatrix.mapPoints(pts);
        }

        /**
         * The mode parameter is used, not the field. Any value other than 401, 402, 403 or 405
         * skips the per-mode matrix, unlike valueToPixel, which always applies offsetMatrix.
         */
        public void mapPointsForMode(float[] pts, int mode) {

                if (mode == 401) {
                        barMatrix.mapPoints(pts);
        
                } else if (mode == 402) {
                        lineMatrix.mapPoints(pts);
        
                } else if (mode == 403) {
                        candleMatrix.mapPoints(pts);
        
                } else if (mode == 405) {
                        bubbleMatrix.mapPoints(pts);

                }

                viewPortHandler.getViewMatrix().mapPoints(pts);
                valueMatrix.mapPoints(pts);
        }

        /**
         * Resets and rebuilds the matrix that applies the content offsets.
         */
        public void prepareOffsetMatrix(boolean inverted) {
                valueMatrix.reset();

                // postTranslate to chartHeight - bottomOffset, which equals contentRect.bottom.
                // Because offsetMatrix negates y, values grow upward from the content bottom.
                if (!inverted)
                        valueMatrix.postTranslate(viewPortHandler.getContentLeft(),  viewPortHandler.getChartHeight() - viewPortHandler.getBottomOffset());
                else {
                        // setTranslate replaces the matrix before the flip, so y maps to top - y.
                        // Negated values therefore grow downward from the content top.
                        valueMatrix.setTranslate(viewPortHandler.getContentLeft(), -viewPortHandler.getContentTop());
                        valueMatrix.postScale(1.0f, -1.0f);
                }

        }

        /**
         * Resets all previous matrix calculations and recreates the
         * value-to-pixel matrices.
         *
         * @param xChartMin
         * @param deltaX
         * @param deltaY
         * @param yChartMin
         */
        public void prepareValueMatrix(float xChartMin, float deltaX, float deltaY, float yChartMin, float yChartMax,
                        float xChartMax) {

            // Example: yChartMax 600 and deltaX 30 give 20 px per x unit. A deltaY of 0 makes
            // scaleY infinite, which is replaced by 1 below.
            float scaleX = (yChartMax / deltaX);
            float scaleY =  (xChartMax / deltaY);

            if (Float.isInfinite(scaleY)) {
                scaleY = 1;
            }

            offsetMatrix.reset();

                // Translate the graph to --> 0,0
                offsetMatrix.postTranslate(-xChartMin, -yChartMin);
                // Pixel y grows downward, so y is scaled by the negative factor.
                offsetMatrix.postScale(scaleX, -scaleY);

                barMatrix.reset();

                barMatrix.postTranslate(-xChartMin, -yChartMin);
                barMatrix.postScale(scaleX, -scaleY);
                // If scaleY spans the content height, the range is squeezed to 73 percent and
                // lifted by 27 percent. At a content height of 400, the bottom 108 px stay free.
                barMatrix.postScale(1.0f, 0.73f);
                barMatrix.postTranslate(0.0f, -viewPortHandler.getContentHeight() * 0.26999998f);

                lineMatrix.reset();
                lineMatrix.postTranslate(-xChartMin, -yChartMin);
                lineMatrix.postScale(scaleX, -scaleY);

                // There is no lift here, so the line range stays within the bottom 22.4 percent.
                lineMatrix.postScale( 1.0f, 0.22399998f);
                
                candleMatrix.reset();
                candleMatrix.postTranslate(-xChartMin, -yChartMin);
                candleMatrix.postScale(scaleX, -scaleY);

                bubbleMatrix.reset();

                // Unlike the other matrices, bubbleMatrix is not shifted by the y minimum; x is
                // shifted by the x minimum as in the others.
                bubbleMatrix.postTranslate(-xChartMin, 0);
                bubbleMatrix.postScale(scaleX, -scaleY);
                bubbleMatrix.postScale(1.0f, 0.22399998f); 

                // The mode field is read only here. Other values give candles a 95 percent height
                // and a 5 percent lift.
                if(mode == 404){
                        candleMatrix.postScale(1.0f, 0.73f);
                        candleMatrix.postTranslate(0.0f, -viewPortHandler.getContentHeight() * 0.26999998f);

                        bubbleMatrix.postTranslate(0.0f, 0f);

                }else {
                        candleMatrix.postScale(1.0f, 0.95f);
                        candleMatrix.postTranslate(0.0f, -viewPortHandler.getContentHeight() * 0.050000012f);
                }

        }

        /**
         * Takes effect on the next prepareValueMatrix call.
         */
        public void setMode(int mode) {
                this.mode = mode;        
        }

    
}
