/*
 * Measures a row of children from the last index backward. The later children keep their natural
 * width, the first child found not to fit is squeezed into the space left, and any earlier
 * children are squeezed to zero. Layout then places the children left to right in index order,
 * each one centred vertically. onLayout only reads the sizes that onMeasure stored, so measuring
 * must come first.
 */
package org.ellalix.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

/**
 * 按照当前显示顺序(外界控制)从右往左 LinearLayout
 */
public class ReverseHorLinearLayout extends ViewGroup {


    public ReverseHorLinearLayout(Context context) {
        super(context);
    }

    public ReverseHorLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ReverseHorLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Every way of making params yields MarginLayoutParams, because onMeasure and onLayout cast
     * the params of every child to that type.
     */
    @Override
    public MarginLayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(),attrs);
    }

    @Override
    protected MarginLayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected MarginLayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }


    /**
     * Children are placed in index order from the left padding, and each one starts at the
     * previous child's right edge plus its own left margin. For example, with padding 10 and
     * margins 5, a 40-wide first child spans 15 to 55 and the next child starts at 60.
     */
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int childTextLeft = 0;

        int childCount = getChildCount();

        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);

            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();

            if(i == 0){
                childTextLeft = lp.leftMargin + getPaddingLeft();
            }else{
                childTextLeft += lp.leftMargin;
            }

            int childTextRight = childTextLeft + child.getMeasuredWidth();

            int childHeight = child.getMeasuredHeight();

            // The child is centred in the view's full height, ignoring padding and margins; a
            // height of 100 and a child of 40 give a top of 30 and a bottom of 70.
            int childHeightOffset = (b - t - childHeight) / 2;

            child.layout(childTextLeft,childHeightOffset,childTextRight,childHeight + childHeightOffset);

            childTextLeft = childTextRight;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int height = 0;
        int itemWidth = 0;
        int widthUsed = 0;
        int totalWidth = 0;

        // Going from the last index down gives the remaining width to the end of the row first.
        // For example, with width 300 and children 100, 150 and 120 without margins, 120 and 150
        // fit and leave 30, so child 0 is measured again to exactly 30.
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);

            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);

            height = Math.max(height,child.getMeasuredHeight());

            itemWidth = child.getMeasuredWidth();

            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();

            if (width < itemWidth + lp.leftMargin + lp.rightMargin) {
                widthUsed += getPaddingLeft() + getPaddingRight();

                int leftMargin = lp.leftMargin;
                int rightMargin = lp.rightMargin;

                // With a size that is not negative, this returns an EXACTLY spec of the remaining
                // width minus the margins, never below zero.
                int widthSpec = getChildMeasureSpec(MeasureSpec.EXACTLY,
                        widthUsed + leftMargin + rightMargin,
                        Math.max(0, width - leftMargin - rightMargin));

                int heightUsed = getPaddingTop() + getPaddingBottom() +
                        lp.topMargin + lp.bottomMargin;

                int heightSpec = getChildMeasureSpec(heightMeasureSpec,
                        heightUsed,
                        lp.height);

                child.measure(widthSpec, heightSpec);

            }else{
                // A child that fits is charged its own width and margins rather than the whole remainder.
                width = itemWidth + lp.leftMargin + lp.rightMargin;
            }

            // For a child that did not fit, width still holds the whole remainder, so the
            // remaining width drops to zero and earlier children get zero width.
            totalWidth += width;
            // Remaining width is the spec width inside the padding minus all widths and margins
            // charged so far; it can become negative.
            width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight() - totalWidth;
            widthUsed = 0;

        }

        // The full spec width is taken whatever the children use. The height is the tallest
        // child's first measured height, without padding.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec),
                height);
    }
}
