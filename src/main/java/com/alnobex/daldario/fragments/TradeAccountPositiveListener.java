/*
 * Routes the positive button of a DialogHelper dialog to TradeAccountFragment's static
 * onPositiveClick, with the bound fragment, the clicked view and the dialog.
 */
package com.alnobex.daldario.fragments;

import android.app.AlertDialog;
import android.view.View;

import com.alnobex.daldario.middleware.b.DialogHelper;

final class TradeAccountPositiveListener implements DialogHelper.OnButtonClickListener {
    private final TradeAccountFragment fragment;

    private TradeAccountPositiveListener(TradeAccountFragment fragment) {
        this.fragment = fragment;
    }

    public static DialogHelper.OnButtonClickListener create(TradeAccountFragment fragment) {
      return new TradeAccountPositiveListener(fragment);
    }

    @Override
    public void onClick(View view, AlertDialog dialog) {
        // The handler is static, so the fragment goes in as an explicit first argument.
        TradeAccountFragment.onPositiveClick(fragment, view, dialog);
    }
}
