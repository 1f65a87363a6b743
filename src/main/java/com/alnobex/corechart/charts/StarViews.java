/*
 * A view that draws calendar markers along the bottom of a candle chart and an optional highlight
 * card for one marker. It shares the chart's transformer, content rect and data set for positions,
 * colours and sizes. `setmChart` and `setCalendarLights` must supply the chart and the list before
 * drawing. `onDraw` passes to `drawStars`, which draws one dot per marker and then calls
 * `drawHighlight` for the selected index. `drawHighlight` lays out a card of `LightDetail` entries
 * and hands each one to `drawLightEntry`.
 */
package com.alnobex.corechart.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.android.sdk.util.ToastUtil;

import java.util.ArrayList;

import com.alnobex.corechart.axis.YAxis;


import chart.api.CandleChart;

import chart.renderer.BaseChartRenderer;

import utils.CalendarLight;
import util.DensityUtils;
import utils.LightDetail;
import utils.LightTag;
import chart2.Transformer;

/**
 * All size fields are pixel values set once in `initPaints`; `chart` and `calendarLights` stay
 * null until their setters run, and drawing is skipped while either is null.
 */
public class StarViews extends View {
    public boolean showHighlightLine;
    public boolean showHighlightCard;
    public CandleChart chart;
    public float dotRadius;
    public float dotInnerRadius;
    /**
     * Position in `calendarLights` of the marker whose highlight is drawn when either highlight
     * flag is set; out-of-range indexes above the list end are ignored.
     */
    public int highlightIndex;
    public float starOuterRadius;
    public float starInnerRadius;
    public float spacing;
    public Paint dotPaint;
    public Paint borderPaint;
    public ArrayList<CalendarLight> calendarLights;

    /**
     * Cleared by `hideStars`; while false `drawStars` returns before drawing anything.
     */
    public boolean drawEnabled = true;

    /**
     * Horizontal gap in pixels between the three value labels, also reserved twice as padding when
     * fitting their text size.
     */
    public float labelGap;

    public StarViews(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaints();

    }

