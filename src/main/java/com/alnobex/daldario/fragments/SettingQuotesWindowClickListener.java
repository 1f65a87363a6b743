package com.alnobex.daldario.fragments;

import android.view.View;

/**
 * Sends every click to SettingQuotesWindowFragment.handleClick, which receives the fragment and
 * the clicked view.
 */
final class SettingQuotesWindowClickListener implements View.OnClickListener {
    private final SettingQuotesWindowFragment fragment;

    private SettingQuotesWindowClickListener(SettingQuotesWindowFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(SettingQuotesWindowFragment fragment) {
      return new SettingQuotesWindowClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        SettingQuotesWindowFragment.handleClick(fragment, view);
    }
}
