/*
 * Abstract base for chart renderers: subclasses supply buffer setup, data drawing, legend,
 * highlight and last-value drawing, while the base class supplies shared paints, callbacks and
 * small drawing helpers. Both constructors call initPaints, so the fill, grid, text and highlight
 * paints exist before any subclass constructor body runs. The delegate, draw callback, label
 * callback and axis dependency start as null and are only stored through their setters.
 */
package chart.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;

import app.chart.CandleDataSet;
import animation.ChartAnimator2;
import chart.config.ChartConfigurator.ChartOptions;
import chart2.DataPoint;
import chart2.NamedValue;
import chart2.Utils;
import chart2.ViewPortHandler;

import com.alnobex.corechart.data.GCommonEntry;

import java.util.List;

/**
 * 绘图基类
 */
public abstract class BaseChartRenderer extends BaseRenderer {
    /**
     * Subclasses allocate their coordinate buffers here, sized from their data sets, before any
     * drawing call reads them.
     */
    public abstract void initBuffers();

    public abstract void drawData(Canvas c);

    /**
     * Default no-op; only subclasses that draw a grid override it.
     */
    public void drawGrid(Canvas c) {
    }

    public abstract void drawLegend(Canvas c);

    public abstract void drawHighlighted(Canvas c, DataPoint[] indices);

    public abstract void drawLastValue(Canvas c);

    public void drawExtras(Canvas c, NamedValue entries) {
    }

    public void drawMarkers(Canvas c, NamedValue entries) {
    }

    /**
     * Inclusive range test that passes when mincross <= cross <= maxcross, e.g. cross 5 with range
     * 0..5 passes. A NaN cross also passes, because both comparisons are false.
     */
    public boolean isInBounds(float cross, float mincross, float maxcross) {
        return !(cross < mincross) && !(cross > maxcross);
    }

    /**
     * Creates a new Path and Paint on every call. With bShort, the dashes are 5 px on and off and
     * the stroke is half of 2dp; otherwise the dashes are 2dp each and the stroke uses the set's
     * line width. The set is read only in that second branch.
     */
    public static void drawDashedLine(Canvas canvas, int color, float x, float y, float x1, float y1, CandleDataSet set, boolean bShort) {
        Path pathLine = new Path();
        pathLine.moveTo(x, y);
        pathLine.lineTo(x1, y1);
        float lineh = Utils.dpToPx(2f);
        Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(color);
        mPaint.setStyle(Paint.Style.STROKE);
        DashPathEffect effects;
        if (bShort) {
            // Intervals alternate on and off lengths; a phase of 1 shifts where the pattern starts
            // along the line by one pixel.
            effects = new DashPathEffect(new float[]{5, 5, 5, 5}, 1);
            mPaint.setStrokeWidth(lineh / 2);
        } else {
            effects = new DashPathEffect(new float[]{lineh, lineh, lineh, lineh}, 1);
            mPaint.setStrokeWidth(set.getLineWidth());
        }
        mPaint.setPathEffect(effects);
        canvas.drawPath(pathLine, mPaint);
    }

    /**
     * Changes the shared highlightPaint, so the new colour and width stay in effect for later
     * users of that paint.
     */
    public void drawHighlightLine(Canvas canvas, int color, float x, float y, float xx, float yy, float linewidth) {
        highlightPaint.setColor(color);
        highlightPaint.setStrokeWidth(linewidth);
        canvas.drawLine(x, y, xx, yy, highlightPaint);
    }

    /**
     * 自适应调整字体大小
     */
    public void fitTextSize(float textW, String text) {
        // Lowers fillPaint's text size one pixel at a time, from 10dp down to the last whole pixel
        // above 3dp, and stops at the first size where the text fits within textW minus a 6dp
        // margin. At density 2 it tries 20 down to 7 px. If nothing fits, the paint keeps the
        // smallest size tried.
        for (int i = (int) Utils.dpToPx(10); i > Utils.dpToPx(3); i--) {
            fillPaint.setTextSize(i);
            if (fillPaint.measureText(text) <= textW - Utils.dpToPx(6)) {
                return;
            }
        }
    }

    /**
     * The four paints are created in initPaints; subclasses restyle fillPaint freely, so its state
     * carries over between draw calls.
     */
    public Paint gridPaint;
    public ChartAnimator2 animator;
    /**
     * Set only by the three-argument constructor; the two-argument constructor leaves index,
     * textPadding and labelSpacing at 0.
     */
    public int index;
    public float textPadding;
    public float labelSpacing;
    public Paint textPaint;
    public Paint fillPaint;
    public Paint highlightPaint;
    public ChartDelegate delegate;
    //绘图完成后的回调
    public DrawCallback drawCallback;
    //子区域标签文本接口
    public LabelCallback labelCallback;
    public ChartOptions axisDependency;

    /**
     * 图形区域的临界回调
     *
     */
    public interface ChartDelegate {
        /**
         * Implemented outside this class; the base class only stores it through setDelegate.
         */
        public int getPixelX(int pos);

        public int getPixelY(int pos);

        public boolean isInRange(int value);

        public int getIndexAt(int pos);

        public void drawSegment(Canvas c, int index, float x1, float y1, float x2, float y2, Paint paint);
    }

    /**
     * 文本标签回调
     *
     */
    public interface LabelCallback {
        /**
         * Stored through setLabelCallback; nothing in this class calls it.
         */
        public void drawLabel(float x, float y, float value, String color);

        public void invalidate();
    }

    /**
     * 绘图后回调
     */
    public interface DrawCallback {
        /**
         * Stored through setDrawCallback; nothing in this class calls it.
         */
        public void drawValues(List<GCommonEntry> entrys, int x);

        public void drawEntry(GCommonEntry entry, boolean showDate, int x);

        public void drawOutline(int left, int right, Paint pt);

        public void drawBackground(int left, int right, Paint pt);
    }

    /**
     * Sets only the animator and the paints, so the padding and spacing fields remain 0.
     */
    public BaseChartRenderer(ChartAnimator2 animator, ViewPortHandler viewPortHandler) {
        super(viewPortHandler);
        this.animator = animator;
        initPaints();
    }

    public BaseChartRenderer(ChartAnimator2 animator, ViewPortHandler viewPortHandler, int index) {
        super(viewPortHandler);
        this.animator = animator;
        this.index = index;
        // Padding and spacing are converted from dp once, at construction, and subclasses use them
        // to lay out label text.
        this.textPadding = Utils.dpToPx(4);
        this.labelSpacing = Utils.dpToPx(8);
        initPaints();
    }

    public int getIndex() {
        return this.index;
    }

    public void setDelegate(ChartDelegate delegate) {
        this.delegate = delegate;
    }

    public void setDrawCallback(DrawCallback c) {
        this.drawCallback = c;
    }

    public void setLabelCallback(LabelCallback c) {
        this.labelCallback = c;
    }

    /**
     * Being final, it cannot be overridden, so the paints built during construction do not depend
     * on subclass state.
     */
    public final void initPaints() {
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);

        gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setStrokeWidth(Utils.dpToPx(1));

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.rgb(63, 63, 63));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(Utils.dpToPx(9));

        highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        highlightPaint.setStyle(Paint.Style.STROKE);
        // This width is 2 raw pixels, not dp, unlike the grid stroke above.
        highlightPaint.setStrokeWidth(2);
        highlightPaint.setColor(Color.rgb(255, 187, 115));
    }

    public void setAxisDependency(ChartOptions axisDependency) {
        this.axisDependency = axisDependency;
    }

    public ChartOptions getAxisDependency() {
        return axisDependency;
    }
}
