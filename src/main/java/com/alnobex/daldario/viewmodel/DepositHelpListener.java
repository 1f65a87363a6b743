/*
 * Help handler for DepositApplyViewModel.helpCommand: it ignores its argument and opens the
 * deposit help web page through PublicUtils.commonJump.
 */
package com.alnobex.daldario.viewmodel;

import android.content.Intent;

import com.alnobex.daldario.middleware.util.PublicUtils;

final class DepositHelpListener implements com.kelin.mvvmlight.command.SimpleConsumer {
    private final DepositApplyViewModel owner;

    private DepositHelpListener(DepositApplyViewModel owner) {
        this.owner = owner;
    }

    public static com.kelin.mvvmlight.command.SimpleConsumer create(DepositApplyViewModel owner) {
        return new DepositHelpListener(owner);
    }

    @Override
    public void accept(Object arg0) {
        // An empty Intent is passed, so no title or other extras are supplied.
        PublicUtils.commonJump(owner.getActivity(), "http://activity.tradeinfo.example/s/2017/crude/quickpay/deposit.html", new Intent());
    }
}
