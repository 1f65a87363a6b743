/*
 * A simpler form of the live-news top bar for a preview list. It paints the background, the
 * calendar text and the current item's year on the left, and a single large setup text on the
 * right. The setup text's bounds are saved in setupRect for callers to read. Each frame applies
 * the same early checks and data-index mapping before drawing.
 */
package com.alnobex.daldario.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.component.refreshlayout.recyclerview.CommonRcvAdapter;
import com.component.refreshlayout.recyclerview.RecycleViewHeader;
import com.alnobex.daldario.modules.NewsLiveModule;

import app.ids.ColorRes2;
import res.Strings;

import xt.ColorUtil;

import java.util.List;

public class PreviewNewRealTimeItemDecoration extends RecyclerView.ItemDecoration {
    public TextPaint titlePaint;
    public TextPaint setupTitlePaint;
    public TextPaint dateTextPaint;
    public Paint backgroundPaint;
    /**
     * Holds all zeros until the first successful draw, and afterwards the bounds from the latest
     * one.
     */
    public Rect setupRect;
    public String yearText = "yyyy-MM-dd";
    public final Context context;

    public PreviewNewRealTimeItemDecoration(Context context) {
        this.context = context;
        initPaints();
    }

    public float dpToPx(float dipValue) {
        // 获取屏幕密度
        if (context == null)
            return 0;

        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        float logicalDensity = dm.densityDpi / 160.0f;
        return dipValue * logicalDensity;
    }

    /**
     * 获取TextPaint的baseline
     */
    public final float getTextBaseline(TextPaint textPaint) {
        int ascent = textPaint.getFontMetricsInt().top;
        int descent = textPaint.getFontMetricsInt().bottom;

        // Same centring on 22dp as the live bar, but with float division. With top = -41 and
        // bottom = 10 it gives 25.5 - 10 = 15.5 rather than 15.
        return dpToPx(22) + ((descent - ascent) / 2f - descent);
    }

    /**
     * Runs from the constructor; onDrawOver relies on all three paints and setupRect existing.
     */
    public final void initPaints() {
        backgroundPaint = new Paint();
        backgroundPaint.setColor(ColorUtil.getColor(context, ColorRes2.sk_bg_color));
        backgroundPaint.setStrokeWidth(10);

        titlePaint = new TextPaint();
        titlePaint.setTextSize(dpToPx(18));
        titlePaint.setColor(ColorUtil.getColor(context, ColorRes2.sk_main_text));
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fenvolinOil_all.ttf");
        titlePaint.setTypeface(typeface);
        titlePaint.setAntiAlias(true);

        // Unlike the other paints, this one uses the title font asset at 28dp, so its baseline
        // offset is larger.
        setupTitlePaint = new TextPaint();
        setupTitlePaint.setTextSize(dpToPx(28));
        setupTitlePaint.setColor(ColorUtil.getColor(context, ColorRes2.sk_main_sub_text));
        setupTitlePaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fenvolinOil_title.ttf"));
        setupTitlePaint.setAntiAlias(true);

        dateTextPaint = new TextPaint();
        dateTextPaint.setTextSize(dpToPx(14));
        dateTextPaint.setColor(ColorUtil.getColor(context, ColorRes2.sk_main_text));
        dateTextPaint.setAntiAlias(true);

        setupRect = new Rect();
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

        // The returns that follow make the bar draw only when an item with a non-empty year can be
        // found for the first visible child.
        if (parent.getChildCount() <= 0) {
            return;
        }

        View childView = parent.getChildAt(0);

        // 下拉头部可见时不绘制
        if (childView instanceof RecycleViewHeader && ((RecycleViewHeader) childView).getVisiableHeight() != 0) {
            return;
        }

        // Throws ClassCastException if the adapter is not a CommonRcvAdapter (as the live page's
        // NewsRealTimeAdapter is).
        CommonRcvAdapter adapter = (CommonRcvAdapter) parent.getAdapter();

        if (null == adapter)
            return;

        List mList = adapter.getData();
        if (mList == null || mList.isEmpty())
            return;

        int position = parent.getChildLayoutPosition(childView);

        if (position < 0)
            return;

        // Layout positions above 0 read data index position - 1, so positions 0 and 1 both read
        // item 0.
        if (position > 0)
            position--;

        if (position >= mList.size())
            return;

        // The cast needs each data item to be a NewsLiveModule.
        yearText = ((NewsLiveModule) mList.get(position)).year;

        if (TextUtils.isEmpty(yearText))
            return;

        // The bar is drawn from 0 to 44dp in the list's canvas, on top of the items.
        float titleBarHeight = dpToPx(44);

        c.drawRect(parent.getLeft(),
                0,
                parent.getRight(),
                titleBarHeight,
                backgroundPaint);

        String dateTitleText = context.getString(Strings.oil_ic_info_calendar);
        c.drawText(dateTitleText,
                dpToPx(12),
                getTextBaseline(titlePaint),
                titlePaint);

        float calendarWidth = titlePaint.measureText(context.getString(Strings.oil_ic_info_calendar));

        c.drawText(yearText,
                dpToPx(12) + calendarWidth + dpToPx(4),
                getTextBaseline(dateTextPaint),
                dateTextPaint); //直接绘制默认

        // Sets the same colour initPaints set, on every frame.
        setupTitlePaint.setColor(ColorUtil.getColor(context, ColorRes2.sk_main_sub_text));
        String setupText = context.getString(Strings.icon_title_setup);
        float setupWidth = setupTitlePaint.measureText(setupText);
        // Right-aligned with a 12dp margin; at density 3 with a right edge of 1080 and a text
        // width of 84, x is 960.
        float setupOffsetRight = parent.getRight() - dpToPx(12) - setupWidth;
        c.drawText(setupText,
                setupOffsetRight,
                getTextBaseline(setupTitlePaint),
                setupTitlePaint);
        // Same example: setupRect becomes (960, 0, 1044, 132), spanning the full bar height rather
        // than only the glyph height.
        setupRect.set((int) setupOffsetRight, 0, (int) (parent.getRight() - dpToPx(12)), (int) dpToPx(44));
    }

    /**
     * 实例化
     */
    public static PreviewNewRealTimeItemDecoration create(Context context) {
        return new PreviewNewRealTimeItemDecoration(context);
    }

    /**
     * Returns the shared instance, which the next draw overwrites in place.
     */
    public Rect getSetupRect() {
        return setupRect;
    }
}
