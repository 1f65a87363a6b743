package com.alnobex.daldario.fragments;

import com.alnobex.daldario.views.HorizontalFlowView;

/**
 * Forwards flips to the fragment's onFlipped with the exposeFirst flag unchanged, holding only
 * the fragment.
 */
final class CalendarFlowListener implements HorizontalFlowView.OnFlipListener {
    private final CalendarFragment fragment;

    private CalendarFlowListener(CalendarFragment fragment) {
        this.fragment = fragment;
    }

    public static HorizontalFlowView.OnFlipListener create(CalendarFragment fragment) {
      return new CalendarFlowListener(fragment);
    }

    @Override
    public void onFlipped(boolean exposeFirst) {
        fragment.onFlipped(exposeFirst);
    }
}
