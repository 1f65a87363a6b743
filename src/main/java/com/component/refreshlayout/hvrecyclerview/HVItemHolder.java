/*
 * Base for a row whose layout holds a left frame and a horizontally scrolling right area; initView
 * finds both containers and fills them with the subclass's two layouts, and bindScrollListener
 * then hooks the right area's scroll callback.
 */
package com.component.refreshlayout.hvrecyclerview;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;

import app.ui3.ItemBinder;
import app.resources24.HVIds;
import app.resources24.HVLayouts;

/**
 * HVItem 展示的基类
 *
 * @see ItemBinder
 */
public abstract class HVItemHolder<T> implements ItemBinder<T> {

    public static abstract class ItemFactory<T> {

    }

    public HVHorizontalScrollView rightScroll;
    public FrameLayout leftLayout;

    public HVItemHolder(ItemFactory<T> factory) {

    }

    @Override
    public void initView(View itemView) {
        leftLayout = itemView.findViewById(HVIds.hv_left_layout);
        rightScroll = itemView.findViewById(HVIds.hv_right_layout);
        // Inflating with the container as root attaches each subclass layout inside that
        // container.
        LayoutInflater.from(itemView.getContext()).inflate(getLeftLayoutId(), leftLayout);
        LayoutInflater.from(itemView.getContext()).inflate(getRightLayoutId(), rightScroll);
    }

    @LayoutRes
    public abstract int getLeftLayoutId();

    @LayoutRes
    public abstract int getRightLayoutId();

    public void bindScrollListener(HVHorizontalScrollView.ScrollListener listener) {
        // Before initView runs, rightScroll is null, so the listener is dropped without error.
        if (rightScroll != null) rightScroll.setScrollListener(listener);
    }

    @Override
    public int getLayoutResId() {
        return HVLayouts.hv_dapter_item;
    }
}
