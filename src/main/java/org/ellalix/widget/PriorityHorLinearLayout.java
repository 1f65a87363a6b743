/*
 * Single-row layout that measures children from highest to lowest priority, so higher ones take
 * width first and a child that no longer fits is measured down to the remaining width. Layout then
 * places children in child order. They run left to right when priorityGravity is 0, or right to
 * left from the full width when it is 2, and each is centered vertically when childGravity is 4.
 * Priority and childGravity travel in the nested LayoutParams, which generateLayoutParams supplies
 * for inflated children.
 */
package org.ellalix.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PriorityHorLinearLayout extends ViewGroup {

    public int priorityGravity = 0;

    public final List<View> sortedChildren = new ArrayList<>();

    public PriorityHorLinearLayout(Context context) {
        this(context, null);
    }

    public PriorityHorLinearLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PriorityHorLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    public final void sortChildrenByPriority() {
        sortedChildren.clear();
        int count = getChildCount();
        // Filled from the last child backwards. Collections.sort is stable, so among equal
        // priorities later children are measured first: three children at 999 measure in the order
        // 2, 1, 0.
        for (int i = count - 1; i >= 0; i--) {
            final View childAt = getChildAt(i);
            sortedChildren.add(childAt);
        }
        Collections.sort(sortedChildren, new Comparator<View>() {
            @Override
            public int compare(View o1, View o2) {
                LayoutParams p1 = (LayoutParams) o1.getLayoutParams();
                LayoutParams p2 = (LayoutParams) o2.getLayoutParams();
                return p2.priority - p1.priority;
            }
        });
    }

    public final void readAttributes(Context context, AttributeSet set) {
        final TypedArray a = context.obtainStyledAttributes(set, R.styleable.PriorityHorLinearLayout_Layout);
        priorityGravity = a.getInt(R.styleable.PriorityHorLinearLayout_Layout_priorityGravity, 0);
        a.recycle();
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Any priorityGravity other than 0 or 2 positions no children.
        if (priorityGravity == 0) {
            int lastRight = getPaddingLeft();
            int count = getChildCount();
            int height = b - t;

            for (int i = 0; i < count; i++) {
                View child = getChildAt(i);
                if (child.getVisibility() == View.GONE) {
                    continue;
                }
                LayoutParams lp = (LayoutParams) child.getLayoutParams();

                final int cl = lastRight + lp.leftMargin;
                final int cr = cl + child.getMeasuredWidth();
                final int measuredHeight = child.getMeasuredHeight();
                final int ct;
                // 4 表示垂直居中
                if (lp.childGravity == 4) {
                    // Centers within the full height and ignores margins: height 48 and child
                    // height 20 give top 14.
                    ct = (height - measuredHeight) / 2;
                } else {
                    ct = 0 + lp.topMargin;
                }
                child.layout(cl, ct, cr, ct + measuredHeight);
                lastRight = cr + lp.rightMargin;
            }
        } else if (priorityGravity == 2) {
            // 从右向左排列
            int lastLeft = getWidth();
            int count = getChildCount();
            int height = b - t;

            for (int i = count - 1; i >= 0; i--) {
                View child = getChildAt(i);
                if (child.getVisibility() == View.GONE) {
                    continue;
                }
                LayoutParams lp = (LayoutParams) child.getLayoutParams();

                // Here cr is the new left edge; the right margin is taken before the child and
                // lastLeft minus that margin becomes its right edge.
                final int cr = lastLeft - child.getMeasuredWidth() - lp.rightMargin;
                final int measuredHeight = child.getMeasuredHeight();
                final int ct;
                if (lp.childGravity == 4) {
                    ct = (height - measuredHeight) / 2;
                } else {
                    ct = 0 + lp.topMargin;
                }
                // Example: lastLeft 300, width 80, rightMargin 10 and leftMargin 5 place the child
                // at 210..290 and move lastLeft to 205.
                child.layout(cr, ct, lastLeft - lp.rightMargin, ct + measuredHeight);
                lastLeft = cr - lp.leftMargin;
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Re-sorted on every measure pass, so priority changes and added children are picked up.
        sortChildrenByPriority();
        int usedWidth = 0;
        int maxHeight = 0;
        int rightWidth = MeasureSpec.getSize(widthMeasureSpec);
        int occupiedWidth = 0;

        for (View child : sortedChildren) {
            // usedWidth sums the earlier measured widths without margins.
            measureChildWithMargins(child, widthMeasureSpec, usedWidth, heightMeasureSpec, 0);
            final int measuredWidth = child.getMeasuredWidth();
            usedWidth += measuredWidth;
            MarginLayoutParams lp = (LayoutParams) child.getLayoutParams();
            // rightWidth is what earlier children left. A wider child is measured again at exactly
            // that width minus its margins, never below 0. With spec 300, a first child of 200
            // with margins 10+10 leaves 80, so a 120-wide second child with no margins becomes 80.
            if (rightWidth < measuredWidth) {
                // 剩余宽度不足时，按剩余宽度重新测量
                child.measure(getChildMeasureSpec(MeasureSpec.EXACTLY, getPaddingLeft() + getPaddingRight() + lp.leftMargin + lp.rightMargin, Math.max(0, rightWidth - lp.leftMargin - lp.rightMargin)),
                        getChildMeasureSpec(heightMeasureSpec, getPaddingTop() + getPaddingBottom() + lp.topMargin + lp.bottomMargin, lp.height));
            }
            // The width from before any re-measure is counted here, so rightWidth can go negative,
            // and every later child is then measured at width 0.
            occupiedWidth += measuredWidth + lp.leftMargin + lp.rightMargin;
            rightWidth = MeasureSpec.getSize(widthMeasureSpec) - occupiedWidth;
            maxHeight = Math.max(maxHeight, child.getMeasuredHeight());
        }
        // Width is always the spec size, whatever its mode; height is the tallest child.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), maxHeight);
    }

    @Override
    public MarginLayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        // Children added in code get wrap content with the default priority and centered gravity.
        return new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public static class LayoutParams extends MarginLayoutParams {

        /**
         * 999 is both the default and the top value, since larger attributes are capped below.
         */
        public int priority = 999;
        public int childGravity = 4;

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            final TypedArray a = c.obtainStyledAttributes(attrs, R.styleable.PriorityHorLinearLayout_Layout);
            priority = a.getInt(R.styleable.PriorityHorLinearLayout_Layout_priority, 999);
            childGravity = a.getInt(R.styleable.PriorityHorLinearLayout_Layout_priorityChildGravity, 4);
            if (priority > 999) {
                priority = 999;
            }
            a.recycle();
        }
    }
}
