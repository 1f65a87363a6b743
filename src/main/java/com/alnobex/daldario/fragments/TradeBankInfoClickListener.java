package com.alnobex.daldario.fragments;

import android.view.View;

/**
 * Sends every click to TradeBankInfoFragment.handleClick, which receives the fragment and the
 * clicked view.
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
        TradeBankInfoFragment.handleClick(fragment, view);
    }
}
