/*
 * Record handler for DepositApplyViewModel.recordCommand: it ignores its argument and starts
 * DepositRecordFragment in a new fragment activity, using the owner's current activity as the
 * launch context.
 */
package com.alnobex.daldario.viewmodel;

import com.alnobex.daldario.fragments.DepositRecordFragment;
import com.alnobex.daldario.middleware.util.PublicUtils;

final class DepositRecordOpenListener implements com.kelin.mvvmlight.command.SimpleConsumer {
    private final DepositApplyViewModel owner;

    private DepositRecordOpenListener(DepositApplyViewModel owner) {
        this.owner = owner;
    }

    public static com.kelin.mvvmlight.command.SimpleConsumer create(DepositApplyViewModel owner) {
        return new DepositRecordOpenListener(owner);
    }

    @Override
    public void accept(Object arg0) {
        PublicUtils.startFragmentActivity(owner.getActivity(), DepositRecordFragment.class.getName());

    }
}
