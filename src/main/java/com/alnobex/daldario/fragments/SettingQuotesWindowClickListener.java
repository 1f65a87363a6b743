package com.alnobex.daldario.fragments;

import android.view.View;

/**
 * The title bar's back click (the fragment's own lambda in initView): closes the screen.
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
        fragment.getActivity().finish();
    }
}
