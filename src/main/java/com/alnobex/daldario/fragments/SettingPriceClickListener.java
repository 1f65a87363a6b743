package com.alnobex.daldario.fragments;

import android.view.View;

/**
 * Sends every click to SettingPriceFragment.handleClick, which receives the fragment and the
 * clicked view.
 */
final class SettingPriceClickListener implements View.OnClickListener {
    private final SettingPriceFragment fragment;

    private SettingPriceClickListener(SettingPriceFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(SettingPriceFragment fragment) {
      return new SettingPriceClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        SettingPriceFragment.handleClick(fragment, view);
    }
}
