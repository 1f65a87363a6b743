/*
 * A legend view drawn under a pie chart, where each entry is a colored square followed by its
 * name, laid out in centered rows. onMeasure finds how many entries fit across the width, derives
 * the row count and sets the height. onDraw then draws row by row from those fields. setModels
 * stores the list and requests both a new layout and a redraw, so the measure pass runs before the
 * rows are drawn again.
 */
package com.alnobex.corechart.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.resources22.ColorIds;

import java.util.List;

import util.DensityUtils;

/**
 * 饼图bottom下面的layout，信息
 *
 */

public class PieBottomView extends View {

    public Paint paint;
    public Context context;
    public List<PieData> models;
    public float itemHeight;
    public RectF markRect;
    public float rowGap; //行间距
    public float markGap; //标记到文本，竖线到横线
    public int textColor = Color.parseColor("#7C838A");
    public float itemGap; //item 直接的距离
    public float markSize;
    public float viewWidth;
    public int itemsPerRow; //每一行的item数
    public int rowCount;
    public int textOffset;

    public PieBottomView(Context context) {
        super(context);
        init(context);
    }

    public PieBottomView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PieBottomView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void getItemHeight() {
        Paint.FontMetrics fm = paint.getFontMetrics(); //测量模板
        // Half the rounded text line height plus one. A line spanning 27.3 px from top to bottom
        // rounds to 28, plus 2 is 30, and halved gives 15. onDraw uses this value both as the row
        // height and as the text baseline offset.
        itemHeight = (float) ((Math.ceil(fm.bottom - fm.top) + 2) / 2);
    }

    public final void init(Context context) {
        this.context = context;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        itemGap = DensityUtils.dpToPx(12); //item之间的间隔
        paint.setTextSize(DensityUtils.dpToPx(10));
        markGap = DensityUtils.dpToPx(4);
        rowGap = DensityUtils.dpToPx(4);
        markSize = DensityUtils.dpToPx(6);
        textOffset = (int) DensityUtils.dpToPx(2);

        textColor = ContextCompat.getColor(context, ColorIds.sk_main_sub_text);
        markRect = new RectF();
        getItemHeight();
    }

    /**
     * 每一行的都按照 (viewWidth - lineWidth) / 2 居中
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // itemsPerRow is 0 before the first measure and when the list is empty, so nothing is
        // drawn then.
        if (models == null || itemsPerRow == 0) return;

        float lastTop = 0;
        for (int rowIndex = 1; rowIndex <= rowCount; rowIndex++) {
            float lineWidth = 0;
            int start; //start position
            int end; //end position

            // Every row but the last holds itemsPerRow items, and the last holds the rest. With 7
            // models and 3 per row, the rows cover indices 0 to 2, 3 to 5, and 6 to 6.
            if (rowIndex != rowCount) {
                end = itemsPerRow * rowIndex - 1;
                start = end - (itemsPerRow - 1);
            } else {
                end = models.size() - 1;
                start = end - (models.size() - itemsPerRow * (rowIndex - 1)) + 1;
            }
            //calculate line width
            for (int itemIndex = start; itemIndex <= end; itemIndex++) {
                PieData data = models.get(itemIndex);
                if (data == null || TextUtils.isEmpty(data.name)) continue;

                float textWidth = paint.measureText(data.name);
                // The first drawn item of each row skips the gap.
                float currentItemGap = lineWidth == 0 ? 0 : itemGap;
                lineWidth += markSize + markGap + textWidth + currentItemGap;
            }

            // Centers the row. Entries with a null model or an empty name take no space and are
            // skipped in both passes.
            float lastLeft = (viewWidth - lineWidth) / 2;
            for (int itemIndex = start; itemIndex <= end; itemIndex++) {

                PieData data = models.get(itemIndex);
                if (data == null || TextUtils.isEmpty(data.name)) continue;

                paint.setColor(data.color);

                markRect.left = lastLeft;
                // The square is centered vertically in the item height, below the textOffset top
                // margin.
                markRect.top = lastTop + textOffset + (itemHeight - markSize) / 2;
                markRect.right = lastLeft + markSize;
                markRect.bottom = markRect.top + markSize;
                canvas.drawRect(markRect, paint);

                paint.setColor(textColor);
                float textWidth = paint.measureText(data.name);
                canvas.drawText(data.name, markRect.right + markGap, lastTop + textOffset + itemHeight, paint);

                paint.setColor(data.color);
                // Every drawn item advances by the full gap, which matches lineWidth adding the
                // gap to each item after the first.
                lastLeft += markSize + markGap + textWidth + itemGap;
            }
            lastTop += itemHeight + rowGap;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        viewWidth = MeasureSpec.getSize(widthMeasureSpec);

        // The count of items that fit, counted from the start of the list, becomes the per-row
        // count for every row.
        int lastRowVisibleCount = countFittingItems();
        itemsPerRow = lastRowVisibleCount;
        int width = (int) viewWidth;
        int height;

        if (models == null) return;
        // rowCount keeps its previous value when no item fits.
        if (lastRowVisibleCount != 0) {
            rowCount = (int) Math.ceil(models.size() * 1.0 / itemsPerRow); //一共多少行
        }
        height = (int) contentHeight();
        height = (int) (height + DensityUtils.dpToPx(4)); //加上顶部的距离

        setMeasuredDimension(width, height);
    }

    /**
     * 根据数值计算一行的最大展示数
     */
    public final int countFittingItems() {

        if (models == null) return 0;
        float totalLineWidth = 0;
        int i = 0;
        // Returns the index of the first item whose added width passes viewWidth, which equals the
        // count of items before it, skipped ones included. If entries 0 and 1 fit in 200 px and
        // entry 2 brings the total to 230 px, it returns 2.
        for (; i < models.size(); i++) {
            PieData data = models.get(i);
            if (data == null || TextUtils.isEmpty(data.name)) continue;

            float textWidth;
            if (i == 0) {//第一个数没有item gap
                textWidth = paint.measureText(data.name) + markSize + markGap;
            } else {
                textWidth = paint.measureText(data.name) + markSize + itemGap + markGap;
            }

            totalLineWidth += textWidth;
            if (totalLineWidth > viewWidth) {
                return i;
            }
        }

        return models.size();
    }

    /**
     * 计算view高度
     */
    public final float contentHeight() {
        // Rows are stacked with one rowGap between each pair: 3 rows of 15 px with an 8 px gap
        // give 45 + 16 = 61 px.
        return itemHeight * rowCount + (rowCount - 1) * rowGap;
    }

    public void setModels(List<PieData> models) {
        this.models = models;
        requestLayout();
        invalidate();
    }
}
