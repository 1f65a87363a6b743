/*
 * RecyclerView scroll listener that hides a title bar after a sustained downward scroll and shows
 * it again on an upward scroll or when the list is back at its top, reporting through the abstract
 * callbacks. The visibility flag and the direction accumulator are static, so every instance
 * shares them. The latest scroll state from onScrollStateChanged keeps the threshold logic from
 * running while the list is settling.
 */
package com.veltarel.oilwdiget;

import android.content.Context;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.net2.AppContextHolder;
import com.android.sdk.util.ToastUtil;

import com.android.sdk.util.Logger;

public abstract class TitleMenuScrollListener extends RecyclerView.OnScrollListener {

    //标题栏可见性
    public static boolean titleVisible = true;
    //累积scroll距离
    public static int scrollAccumulator;
    //防误触最小距离
    public int touchSlop = 24;
    //累积距离
    public int scrollDistance = 0;
    /**
     * scrollDistance is cleared only when the title hides.
     */
    public int scrollState = 0;

    public TitleMenuScrollListener(Context context) {
        // Replaces the default of 24 with the platform's scaled touch slop for this context.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        scrollState = newState;
        onScrollStateUpdated(recyclerView, newState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        //已经是最上面的条目
        if (((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition() == 0) {
            if (!titleVisible) {
                onTitleShow();
                titleVisible = true;
                scrollAccumulator = 0;
            }
            return;
        }
        //滑动到容器顶部了
        if (((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition() == 1) {
            if (!titleVisible) {
                onTitleShow();
                titleVisible = true;
                scrollAccumulator = 0;
            }
        } else if (scrollState != RecyclerView.SCROLL_STATE_SETTLING) {
            // Once downward movement passes the slop, each dy goes into scrollDistance, and the
            // title hides only after more than 44 dp. With a slop of 24 at density 3, ten-pixel
            // steps hide it on the seventeenth event: three events to pass 24, then fourteen to
            // pass 132 px.
            if (scrollAccumulator > touchSlop && titleVisible) {
                Logger.error("Test------------dy:" + dy);
                scrollDistance += dy;
                if (scrollDistance > ToastUtil.dpToPx(AppContextHolder.getContext(), 44f)) {
                    onTitleHide();
                    titleVisible = false;
                    scrollAccumulator = 0;
                    scrollDistance = 0;
                }
            } else if (scrollAccumulator < -touchSlop && !titleVisible) {
                onTitleShow();
                titleVisible = true;
                scrollAccumulator = 0;
            }
        }
        // Only movement toward a change of state accumulates: downward while the title is shown,
        // upward while it is hidden.
        if (titleVisible && dy > 0 || !titleVisible && dy < 0) {
            scrollAccumulator += dy;
        }
    }


    public abstract void onTitleHide();

    public abstract void onScrollStateUpdated(RecyclerView recyclerView, int newState);

    public abstract void onTitleShow();

}
