/*
 * Lays children out in equal-width columns and wraps to a new row when a row is full, deriving the
 * column count and the gaps from the available width. onMeasure does all the placement: it
 * measures each child at most columnWidth wide and writes its left and top into the child's
 * GridFlowLayoutParams. onLayout only reads those positions back together with the measured sizes,
 * so layout depends on the latest measure pass. Every child must carry GridFlowLayoutParams, which
 * the generateLayoutParams overrides supply.
 */
package com.veltarel.martketquotation.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import res.Styleables;

/**
 * 自动换行的ViewGroup
 *      需要设置ItemView 布局规则的size 和 margin
 * usage:
 *      gfColumnWidth  列宽（每个Item的宽度）
 *      gfMinHSpacing  Item的横向间距
 *      gfVSpacing     Item的纵向间距
 */
public class GridFlowLayout extends ViewGroup {

    /**
     * The column width and spacings come from XML and are clamped to zero or more. A column width
     * of 0 collapses every child to 0x0.
     */
    public int columnWidth = 0;
    public int verticalSpacing = 0;
    public int horizontalSpacing = 0;

    public GridFlowLayout(Context context) {
        this(context, null, 0);
    }

    public GridFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GridFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, Styleables.GridFlowLayout, defStyleAttr, 0);
        columnWidth = a.getDimensionPixelOffset(Styleables.GridFlowLayout_gfColumnWidth, 0);
        verticalSpacing = a.getDimensionPixelOffset(Styleables.GridFlowLayout_gfVSpacing, 0);
        horizontalSpacing = a.getDimensionPixelOffset(Styleables.GridFlowLayout_gfMinHSpacing, 0);
        a.recycle();
        if (columnWidth < 0) {
            columnWidth = 0;
        }

        if (verticalSpacing < 0) {
            verticalSpacing = 0;
        }

        if (horizontalSpacing < 0) {
            horizontalSpacing = 0;
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        final int childCount = getChildCount();

        for (int i = 0; i < childCount; i++) {
            View v = getChildAt(i);
            // The cast relies on checkLayoutParams forcing GridFlowLayoutParams onto every child.
            GridFlowLayoutParams params = (GridFlowLayoutParams) v.getLayoutParams();
            int l1 = params.left;
            int t1 = params.top;
            int r1 = l1 + v.getMeasuredWidth();
            int b1 = t1 + v.getMeasuredHeight();
            v.layout(l1, t1, r1, b1);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int widthModel = MeasureSpec.getMode(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int heightModel = MeasureSpec.getMode(heightMeasureSpec);
        int paddingTop = getPaddingTop();
        int paddingLeft = getPaddingLeft();
        // An unspecified width counts as 0, which sends every child into the 0x0 branch.
        width = widthModel == MeasureSpec.UNSPECIFIED ? 0 : width;

        //提供的最终最大内容宽度
        int layoutWidth = width - getPaddingLeft() - getPaddingRight();

        //记录实际占用的宽高,作为当ViewGroup的height为wrap_content的参考
        int usedHeight = paddingTop;
        int usedWidth = paddingLeft;

        //每一行child之间的间距
        int rowItemMargin = 0;

        int columnNum = 1;   // 列数

        if (columnWidth > 0) { // 如果列宽设置了，那么按列宽计算列数和间距
            // There must be room for one column plus two gaps. For example, layoutWidth 1000,
            // columnWidth 200 and spacing 20 give (1000-20)/220 = 4 columns.
            if (layoutWidth > columnWidth + horizontalSpacing * 2) {
                // 如果宽度大于一列宽加两个间距，则动态分配列数
                columnNum = (layoutWidth - horizontalSpacing) / (columnWidth + horizontalSpacing);
            } else {
                // 否则显示一列
                columnNum = 1;
            }
            columnNum = columnNum >= 1 ? columnNum : 1; // 划分得到的列数必大于等于1

            if (layoutWidth > columnWidth) { // 容器至少大于一列宽时才分配间距
                // The leftover width is split into columnNum+1 equal gaps, one before each column
                // and one after the last; with the numbers above, (1000-800)/5 = 40. When the
                // column count comes from the division above, this gap is at least
                // horizontalSpacing.
                rowItemMargin = (layoutWidth - columnNum * columnWidth) / (columnNum + 1);
            }
        }
        usedWidth += rowItemMargin; // 设置第一个child的左位置

        // AT_MOST lets a child be narrower than its column but never wider, and its left edge
        // stays at the column start.
        int columnWidthSpecs = MeasureSpec.makeMeasureSpec(columnWidth, MeasureSpec.AT_MOST);

        int childCount = getChildCount();
        int accuRowHeight = 0;    // 当前行高
        int accuColumNum = 0;     // 当前列数
        for (int j = 0; j < childCount; j++) {
            View v = getChildAt(j);
            GridFlowLayoutParams lp = (GridFlowLayoutParams) v.getLayoutParams();
            if (layoutWidth > 0 && columnWidth > 0) { // 列宽有效时按列排布
                int wSpecs;
                // wSpecs is the height spec, built from the child's layout height: wrap_content is
                // measured freely, match_parent gets exactly 0, and a fixed size is used exactly.
                switch (lp.height) {
                    case LayoutParams.WRAP_CONTENT:
                        wSpecs = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
                        break;
                    case LayoutParams.MATCH_PARENT:
                        wSpecs = MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY);
                        break;
                    default:
                        wSpecs = MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY);
                }
                v.measure(columnWidthSpecs, wSpecs);
                if (v.getMeasuredHeight() > accuRowHeight) {
                    accuRowHeight = v.getMeasuredHeight();
                }
                // Adds the vertical gap at the start of every row after the first.
                if (j > 0 && accuColumNum == 0) { // 拆行时，累计行间距
                    usedHeight += verticalSpacing;
                }
                // 调整元素显示位置
                lp.left = usedWidth;
                lp.top = usedHeight;
                accuColumNum++;
                // A full row advances usedHeight by its tallest child and resets x to the first
                // column. For example, with 4 columns, children 0 to 3 share one top, and child 4
                // starts the next row.
                if (accuColumNum >= columnNum) { // 换行
                    usedHeight += accuRowHeight;
                    usedWidth = paddingLeft + rowItemMargin;
                    accuRowHeight = 0;
                    accuColumNum = 0;
                } else {
                    usedWidth += columnWidth + rowItemMargin;
                }
            } else { // 如果未配置列宽或没有可用宽度，则子View宽高为0
                // These children are placed at the current position with zero size, so they take
                // no space.
                int wSpecs = MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY);
                int hSpecs = MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY);
                v.measure(wSpecs, hSpecs);
                lp.left = usedWidth;
                lp.top = usedHeight;
            }
        }
        // Adds the height of a last row that was not filled. A full last row was already counted
        // when it wrapped.
        if (accuRowHeight > 0) { // 加下最后一行的行高
            usedHeight += accuRowHeight;
        }

        // In EXACTLY mode the given height is kept whatever the content needs.
        if (heightModel == MeasureSpec.UNSPECIFIED) {
            //未限定高度,设置内容真实高度
            height = usedHeight + getPaddingBottom();
        } else if (heightModel == MeasureSpec.AT_MOST) {
            //处理wrap_content，取真实宽高和height的最小值
            height = Math.min(height, usedHeight + getPaddingBottom());
        }
        // Width never comes from the content; it is the spec size, or 0 when unspecified.
        setMeasuredDimension(width, height);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return createAttrParams(attrs);
    }

    @Override
    public LayoutParams generateDefaultLayoutParams() {
        return createDefaultParams();
    }

    @Override
    public LayoutParams generateLayoutParams(LayoutParams p) {
        return convertParams(p);
    }

    @Override
    public boolean checkLayoutParams(LayoutParams p) {
        // Rejecting other params makes ViewGroup convert them through
        // generateLayoutParams(LayoutParams), which keeps only width and height.
        return p instanceof GridFlowLayoutParams;
    }

    public GridFlowLayoutParams createDefaultParams() {
        return new GridFlowLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    public GridFlowLayoutParams createAttrParams(AttributeSet attrs) {
        return new GridFlowLayoutParams(getContext(), attrs);
    }

    /**
     * Margins and any other fields of p are dropped; only width and height carry over.
     */
    public GridFlowLayoutParams convertParams(LayoutParams p) {
        return new GridFlowLayoutParams(p.width, p.height);
    }

}
