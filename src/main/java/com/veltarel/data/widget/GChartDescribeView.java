/*
 * Draws a chart legend: a "日期:" entry on the top row, then one entry per title, each an optional
 * coloured marker followed by a title and a value, wrapped into rows no wider than maxWidth.
 * setKind (or setDataWithKeys) rebuilds the items list. updateLayout gives each item an x/y offset
 * and computes contentHeight. onMeasure reports that height and runs layout again when the granted
 * width differs, and onDraw paints each item at its stored offsets with the same Paint that layout
 * measured with. Shown values live in the items returned by getAllDatas, and refresh must run
 * after they change.
 */
package com.veltarel.data.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.daldario.oilnet.model.BaseModel;

import app.ids.ColorRes2;
import res.StyleableRes;

import xt.ColorUtil;

import app.util.ScreenUtil;
import com.android.sdk.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述控件
 */
public class GChartDescribeView extends View {

    /**
     * Painted as a circle over the middle of a line marker so that a ring of the item colour
     * remains.
     */
    public int cardColor;
    /**
     * Added to every text baseline and marker top, moving all content down by 2dp.
     */
    public float topOffset; // 顶部偏移值
    public Context mContext;
    public float markHeight; // 标记高度
    public float innerRadius;
    public float outerRadius;
    public float markGap;
    public float markWidth; // 标记宽度
    public float markLength; // 线的长度
    /**
     * Height in pixels of all rows, set by updateLayout; onMeasure adds 4dp to it.
     */
    public int contentHeight;
    public float textSize;
    /**
     * Height of one text row, from getItemHeight; rows are itemHeight plus lineSpacing apart.
     */
    public float itemHeight;
    public float itemSpacing; // 标签之间的间距
    public float lineSpacing; // 行间距

    public List<Item> items; // 存放所有等待绘制的数据
    public Paint paint;
    /**
     * Widest a row may grow before it wraps: first the screen width less 32dp, then replaced by
     * the width onMeasure receives.
     */
    public int maxWidth;

    /**
     * Reused for every marker rectangle that onDraw paints.
     */
    public RectF tmpRect = new RectF();

    /**
     * Last value passed to setKind: 1–4 pick the built-in title arrays, setDataWithKeys uses 5,
     * and 6 and 7 change how markers are assigned.
     */
    public int kind;

    /**
     * Titles that setKind uses for any kind other than 1–4.
     */
    public String[] titles;
    public String[] profitTitles = {"总收益", "盈利", "亏损",};
    public String[] handTitles = {"总手数", "做多", "做空",};
    public String[] equityTitles = {"期末客户权益", "净入金",};
    public String[] balanceTitles = {"账户净值", "余额",};

    /**
     * textColor is the fallback for titles and subTextColor the fallback for values when an item's
     * own colour is 0.
     */
    public int textColor;
    public int subTextColor;
    public int blueColor;
    public int yellowColor;

    public GChartDescribeView(Context context) {
        super(context);
        init(context, null);
    }

    public GChartDescribeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public GChartDescribeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Half the font's top-to-descent span rounded up, plus one, so a 15.3px span gives (16 + 2) /
     * 2 = 9px; paint must already have its text size.
     */
    private void getItemHeight() {
        final Paint.FontMetrics metrics = paint.getFontMetrics();
        itemHeight = (float) ((Math.ceil(metrics.descent - metrics.top) + 2) / 2);
    }

