package com.alnobex.daldario.fragments;

import com.alnobex.daldario.middleware.modules.TradeBrokerMsg;
import com.alnobex.daldario.views.ServerDialog;

/**
 * Binds one broker message to its fragment so each server picked in the server dialog calls the
 * fragment's onPageSelected with that message.
 */
final class TradeLoginListener implements ServerDialog.Listener {
    private final TradeLoginFragment fragment;
    private final TradeBrokerMsg msg;

    private TradeLoginListener(TradeLoginFragment fragment, TradeBrokerMsg msg) {
        this.fragment = fragment;
        this.msg = msg;
    }

    public static ServerDialog.Listener create(TradeLoginFragment fragment, TradeBrokerMsg msg) {
      return new TradeLoginListener(fragment, msg);
    }

    @Override
    public void onSelected(int position) {
        fragment.onPageSelected(msg, position);
    }
}
