package com.alnobex.daldario.viewmodel;

/**
 * Closes the deposit screen on click; the argument is ignored.
 */
final class DepositApplyCloseListener implements com.kelin.mvvmlight.b.b_2 {
    private final DepositApplyViewModel owner;

    private DepositApplyCloseListener(DepositApplyViewModel owner) {
        this.owner = owner;
    }

    public static com.kelin.mvvmlight.b.b_2 create(DepositApplyViewModel owner) {
        return new DepositApplyCloseListener(owner);
    }

    @Override
    public void a(Object arg0) {
        owner.finishActivity();
    }
}