    // 计算每一项的绘制位置以及控件高度
    public final void updateLayout() {
        // 数据为空时不计算
        if (items == null) {
            return;
        }
        int line = 1;
        int startIndex = 1;// 默认从第一项开始，第0项是"日期"的”Title“，不计算在内
        float startXOffset;
        float startYOffset;
        while (true) {
            startXOffset = 0;
            startYOffset = 0;
            // Row n sits at n × (itemHeight + lineSpacing), below the date row.
            startYOffset += itemHeight * line + lineSpacing * line;
            for (int i = startIndex; i < items.size(); i++) {
                Item item = items.get(i);
                item.startXOffset = startXOffset;
                item.startYOffset = startYOffset;
                // Types 3, 4 and 7 with a mark reserve markLength for the line-with-ring marker;
                // other marks reserve the smaller markWidth square.
                if ((item.type == 3 || item.type == 4 || item.type == 7) && item.hasMark) {
                    // 线段加圆圈的标记
                    startXOffset += (markLength + markGap);
                } else if (item.hasMark) {
                    startXOffset += (markWidth + markGap);
                } else if (item.hasLine) {
                    startXOffset += (markLength + markGap);
                }

                // Width is measured with the paint onDraw uses, and an empty or null value adds no
                // width.
                startXOffset += paint.measureText(item.title);
                // 默认会有个 “--” 的占位
                if (!TextUtils.isEmpty(item.value)) {
                    startXOffset += paint.measureText(item.value);
                }
                // The last item adds no trailing spacing.
                if (i != items.size() - 1) {
                    startXOffset += (itemSpacing);
                }

                // The overflowing item already holds this row's offsets. If it was not first in
                // the row, it starts the next row and is placed again there. If it was first, it
                // keeps the row alone, so a single too-wide item cannot repeat forever.
                if (startXOffset > maxWidth) {
                    // 单项超宽时留在本行，下一行从后一项开始
                    startIndex = i == startIndex ? i + 1 : i;
                    break;
                }
            }
            line++;
            // 如果单行绘制能够完全绘制则直接跳出;
            // 如果超过数组长度也直接跳出 避免死循环
            if (startXOffset <= maxWidth || startIndex >= items.size()) {
                break;
            }
        }

        // With only the date item the loop still counted a row, so the height is reset to one row.
        if (items.size() == 1) {
            line = 1;
        }

        // E.g. three items 120px wide with 12px spacing and maxWidth 300: the third overflows at
        // 384 and moves to its own row, so line = 3 and the height is 3 × itemHeight + 2 ×
        // lineSpacing.
        contentHeight = (int) (itemHeight * line + lineSpacing * (line - 1));
        // Makes onMeasure report the new contentHeight.
        requestLayout();
    }

    public final void init(Context context, AttributeSet attrs) {
        mContext = context;
        // The attribute is read as a plain number of dp, default 12, which loadDimens converts to
        // pixels.
        TypedArray array = mContext.obtainStyledAttributes(attrs, StyleableRes.GChartDescribeView);
        textSize = array.getFloat(StyleableRes.GChartDescribeView_chart_textSize, 12f);
        array.recycle();

        // loadDimens creates the paint and needs mContext, which is set above.
        loadDimens(context);
        loadColors();
    }

    public final void loadColors() {
        textColor = ColorUtil.getColor(mContext, ColorRes2.sk_main_sub_text);
        subTextColor = ColorUtil.getColor(mContext, ColorRes2.sk_main_text);
        cardColor = ColorUtil.getColor(mContext, ColorRes2.sk_card_color);
        blueColor = ColorUtil.getColor(mContext, ColorRes2.public_chart_blue);
        yellowColor = ColorUtil.getColor(mContext, ColorRes2.public_chart_yellow);
    }

    public final void loadDimens(Context context) {

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(ToastUtil.dp2px(mContext, textSize));
        // Must follow setTextSize, since the font metrics depend on it.
        getItemHeight();
        itemSpacing = ToastUtil.dp2px(context, 12);
        markWidth = ToastUtil.dp2px(context, 6);
        markGap = ToastUtil.dp2px(context, 4);
        lineSpacing = ToastUtil.dp2px(context, 11);
        topOffset = ToastUtil.dp2px(context, 2);
        markHeight = ToastUtil.dp2px(context, 2);
        markLength = ToastUtil.dp2px(context, 14);
        outerRadius = ToastUtil.dp2px(context, 4.5f);
        innerRadius = ToastUtil.dp2px(context, 3);
        // Estimate used until the first onMeasure supplies the real width.
        maxWidth = ScreenUtil.getScreenWidth(getContext()) - 2 * ToastUtil.dp2px(context, 16);
    }

    /**
     * Offsets are cached per item, so any change to titles or values needs this before it draws
     * correctly.
     */
    public void refresh() {
        updateLayout();
        invalidate();
    }

