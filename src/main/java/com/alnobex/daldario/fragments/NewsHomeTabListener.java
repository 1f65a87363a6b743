package com.alnobex.daldario.fragments;

import com.alnobex.daldario.middleware.view.publicview.TabRoundRectScrollButton;
import com.alnobex.daldario.middleware.view.publicview.TitleBarItem;

/**
 * Forwards tab selections to NewsHomeFragment.onTabSelected, passing index and item unchanged
 * along with the fragment.
 */
final class NewsHomeTabListener implements TabRoundRectScrollButton.OnTabSelectedListener {
    private final NewsHomeFragment fragment;

    private NewsHomeTabListener(NewsHomeFragment fragment) {
        this.fragment = fragment;
    }

    public static TabRoundRectScrollButton.OnTabSelectedListener create(NewsHomeFragment fragment) {
      return new NewsHomeTabListener(fragment);
    }

    @Override
    public void onTabSelected(int index, TitleBarItem item) {
        NewsHomeFragment.onTabSelected(fragment, index, item);
    }
}
