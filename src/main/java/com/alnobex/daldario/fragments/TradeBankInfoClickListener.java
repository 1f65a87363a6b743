package com.alnobex.daldario.fragments;

import android.view.View;

/**
 * Sends every click to the fragment's onClick, which receives the clicked view.
 */
final class TradeBankInfoClickListener implements View.OnClickListener {
    private final TradeBankInfoFragment fragment;

    private TradeBankInfoClickListener(TradeBankInfoFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(TradeBankInfoFragment fragment) {
      return new TradeBankInfoClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        fragment.onClick(view);
    }
}
