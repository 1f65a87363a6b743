/*
 * Lays children out left to right, starting a new row whenever the next child, margins included,
 * would pass the available width. onMeasure sums the row heights and takes the widest row to size
 * the layout, unless a dimension is EXACTLY. onLayout repeats the same wrapping against the final
 * width, stores the rows in lines and lineHeights, and then places each child row by row. The
 * generateLayoutParams overrides give every child MarginLayoutParams, which the casts in both
 * passes rely on.
 */
package org.ellalix.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Java版本自适应FlowLayout
 */

public class FlowLayout extends ViewGroup {
    /**
     * Rebuilt on each layout pass: each inner list is one row in child order, and lineHeights
     * holds that row's height, the tallest child plus its vertical margins.
     */
    public List<List<View>> lines = new ArrayList<>();
    public List<Integer> lineHeights = new ArrayList<>();

    @Override
    public ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    public LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        lines.clear();
        lineHeights.clear();

        int width = getWidth();
        int lineWidth = 0;
        int lineHeight = 0;
        List<View> lineViews = new ArrayList<>();
        final int cCount = getChildCount();

        for (int i = 0; i < cCount; i++) {
            View child = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();

            // A child that would overflow closes the current row. Example: width 300 and children
            // 120, 120 and 100 wide with margins: 240 + 100 = 340 > 300, so the third child starts
            // row two.
            if (childWidth + lp.leftMargin + lp.rightMargin + lineWidth > width) {
                lineHeights.add(lineHeight);
                lines.add(lineViews);

                lineWidth = 0;
                lineHeight = 0;
                lineViews = new ArrayList<>();
            }

            lineWidth += childWidth + lp.leftMargin + lp.rightMargin;
            lineHeight = Math.max(lineHeight, childHeight + lp.topMargin + lp.bottomMargin);
            lineViews.add(child);
        }

        // The last row is closed after the loop; with no children this adds one empty row of
        // height 0.
        lineHeights.add(lineHeight);
        lines.add(lineViews);

        int left = 0;
        int top = 0;
        int lineCount = lines.size();
        for (int i = 0; i < lineCount; i++) {
            lineViews = lines.get(i);
            lineHeight = lineHeights.get(i);
            int viewCount = lineViews.size();
            for (int j = 0; j < viewCount; j++) {
                View child = lineViews.get(j);
                // GONE children are not given a position.
                if (child.getVisibility() == View.GONE) {
                    continue;
                }
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                int lc = left + lp.leftMargin;
                int tc = top + lp.topMargin;
                child.layout(lc, tc, lc + child.getMeasuredWidth(), tc + child.getMeasuredHeight());
                // The next child starts after this one's right margin; after each row, top
                // advances by the row height and left goes back to 0.
                left += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            }
            top += lineHeight;
            left = 0;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int measleWidth = MeasureSpec.getSize(widthMeasureSpec);
        int measleHeight = MeasureSpec.getSize(heightMeasureSpec);

        int measureWidthMode = MeasureSpec.getMode(widthMeasureSpec);
        int measureHeightMode = MeasureSpec.getMode(heightMeasureSpec);

        int childrenCount = getChildCount();
        int lineWidth = 0;
        int lineHeight = 0;
        int totalWidth = 0;
        int totalHeight = 0;
        for (int i = 0; i < childrenCount; i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int chiildHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // A child at least as wide as the available width has its layout width reduced to fit;
            // the child was already measured above, so this only affects later measure passes.
            if (childWidth >= measleWidth) {
                lp.width = measleWidth - lp.leftMargin - lp.rightMargin;
            }

            // Same wrap rule as onLayout, so both passes break before the same children when the
            // final width equals the spec size.
            if (lineWidth + childWidth > measleWidth) {
                totalWidth = Math.max(totalWidth, Math.max(lineWidth, childWidth));
                totalHeight += lineHeight;

                lineWidth = childWidth;
                lineHeight = chiildHeight;
            } else {
                lineHeight = Math.max(lineHeight, chiildHeight);
                lineWidth += childWidth;
            }

            // The last child's row is added to the totals here; with no children the loop never
            // runs and both totals stay 0.
            if (i == childrenCount - 1) {
                totalWidth = Math.max(totalWidth, lineWidth);
                totalHeight += lineHeight;
            }
        }

        // EXACTLY keeps the parent's size; any other mode uses the widest row and the summed row
        // heights.
        int autoWidth = measureWidthMode == MeasureSpec.EXACTLY ? measleWidth : totalWidth;
        int autoHeight = measureHeightMode == MeasureSpec.EXACTLY ? measleHeight : totalHeight;

        setMeasuredDimension(autoWidth, autoHeight);
    }
}
