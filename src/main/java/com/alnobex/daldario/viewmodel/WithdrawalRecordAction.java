package com.alnobex.daldario.viewmodel;

/**
 * Command adapter that runs WithdrawalRecordViewModel's load-more action (its loadMoreCommand).
 */
final class WithdrawalRecordAction implements com.kelin.mvvmlight.b.a_2 {
    private final WithdrawalRecordViewModel owner;

    private WithdrawalRecordAction(WithdrawalRecordViewModel owner) {
        this.owner = owner;
    }

    public static com.kelin.mvvmlight.b.a_2 create(WithdrawalRecordViewModel owner) {
        return new WithdrawalRecordAction(owner);
    }

    @Override
    public void a() {
        owner.loadMoreCommand.a();
    }
}
