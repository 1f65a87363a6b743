/*
 * Shows a list of finance rows in four columns through a SmartTable taken from the inflated
 * layout. setListFromRecyclerItem stores the list, turns off vertical scrolling and calls
 * fillTable. fillTable reloads the sign colors, applies a shared config plus cell, text-color and
 * row-background formats, and builds the four columns. It then puts a header bean repeating the
 * column titles in front of a copy of the list and hands that copy to the table. The text-color
 * format reads positiveColor, negativeColor and textColor, so loadColors must run before the table
 * draws; fillTable runs it on every fill.
 */
package com.veltarel.data.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.bin.david.form.core.SmartTable;
import com.alnobex.daldario.middleware.common.preference.SettingData;
import com.veltarel.data.model.FinanceTableBean;

import fr.MoneyFormatter;
import app.util.ScreenUtil;
import com.android.sdk.util.ToastUtil;

import app.ids.ColorRes2;
import app.ids.IdRes2;
import res.LayoutRes;

import h0.b_2;

import java.util.ArrayList;
import java.util.List;

import q.a_2;

import table.TableData;

import w.c_2;
import w.d_2;

import xt.ColorUtil;

public class FinanceTableView extends LinearLayout {
    public Context context;
    public RectF rect = new RectF();
    public Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public SmartTable<FinanceTableBean> table;
    public int headerHeight;
    public int rowHeight;

    public List<FinanceTableBean> items;

    public int positiveColor;
    public int negativeColor;
    public int textColor;

    public FinanceTableView(Context context) {
        super(context);

        init(context);
    }

