/*
 * Draws a sticky bar across the top of a RecyclerView of live news items and records where its two
 * tappable areas land on each frame. initPaints builds every paint once, including the flag that
 * picks the highlight colour. onDrawOver runs after the items are drawn, so the bar covers them.
 * It takes the year string from the data item matching the first visible child and lays out the
 * left and right labels. It then saves the bounds of the font-size area and the select area in
 * fontSizeRect and selectRect, which the getters expose.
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
import com.alnobex.daldario.NewsCache;
import com.alnobex.daldario.adapter.NewsRealTimeAdapter;
import com.alnobex.daldario.modules.NewsLiveModule;

import app.ids.ColorRes2;
import res.Strings;

import xt.ColorUtil;

import java.util.List;

public class NewRealTimeItemDecoration extends RecyclerView.ItemDecoration {
    public TextPaint titlePaint;
    public TextPaint dateTextPaint;
    public TextPaint fontLabelPaint;
    public Paint backgroundPaint;
    /**
     * Replaced on every draw that gets past the early checks, and onDrawOver returns before
     * drawing when the new value is empty.
     */
    public String yearText = "yyyy-MM-dd";
    public Context context;
    public TextPaint selectPaint;
    public TextPaint fontSizePaint;
    public TextPaint importantPaint;

    /**
     * Both start as an all-zero Rect and only hold real bounds after a frame has drawn the bar.
     */
    public Rect fontSizeRect;
    public Rect selectRect;

    public int newsType;
    /**
     * Read once from NewsCache in initPaints; onDrawOver checks it on every frame to recolour two
     * paints, so changing this public field takes effect on the next redraw.
     */
    public boolean important;

    public NewRealTimeItemDecoration(Context context, int newsType) {
        this.context = context;
        this.newsType = newsType;
        initPaints();
    }

    /**
     * Scales by densityDpi / 160, the baseline density; at 480 dpi the factor is 3.0, so 44dp
     * becomes 132px. Returns 0 when there is no context.
     */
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
        // Puts the text's vertical centre on 22dp, the middle of the 44dp bar. With top = -40 and
        // bottom = 10 the height is 50, so the baseline is 22dp + 25 - 10 = 22dp + 15. The
        // division is integer, so an odd height rounds down.
        int ascent = textPaint.getFontMetricsInt().top;
        int descent = textPaint.getFontMetricsInt().bottom;
        return dpToPx(22) + ((descent - ascent) / 2) - descent;
    }

    /**
     * Must run before any draw: onDrawOver uses every paint and both rects without null checks.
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

        fontSizePaint = new TextPaint();
        fontSizePaint.setTextSize(dpToPx(14));
        fontSizePaint.setColor(ColorUtil.getColor(context, ColorRes2.sk_main_sub_text));
        fontSizePaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fenvolinOil_all.ttf"));
        fontSizePaint.setAntiAlias(true);

        selectPaint = new TextPaint();
        selectPaint.setTextSize(dpToPx(14));
        selectPaint.setColor(ColorUtil.getColor(context, ColorRes2.sk_main_sub_text));
        selectPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fenvolinOil_all.ttf"));
        selectPaint.setAntiAlias(true);

        dateTextPaint = new TextPaint();
        dateTextPaint.setTextSize(dpToPx(14));
        dateTextPaint.setColor(ColorUtil.getColor(context, ColorRes2.sk_main_text));
        dateTextPaint.setAntiAlias(true);

        fontLabelPaint = new TextPaint();
        fontLabelPaint.setTextSize(dpToPx(14));
        fontLabelPaint.setColor(ColorUtil.getColor(context, ColorRes2.sk_main_sub_text));
        fontLabelPaint.setAntiAlias(true);

        importantPaint = new TextPaint();
        importantPaint.setTextSize(dpToPx(14));
        importantPaint.setColor(ColorUtil.getColor(context, ColorRes2.sk_main_sub_text));
        importantPaint.setAntiAlias(true);

        fontSizeRect = new Rect();
        selectRect = new Rect();

        important = NewsCache.getInstance().isImportantOnly(newsType);
    }

    /**
     * Returns without drawing if there are no children, if a pull-down header with nonzero height
     * is the first child, or if there is no adapter. It also returns on an empty list, an unusable
     * position, or an empty year.
     */
    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

        if (parent.getChildCount() <= 0) {
            return;
        }

        View childView = parent.getChildAt(0);

        // 下拉头部可见时不绘制
        if (childView instanceof RecycleViewHeader && ((RecycleViewHeader) childView).getVisiableHeight() != 0) {
            return;
        }

        // The cast requires the adapter to be a NewsRealTimeAdapter.
        CommonRcvAdapter adapter = (NewsRealTimeAdapter) parent.getAdapter();

        if (null == adapter)
            return;

        List mList = adapter.getData();
        if (mList == null || mList.isEmpty())
            return;

        int position = parent.getChildLayoutPosition(childView);

        if (position < 0)
            return;

        // Any layout position above 0 is lowered by one before indexing the data, so positions 0
        // and 1 both read item 0.
        if (position > 0)
            position--;

        if (position >= mList.size())
            return;

        yearText = ((NewsLiveModule) mList.get(position)).year;

        if (TextUtils.isEmpty(yearText))
            return;

        float titleBarHeight = dpToPx(44);

        // The bar is painted from 0 to 44dp in the RecyclerView's own canvas coordinates.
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

        // Measured with titlePaint so the year starts 4dp after the end of the calendar text.
        float calendarWidth = titlePaint.measureText(context.getString(Strings.oil_ic_info_calendar));

        c.drawText(yearText,
                dpToPx(12) + calendarWidth + dpToPx(4),
                getTextBaseline(dateTextPaint),
                dateTextPaint); //直接绘制默认

        // The right-side labels are laid out from right to left: each step subtracts the next
        // width plus a gap from currentOffsetRight.
        float importantWidth = importantPaint.measureText("重要");
        float currentOffsetRight = parent.getRight() - dpToPx(12) - importantWidth;

        // Recoloured on every frame, so both labels follow the current value of important.
        if (important) {
            importantPaint.setColor(ColorUtil.getColor(context, ColorRes2.yellow_color));
            selectPaint.setColor(ColorUtil.getColor(context, ColorRes2.yellow_color));
        } else {
            importantPaint.setColor(ColorUtil.getColor(context, ColorRes2.sk_main_sub_text));
            selectPaint.setColor(ColorUtil.getColor(context, ColorRes2.sk_main_sub_text));
        }

        c.drawText("重要",
                currentOffsetRight,
                getTextBaseline(importantPaint),
                importantPaint);

        String selectText = context.getString(Strings.oil_ic_select);
        float selectWidth = selectPaint.measureText(selectText);
        currentOffsetRight -= selectWidth + dpToPx(4);
        // Kept as the left edge of the select area for selectRect.
        float selectLeft = currentOffsetRight;

        c.drawText(selectText,
                currentOffsetRight,
                getTextBaseline(selectPaint),
                selectPaint);

        float fontLabelWidth = fontLabelPaint.measureText("字体");
        // A 20dp gap separates the font group from the select group.
        currentOffsetRight -= fontLabelWidth + dpToPx(20);

        c.drawText("字体",
                currentOffsetRight,
                getTextBaseline(fontLabelPaint),
                fontLabelPaint);

        String fontSizeText = context.getString(Strings.oil_ic_info_fontsize);
        float fontSizeWidth = fontSizePaint.measureText(fontSizeText);
        currentOffsetRight -= fontSizeWidth + dpToPx(4);

        c.drawText(fontSizeText,
                currentOffsetRight,
                getTextBaseline(fontSizePaint),
                fontSizePaint);

        // Example at density 3 with a right edge of 1080, widths 84/42/84/42: "重要" starts at 960
        // and selectLeft is 906. The "字体" label starts at 762 and the font-size text at 708. This
        // gives fontSizeRect (708, 0, 846, 132) and selectRect (906, 0, 1044, 132).
        fontSizeRect.set((int) currentOffsetRight, 0, (int) (selectLeft - dpToPx(20)), (int) dpToPx(44));
        selectRect.set((int) selectLeft, 0, (int) (parent.getRight() - dpToPx(12)), (int) dpToPx(44));
    }

    /**
     * 实例化
     *
     * @param newsType NewsLive新闻类型
     */
    public static NewRealTimeItemDecoration create(Context context, int newsType) {
        return new NewRealTimeItemDecoration(context, newsType);
    }

    public Rect getFontSizeRect() {
        return fontSizeRect;
    }

    public Rect getSelectRect() {
        return selectRect;
    }
}
