/*
 * Feeds a looping banner pager. With looping on, it reports 300 times the item count and maps each
 * page back to an item by modulo. Each page's view is built through a holder from the creator.
 * After each update it moves the attached pager off the first or last page without animation.
 */
package com.component.banner.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.component.banner.CBLoopViewPager;

import java.util.List;

import app.ids3.ViewIds;
import com.component.banner.holder.CBViewHolderCreator;
import com.component.banner.holder.Holder;

public class CBPageAdapter<T> extends PagerAdapter {
    public List<T> data;
    public CBViewHolderCreator viewHolderCreator;
    public boolean loop = true;
    /**
     * With looping on, 5 items give a count of 1500, so the user can swipe far before reaching an
     * end.
     */
    public final int loopMultiplier = 300;
    public CBLoopViewPager viewPager;

    public CBPageAdapter(CBViewHolderCreator viewHolderCreator, List<T> data) {
        this.viewHolderCreator = viewHolderCreator;
        this.data = data;
    }

    @Override
    public int getCount() {
        if (loop) {
            return getRealCount() * loopMultiplier;
        } else {
            return getRealCount();
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        // setViewPager must be called before the first update. Landing on page 0 or the final page
        // jumps to the item the pager names, and an IllegalStateException from that jump is
        // ignored.
        int position = viewPager.getCurrentItem();
        if (position == 0) {
            position = viewPager.getFristItem();
        } else if (position == getCount() - 1) {
            position = viewPager.getLastItem();
        }
        try {
            viewPager.setCurrentItem(position, false);
        } catch (IllegalStateException ignore) {
        }
    }

    /**
     * Position 7 with 5 items gives 2; with no data it returns 0 rather than dividing by zero.
     */
    public int getRealPosition(int position) {
        final int realCount = getRealCount();
        if (realCount == 0) {
            return 0;
        }
        return position % realCount;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Passing null means every instantiated page gets a fresh holder and view.
        View itemView = getView(getRealPosition(position), null, container);
        container.addView(itemView);
        return itemView;
    }

    public int getRealCount() {
        return data == null ? 0 : data.size();
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    public void setViewPager(CBLoopViewPager viewPager) {
        this.viewPager = viewPager;
    }

    public View getView(int position, View view, ViewGroup container) {
        Holder holder;
        if (view == null) {
            holder = (Holder) viewHolderCreator.createHolder();
            view = holder.createView(container.getContext());
            view.setTag(ViewIds.cb_item_tag, holder);
        } else {
            holder = (Holder) view.getTag(ViewIds.cb_item_tag);
        }
        // With null or empty data the view is returned unbound.
        if (data != null && !data.isEmpty()) {
            holder.UpdateUI(container.getContext(), position, data.get(position), loop);
        }
        return view;
    }
}
