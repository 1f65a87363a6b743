/*
 * Routes the negative button of a DialogHelper dialog to TradeAccountFragment's static
 * onNegativeClick, with the bound fragment, the clicked view and the dialog.
 */
package com.alnobex.daldario.fragments;

import android.app.AlertDialog;
import android.view.View;

import com.alnobex.daldario.middleware.b.DialogHelper;

final class TradeAccountNegativeListener implements DialogHelper.OnButtonClickListener {
    private final TradeAccountFragment fragment;

    private TradeAccountNegativeListener(TradeAccountFragment fragment) {
        this.fragment = fragment;
    }

    public static DialogHelper.OnButtonClickListener create(TradeAccountFragment fragment) {
      return new TradeAccountNegativeListener(fragment);
    }

    @Override
    public void onClick(View view, AlertDialog dialog) {
        // The handler is static, so the fragment goes in as an explicit first argument.
        TradeAccountFragment.onNegativeClick(fragment, view, dialog);
    }
}
