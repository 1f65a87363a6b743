/*
 * Close handler for DepositApplyViewModel.closeCommand: it ignores its argument and finishes the
 * owner's activity. The private constructor leaves create as the only way to build one.
 */
package com.alnobex.daldario.viewmodel;

final class DepositApplyCloseListener implements com.kelin.mvvmlight.command.SimpleConsumer {
    private final DepositApplyViewModel owner;

    private DepositApplyCloseListener(DepositApplyViewModel owner) {
        this.owner = owner;
    }

    public static com.kelin.mvvmlight.command.SimpleConsumer create(DepositApplyViewModel owner) {
        return new DepositApplyCloseListener(owner);
    }

    @Override
    public void accept(Object arg0) {
        owner.finishActivity();
    }
}
