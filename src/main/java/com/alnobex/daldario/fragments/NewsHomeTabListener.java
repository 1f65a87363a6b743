/*
 * Adapts a NewsHomeFragment to the round-rect tab strip's selection callback, and the fragment is
 * the only state it holds.
 */
package com.alnobex.daldario.fragments;

import com.alnobex.daldario.middleware.view.publicview.TabRoundRectScrollButton;
import com.alnobex.daldario.middleware.view.publicview.TitleBarItem;

/**
 * Forwards tab selections to the fragment's onTabSelected, passing index and item unchanged.
 */
final class NewsHomeTabListener implements TabRoundRectScrollButton.OnTabSelectedListener {
    private final NewsHomeFragment fragment;

    private NewsHomeTabListener(NewsHomeFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Each call wraps the given fragment in a new adapter; the private constructor leaves this as
     * the only way to build one.
     */
    public static TabRoundRectScrollButton.OnTabSelectedListener create(NewsHomeFragment fragment) {
      return new NewsHomeTabListener(fragment);
    }

    @Override
    public void onTabSelected(int index, TitleBarItem item) {
        fragment.onTabSelected(index, item);
    }
}
