/*
 * Shows or hides a title bar as a RecyclerView with a LinearLayoutManager scrolls. onScrolled
 * weighs each dy against the touch slop and calls the abstract hideTitle and showTitle, while
 * onScrollStateChanged records the state and passes it on to onScrollStateChange. Visibility and
 * the accumulated offset are static, so all instances share them.
 */
package com.daldario.community.widget;

import android.content.Context;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.sdk.util.Logger;

import app.net2.AppContextHolder;
import app.util.ToastUtils;

/**
 * 根据列表的滚动显示或隐藏标题栏
 */

public abstract class TitleMenuScrollListener extends RecyclerView.OnScrollListener {

    // 可见状态
    public static boolean titleVisible = true;
    /**
     * Placeholder until the constructor replaces it with the device's scaled touch slop.
     */
    public int touchSlop = 24;
    /**
     * Downward travel summed once the slop is passed; it is reset only when the title is hidden.
     */
    public int scrollDistance = 0;
    /**
     * Sums dy only in the direction that would flip the current visibility, and is cleared on
     * every show or hide.
     */
    public static int scrollAccumulator;
    public int scrollState = RecyclerView.SCROLL_STATE_IDLE;

    public TitleMenuScrollListener(Context context) {
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public abstract void hideTitle();

    public abstract void showTitle();

    public abstract void onScrollStateChange(RecyclerView recyclerView, int newState);

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        scrollState = newState;
        onScrollStateChange(recyclerView, newState);
    }


    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Needs a LinearLayoutManager, or the cast throws.
        int lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        if (lastVisibleItem == 0) {
            //滚动到第一项，标题栏显示
            if (!titleVisible) {
                showTitle();
                titleVisible = true;
                scrollAccumulator = 0;
            }
            return;
        } else {
            // Item 1 being fully visible counts as back at the top, so the title shows.
            if (((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition() == 1) {
                if (!titleVisible) {
                    showTitle();
                    titleVisible = true;
                    scrollAccumulator = 0;
                }
            } else if (scrollState != RecyclerView.SCROLL_STATE_SETTLING) {
                // Settling flings neither hide nor show. Example with slop 8: a dy of 10 while
                // visible brings the sum to 10, and the next call adds its dy to scrollDistance;
                // hiding waits until that passes 44dp.
                if (scrollAccumulator > touchSlop && titleVisible) {
                    Logger.e("Test------------dy:" + dy);
                    scrollDistance += dy;
                    if (scrollDistance > ToastUtils.dp2px(AppContextHolder.getContext(), 44.0F)) {
                        hideTitle();
                        titleVisible = false;
                        scrollAccumulator = 0;
                        scrollDistance = 0;
                    }
                } else if (scrollAccumulator < -touchSlop && !titleVisible) {
                    showTitle();
                    titleVisible = true;
                    scrollAccumulator = 0;
                }
            }
        }
        // Runs after every branch except the top-item return, so the first event past the slop
        // only feeds the sum.
        if ((titleVisible && dy > 0) || (!titleVisible && dy < 0)) {
            scrollAccumulator += dy;
        }
    }
}
