package com.component.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import com.component.banner.adapter.CBPageAdapter;

import listener.ItemClickListener;

/**
 * The banner's pager: it pages over the adapter's repeated range when looping, tells its page
 * listener the position in the data, and reports a tap (a touch that moved less than a few pixels)
 * as a click on the current item.
 */
public class CBLoopViewPager extends ViewPager {
    private static final float CLICK_SLOP = 5f;

    public CBPageAdapter adapter;
    public boolean canLoop = true;
    public boolean canScroll = true;
    public ItemClickListener onItemClickListener;
    public OnPageChangeListener outerPageChangeListener;
    private float downX;
    private int previousPosition = -1;

    public CBLoopViewPager(Context context) {
        this(context, null);
    }

    public CBLoopViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (outerPageChangeListener != null && adapter != null) {
                    outerPageChangeListener.onPageScrolled(adapter.getRealPosition(position), positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (adapter == null) return;
                int realPosition = adapter.getRealPosition(position);
                if (previousPosition != realPosition) {
                    previousPosition = realPosition;
                    if (outerPageChangeListener != null) {
                        outerPageChangeListener.onPageSelected(realPosition);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (outerPageChangeListener != null) {
                    outerPageChangeListener.onPageScrollStateChanged(state);
                }
            }
        });
    }

    public void setAdapter(CBPageAdapter adapter, boolean canLoop) {
        this.adapter = adapter;
        this.canLoop = canLoop;
        adapter.setLoop(canLoop);
        adapter.setViewPager(this);
        previousPosition = -1;
        super.setAdapter(adapter);
        setCurrentItem(getFristItem(), false);
    }

    public void setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
        if (adapter == null) return;
        int realItem = getRealItem();
        adapter.setLoop(canLoop);
        adapter.notifyDataSetChanged();
        setCurrentItem(canLoop ? getFristItem() + realItem : realItem, false);
    }

    /** The first page of the repeated range that shows item 0 (0 without looping). */
    public int getFristItem() {
        return canLoop && adapter != null ? adapter.getRealCount() : 0;
    }

    public int getLastItem() {
        return adapter == null ? 0 : adapter.getRealCount() - 1;
    }

    public int getRealItem() {
        return adapter == null ? 0 : adapter.getRealPosition(getCurrentItem());
    }

    @Override
    public void setOnPageChangeListener(OnPageChangeListener listener) {
        outerPageChangeListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!canScroll) return false;
        if (onItemClickListener != null) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downX = ev.getX();
                    break;
                case MotionEvent.ACTION_UP:
                    if (Math.abs(downX - ev.getX()) < CLICK_SLOP) {
                        onItemClickListener.onItemClick(getRealItem());
                    }
                    break;
            }
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return canScroll && super.onInterceptTouchEvent(ev);
    }
}
