/*
 * Each run forwards straight to the owner's loadMoreCommand and keeps no state of its own. The
 * private constructor makes create the only way to obtain one bound to a
 * WithdrawalRecordViewModel.
 */
package com.alnobex.daldario.viewmodel;

/**
 * Command adapter that runs WithdrawalRecordViewModel's load-more action (its loadMoreCommand).
 */
final class WithdrawalRecordAction implements com.kelin.mvvmlight.command.Action {
    private final WithdrawalRecordViewModel owner;

    private WithdrawalRecordAction(WithdrawalRecordViewModel owner) {
        this.owner = owner;
    }

    public static com.kelin.mvvmlight.command.Action create(WithdrawalRecordViewModel owner) {
        return new WithdrawalRecordAction(owner);
    }

    @Override
    public void run() {
        owner.loadMoreCommand.run();
    }
}
