/*
 * Lays out tag views left to right, wrapping into rows, and when a line limit is set collapses
 * them to that many rows with an expand or collapse toggle view. An adapter supplies the views.
 * Its notifyDataSetChanged rebuilds all children through AdapterDataObserver, putting the toggle
 * at child 0 ahead of one view per item, and notifyDataSetInvalidated flips the expanded state and
 * rebuilds. onMeasure computes maxRowWidth and visibleCount, and onLayout reads both, so every
 * layout depends on the measure pass before it.
 */
package com.veltarel.search.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import java.util.LinkedList;

import rl.AttrIds;
import rl.TagGroupStyleable;
import rl.WidgetStyleable;

import com.android.sdk.util.Logger;

public class MaxLineTagGroupLayout extends ViewGroup {
    public int horizontalSpacing;
    public int verticalSpacing;
    /**
     * 0 means no line limit: no toggle child is created and startIndex stays 0 in onLayout.
     */
    public int maxLines;
    /**
     * Set in onMeasure and reused by onLayout as the wrap threshold for tags.
     */
    public int maxRowWidth;
    public final AdapterDataObserver adapterObserver = new AdapterDataObserver();
    public TagAdapter adapter;
    public boolean expanded = false;
    /**
     * Index of the first tag hidden while collapsed; 0 means all tags are laid out.
     */
    public int visibleCount = 0;


    public MaxLineTagGroupLayout(Context context) {
        this(context, null);
    }

    public MaxLineTagGroupLayout(Context context, AttributeSet attrs) {
        this(context, attrs, AttrIds.tagGroupStyle);

    }

    public MaxLineTagGroupLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Defaults of 17dp and 8dp apply only when the style does not supply the spacing
        // attributes.
        float tagHorizontalSpacing = dpToPx(17);
        float tagVerticalSpacing = dpToPx(8);

