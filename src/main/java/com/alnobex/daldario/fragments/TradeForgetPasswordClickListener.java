package com.alnobex.daldario.fragments;

import android.view.View;

/**
 * Sends every click to TradeForgetPasswordFragment.handleClick, which receives the fragment and
 * the clicked view.
 */
final class TradeForgetPasswordClickListener implements View.OnClickListener {
    private final TradeForgetPasswordFragment fragment;

    private TradeForgetPasswordClickListener(TradeForgetPasswordFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(TradeForgetPasswordFragment fragment) {
      return new TradeForgetPasswordClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        TradeForgetPasswordFragment.handleClick(fragment, view);
    }
}
