/*
 * Adapts a CalendarFragment to the TabScrollButton checked-tab callback, so the fragment gets
 * checked tabs without implementing the interface itself.
 */
package com.alnobex.daldario.fragments;

import com.alnobex.daldario.middleware.view.publicview.TabScrollButton;
import com.alnobex.daldario.middleware.view.publicview.TitleBarItem;

/**
 * Forwards checked tabs to the fragment's onTabChecked, passing position and tab unchanged.
 */
final class CalendarScrollTabListener implements TabScrollButton.OnTabCheckedListener {
    private final CalendarFragment fragment;

    private CalendarScrollTabListener(CalendarFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Returns only the interface type, and since the constructor is private this is the one way to
     * get an adapter; each call builds a new one.
     */
    public static TabScrollButton.OnTabCheckedListener create(CalendarFragment fragment) {
      return new CalendarScrollTabListener(fragment);
    }

    @Override
    public void onTabChecked(int position, TitleBarItem tab) {
        fragment.onTabChecked(position, tab);
    }
}
