/*
 * Adapts a TradeForgetPasswordFragment to View.OnClickListener, so one instance can be set on
 * several views.
 */
package com.alnobex.daldario.fragments;

import android.view.View;

/**
 * Sends every click to the fragment's handleClick with the clicked view.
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
        // Each click reaches handleClick with the view that was clicked.
        fragment.handleClick(view);
    }
}
