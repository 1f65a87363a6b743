/*
 * Adapts a NewsFragment to the TabScrollButton checked-tab callback, so the fragment gets checked
 * tabs without implementing the interface itself.
 */
package com.alnobex.daldario.fragments;

import com.alnobex.daldario.middleware.view.publicview.TabScrollButton;
import com.alnobex.daldario.middleware.view.publicview.TitleBarItem;

/**
 * Forwards checked tabs to the fragment's onTabChecked, passing position and tab unchanged.
 */
final class NewsTabScrollListener implements TabScrollButton.OnTabCheckedListener {
    private final NewsFragment fragment;

    private NewsTabScrollListener(NewsFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Returns the interface type, so callers depend only on the callback; each call builds a new
     * adapter around the fragment.
     */
    public static TabScrollButton.OnTabCheckedListener create(NewsFragment fragment) {
      return new NewsTabScrollListener(fragment);
    }

    @Override
    public void onTabChecked(int position, TitleBarItem tab) {
        fragment.onTabChecked(position, tab);
    }
}
