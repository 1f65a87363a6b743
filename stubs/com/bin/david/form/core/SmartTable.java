// Stand-in for SmartTable (com.github.huangyanbin:SmartTable, not served): the table view the
// refinery repair statistics page fills; the config, styles and data under the names its callers use.
package com.bin.david.form.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.bin.david.form.data.style.FontStyle;
import com.bin.david.form.data.style.LineStyle;

import java.util.List;

import table.TableData;

/**
 * Draws its data's columns: a header row of column names, then one row per item; each column as
 * wide as its widest cell (the columns share what the view has left over), scrolled sideways by a
 * drag when they are wider than the view.
 */
public class SmartTable<T> extends View {
    private final TableConfig config = new TableConfig();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private TableData<T> tableData;
    private c_2 scrollListener;
    private boolean canVerticalScroll = true;
    private boolean zoom = true;
    private float lastX;

    /** Scroll callbacks: a while scrolling (by dx, dy), b when the scroll ends. */
    public interface c_2 {
        void a(float dx, float dy);

        void b();
    }

    public SmartTable(Context context) {
        super(context);
    }

    public SmartTable(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TableConfig getConfig() {
        return config;
    }

    public void setTableData(TableData<T> data) {
        tableData = data;
        requestLayout();
        invalidate();
    }

    public TableData<T> getTableData() {
        return tableData;
    }

    public void setCanVerticalScroll(boolean canVerticalScroll) {
        this.canVerticalScroll = canVerticalScroll;
    }

    public void setZoom(boolean zoom) {
        this.zoom = zoom;
    }

    public void setOnScrollListener(c_2 listener) {
        scrollListener = listener;
    }

    /** Whether the table is scrolled to its right edge (nothing more to scroll right). */
    public boolean m() {
        return !canScrollHorizontally(1);
    }

    /** The text of each cell: the header row, then the items' rows. */
    public String[][] cells() {
        if (tableData == null) return new String[0][];
        List<column.TableColumn<?>> columns = tableData.getColumns();
        List<T> rows = tableData.getT();
        String[][] out = new String[rows.size() + 1][columns.size()];
        for (int c = 0; c < columns.size(); c++) {
            out[0][c] = columns.get(c).getColumnName();
            for (int r = 0; r < rows.size(); r++) {
                out[r + 1][c] = columns.get(c).format(rows.get(r));
            }
        }
        return out;
    }

    private float rowHeight() {
        return config.contentStyle.getTextSize() + 2f * config.verticalPadding;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int rows = cells().length;
        int height = (int) Math.ceil(rows * rowHeight());
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    /** Each column's width: its widest cell (header or content) and the padding on both sides. */
    private float[] columnWidths(String[][] cells) {
        float[] widths = new float[cells.length == 0 ? 0 : cells[0].length];
        for (int r = 0; r < cells.length; r++) {
            paint.setTextSize((r == 0 ? config.columnTitleStyle : config.contentStyle).getTextSize());
            for (int c = 0; c < widths.length; c++) {
                String text = cells[r][c] == null ? "" : cells[r][c];
                widths[c] = Math.max(widths[c], paint.measureText(text) + 2f * config.horizontalPadding);
            }
        }
        float total = 0;
        for (float w : widths) total += w;
        if (total < getWidth() && widths.length > 0) {
            float extra = (getWidth() - total) / widths.length;
            for (int c = 0; c < widths.length; c++) widths[c] += extra;
        }
        return widths;
    }

    private float tableWidth() {
        float total = 0;
        for (float w : columnWidths(cells())) total += w;
        return total;
    }

    @Override
    protected int computeHorizontalScrollRange() {
        return Math.max(getWidth(), (int) Math.ceil(tableWidth()));
    }

    @Override
    protected int computeHorizontalScrollExtent() {
        return getWidth();
    }

    @Override
    protected int computeHorizontalScrollOffset() {
        return getScrollX();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int max = computeHorizontalScrollRange() - getWidth();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                getParent().requestDisallowInterceptTouchEvent(max > 0);
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = lastX - event.getX();
                lastX = event.getX();
                int to = Math.max(0, Math.min(max, getScrollX() + Math.round(dx)));
                if (to != getScrollX()) {
                    scrollTo(to, 0);
                    if (scrollListener != null) scrollListener.a(dx, 0);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                if (scrollListener != null) scrollListener.b();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String[][] cells = cells();
        if (cells.length == 0) return;
        float[] widths = columnWidths(cells);
        float y = 0;
        for (int r = 0; r < cells.length; r++) {
            FontStyle style = r == 0 ? config.columnTitleStyle : config.contentStyle;
            paint.setColor(style.getTextColor());
            paint.setTextSize(style.getTextSize());
            float x = 0;
            for (int c = 0; c < cells[r].length; c++) {
                String text = cells[r][c] == null ? "" : cells[r][c];
                canvas.drawText(text, x + config.horizontalPadding, y + config.verticalPadding + style.getTextSize(), paint);
                x += widths[c];
            }
            y += rowHeight();
        }
    }

    /** The table's settings; setters under the names the callers use. */
    public static class TableConfig {
        boolean showXSequence = true, showYSequence = true, showTableTitle = true;
        int horizontalPadding, verticalPadding;
        Object sequenceBackground;
        FontStyle columnTitleStyle = new FontStyle();
        FontStyle contentStyle = new FontStyle();
        LineStyle columnTitleGridStyle = new LineStyle();
        LineStyle contentGridStyle = new LineStyle();

        /** Show the column letters (A, B ...) above the header. */
        public TableConfig g0(boolean show) { showXSequence = show; return this; }
        /** Show the row numbers. */
        public TableConfig h0(boolean show) { showYSequence = show; return this; }
        /** Show the table's title. */
        public TableConfig i0(boolean show) { showTableTitle = show; return this; }
        public TableConfig n0(int padding) { verticalPadding = padding; return this; }
        public TableConfig Y(int padding) { horizontalPadding = padding; return this; }
        /** The background drawn behind the sequence cells. */
        public TableConfig j0(Object format) { sequenceBackground = format; return this; }
        public TableConfig X(FontStyle style) { columnTitleStyle = style; return this; }
        public TableConfig b0(FontStyle style) { contentStyle = style; return this; }
        public TableConfig a0(LineStyle style) { contentGridStyle = style; return this; }
        public TableConfig W(LineStyle style) { columnTitleGridStyle = style; return this; }
    }
}
