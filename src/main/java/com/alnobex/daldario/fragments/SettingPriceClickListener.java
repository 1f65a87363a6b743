package com.alnobex.daldario.fragments;

import android.view.View;

/**
 * The title bar's back click (the fragment's own lambda in initView): closes the screen.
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
        fragment.getActivity().finish();
    }
}