    public FinanceTableView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context);
    }

    public FinanceTableView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init(context);
    }

    /**
     * Sizes the cell to a quarter of the screen width less 12dp on each side. On a 1080px screen
     * at 3x density that is (1080 - 72) / 4 = 252px wide, and 35dp high.
     */
    private d_2<String> getAffectCellFormat() {
        int densityWidth = ScreenUtil.getScreenWidth(context);
        int width = (densityWidth - 2 * ToastUtil.dpToPx(context, 12.0F)) / 4;

        return new c_2<String>(width, ToastUtil.dpToPx(context, 35.0F)) {
            @Override
            public void d(Canvas c, String content, Rect rect, Paint paint) {
                paint.setTextAlign(Paint.Align.CENTER);

                float textWidth = paint.measureText(content);

                // Text wider than the cell minus 16dp is shrunk from 12dp down one dp at a time
                // until it fits; otherwise the size is set to 12dp.
                if (textWidth > rect.width() - ToastUtil.dpToPx(context, 16.0F)) {
                    paint.setTextSize(shrinkTextSize(content, paint, textWidth, rect.width() - ToastUtil.dpToPx(context, 16.0F), 12));
                } else {
                    paint.setTextSize(ToastUtil.dpToPx(context, 12.0F));
                }
                // With center alignment the text is centred headerHeight / 2 (28dp) to the left of
                // the cell's right edge, not in the middle of the cell.
                c.drawText(content, rect.right - headerHeight / 2, b_2.f(rect.centerY(), paint), paint);
            }

            @Override
            public boolean f(r.c_2<String> cellValue) {
                return cellValue.b == 0;
            }

            @Override
            public int e(r.c_2<String> cellValue) {
                // Cells whose b field is 0 get 14dp, the literal "--" gets 15dp, and everything
                // else gets 12dp.
                if (cellValue.b == 0) {
                    return ToastUtil.dpToPx(context, 14.0F);
                }
                if (TextUtils.equals(cellValue.a, "--")) {
                    return ToastUtil.dpToPx(context, 15.0F);
                }
                return ToastUtil.dpToPx(context, 12.0F);
            }
        };
    }

    /**
     * Recurses one dp lower each time the measured width exceeds the target, and returns the pixel
     * size of the first step that fits. For example, base 12 with 120px of text against a 100px
     * target sets 11dp, re-measures, and returns dpToPx(11) if that fits. Once at least one step
     * has run, the paint already holds the returned size.
     */
    public final int shrinkTextSize(String content, Paint paint, float textWidth, float targetWidth, int baseSize) {
        if (textWidth > targetWidth) {
            paint.setTextSize(ToastUtil.dpToPx(context, baseSize - 1));

            return shrinkTextSize(content, paint, paint.measureText(content), targetWidth, baseSize - 1);
        } else {
            return ToastUtil.dpToPx(context, baseSize);
        }
    }

    private d_2<String> getCellFormat() {
        int densityWidth = ScreenUtil.getScreenWidth(context);
        // Uses the same quarter-width rule with 16dp margins: (1080 - 96) / 4 = 246px on a 1080px
        // screen at 3x density.
        int width = (densityWidth - 2 * ToastUtil.dpToPx(context, 16.0F)) / 4;

        c_2<String> cellFormat = new c_2<String>(width, ToastUtil.dpToPx(context, 40.0F)) {
            @Override
            public boolean f(r.c_2<String> cellValue) {
                return cellValue.b == 0;
            }

            @Override
            public int e(r.c_2<String> cellValue) {
                // Cells whose b field is 0 use 12dp; all others use 14dp.
                if (cellValue.b == 0) {
                    return ToastUtil.dpToPx(context, 12.0F);
                } else {
                    return ToastUtil.dpToPx(context, 14.0F);
                }
            }
        };
        cellFormat.h(ToastUtil.dpToPx(context, 36.0F));

        return cellFormat;
    }

    public final void init(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(LayoutRes.view_finance_table, this);

        // headerHeight is also the right inset used when placing text in the shrinking cell
        // format.
        headerHeight = ToastUtil.dpToPx(this.context, 56.0F);
        rowHeight = ToastUtil.dpToPx(this.context, 19.0F);

        table = findViewById(IdRes2.smart_table);
    }

    private u.c_2<r.c_2> getBackgroundFormat() {
        return new u.a_2<r.c_2>() {
            @Override
            public int c(r.c_2 cellValue) {
                if (cellValue.b == 0) {
                    return ColorUtil.getColor(context, ColorRes2.sk_card_infor);
                }
                return 0;
            }

            @Override
            public int a(r.c_2 cellValue) {
                // Cells with b of 0, and cells holding either of the two literal texts, get the
                // sub-text color before any column check.
                if (cellValue.b == 0
                        || TextUtils.equals(cellValue.e, "待公布")
                        || TextUtils.equals(cellValue.e, "未公布")) {
                    return ColorUtil.getColor(context, ColorRes2.sk_main_sub_text);
                }
                // When cellValue.d.j() equals col2's title, the cell gets the main color. When it
                // equals col3's title, the color follows the sign of the value: 0.5 gives
                // positiveColor, -0.2 gives negativeColor and 0 gives textColor.
                if (cellValue.d.j().equals("公布值")) {
                    return ColorUtil.getColor(context, ColorRes2.main_color);
                } else if (cellValue.d.j().equals("预期差")) {
                    if (MoneyFormatter.parseDouble(cellValue.e) > 0) {
                        return positiveColor;
                    } else if (MoneyFormatter.parseDouble(cellValue.e) < 0){
                        return negativeColor;
                    }else {
                        return textColor;
                    }

                } else {
                    return ColorUtil.getColor(context, ColorRes2.sk_main_text);
                }
            }

            @Override
            public void b(Canvas canvas, Rect rect, r.c_2 cellValue, Paint textPaint) {
                super.b(canvas, rect, cellValue, textPaint);
            }
        };
    }

    private u.d_2 getRowBackgroundFormat() {
        return new u.d_2() {

            @Override
            public void a(Canvas c, Rect rect, Paint paint, int row) {
                // Row 0 is never filled. Every other even row gets a horizontal gradient from x 0
                // to the rect's right edge, so rows 2, 4 and 6 are striped and odd rows stay
                // plain.
                if (row == 0) {
                    return;
                }
                if (row % 2 == 0) {
                    fillPaint.setShader(new LinearGradient(0, 0, rect.right, 0, ColorUtil.getColor(context, ColorRes2.gray_light_gradient_1_start), ColorUtil.getColor(context, ColorRes2.gray_light_gradient_1_end), Shader.TileMode.CLAMP));

                    c.drawRect(rect, fillPaint);
                }
            }
        };
    }

    private void setCommonConfig(a_2 config) {
        config
                .h0(false)
                .i0(false)
                .g0(false)
                .f0(false)
                .c0(0)
                .n0(0)
                .l0(ToastUtil.dpToPx(context, 12.0F))
                .m0(ToastUtil.dpToPx(context, 12.0F))
                .k0(ToastUtil.dpToPx(context, 16.0F));
    }

    public void loadColors(){
        // The setting decides which sign is red. When it is true, positive differences use the red
        // color and negative ones the green; otherwise it is the reverse.
        boolean isRedRaise = SettingData.getInstance(context.getApplicationContext()).isRedRaise();
        if(isRedRaise){
            positiveColor = ColorUtil.getColor(context, ColorRes2.public_calendar_diff_value_table_red);
            negativeColor = ColorUtil.getColor(context, ColorRes2.public_calendar_diff_value_green);
        }else {
            negativeColor = ColorUtil.getColor(context, ColorRes2.public_calendar_diff_value_table_red);
            positiveColor = ColorUtil.getColor(context, ColorRes2.public_calendar_diff_value_green);
        }
        textColor = ColorUtil.getColor(context,ColorRes2.sk_main_text);
    }

    /**
     * Must run after items is set. The header goes into a copy of the list, so the caller's list
     * is left as it is.
     */
    public final void fillTable() {
        loadColors();

        setCommonConfig(table.getConfig());
        table.getConfig().j0(null);
        table.getConfig().Z(getBackgroundFormat());
        table.getConfig().e0(getRowBackgroundFormat());

        // Only the date column gets H(true) and left alignment; the three number columns align
        // right.
        s.b_2 col0 = new s.b_2<>("日期", "date", getCellFormat());
        col0.H(true);
        col0.J(Paint.Align.LEFT);

        s.b_2 col1 = new s.b_2<>("预测值", "forecast", getCellFormat());
        col1.J(Paint.Align.RIGHT);

        s.b_2 col2 = new s.b_2<>("公布值", "result", getCellFormat());
        col2.J(Paint.Align.RIGHT);

        s.b_2 col3 = new s.b_2<>("预期差", "difference", getCellFormat());
        col3.J(Paint.Align.RIGHT);

        FinanceTableBean header = new FinanceTableBean();
        header.date = "日期";
        header.result = "公布值";
        header.forecast = "预测值";
        header.difference = "预期差";

        // The header bean goes in at index 0 of the copy, ahead of every item.
        List<FinanceTableBean> rows = new ArrayList<>(items);
        rows.add(0, header);

        TableData tableData = new TableData<>(
                "财经日历", rows, col0, col1, col2, col3
        );

        table.setTableData(tableData);
    }

    /**
     * The list is kept as it is and fillTable draws a copy of it; vertical scrolling is off so the table
     * sits inside a scrolling parent.
     */
    public void setListFromRecyclerItem(List<FinanceTableBean> items) {
        this.items = items;

        table.setCanVerticalScroll(false);
        fillTable();
    }
}