        TypedArray a = context.obtainStyledAttributes(attrs,
                TagGroupStyleable.MaxLineTagGroup, defStyleAttr, WidgetStyleable.TagGroup);
        try {
            horizontalSpacing = (int) a.getDimension(TagGroupStyleable.MaxLineTagGroup_atg_horizontalSpacing,
                    tagHorizontalSpacing);
            verticalSpacing = (int) a.getDimension(TagGroupStyleable.MaxLineTagGroup_atg_verticalSpacing,
                    tagVerticalSpacing);
            this.maxLines = a.getInt(TagGroupStyleable.MaxLineTagGroup_atg_max_line, 0);
        } finally {
            // Recycling in finally releases the TypedArray even if reading an attribute throws.
            a.recycle();
        }
    }


    public float dpToPx(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp, getResources().getDisplayMetrics());
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int maxRight = r - l - getPaddingRight();
        int paddingTop = getPaddingTop();
        int paddingBottom = getPaddingBottom();
        int top = paddingTop;
        int rowHeight = 0;
        int height = 0;
        int width = 0;
        int accWidth = left;
        int count = getChildCount();
        int startIndex = 0;
        // When collapsed and truncated, children from index visibleCount onward are never laid
        // out, so they keep their old positions.
        if (maxLines > 0 && visibleCount > 0 && !expanded) {
            count = visibleCount;
        }
        // child 0 is the expand toggle when a line limit is set
        if (maxLines > 0) {
            startIndex = 1;
        }
        for (int i = startIndex; i < count; i++) {
            View child = getChildAt(i);
            width = child.getMeasuredWidth();
            height = child.getMeasuredHeight();
            if (child.getVisibility() == GONE) {
                continue;
            }
            // This uses the same test as onMeasure, with accWidth offset by the left padding; for
            // example, with maxRowWidth 880 and 300px tags spaced 20px, the third tag (640 + 300 =
            // 940) moves to a new row.
            if (accWidth - left + width > maxRowWidth) {
                if (maxLines > 0) {
                    // The first tag sits at index 1 behind the toggle, or at index 0 without one;
                    // no spacing is added above the first row.
                    if (i != 1) {
                        rowHeight += verticalSpacing;
                    }
                } else if (i != 0) {
                    rowHeight += verticalSpacing;
                }
                top += rowHeight;
                accWidth = left;
                // On a new row, rowHeight restarts from this child, and the next wrap adds it plus
                // verticalSpacing to top.
                rowHeight = height;
            } else {
                rowHeight = Math.max(rowHeight, height);
            }
            child.layout(accWidth, top, accWidth + width, top + height);
            accWidth += width + horizontalSpacing;
            // the toggle goes after the last visible tag
            if (maxLines > 0 && visibleCount > 0 && i == count - 1) {
                View moreView = getChildAt(0);
                width = moreView.getMeasuredWidth();
                height = moreView.getMeasuredHeight();
                // The toggle wraps against the absolute right edge, maxRight, rather than
                // maxRowWidth.
                if (accWidth + width > maxRight) {
                    top += rowHeight + verticalSpacing;
                    accWidth = left;
                    rowHeight = height;
                } else {
                    rowHeight = Math.max(rowHeight, height);
                }
                moreView.layout(accWidth, top, accWidth + width, top + height);
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        int paddingTop = getPaddingTop();
        int paddingBottom = getPaddingBottom();
        int lines = 0;
        int accWidth = 0;
        int accHeight = 0;
        int rowMaxHeight = 0;
        int count = getChildCount();
        // The first pass measures every visible child. Each child's width is capped AT_MOST by
        // maxRowWidth, so no single tag is wider than a row.
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            final ViewGroup.LayoutParams lp = child.getLayoutParams();
            if (i == 0) {
                // The row width leaves room for the toggle; for example, 1000 - 100 - 20 = 880. It
                // is recomputed only while child 0 is not GONE, and otherwise keeps its earlier
                // value.
                maxRowWidth = sizeWidth - lp.width - horizontalSpacing;
            }
            int childWidthSpec = getChildMeasureSpec(
                    MeasureSpec.makeMeasureSpec(maxRowWidth, MeasureSpec.AT_MOST),
                    0, lp.width);
            int childHeightSpec = getChildMeasureSpec(heightMeasureSpec,
                    paddingTop + paddingBottom, lp.height);
            child.measure(childWidthSpec, childHeightSpec);
        }
        visibleCount = 0;
        count = getChildCount();
        // The second pass counts row wraps from index 1. visibleCount is set before the GONE
        // check, so when the loop breaks it holds the index of the first tag that would start the
        // row past maxLines.
        for (int i = 1; i < count; i++) {
            visibleCount = i;
            View child = getChildAt(i);
            int width = child.getMeasuredWidth();
            int height = child.getMeasuredHeight();
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (accWidth + width > maxRowWidth) {
                if (!expanded) {
                    lines += 1;
                    if (maxLines > 0) {
                        if (lines >= maxLines) {
                            break;
                        }
                        accHeight += rowMaxHeight + verticalSpacing;
                        accWidth = width;
                        rowMaxHeight = height;
                    }
                } else {
                    // When expanded, every wrap is counted and adds height, and no break occurs.
                    accHeight += rowMaxHeight + verticalSpacing;
                    accWidth = width;
                    rowMaxHeight = height;
                    lines += 1;
                }
            } else {
                rowMaxHeight = Math.max(rowMaxHeight, height);
                accWidth += width;
            }
            accWidth += horizontalSpacing;
        }
        accHeight += rowMaxHeight;
        View moreView = getChildAt(0);
        // The toggle is shown when the limit was reached; if adding its width overflows sizeWidth,
        // it is given its own row height.
        if (moreView != null && lines >= maxLines) {
            moreView.setVisibility(View.VISIBLE);
            Logger.debug("TestTag", "==" + accWidth);
            accWidth += moreView.getMeasuredWidth();
            if (accWidth > sizeWidth) {
                accHeight += verticalSpacing + moreView.getMeasuredHeight();
            }
        } else if (moreView != null) {
            moreView.setVisibility(View.GONE);
            // Resetting to 0 makes onLayout lay out every tag.
            visibleCount = 0;
        }
        accHeight += paddingTop + paddingBottom;
        if (lines == 0){
            accWidth += paddingLeft + paddingRight;
        }else {
            // Once any wrap happens, the view reports the full available width.
            accWidth = sizeWidth;
        }
        setMeasuredDimension(
                modeWidth == MeasureSpec.EXACTLY ? sizeWidth : accWidth,
                modeHeight == MeasureSpec.EXACTLY ? sizeHeight : accHeight
        );

    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    public void setAdapter(TagAdapter adapter) {
        this.adapter = adapter;
        // Children are built only when the adapter later notifies; registering the same observer
        // again is ignored.
        this.adapter.registerObserver(adapterObserver);
    }

    /**
     * The adapter creates one toggle holder bound with the current expanded state, plus one holder
     * per item position.
     */
    public static abstract class TagAdapter<VH extends ViewHolder> {

        public DataObservable observers = new DataObservable();

        public void notifyDataSetInvalidated() {
            observers.dispatchInvalidated();
        }

        public void notifyDataSetChanged() {
            observers.dispatchChanged();
        }

        public void registerObserver(DataObserver observer) {
            observers.registerObserver(observer);
        }

        public abstract int getItemCount();

        public abstract VH createExpandViewHolder(ViewGroup parent);

        public abstract void bindExpandViewHolder(VH holder, boolean expand);

        public abstract VH createViewHolder(ViewGroup parent);

        public abstract void bindViewHolder(VH holder, int position);
    }

    public static abstract class ViewHolder {
        public View itemView;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }
    }

    public static class DataObservable {

        public LinkedList<DataObserver> observers = new LinkedList<>();

        public void dispatchInvalidated() {
            // Observers are notified from last registered to first.
            for (int i = observers.size() - 1; i >= 0; i--) {
                observers.get(i).onInvalidated();
            }
        }

        public void dispatchChanged() {
            for (int i = observers.size() - 1; i >= 0; i--) {
                observers.get(i).onChanged();
            }
        }

        public void registerObserver(DataObserver observer) {
            // contains uses equals, so an observer already in the list is not added twice.
            if (!observers.contains(observer)) {
                observers.add(observer);
            }
        }
    }

    public interface DataObserver {
        void onChanged();

        void onInvalidated();
    }

    public static class LayoutParams extends ViewGroup.LayoutParams {
        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }
    }

    public class AdapterDataObserver implements DataObserver {

        @Override
        public void onChanged() {
            // Rebuilds all children from scratch, so the toggle is always child 0 when maxLines is
            // set; expanded is reset when there are no items.
            removeAllViews();
            if (adapter.getItemCount() == 0) {
                expanded = false;
            }
            if (MaxLineTagGroupLayout.this.maxLines > 0) {
                ViewHolder viewHolder = adapter.createExpandViewHolder(MaxLineTagGroupLayout.this);
                adapter.bindExpandViewHolder(viewHolder,expanded);
                addView(viewHolder.itemView);
            }
            if (adapter.getItemCount() > 0) {
                for (int i = 0; i < adapter.getItemCount(); i++) {
                    ViewHolder viewHolder = adapter.createViewHolder(MaxLineTagGroupLayout.this);
                    adapter.bindViewHolder(viewHolder, i);
                    addView(viewHolder.itemView);
                }
            }
        }

        @Override
        public void onInvalidated() {
            // This works as the expand or collapse signal: it flips the state and rebuilds so that
            // bindExpandViewHolder sees the new value. It does nothing when there is no line
            // limit.
            if (maxLines > 0) {
                expanded = !expanded;
                adapter.notifyDataSetChanged();
            }
        }
    }
}
