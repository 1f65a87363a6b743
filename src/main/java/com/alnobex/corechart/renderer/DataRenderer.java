/*
 * Abstract base for chart data renderers. It holds the Chart, a data index, config parameters,
 * four ready-made Paints and optional listeners, and it offers helpers for dashed lines, coloured
 * lines and fitting text. Subclasses implement initBuffers, drawData, drawValues, drawHighlighted
 * and drawExtras, while drawOverlay, drawFloatMark and drawDescription are empty hooks. Both
 * constructors call initPaints, so the paints exist before any draw call. The listeners and
 * parameter stay null until they are set.
 */
package com.alnobex.corechart.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Paint.Style;
import android.graphics.Path;

import com.alnobex.corechart.utils.Highlight;
import chartutil.HighlightPoint;
import chartutil.Utils;
import chart2.ViewPortHandler;

import com.alnobex.corechart.data.GCommonEntry;

import java.util.List;

import charts.Chart;

import chartconfig.GCommonConfig;

import chartdata.AxisLevel;

import chartrender.Renderer;

public abstract class DataRenderer extends Renderer {

    /**
     * One of these is kept in the public drawHighListener field, which is null until it is set, so
     * any caller must check it for null first.
     */
    public interface OnDrawHighListener {
        void onHighlight(GCommonEntry currentEntry, boolean isDrawHighlight, int firstVisibleX );

        void onSingleTouch();

        void drawDes( int left , int bottom , Paint labelPaint );

        void drawResult( int left , int bottom , Paint linePaint );

		void onHightLight( List<GCommonEntry> highLightEntrys, int rightBottomindex);
    }

    /**
     * Declares two callbacks: onDraw, which gets a position, a padding and a string, and notDraw,
     * which takes no arguments. It is held in futureIndexListener, which is null until set.
     */
    public interface OnFutureIndexDrawListener {
        void onDraw(float x, float y, float padding, String freeStr);

        void notDraw();
    }

    /**
     * 相关配置文件
     */
    public GCommonConfig.Parameter parameter;

    /**
     * 抽象的方法，用于实现初始化
     */
    public abstract void initBuffers();

	public abstract void drawData(Canvas c);
    
    public abstract void drawValues(Canvas c);
    
    /**
     * Empty by default, unlike the abstract draw methods, so a subclass may leave it as is.
     */
    public void drawOverlay(Canvas c) {
    };

    /**
     * highlights 高亮显示，一个高亮显示数组
     *
     * @param tempHighlights
     */
    public abstract void drawHighlighted(Canvas c, Highlight[] tempHighlights);

    public void drawFloatMark(Canvas c, HighlightPoint point) {

	}

    public abstract void drawExtras(Canvas c);

    /** 监听 */
	public OnFutureIndexDrawListener futureIndexListener;
	
	/**
	 * Each setter stores the reference as given, so null clears the listener. The same public
	 * field can also be assigned directly.
	 */
	public void setFloatMarkListener(OnDrawFloatMarkListener floatMarkListener) {
		this.floatMarkListener = floatMarkListener;
	}
	
	public void setDrawHighListener(OnDrawHighListener drawHighListener) {
		this.drawHighListener = drawHighListener;
	}

	public void setFutureIndexListener(OnFutureIndexDrawListener futureIndexListener) {
		this.futureIndexListener = futureIndexListener;
	}
	
	public OnDrawHighListener drawHighListener;

    /**
     * Only the three-argument constructor assigns this; with the two-argument constructor it stays
     * 0.
     */
    public int dataIndex;

    public OnDrawFloatMarkListener floatMarkListener;

    /** 中间渲染 */
    public Paint fillPaint;

    /** 边线 */
    public Paint strokePaint;

    /** 文字 */
    public Paint labelPaint;

    /** 高亮显示 */
    public Paint highlightPaint;

    /** 文字游标 */
    public float padding, spacing;

    public Chart	chart;

    /**
     * 普通子渲染基类
     * @param chart
     * @param viewPortHandler
     */
    public DataRenderer(Chart chart, ViewPortHandler viewPortHandler){
        super(viewPortHandler);
        this.chart = chart;
        // The paints are built last. initPaints is final, so no subclass override can run before
        // the subclass's own fields are initialised.
        initPaints();
    }

    /**
     * 复杂一些的承载基类
     * @param chart
     * @param viewPortHandler
     * @param dataIndex 所在数据的序号
     */
    public DataRenderer(Chart chart, ViewPortHandler viewPortHandler, int dataIndex) {
        super(viewPortHandler);
        this.chart = chart;
        this.dataIndex= dataIndex;
        // padding is dpToPx(4) and spacing is dpToPx(8), and only this constructor sets them; with
        // the two-argument constructor both stay 0.
        padding = Utils.dpToPx(4);
        spacing = Utils.dpToPx(8);

        initPaints();
    }

    /**
     * 初始化变量
     */
    public final void initPaints(){
        // 实心图形
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Style.FILL);

