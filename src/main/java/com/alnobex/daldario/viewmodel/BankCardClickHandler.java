package com.alnobex.daldario.viewmodel;

/**
 * Forwards the submit click to e() on the owning view model.
 */
final class BankCardClickHandler implements com.kelin.mvvmlight.b.b_2 {
    private final BankCardViewModel owner;

    private BankCardClickHandler(BankCardViewModel owner) {
        this.owner = owner;
    }

    public static com.kelin.mvvmlight.b.b_2 create(BankCardViewModel owner) {
        return new BankCardClickHandler(owner);
    }

    @Override
    public void a(Object p0) {
        owner.e();
    }
}
