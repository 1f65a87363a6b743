package com.alnobex.daldario.fragments;

import com.alnobex.daldario.middleware.modules.TradeBrokerMsg;
import com.alnobex.daldario.views.SelectionView;

/**
 * Binds one broker message to its fragment so each page selection calls
 * TradeLoginFragment.onPageSelected with that message.
 */
final class TradeLoginListener implements SelectionView.PageSelectedListener {
    private final TradeLoginFragment fragment;
    private final TradeBrokerMsg msg;

    private TradeLoginListener(TradeLoginFragment fragment, TradeBrokerMsg msg) {
        this.fragment = fragment;
        this.msg = msg;
    }

    public static SelectionView.PageSelectedListener create(TradeLoginFragment fragment, TradeBrokerMsg msg) {
      return new TradeLoginListener(fragment, msg);
    }

    @Override
    public void onPageSelected(int position) {
        TradeLoginFragment.onPageSelected(fragment, msg, position);
    }
}
