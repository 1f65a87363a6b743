/*
 * Base class for chart indicator renderers. It holds the chart, one anti-aliased paint and path to
 * reuse, and text metrics. It turns style tokens from a property list into a colour, a line style
 * and a line width, and it maps coordinates through the chart's LEFT-axis transformer. Subclasses
 * implement draw and may override init to set up their own fields.
 */
package app.chart.indicator;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alnobex.corechart.axis.YAxis;

import chart.api.CombinedChart;

import chart2.ColorUtils2;
import chart2.Utils;

import com.alnobex.corechart.data.CandleEntry;
import com.alnobex.corechart.data.KIndicatorItemData;

import java.util.List;

public abstract class BaseIndicator {

    public Paint paint;
    public final float textSize;
    public final float margin;
    /**
     * Scratch path shared by a subclass's drawing code; the callers add segments, draw the path
     * and then reset it, so the next user finds it empty.
     */
    public Path path;
    @Nullable
    public Paint labelPaint;
    public List<CandleEntry> candles;
    public CombinedChart chart;
    public String lineStyle;
    public float lineWidth; //线的宽度
    public float spacing;
    /**
     * Kept between parse calls and only set back to "#333333" while it is still empty, so a colour
     * from an earlier property list stays when a later list has none.
     */
    public String colorHex;
    public boolean leftAxis; //是左边y轴


    public BaseIndicator(CombinedChart chart, boolean leftAxis) {
        this.chart = chart;
        this.leftAxis = leftAxis;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        path = new Path();
        textSize = Utils.spToPx(9);
        margin = Utils.dpToPx(3);
        // Runs before any subclass constructor body or field initializer, so a subclass field
        // assigned in init must not also have an initializer, which would overwrite it.
        init();
    }

    public void init() {
    }

    /**
     * Sentinel for "no value"; candle fields equal to it are skipped.
     */
    public double getEmptyValue() {
        return -100000;
    }

    public static String parseColor(String c) {
        String color = ColorUtils2.toColorHex(c);
        if (!TextUtils.isEmpty(color)) {
            return color;
        }
        return "#333333";
    }

    public abstract void draw(KIndicatorItemData drawer, Canvas canvas);


    public void drawCenteredText(Canvas canvas, Paint paint, String text, float x, float y) {
        // Baseline shift that puts the text's vertical centre on y. The first term centres the
        // top-to-bottom box and the second moves by half the gap between top and ascent. For
        // example, top -10, bottom 3 and ascent -9 give 3.5 - 0.5 = 3.
        float fix = -(paint.getFontMetrics().top + paint.getFontMetrics().bottom) / 2 - (paint.getFontMetrics().ascent - paint.getFontMetrics().top) / 2;
        canvas.drawText(text, x, y + fix, paint);
    }

    public RectF getContentRect() {
        return chart.getContentRect();
    }

    /**
     * Converts the array in place with the LEFT-axis transformer's pixelsToValues, adding the
     * argument 401 when leftAxis is set. LineIndicator feeds it pixel y positions and prints the
     * results as axis values.
     */
    public void valuesToPixels(float[] positions) {
        if (leftAxis) {
            chart.getTransformer(YAxis.AxisDependency.LEFT).pixelsToValues(positions, 401);
        } else {
            chart.getTransformer(YAxis.AxisDependency.LEFT).pixelsToValues(positions);
        }
    }

    /**
     * Converts the array in place with toPixels(positions, 401) when leftAxis is set, otherwise
     * with valuesToPixels. The body is the same as in mapPixelsToValues.
     */
    public void pixelsToValues(float[] positions) {
        if (leftAxis) {
            chart.getTransformer(YAxis.AxisDependency.LEFT).toPixels(positions, 401);
        } else {
            chart.getTransformer(YAxis.AxisDependency.LEFT).valuesToPixels(positions);
        }
    }

