/*
 * Abstract base for sub-indicator renderers. A subclass builds its buffers in prepare, draws its
 * line in draw, draws its header in drawLegend or drawHighlighted, and draws any values in
 * drawValues, all on the Android Canvas it is given. The base holds the animator, the viewport,
 * the data set index, the visible x window and two shared paints. It also adds an inclusive range
 * test and a text-fitting loop.
 */
package com.alnobex.corechart.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import animation.ChartAnimator2;
import chart2.DataPoint;
import com.alnobex.corechart.utils.Utils2;
import chart2.ViewPortHandler;

/**
 * 副指标渲染基类
 */
public abstract class BaseIndicatorRenderer {

    /**
     * Bounds of the visible window as x values, not list positions. Subclasses look entries up by
     * these values, and both start at 0.
     */
    protected int minXIndex = 0, maxXIndex = 0;

    /**
     * 绘制的数据集下标
     */
    protected int dataSetIndex;
    /**
     * 动画
     */
    protected ChartAnimator2 animator;

    /**
     * Viewport
     */
    protected ViewPortHandler viewPortHandler;

    /**
     * 文字画笔
     */
    protected Paint textPaint;

    /**
     * Paint object used for driwing the lines.
     */
    protected Paint linePaint;

    public BaseIndicatorRenderer(ChartAnimator2 animator, ViewPortHandler viewPortHandler, int dataSetIndex) {
        this.animator = animator;
        this.viewPortHandler = viewPortHandler;
        this.dataSetIndex = dataSetIndex;
    }

    /**
     * 初始化需要的数据，比如缓冲区等
     */
    public abstract void prepare();

    /**
     * 绘制
     * @param c
     */
    public abstract void draw(Canvas c);

    /**
     * 画选择图
     ***/
    public abstract void drawHighlighted(Canvas c, DataPoint[] indices);




    /**
     * Inclusive at both ends. Because it is written with negations, a NaN x also counts as in
     * range.
     */
    protected boolean isInRange(float x, float start, float end) {
        return !(x < start) && !(x > end);
    }


    /**
     * 画值
     *
     * @param c the canvas
     */
    public abstract void drawValues(Canvas c);

    /**
     * 画图例
     * @param c
     */
    public abstract void drawLegend(Canvas c);


    /**
     * 矫正文字大小
     *
     * @param pixels
     * @param text
     */
    protected void fitTextSize(float pixels, String text){
        // Steps down one pixel at a time from 10dp, cut to whole pixels, until the text fits the
        // width less 6dp, and stops above 3dp. If nothing fits, the last size tried stays set. At
        // three pixels per dp this tries 30, 29 and so on down to 10.
        float maxSize = (int) Utils2.dpToPx(10);
        for (float textSize = maxSize; textSize> Utils2.dpToPx(3); textSize--) {
            textPaint.setTextSize(textSize);
            if (textPaint.measureText(text) <= (pixels - Utils2.dpToPx(6)))
                break;
        }
    }
}
