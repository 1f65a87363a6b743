/*
 * Adapts a TradeFragment to the TabScrollButton checked-tab callback, so the fragment gets checked
 * tabs without implementing the interface itself.
 */
package com.alnobex.daldario.fragments;

import com.alnobex.daldario.middleware.view.publicview.TabScrollButton;
import com.alnobex.daldario.middleware.view.publicview.TitleBarItem;

/**
 * Forwards checked tabs to the fragment's onTabChecked, passing position and tab unchanged.
 */
final class TradeTabScrollListener implements TabScrollButton.OnTabCheckedListener {
    private final TradeFragment fragment;

    private TradeTabScrollListener(TradeFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Returns only the interface type, and the private constructor leaves this as the one way to
     * build an adapter; each call makes a new one.
     */
    public static TabScrollButton.OnTabCheckedListener create(TradeFragment fragment) {
      return new TradeTabScrollListener(fragment);
    }

    @Override
    public void onTabChecked(int position, TitleBarItem tab) {
        fragment.onTabChecked(position, tab);
    }
}
