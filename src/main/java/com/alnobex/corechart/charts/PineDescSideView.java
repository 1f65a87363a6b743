/*
 * Draws a legend of coloured dots and names, three rows to a column, with columns filled from left
 * to right. setmData stores the entries and measures each column as dot diameter, text padding and
 * widest name. It totals the width with gaps between columns and requests a layout, so onMeasure
 * can report that width and a fixed three-row height. onDraw repeats the same column walk to place
 * each item. Dot colours cycle through the palette by position, whatever colour the entries hold.
 */
package com.alnobex.corechart.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.resources22.ColorIds;

import java.util.List;

import util.DensityUtils;

public class PineDescSideView extends View {

    public Paint textPaint;
    public Paint dotPaint;

    public List<PieData> data;
    // 每一项之间间隔多少
    public float itemGap;
    // 每一列之间间隔多少
    public float columnGap;
    // 文字默认距离小圆点一个距离
    public float textLeftPadding;
    // 小圆点默认半径
    public float dotRadius;
    // 文字基线
    public float textBaseline;


    /**
     * Height of one row; both the dot and the text are centred vertically within it.
     */
    public float rowHeight;
    // 默认颜色
    public int[] colors = new int[]{
            Color.parseColor("#6177E3"),
            Color.parseColor("#52BAC0"),
            Color.parseColor("#F7B500"),
            Color.parseColor("#F48559"),
            Color.parseColor("#58B0F0"),
            Color.parseColor("#AC6FCD")};
    /**
     * Width computed by setmData; it stays 0, and so does the measured width, until data is set.
     */
    public int viewWidth;

    public PineDescSideView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PineDescSideView(Context context) {
        super(context);
        init();
    }

    /**
     * Distance from a row's vertical centre down to the text baseline: half the line height minus
     * the bottom metric. For example, top -14 and bottom 4 give 9 - 4 = 5.
     */
    public final int computeBaseline(Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        return (int) ((fm.bottom - fm.top) / 2 - fm.bottom);
    }

    public final void init() {
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(DensityUtils.dpToPx( 12));
        textPaint.setColor(ContextCompat.getColor(getContext(), ColorIds.sk_main_sub_text));
        itemGap = DensityUtils.dpToPx( 4f);
        columnGap = DensityUtils.dpToPx( 16f);
        textLeftPadding = DensityUtils.dpToPx( 6f);
        dotRadius = DensityUtils.dpToPx( 3f);
        rowHeight = DensityUtils.dpToPx( 17f);

        // Computed once, so it matches only the text size set above.
        textBaseline = computeBaseline(textPaint);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) {
            return;
        }

        float xOffset = 0;
        float yOffset = 0;
        float maxItemWdith = 0;
        // maxItemWdith holds the widest name of the current column. When a new column starts, it
        // still holds the previous column's width, which shifts x before the value is reset.
        for (int i = 0; i < data.size(); i++) {
            if (i == 0) {
                maxItemWdith = textPaint.measureText(data.get(i).name);
            } else if (i % 3 == 0) {
                xOffset += dotRadius * 2 + textLeftPadding + maxItemWdith + columnGap;
                yOffset = 0;
                maxItemWdith = textPaint.measureText(data.get(i).name);
            } else {
                yOffset += rowHeight + itemGap;
                if (maxItemWdith < textPaint.measureText(data.get(i).name)) {
                    maxItemWdith = textPaint.measureText(data.get(i).name);
                }
            }
            // Colours repeat every palette length, so the seventh item reuses the first colour.
            dotPaint.setColor(colors[i % colors.length]);
            //画点点
            canvas.drawCircle(xOffset + dotRadius, rowHeight / 2 + yOffset, dotRadius, dotPaint);
            //画文字
            canvas.drawText(data.get(i).name, xOffset + dotRadius * 2 + textLeftPadding, rowHeight / 2 + textBaseline + yOffset, textPaint);
        }

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The height fits exactly three rows and the two gaps between them, whatever the number of
        // items.
        setMeasuredDimension(viewWidth, ((int) (2 * itemGap + 3 * rowHeight)));
    }

    public void setmData(List<PieData> data) {
        this.data = data;
        float maxItemWdith = 0;
        float wholeWdith = 0;
        // Example: seven names form columns 0–2, 3–5 and 6, so the width is three column widths
        // plus two column gaps.
        for (int i = 0; i < data.size(); i++) {
            if (i % 3 == 0) {
                maxItemWdith = textPaint.measureText(data.get(i).name);
            } else if (maxItemWdith < textPaint.measureText(data.get(i).name)) {
                maxItemWdith = textPaint.measureText(data.get(i).name);
            }
            if (i % 3 == 2 || i == data.size() - 1) {
                // Adds each column's width at the end of that column, plus one gap before every
                // column after the first, matching the width onDraw actually uses.
                wholeWdith += dotRadius * 2 + textLeftPadding + maxItemWdith + (i >= 3 ? columnGap : 0);
            }
        }
        viewWidth = (int) wholeWdith;
        // requestLayout lets onMeasure pick up the new width, and invalidate redraws the items.
        requestLayout();
        invalidate();
    }
}