    /**
     * 按顺序给每一项设置数据键值，第0项为日期
     */
    public void setDataWithKeys(String[] title, String[] fieldNames) {
        // setKind(5) falls through to these titles and builds the date item plus one item per
        // non-empty title. fieldNames is then paired by index, so fieldNames[0] keys the date and
        // fieldNames needs at least items.size() entries.
        this.titles = title;
        setKind(5);
        for (int i = 0; i < items.size(); i++) {
            items.get(i).key = fieldNames[i];
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 数组为空  不进行任何绘制
        if (items == null) {
            return;
        }
        // The date item is drawn at (0, 0) because updateLayout starts at index 1.
        for (int i = 0; i < items.size(); i++) {
            Item item = items.get(i);
            float startXOffset = item.startXOffset;
            // 绘制 Mark
            if (item.hasMark) {
                paint.setColor(item.viewColor);
                // Line-with-ring marker: a markLength × markHeight bar centred on the text row,
                // with a card-coloured circle and then a smaller item-coloured circle at its
                // middle, leaving a 1.5dp ring.
                if (item.type == 3 || item.type == 4 || item.hasLine || item.type == 7) {
                    float left = item.startXOffset;
                    float width = markLength;
                    float height = markHeight;
                    float top = item.startYOffset + (itemHeight - height) / 2 + topOffset;
                    tmpRect.left = left;
                    tmpRect.top = top;
                    tmpRect.right = left + width;
                    tmpRect.bottom = top + height;
                    canvas.drawRect(tmpRect, paint);
                    startXOffset += (markLength + markGap);

                    paint.setColor(cardColor);
                    canvas.drawCircle((tmpRect.right + tmpRect.left) / 2,
                            (tmpRect.top + tmpRect.bottom) / 2,
                            outerRadius, paint);

                    paint.setColor(item.viewColor);
                    canvas.drawCircle((tmpRect.right + tmpRect.left) / 2,
                            (tmpRect.top + tmpRect.bottom) / 2,
                            innerRadius, paint);

                } else {
                    // Square marker markWidth on each side, centred on the text row.
                    float left = item.startXOffset;
                    float width = markWidth;
                    float height = markWidth;
                    float top = item.startYOffset + (itemHeight - height) / 2 + topOffset;
                    tmpRect.left = left;
                    tmpRect.top = top;
                    tmpRect.right = left + width;
                    tmpRect.bottom = top + height;
                    canvas.drawRect(tmpRect, paint);
                    startXOffset += (markWidth + markGap);
                }
            } else if (item.hasLine) {
                // 绘制标示线
                paint.setColor(item.viewColor);
                // A line without a mark gets the same bar-and-ring drawing, with the same advance.
                float width = markLength;
                float height = markHeight;
                float left = item.startXOffset;
                float top = item.startYOffset + (itemHeight - height) / 2 + topOffset;
                tmpRect.left = left;
                tmpRect.top = top;
                tmpRect.right = left + width;
                tmpRect.bottom = top + height;
                canvas.drawRect(tmpRect, paint);
                startXOffset += (markLength + markGap);

                // 占位内部空心圆
                paint.setColor(cardColor);
                canvas.drawCircle((tmpRect.right + tmpRect.left) / 2,
                        (tmpRect.top + tmpRect.bottom) / 2,
                        outerRadius, paint);

                paint.setColor(item.viewColor);

                canvas.drawCircle((tmpRect.right + tmpRect.left) / 2,
                        (tmpRect.top + tmpRect.bottom) / 2,
                        innerRadius, paint);
            }

            // 绘制Title
            if (item.titleColor != 0) {
                // 0 means unset, so a fully transparent colour falls back to the default; the same
                // holds for valueColor.
                paint.setColor(item.titleColor);
            } else {
                paint.setColor(textColor);
            }
            // Baseline sits itemHeight below the row top, plus topOffset.
            canvas.drawText(item.title, startXOffset, item.startYOffset + itemHeight + topOffset, paint);

            // The value follows the title with no gap; setKind ends titles with ":".
            startXOffset += (paint.measureText(item.title));
            // 绘制文字数据
            if (item.valueColor != 0) {
                paint.setColor(item.valueColor);
            } else {
                paint.setColor(subTextColor);
            }

            // 值不为空时绘制数据
            if (!TextUtils.isEmpty(item.value)) {
                canvas.drawText(item.value, startXOffset, item.startYOffset + itemHeight + topOffset, paint);
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The layout width replaces the screen estimate, and positions are computed again when
        // the width changes.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // A width of 0 makes every item overflow, so each gets its own row.
        if (width != maxWidth) {
            maxWidth = width;
            updateLayout();
        }
        // Width is always the last width received; height adds 4dp below the rows.
        setMeasuredDimension(maxWidth, contentHeight + ToastUtil.dp2px(mContext, 4));
    }

    /**
     * 根据kind来设置不同的标题
     *
     * @param kind kind 1 为收益；kind 2 为交易手数；kind 3 为客户权益；kind 4 为账户净值
     */
    public void setKind(int kind) {
        this.kind = kind;
        // Replacing the list discards any values, colours and keys set on the earlier items.
        items = new ArrayList<>();

        // The date item has no marker, type 0 and the default "--" value.
        Item dateItem = new Item();
        dateItem.title = "日期:";
        dateItem.titleColor = ColorUtil.getColor(mContext, ColorRes2.sk_main_sub_text);
        items.add(dateItem);

        // Kinds other than 1–4 use titles; when titles is null only the date item exists and
        // refresh is skipped.
        String[] tmpTitle = titles;
        if (kind == 1) {
            tmpTitle = profitTitles;
        } else if (kind == 2) {
            tmpTitle = handTitles;
        } else if (kind == 3) {
            tmpTitle = equityTitles;
        } else if (kind == 4) {
            tmpTitle = balanceTitles;
        }

        if (tmpTitle == null) {
            return;
        }
        for (int i = 0; i < tmpTitle.length; i++) {
            String title = tmpTitle[i];
            // Empty titles are skipped, so there can be fewer items than titles.
            if (TextUtils.isEmpty(title)) continue;
            Item item = new Item();
            item.type = kind;
            item.title = title + ":";
            item.titleColor = ColorUtil.getColor(mContext, ColorRes2.sk_main_sub_text);
            // Markers are chosen by matching the title text against the built-in arrays, whatever
            // the kind; other titles get no marker unless kind is 6 or 7.
            if (TextUtils.equals(title, handTitles[1])) {
                item.hasMark = true;
                item.viewColor = ColorUtil.getColor(mContext, ColorRes2.public_chart_red);
            } else if (TextUtils.equals(title, handTitles[2])) {
                item.hasMark = true;
                item.viewColor = ColorUtil.getColor(mContext, ColorRes2.public_chart_green);
            } else if (TextUtils.equals(title, equityTitles[0]) || TextUtils.equals(title, balanceTitles[0])) {// 期末客户权益
                item.hasMark = true;
                item.viewColor = blueColor;
            } else if (TextUtils.equals(title, equityTitles[1]) || TextUtils.equals(title, balanceTitles[1])) { // 净入金
                item.hasMark = true;
                item.viewColor = yellowColor;
            }
            // items.size() counts items already added, so 1 means the first kept title gets a blue
            // square and the second a red line, even when empty titles were skipped.
            if (kind == 6) {
                if (items.size() == 1) {
                    item.viewColor = ColorUtil.getColor(mContext, ColorRes2.public_chart_blue);
                    item.hasMark = true;
                    item.hasLine = false;
                } else if (items.size() == 2) {
                    item.viewColor = ColorUtil.getColor(mContext, ColorRes2.public_chart_red);
                    item.hasMark = false;
                    item.hasLine = true;
                } else {
                    item.hasMark = false;
                    item.hasLine = false;
                }
            } else if (kind == 7) {
                // Kind 7 uses the array index, so if title 0 is empty, no item is red.
                item.hasMark = true;
                if (i == 0) {
                    item.viewColor = ColorUtil.getColor(mContext, ColorRes2.public_chart_red);
                } else {
                    item.viewColor = ColorUtil.getColor(mContext, ColorRes2.public_green_color);
                }
            }
            items.add(item);
        }
        refresh();
    }

    /**
     * Returns the list that onDraw reads, so changes to its items appear after refresh().
     */
    public List<Item> getAllDatas() {
        return items;
    }

    public static class Item extends BaseModel {
        // 横向开始位置
        public float startXOffset;
        // 纵向开始位置
        public float startYOffset;
        // 标题
        public String title;
        // 标题颜色
        public int titleColor;
        // 值
        public String value = "--";
        // 标记颜色
        public int viewColor;
        /**
         * Value text colour; 0 falls back to subTextColor.
         */
        public int valueColor;
        // 是否绘制标记
        public boolean hasMark;
        // 是否绘制线
        public boolean hasLine;

        // 不同的类型
        public int type;
        /**
         * Set only by setDataWithKeys and not read within this view.
         */
        public String key; // 数据键值
    }

    /**
     * Takes effect on the next setKind call with a kind outside 1–4.
     */
    public void setTitle(String[] title) {
        this.titles = title;
    }
}