    public StarViews(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    /**
     * 根据最大宽度动态调整文字大小
     *
     * @param paint         测量用画笔
     * @param calendarLight
     * @param maxTextSizeDp 允许的最大文字尺寸，单位sp
     * @param maxWidth      最大宽度
     * @return 适合的文字尺寸，都放不下时返回最大文字尺寸
     */
    public final float fitTextSize(Paint paint, LightDetail calendarLight, int maxTextSizeDp, int maxWidth) {
        String description;//根据实际需要设置相应文字
        // Tries sizes from the maximum down to 1, so the first fit is the largest; e.g. with a
        // maximum of 9, if 9 and 8 are too wide and 7 fits, it returns 7. The paint keeps the last
        // size tried, so callers must set their own size afterwards.
        for (int textSize = maxTextSizeDp; textSize > 0; textSize--) {
            paint.setTextSize(DensityUtils.dpToPx(textSize));
            description = "前值:" + calendarLight.previousValue + "预测值:" + calendarLight.forecastValue + "公布值:" + calendarLight.publishedValue;
            float width = paint.measureText(description);
            if (width + labelGap * 2 < maxWidth) {
                return textSize;
            }
        }
        return maxTextSizeDp;
    }

    public void hideStars() {
        drawEnabled = false;
        postInvalidate();
    }

    public void drawHighlight(Canvas c, int index, boolean card) {
        // Only indexes past the end are rejected here; the list and chart must already be set, as
        // `drawStars` checks before calling.
        if (calendarLights == null || calendarLights.size() == 0 || index > calendarLights.size() - 1) {
            return;
        }

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Transformer trans = chart.getTransformer(YAxis.AxisDependency.LEFT);

        paint.setStrokeWidth(chart.getCandleData().getDataSet().getLineWidth());

        CalendarLight calendarLight = calendarLights.get(index);
        // Colour comes from the absolute level through `getLevelColor`; the 75% alpha copy draws
        // the connector and the 30% copy the dashed stem and outer dot.
        int color = getLevelColor(Math.abs(calendarLight.value));
        int light = Color.argb((int) (255 * 0.75f), Color.red(color), Color.green(color), Color.blue(color));
        int light2 = Color.argb((int) (255 * 0.3f), Color.red(color), Color.green(color), Color.blue(color));
        paint.setColor(light);

        float[] fs = new float[2];
        // Markers without a stored position use their x value with a zero y; after conversion that
        // y is replaced below by a point 20dp above the dot row.
        if (calendarLight.position == null) {
            fs[0] = calendarLight.x;
            fs[1] = 0;
        } else {
            fs[0] = calendarLight.position[0];
            fs[1] = calendarLight.position[1];
        }
        trans.pointsToPixels(fs, 403);
        if (calendarLight.position == null) {
            fs[1] = chart.getContentRect().bottom * chart.getCandleData().getDataSet().barSpace - DensityUtils.dpToPx(20);
        }
        // Both the line pass and the card pass draw the connector, dot and card; only the line
        // pass adds the dashed stem from the dot row up to the point.
        if (!card) {
            BaseChartRenderer.drawDashedLine(c, light2, fs[0],
                    chart.getContentRect().bottom * chart.getCandleData().getDataSet().barSpace - dotRadius, fs[0],
                    fs[1], chart.getCandleData().getDataSet(), true);
        }

        float width = getWidth() == 0 ? chart.getCandleData().getDataSet().barWidth / 0.43f - ToastUtil.dpToPx(getContext(), 24f) : getWidth();
        float xoffset = 0;
        // Points right of centre get a leftward elbow and left ones a rightward one: 5dp when
        // within the middle quarter, else 22dp. For width 1000 px, x = 600 gives -5dp and x = 800
        // gives -22dp.
        if (fs[0] > width / 2) {
            xoffset = fs[0] < width * 5 / 8 ? -DensityUtils.dpToPx(5) : -(DensityUtils.dpToPx(22));
        } else {
            xoffset = fs[0] > width * 3 / 8 ? DensityUtils.dpToPx(5) : DensityUtils.dpToPx(22);
        }
        float x = fs[0] + xoffset;
        // Points in the lower half bend upward and upper ones downward by the same distance as the
        // horizontal offset, giving a 45-degree first segment.
        float yoffset = fs[1] > chart.getHeight() / 2 ? -Math.abs(xoffset) : Math.abs(xoffset);
        float y = fs[1] + yoffset;
        c.drawLine(fs[0], fs[1], x, y, paint);
        float x1 = x + xoffset;
        c.drawLine(x1, y, x, y, paint);

        paint.setColor(light2);
        c.drawCircle(fs[0], fs[1], dotRadius, paint);
        paint.setColor(color);
        c.drawCircle(fs[0], fs[1], dotInnerRadius, paint);


        paint.setTextSize(DensityUtils.dpToPx(9));
        Paint.FontMetrics fm1 = paint.getFontMetrics();
        // Half-line heights for the 9dp and 11dp text: ceil(descent - top) plus 2, halved and
        // truncated; e.g. 13.3 px becomes 14, then 16, then 8.
        float hight1 = (int) ((Math.ceil(fm1.descent - fm1.top) + 2) / 2f);
        paint.setTextSize(DensityUtils.dpToPx(11));
        Paint.FontMetrics fm = paint.getFontMetrics();
        float hight = (int) ((Math.ceil(fm.descent - fm.top) + 2) / 2f);

        float other = DensityUtils.dpToPx(26);
        float other2 = other + (spacing / 2 + hight) + hight1 * 2;//单行内容高度
        float other1 = other2 + hight + spacing * 1.5f;//多行内容高度
        float someheight = 0;
        // Total card height sums each entry's block: single-line base, multi-line base, extra row
        // for the "修正前" case, extra tag row, minus a row when type is non-zero, then one spacing
        // between entries. These adjustments must match the per-entry `all` and `top` steps below
        // or entries will overlap or leave gaps.
        for (int i = 0; i < calendarLight.details.size(); i++) {
            someheight += calendarLight.details.get(i).lines.length == 1 ? other2 : other1;
            if (calendarLight.details.get(i).previousValue.contains("修正前")) {
                someheight += hight1 + spacing * 3.5f;
            }
            if (calendarLight.details.get(i).tags.size() > 0) {
                someheight += spacing * 3.5f + hight1;
            }
            if (calendarLight.details.get(i).type != 0) {
                someheight -= hight1 + spacing * 3;
            }
        }
        someheight += spacing * (calendarLight.details.size() - 1);

        float starX = xoffset > 0 ? x1 + DensityUtils.dpToPx(3.5f) : x1 - DensityUtils.dpToPx(3.5f);
        // The card is centred on the elbow, then clamped to stay 10 px inside the view; if the
        // card is taller than the view less 20 px, the second clamp wins and pushes it above the
        // top.
        float startY = y - someheight / 2;
        if (startY < 10) {
            startY = 10;
        }
        if (startY > chart.getHeight() - someheight - 10) {
            startY = chart.getHeight() - someheight - 10;
        }
        float endY = startY + someheight;
        paint.setStrokeWidth(DensityUtils.dpToPx(3));
        // Thick 3dp accent bar on the side of the card nearest the point, using the last colour
        // set on the paint.
        c.drawLine(starX, startY, starX, endY, paint);

        // On the right side the card starts 3.5dp past the accent bar; on the left it spans one
        // bar width ending 3.5dp before it.
        float x1_1 = xoffset > 0 ? starX + DensityUtils.dpToPx(3.5f) : starX - DensityUtils.dpToPx(3.5f) - chart.getCandleData().getDataSet().barWidth;

        float top = startY;
        for (int i = 0; i < calendarLight.details.size(); i++) {
            LightDetail de = calendarLight.details.get(i);
            float all = 0;
            all += de.lines.length == 1 ? other2 : other1;
            if (de.previousValue.contains("修正前")) {
                all = all + hight1 * 1 + spacing * 3.5f;
            }

            if (de.type != 0) {
                all = all - hight1 - spacing * 3;
            }
            if (de.tags.size() > 0) {
                all += spacing * 3.5f + hight1;
            }

            // Each entry's top is the previous top plus the previous entry's full block height and
            // one spacing, repeating the same adjustments used for `all`.
            if (i > 0) {
                float yian = 0;
                yian += calendarLight.details.get(i - 1).lines.length == 1 ? other2 : other1;
                top += yian + spacing;
                if (calendarLight.details.get(i - 1).tags.size() > 0) {
                    top += spacing * 3.5f + hight1;
                }
                if (calendarLight.details.get(i - 1).previousValue.contains("修正前")) {
                    top = top + hight1 + spacing * 3.5f;
                }
                if (calendarLight.details.get(i - 1).type != 0) {
                    top = top - hight1 - spacing * 3;
                }
            }
            paint.setColor(getThemeColor(Math.abs(calendarLight.value)));
            drawLightEntry(c, de, x1_1, top, hight, hight1, all, paint);
        }
    }


    public void drawLightEntry(Canvas c, LightDetail detail, float x, float y, float height, float content, float all, Paint paint) {
        // Background fills the whole block height computed by the caller, one data-set bar width
        // wide, in the colour the caller set on the paint.
        c.drawRect(x, y, x + chart.getCandleData().getDataSet().barWidth, y + all, paint);

        paint.setTextSize(DensityUtils.dpToPx(11));
        paint.setColor(chart.getCandleData().getDataSet().labelColor);
        float ee = 0;
        float y1 = y + spacing * 4;
        // Each text line moves down by one half-line height, with twice the spacing added before
        // every line after the first.
        for (String s : detail.lines) {
            y1 += height;
            if (ee > 0) {
                y1 += spacing * 2;
            }
            c.drawText(s, x + spacing, y1, paint);
            ee++;
        }
        y1 += spacing * 3 + content;
        float x1 = x;
        // 中性标签沿用上一个标签的填充方式
        boolean fill = false;
        for (int i = 0; i < detail.tags.size(); i++) {
            LightTag light = detail.tags.get(i);
            // Positive states use the rise colour and negative ones the fall colour; state 1 or -1
            // draws an outlined pill with coloured text, other non-zero states a filled pill with
            // white text.
            if (light.state > 0) {
                borderPaint.setColor(chart.getCandleData().getDataSet().riseColor);
                if (light.state != 1) {
                    fill = true;
                    paint.setColor(Color.WHITE);
                } else {
                    fill = false;
                    paint.setColor(chart.getCandleData().getDataSet().riseColor);
                }
            } else if (light.state >= 0) {
                borderPaint.setColor(chart.getCandleData().getDataSet().labelColor);
                paint.setColor(chart.getCandleData().getDataSet().labelColor);
            } else {
                borderPaint.setColor(chart.getCandleData().getDataSet().fallColor);
                if (light.state != -1) {
                    fill = true;
                    paint.setColor(Color.WHITE);
                } else {
                    fill = false;
                    paint.setColor(chart.getCandleData().getDataSet().fallColor);
                }
            }

            // The 9dp tag size and the half-spacing nudge apply once, before the first tag; later
            // tags keep that size and baseline.
            if (i == 0) {
                y1 += spacing * 0.5f;
                paint.setTextSize(DensityUtils.dpToPx(9));
            }
            String tag = light.text;
            float length = paint.measureText(tag);
            // Pill spans the text width plus two spacings and sits from one content height plus
            // 1.5 spacings above the baseline to one spacing below it.
            RectF rectF = new RectF(x1 + spacing, y1 - content - spacing * 1.5f, x1 + spacing + length + spacing * 2, y1 + spacing);
            borderPaint.setStyle(fill ? Paint.Style.FILL : Paint.Style.STROKE);
            c.drawRoundRect(rectF, spacing, spacing, borderPaint);
            c.drawText(tag, rectF.left + spacing, rectF.bottom - spacing - DensityUtils.dpToPx(0.5f),
                    paint);
            // x advances after each tag.
            x1 += length + spacing + spacing * 4;
        }
        // The tag row only takes vertical space when at least one tag exists, matching the extra
        // tag row the caller adds to the block height.
        if (detail.tags.size() > 0) {
            y1 += content + spacing * 3;
        }

        float space = chart.getCandleData().getDataSet().barWidth;
        paint.setColor(Color.rgb(137, 137, 137));
        // fitTextSize returns a size in dp units, so it goes through DensityUtils.dpToPx again here.
        // The width limit is the bar width minus spacing on both sides.
        paint.setTextSize(DensityUtils.dpToPx(fitTextSize(paint, detail, 9, (int) ((int)
                chart.getCandleData().getDataSet().barWidth - spacing * 2))));
        // Without the "修正前" marker, type 0 entries show all three values on one row; either way
        // the title and stars follow and the method returns here.
        if(!detail.previousValue.contains("修正前")){
            if (detail.type == 0) {
                paint.setTextAlign(Paint.Align.LEFT);
                float x1_1 = x + spacing;

                c.drawText("前值:" + detail.previousValue,
                        x1_1, y1, paint);
                x1_1 += paint.measureText("前值:" + detail.previousValue) + labelGap;
                paint.setColor(Color.rgb(71, 176, 24));
                c.drawText("预测值:" + detail.forecastValue,
                        x1_1, y1, paint);
                x1_1 += paint.measureText("预测值:" + detail.forecastValue) + labelGap;
                paint.setColor(Color.rgb(226, 85, 52));
                c.drawText("公布值:" + detail.publishedValue,
                        x1_1, y1, paint);
                y1 += spacing * 3 + content;
            }



            paint.setTextAlign(Paint.Align.LEFT);
            paint.setColor(chart.getCandleData().getDataSet().labelColor);
            c.drawText(detail.title, x + spacing, y1, paint);
            float textWidth2 = paint.measureText(detail.title) + starOuterRadius + spacing * 3;
            // Stars total five: the first `lightCount` in fully opaque gold, the rest in a
            // 40%-alpha grey, each centred half a content height above the title baseline.
            for (int i = 0; i < detail.lightCount; i++) {
                int color = getAlphaColor(5);
                drawStar(c, color, x + textWidth2 + i * (starOuterRadius * 2 + spacing), y1 - content / 2, starOuterRadius, starInnerRadius, paint);
            }
            for (int i = detail.lightCount; i < 5; i++) {
                int some = Color.argb(255 * 2 / 5, 163, 175, 199);
                drawStar(c, some, x + textWidth2 + i * (starOuterRadius * 2 + spacing), y1 - content / 2, starOuterRadius, starInnerRadius, paint);
            }
            return;

        }else
        if (detail.type == 0) {
            paint.setTextAlign(Paint.Align.LEFT);
            float x1_1 = x + spacing;

            c.drawText("前值:" + detail.previousValue,
                    x1_1, y1, paint);
            x1_1 += paint.measureText("前值:" + detail.previousValue) + labelGap;
            y1 += spacing * 3 + content;
            paint.setColor(Color.rgb(71, 176, 24));
            c.drawText("预测值:" + detail.forecastValue,
                    x1_1, y1, paint);
            x1_1 += paint.measureText("预测值:" + detail.forecastValue) + labelGap;
            paint.setColor(Color.rgb(226, 85, 52));
            c.drawText("公布值:" + detail.publishedValue,
                    x1_1, y1, paint);
            y1 += spacing * 3 + content;
        }


        paint.setTextAlign(Paint.Align.LEFT);
        paint.setColor(chart.getCandleData().getDataSet().labelColor);
        c.drawText(detail.title, x + spacing, y1, paint);
        float textWidth2 = paint.measureText(detail.title) + starOuterRadius + spacing * 3;
        for (int i = 0; i < detail.lightCount; i++) {
            int color = getAlphaColor(5);
            drawStar(c, color, x + textWidth2 + i * (starOuterRadius * 2 + spacing), y1 - content / 2, starOuterRadius, starInnerRadius, paint);
        }
        for (int i = detail.lightCount; i < 5; i++) {
            int some = Color.argb(255 * 2 / 5, 163, 175, 199);
            drawStar(c, some, x + textWidth2 + i * (starOuterRadius * 2 + spacing), y1 - content / 2, starOuterRadius, starInnerRadius, paint);
        }
    }

    /**
     * Outer disc uses the given colour at 30% alpha and the inner disc the full colour, the same
     * two-tone style as the highlighted dot.
     */
    public final void drawDot(Canvas c, int color, float x, float y, float r, float ir, Paint borderPaint) {
        borderPaint.setColor(Color.argb((int) (255 * 0.3f), Color.red(color), Color.green(color), Color.blue(color)));
        borderPaint.setStyle(Paint.Style.FILL);
        c.drawCircle(x, y, r, borderPaint);

        borderPaint.setColor(color);
        c.drawCircle(x, y, ir, borderPaint);
    }

    /**
     * Builds a five-pointed star from ten vertices alternating outer and inner radius, starting
     * straight up at -90 degrees and stepping 36 degrees each time.
     */
    public final void drawStar(Canvas c, int color, float x, float y, float r, float ir, Paint starPaint) {
        Path path = new Path();
        starPaint.setColor(color);
        starPaint.setStyle(Paint.Style.FILL);
        int i;
        boolean bigPoint = true;
        double startAngle = (float) (Math.PI / 5.0D);
        double progressAngle = -Math.PI / 2d;
        for (i = 0; i < 10; i++) {
            float radius = bigPoint ? r : ir;
            bigPoint = !bigPoint;
            if (i == 0) {
                path.moveTo((float) (radius * Math.cos(progressAngle)) + x,
                        (float) (radius * Math.sin(progressAngle)) + y);
            } else {
                path.lineTo((float) (radius * Math.cos(progressAngle)) + x,
                        (float) (radius * Math.sin(progressAngle)) + y);
            }
            progressAngle += startAngle;
        }

        c.drawPath(path, starPaint);
    }

    /**
     * Levels 3, 4 and 5 get their own colours; any other value, including 0 and negatives, falls
     * back to blue.
     */
    public int getLevelColor(int level) {
        switch (level) {
            case 3:
                return Color.rgb(71, 176, 24);
            case 4:
                return Color.rgb(254, 173, 46);
            case 5:
                return Color.rgb(243, 83, 46);
        }
        return Color.rgb(63, 151, 227);
    }

    /**
     * Alpha is 51 per level, so level 5 is fully opaque gold and level 1 is 20% alpha.
     */
    public int getAlphaColor(int level) {
        return Color.argb(51 * level, 254, 191, 46);
    }

    /**
     * Levels from 1 up to the length of the data set's `levelColors` pick entry level - 1; any
     * other level falls back to the gold with 51 alpha per level.
     */
    public int getThemeColor(int level) {
        if (level > 0 && chart.getCandleData().getDataSet().levelColors.length >= level) {
            return (chart.getCandleData().getDataSet()).levelColors[level - 1];
        }
        return Color.argb(51 * level, 254, 191, 46);
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStars(canvas);
    }

    /**
     * Only the x of each marker is filled in before converting with the left-axis transformer; the
     * y slots stay zero and are unused, since every dot sits on one row at the content bottom
     * scaled by `barSpace`.
     */
    public void drawStars(Canvas canvas) {
        if (calendarLights == null || chart == null || chart.getCandleData() == null ||
                chart.getCandleData().getDataSet() == null || !drawEnabled) {
            return;
        }
        Transformer trans = chart.getTransformer(YAxis.AxisDependency.LEFT);
        float[] valuePoints = new float[calendarLights.size() * 2];


        for (int i = 0; i < calendarLights.size(); i++) {
            valuePoints[i * 2] = calendarLights.get(i).x;
        }
        trans.pointValuesToPixels(valuePoints);

        for (int i = 0; i < calendarLights.size(); i++) {
            int count = calendarLights.get(i).value;
            // Markers with a negative value get no dot, yet they can still be highlighted through
            // `highlightIndex`.
            if (count < 0) {
                continue;
            }

            drawDot(canvas, getLevelColor(Math.abs(count)), valuePoints[i * 2],
                    chart.getContentRect().bottom * chart.getCandleData().getDataSet().barSpace, dotRadius,
                    dotInnerRadius, dotPaint);
        }
        if (showHighlightLine) {
            drawHighlight(canvas, highlightIndex, false);
        }
        if (showHighlightCard) {
            drawHighlight(canvas, highlightIndex, true);
        }
    }

    /**
     * Converts all fixed dp sizes to pixels once, so later drawing code reads them as pixel
     * values.
     */
    public void initPaints() {
        dotRadius = DensityUtils.dpToPx(3.5f);
        dotInnerRadius = DensityUtils.dpToPx(2f);

        starOuterRadius = DensityUtils.dpToPx(5f);
        starInnerRadius = DensityUtils.dpToPx(3f);
        spacing = DensityUtils.dpToPx(2f);
        labelGap = DensityUtils.dpToPx(16);

        dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dotPaint.setColor(Color.RED);
        dotPaint.setTextSize(DensityUtils.dpToPx(14));
        borderPaint = new Paint();

    }

    /**
     * Must be called before the view draws; `drawStars` skips drawing while the chart, its candle
     * data or its data set is null.
     */
    public void setmChart(CandleChart chart) {
        this.chart = chart;
    }

    /**
     * The list is stored without copying, so later changes to it appear on the next redraw.
     */
    public void setCalendarLights(ArrayList<CalendarLight> calendarLights) {
        this.calendarLights = calendarLights;
    }

}
