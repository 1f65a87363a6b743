package com.alnobex.daldario.fragments;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Forwards app bar offset changes to the fragment's onOffsetChanged with the layout and the
 * vertical offset unchanged.
 */
final class TradeAppBarListener implements AppBarLayout.OnOffsetChangedListener {
    private final TradeFragment fragment;

    private TradeAppBarListener(TradeFragment fragment) {
        this.fragment = fragment;
    }

    public static AppBarLayout.OnOffsetChangedListener create(TradeFragment fragment) {
      return new TradeAppBarListener(fragment);
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        fragment.onOffsetChanged(appBarLayout, verticalOffset);
    }
}