    public void mapPixelsToValues(float[] positions) {
        if (leftAxis) {
            chart.getTransformer(YAxis.AxisDependency.LEFT).toPixels(positions, 401);
        } else {
            chart.getTransformer(YAxis.AxisDependency.LEFT).valuesToPixels(positions);
        }
    }

    @Deprecated
    public void applyLegacyProperties(List<String> vars) {
        parseProperties(vars);
        paint.setColor(ColorUtils2.parseColor(colorHex));
        paint.setStrokeWidth(lineWidth);
    }

    /**
     * A token that toColorHex accepts sets colorHex, a known style name sets lineStyle, and
     * LINETHICKn sets the width; later tokens win. Entries must be non-null, because the switches
     * in parseLineStyle and parseLineThickness throw NullPointerException on null. For example,
     * ["LINETHICK3","DOTLINE"] gives lineStyle "DOTLINE" and lineWidth dpToPx(3).
     */
    public void parseProperties(List<String> vars) {
        float width = 0;
        if (vars != null && vars.size() != 0) {
            for (String var : vars) {
                // Only entries that toColorHex converts to a colour change colorHex.
                if (!TextUtils.isEmpty(ColorUtils2.toColorHex(var))) {
                    colorHex = ColorUtils2.toColorHex(var);
                }
                if (!TextUtils.isEmpty(parseLineStyle(var))) {
                    lineStyle = parseLineStyle(var);
                }
                if (parseLineThickness(var) != 0) {
                    width = parseLineThickness(var);
                }
            }
        }
        if (TextUtils.isEmpty(colorHex)) {
            colorHex = "#333333";
        }
        // width is a local, so any call without a LINETHICK token, including one with a null list,
        // resets lineWidth to 1dp, unlike colorHex and lineStyle.
        if (width == 0) {
            width = 1;
        }
        lineWidth = Utils.dpToPx(width);
    }

    /**
     * Unlike parseProperties, a token changes colorHex only when isColorName accepts it, and the
     * result is also written to the paint's colour and stroke width.
     */
    public void applyProperties(List<String> vars) {
        float width = 0;
        if (vars != null && vars.size() != 0) {
            for (String var : vars) {

                if (ColorUtils2.isColorName(var)) {
                    colorHex = ColorUtils2.toColorHex(var);
                }
                if (!TextUtils.isEmpty(parseLineStyle(var))) {
                    lineStyle = parseLineStyle(var);
                }
                if (parseLineThickness(var) != 0) {
                    width = parseLineThickness(var);
                }
            }
        }
        if (TextUtils.isEmpty(colorHex)) {
            colorHex = "#333333";
        }
        if (width == 0) {
            width = 1;
        }
        lineWidth = Utils.dpToPx(width);
        paint.setColor(ColorUtils2.parseColor(colorHex));
        paint.setStrokeWidth(lineWidth);
    }

    /**
     * Returns a recognised style token unchanged, otherwise ""; callers read "" as "not a style".
     */
    public String parseLineStyle(String style) {
        switch (style) {
            case "STICK"://画柱子
            case "VOLSTICK":
            case "LINESTICK":
            case "NODRAW": //不绘制
                return style;
            case "DOTLINE": //画点
            case "POINTDOT":
            case "CIRCLEDOT":
            case "CROSSDOT":
            case "XAxisDashLine": //x轴 虚线
                return style;
            default:
                return "";
        }
    }

    /**
     * LINETHICK1 to LINETHICK9 map to 1 to 9; any other token gives 0, which callers read as "no
     * thickness token".
     */
    public int parseLineThickness(String style) {
        switch (style) {
            case "LINETHICK1":
                return 1;
            case "LINETHICK2":
                return 2;
            case "LINETHICK3":
                return 3;
            case "LINETHICK4":
                return 4;
            case "LINETHICK5":
                return 5;
            case "LINETHICK6":
                return 6;
            case "LINETHICK7":
                return 7;
            case "LINETHICK8":
                return 8;
            case "LINETHICK9":
                return 9;
            default:
                return 0;
        }
    }


}
