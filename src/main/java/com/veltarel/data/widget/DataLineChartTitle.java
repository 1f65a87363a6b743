/*
 * Draws a one-row, horizontally centred legend: for each series, a short colored bar with a ringed
 * dot at its middle, followed by the series label. setData stores the series and labels, then
 * requests layout and a redraw. onMeasure fixes the height from the font height computed once in
 * init. onDraw first measures the whole row to centre it, then draws item by item, cycling through
 * the colors array that setColor can replace.
 */
package com.veltarel.data.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.android.sdk.util.ToastUtil;

import app.ids.ColorRes2;

import java.util.List;

import org.veltarel.finace.module.DataDisplaysModel;
import org.veltarel.finace.module.DataLineModel;

import xt.ColorUtil;

public class DataLineChartTitle extends View {
    public Context context;

    public List<List<DataLineModel>> values;
    public List<DataDisplaysModel> displays;

    public int[] colors;
    public Paint paint;
    public int textColor;
    public int backgroundColor;
    public RectF rect;
    public float spacing;
    public float itemSpacing;
    public float rectWidth;
    public float rectHeight;

    public int innerRadius;
    public int outerRadius;

    public float measuredWidth;
    public float itemHeight;

    public DataLineChartTitle(Context context) {
        super(context);
        init(context);
    }

    public DataLineChartTitle(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DataLineChartTitle(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public final void init(Context context) {

        this.context = context;

        // This is the default palette. Series i uses colors[i % colors.length], so with these
        // three entries a fourth series reuses the first color.
        colors = new int[]{
                ColorUtil.getColor(context, ColorRes2.public_chart_blue),
                ColorUtil.getColor(context, ColorRes2.public_chart_yellow),
                ColorUtil.getColor(context, ColorRes2.public_chart_red_add1)
        };

        spacing = ToastUtil.dpToPx(context, 4.0F);
        itemSpacing = ToastUtil.dpToPx(context, 12.0F);
        rectWidth = ToastUtil.dpToPx(context, 14.0F);
        rectHeight = ToastUtil.dpToPx(context, 2.0F);

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        rect = new RectF();

        refreshColors();

        paint.setTextSize(ToastUtil.dpToPx(context, 10.0F));

        innerRadius = ToastUtil.dpToPx(context, 3.0F);
        // The outer circle is drawn in the background color, 1.5dp wider than the inner dot, which
        // cuts a gap ring into the bar around the dot.
        outerRadius = innerRadius + ToastUtil.dpToPx(context, 1.5f);

        // This must follow the setTextSize call above, since the height comes from the paint's
        // font metrics.
        getItemHeight();
    }

    /**
     * Reloads only the text and background colors; the series palette is left unchanged and no
     * redraw is requested here.
     */
    public void refreshColors() {
        textColor = ColorUtil.getColor(context, ColorRes2.sk_main_sub_text);
        backgroundColor = ColorUtil.getColor(context, ColorRes2.sk_card_color);
    }

    public void setColor(int[] colors) {
        this.colors = colors;
    }

    public void setData(
            List<List<DataLineModel>> values,
            List<DataDisplaysModel> displays) {

        this.values = values;
        this.displays = displays;

        requestLayout();
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (values == null) {
            return;
        }

        // Each series needs a label at the same index, so a list with fewer labels than series
        // draws nothing.
        if (null == displays || null == values || displays.size() < values.size()) {
            return;
        }

        float textHeight = itemHeight;

        float width = 0;

        // Width is summed over every series, including ones the second loop skips, so skipped
        // items still take space. At 2x density with texts of 30 and 40px: 28+8+30 + 24 + 28+8+76
        // = 166px, and in a 400px view startX becomes 117.
        for (int i = 0; i < values.size(); i++) {
            float space = 0;
            if (i != 0) {
                space = itemSpacing;
            }
            String display = displays.get(i).value;
            width += rectWidth + spacing + paint.measureText(display) + space;
        }

        // center the legend items horizontally
        float startX = (measuredWidth - width) / 2;

        for (int i = 0; i < values.size(); i++) {
            List<DataLineModel> model = values.get(i);
            if (null == model
                    || model.size() == 0
                    || model.get(0) == null
                    || model.get(0).columnChartEnetity == null) {
                continue;
            }

            if (i >= displays.size()) {
                continue;
            }

            rect.left = startX;
            rect.right = startX + rectWidth;
            // The bar is placed halfway down t. With itemHeight 13 and a 4px bar, t is 21, so the
            // bar spans 10.5 to 14.5 while the text baseline sits at 19.
            float t = textHeight + 4.0F + rectHeight;
            rect.top = t / 2;
            rect.bottom = rect.top + rectHeight;

            paint.setColor(colors[i % colors.length]);
            canvas.drawRect(rect, paint);

            paint.setColor(backgroundColor);
            canvas.drawCircle(rect.left + rectWidth / 2, rect.top + rectHeight / 2, outerRadius, paint);

            paint.setColor(colors[i % colors.length]);
            canvas.drawCircle(rect.left + rectWidth / 2, rect.top + rectHeight / 2, innerRadius, paint);

            String display = displays.get(i).value;

            paint.setColor(textColor);

            float textWidth = paint.measureText(display);

            canvas.drawText(display, rect.right + spacing, textHeight + 6.0F, paint);

            // Advances by the same amount the first pass counted, so the centering stays correct.
            startX = startX + rectWidth + spacing + textWidth + itemSpacing;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
        // Width takes the spec size in any mode. Height is itemHeight plus 4dp, e.g. 13 + 8 = 21px
        // at 2x density.
        setMeasuredDimension((int) measuredWidth, (int) itemHeight + ToastUtil.dpToPx(context, 4.0F));
    }

    private void getItemHeight() {
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // Half the rounded-up span from font top to descent, plus one: a 23.4px span gives (24 +
        // 2) / 2 = 13.
        itemHeight = (float) ((Math.ceil(fontMetrics.descent - fontMetrics.top) + 2.0) / 2.0);
    }
}
