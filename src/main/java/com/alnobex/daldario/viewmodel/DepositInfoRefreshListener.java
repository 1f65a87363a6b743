/*
 * Refresh handler for DepositApplyViewModel.refreshCommand, built only through create. It ignores
 * its argument and asks the owner to reload.
 */
package com.alnobex.daldario.viewmodel;

final class DepositInfoRefreshListener implements com.kelin.mvvmlight.command.SimpleConsumer {
    private final DepositApplyViewModel owner;

    private DepositInfoRefreshListener(DepositApplyViewModel owner) {
        this.owner = owner;
    }

    public static com.kelin.mvvmlight.command.SimpleConsumer create(DepositApplyViewModel owner) {
        return new DepositInfoRefreshListener(owner);
    }

    @Override
    public void accept(Object arg0) {
        // false reaches setCacheEnabled inside loadDepositInfo.
        owner.loadDepositInfo(false);
    }
}