        // 描边
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Style.STROKE);
        // The width goes through dpToPx(1), unlike highlightPaint's width below.
        strokePaint.setStrokeWidth(Utils.dpToPx(1));

        // 文字
        labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelPaint.setColor(Color.rgb(63, 63, 63));
        // Centre alignment makes the x given to drawText the middle of the text.
        labelPaint.setTextAlign(Align.CENTER);
        labelPaint.setTextSize(Utils.dpToPx(9));

        // highlighting
        highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        highlightPaint.setStyle(Style.STROKE);
        // This is 2 raw pixels, not passed through dpToPx. drawColoredLine later overwrites it.
        highlightPaint.setStrokeWidth(2f);
        highlightPaint.setColor(Color.rgb(255, 187, 115));
    }


    /**
     * 如果是我们的有效值
     *
     * @param x
     * @param from
     * @param to
     * @return
     */
    public boolean isInBounds(float x, float from, float to) {
        // Both ends are inclusive, so x=5 with from=5 and to=10 gives true. An inverted range such
        // as from=10, to=5 rejects every number, while NaN passes because both comparisons are
        // false.
        if (x < from || x > to) {
            return false;
        }
        return true;
    }

    /**
     * 获取GCommonConfig的参数信息，参数信息包含着GCommonConfig中的所有参数
     * @return GCommonConfig.Parameter
     */
    public GCommonConfig.Parameter getParameter() {
        return parameter;
    }

    /**
     * 设置GCommonConfig的参数信息，获取图标相关参数
     * @param parameter 参数
     */
    public void setParameter(GCommonConfig.Parameter parameter) {
        // The value is stored as given; getParameter returns null until this has been called.
        this.parameter = parameter;
    }

    public int getDataIndex() {
        return dataIndex;
    }

    public void drawDescription(Canvas canvas, HighlightPoint highlightPoint) {

    }


    /**
     * 虚线绘制
     *
     * @param c
     * @param color      颜色值
     * @param x1
     * @param y1
     * @param x2
     * @param y2
     * @param axisLevel  y轴数据
     * @param isVertical 是否为垂直样式
     */
    public static void drawDashedLine(Canvas c, int color, float x1, float y1, float x2, float y2, AxisLevel axisLevel, boolean isVertical) {
        // A new Path and Paint are created on every call. The method is static and touches none of
        // the renderer's paints.
        Path path = new Path();
        path.moveTo(x1, y1);
        path.lineTo(x2, y2);

        float pxValue = Utils.dpToPx(2);

        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(color);
        p.setStyle(Style.STROKE);

        DashPathEffect dashPathEffect;
        // Vertical lines get fixed 5-pixel dashes and gaps at half of dpToPx(2). Horizontal lines
        // use dpToPx(2) dashes and gaps and take their width from axisLevel, which is read only on
        // this branch. If pxValue is 4, a horizontal line draws 4 px on and 4 px off, shifted by a
        // phase of 1.
        if (isVertical) {
            dashPathEffect = new DashPathEffect(new float[]{5, 5, 5, 5}, 1);
            p.setStrokeWidth(pxValue / 2);
        } else {
            dashPathEffect = new DashPathEffect(new float[]{pxValue, pxValue, pxValue, pxValue}, 1);
            p.setStrokeWidth(axisLevel.getLineWidth());
        }
        p.setPathEffect(dashPathEffect);
        c.drawPath(path, p);
    }

    /***
     * 根据颜色绘制线
     *
     * @param c
     * @param color
     * @param x1
     * @param y1
     * @param x2
     * @param y2
     * @param pingGunWidth 线宽
     */
    public void drawColoredLine(Canvas c, int color, float x1, float y1, float x2, float y2, float pingGunWidth) {
        // 设置颜色
        highlightPaint.setColor(color);
        // The colour and width stay set on the shared highlightPaint after this returns, so later
        // highlight drawing inherits them unless it sets its own.
        highlightPaint.setStrokeWidth(pingGunWidth);
        c.drawLine(x1, y1, x2, y2, highlightPaint);
    }

    /**
     * Shrinks fillPaint's text size one pixel at a time, starting from dpToPx(10) truncated to
     * int, until max fits within width minus dpToPx(6). The size stays on fillPaint afterwards.
     */
    public void adjustTextSize(float width, String max) {
        int des_x = (int) Utils.dpToPx(10);
        // The loop exits before applying a size at or below dpToPx(3), so the smallest size
        // applied is the first integer above it. If that bound is 3, sizes 10 down to 4 are tried,
        // and 4 remains even when the text still overflows.
        while (des_x > Utils.dpToPx(3)) {
            fillPaint.setTextSize(des_x);
            if (fillPaint.measureText(max) > width - Utils.dpToPx(6)) {
                des_x--;
            } else {
                break;
            }
        }
    }

    /**
     * 监听类
     */
    public interface OnDrawFloatMarkListener {

        /**
         * 判断是否需要绘制对应的信息
         *
         * @return
         */
        boolean isNeedDrawFloatMark(int dataIndex);

        /**
         * 点的颜色
         *
         * @param dataIndex
         * @return
         */
        int getFloatMarkPointColor(int dataIndex);

        /**
         * 点连接线颜色值
         *
         * @param dataIndex
         * @return
         */
        int getFloatMarkLineColor(int dataIndex);

        /**
         * 背景颜色值
         *
         * @return
         */
        int getFloatMarkBgColor(int dataIndex);

        /**
         * 绘制内容
         *
         * @param c
         * @param dataIndex
         * @param left
         * @param top
         * @param right
         * @param bottom
         * @param mTitlePaint
         */
        void drawFloatMarkContent(Canvas c, int dataIndex, float left, float top, float right, float bottom, Paint mTitlePaint);
    }
}
