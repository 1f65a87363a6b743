/*
 * Draws a sticky month title over the top of the calendar list, above the item views. On each
 * frame it reads the month text of the first visible row from the CalendarAdapter's data. It then
 * finds the first visible month-title row, and when that row belongs to another month and has
 * scrolled into the header's height, it shifts the header up so the new title pushes it out. The
 * header is a solid fill, then a gradient fill, then bold text. Instances come only from create().
 */
package com.veltarel.datecomponent.widget;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veltarel.datecomponent.adapter.CalendarAdapter;

import app.net2.AppContextHolder;

import java.util.List;

import res.ColorRes;
import app.resources15.DimenRes;

import ok.CalendarDay;

import xt.ColorUtil;

public class FloatItemDecoration extends RecyclerView.ItemDecoration {
    public Paint bgPaint, textPaint;
    public int headerHeight;
    /**
     * Field initializers run before the constructor body, so dpToPx already has the density when
     * the constructor sets headerHeight and textPaddingLeft.
     */
    public float density =  AppContextHolder.getContext().getResources().getDisplayMetrics().density;
    public int textPaddingLeft;
    /**
     * Added to the header's top edge on every draw; it starts at zero.
     */
    public int scrollOffset = 0;
    public int baselineOffset;
    public int gradientEndColor;
    public int gradientStartColor;
    public LinearGradient gradient;
    public Paint gradientPaint;

    private FloatItemDecoration() {
        headerHeight = dpToPx(32);
        textPaddingLeft = dpToPx(10);
        initPaints();
    }

    public final void initPaints() {
        bgPaint = new Paint();
        textPaint = new Paint();

        bgPaint.setStyle(Paint.Style.FILL);
        bgPaint.setColor(ColorUtil.getColor(AppContextHolder.getContext(), ColorRes.sk_pop_bg_card_color));

        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.setFakeBoldText(true);
        textPaint.setColor(ColorUtil.getColor(AppContextHolder.getContext(), ColorRes.sk_main_text));
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(AppContextHolder.getContext().getResources().getDimension(DimenRes.public_main_text));

        Paint.FontMetricsInt fontMetricsInt = textPaint.getFontMetricsInt();
        // Example: with top -40 and bottom 10 the offset is 50 / 2 - 10 = 15, which is added to
        // the header centre to give the baseline.
        int lineTop = fontMetricsInt.top;
        int lineBottom = fontMetricsInt.bottom;

        // offset from the vertical centre to the text baseline
        baselineOffset = ((lineBottom - lineTop) / 2) - lineBottom;

        gradientStartColor = ColorUtil.getColor(AppContextHolder.getContext(), ColorRes.oil_month_group_bg_start);
        gradientEndColor = ColorUtil.getColor(AppContextHolder.getContext(), ColorRes.oil_month_group_bg_end);

        gradientPaint = new Paint();
        gradientPaint.setStyle(Paint.Style.FILL);
        gradientPaint.setColor(Color.WHITE);

    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        // Draws nothing without children, an adapter, data or a resolved top position, such as
        // while rows are being laid out or removed.
        if (parent.getChildCount() <= 0) {
            return;
        }
        // The cast assumes the list uses CalendarAdapter.
        CalendarAdapter adapter = (CalendarAdapter) parent.getAdapter();
        if (adapter == null) {
            return;
        }
        List<CalendarDay> days = adapter.getData();
        if (days == null || days.size() == 0) {
            return;
        }

        View topChild = parent.getChildAt(0);
        int topPosition = parent.getChildAdapterPosition(topChild);
        if (topPosition == RecyclerView.NO_POSITION) {
            return;
        }
        CalendarDay topDay = days.get(topPosition);
        String topMonth = topDay.getMonthText();
        int pushOffset = 0;
        int first = CalendarDay.TYPE_MONTH;
        View firstMonth = null;

        String secTag = "";
        int secTop = 0;
        // Walks the visible children from the top and stops at the first month-title row that has
        // an adapter position; rows without one are skipped.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.ViewHolder viewHolder = parent.getChildViewHolder(child);
            int type = viewHolder.getItemViewType();
            if (first == type) {
                int index = parent.getChildAdapterPosition(child);
                if (index == RecyclerView.NO_POSITION) {
                    continue;
                }
                firstMonth = child;
                secTag = days.get(index).getMonthText();
                secTop = child.getTop();
                break;
            }
        }

        // the next month header pushes the sticky header up as it reaches it
        if (firstMonth != null && !secTag.equals(topMonth)) {
            // Example: with a 64px header and the next title's top at 20px, pushOffset is 44, so
            // the header is drawn from -44 to 20 and its bottom meets the next title. At 64px or
            // more the header stays at 0. If the top row is itself the first title found, the
            // months match and nothing is pushed.
            if (secTop < headerHeight) {
                pushOffset = headerHeight - secTop;
            }
        }

        float drawX;
        float drawY;
        int letterY;
        int paddingLeft;

        paddingLeft = textPaddingLeft;
        drawX = 0;
        drawY = 0 - pushOffset + (float) scrollOffset;
        drawX += (float) parent.getPaddingLeft();
        // Half the header height, e.g. 64 >> 1 = 32, is the centre that the baseline offset is
        // added to.
        letterY = headerHeight >> 1;

        // Fills the parent's full width, while the text starts after the parent's left padding
        // plus textPaddingLeft.
        c.drawRect(
                (float) parent.getLeft(),
                drawY,
                (float) parent.getRight(),
                drawY + headerHeight,
                bgPaint);

        // Built once from the parent's right edge on the first draw and reused on every later
        // frame; it is painted over the solid fill just drawn.
        if (gradient == null) {
            gradient = new LinearGradient(0, 0,
                    (float) parent.getRight(),
                    headerHeight,
                    gradientStartColor,
                    gradientEndColor,
                    Shader.TileMode.CLAMP);
        }

        gradientPaint.setShader(gradient);
        c.drawRect(
                (float) parent.getLeft(),
                drawY,
                (float) parent.getRight(),
                drawY + headerHeight,
                gradientPaint);

        c.drawText(topMonth, paddingLeft + drawX, drawY + letterY + baselineOffset, textPaint);

    }

    /**
     * Rounds to the nearest pixel: 10dp at density 1.75 is 17.5, plus 0.5 gives 18.0, cast to 18.
     */
    public final int dpToPx(int dpValue) {
        return (int) (dpValue * density + 0.5f);
    }

    /**
     * The only way to obtain an instance, since the constructor is private.
     */
    public static RecyclerView.ItemDecoration create() {
        return new FloatItemDecoration();
    }

}
