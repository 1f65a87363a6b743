package com.nornelia.oilbasearchiteture.swipeback.activity;

import com.nornelia.oilbasearchiteture.swipeback.SwipeBackLayout;

/**
 * What an activity with swipe-to-finish offers.
 */
public interface SwipeBackActivityBase {
    SwipeBackLayout getSwipeBackLayout();

    void setSwipeBackEnable(boolean enable);

    void scrollToFinishActivity();
}
