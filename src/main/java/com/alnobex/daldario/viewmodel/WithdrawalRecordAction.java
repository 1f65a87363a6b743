package com.alnobex.daldario.viewmodel;

/**
 * Command adapter that forwards the no-argument action to WithdrawalRecordViewModel through its
 * synthetic accessor.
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
        WithdrawalRecordViewModel.access$3100(owner);
    }
}
