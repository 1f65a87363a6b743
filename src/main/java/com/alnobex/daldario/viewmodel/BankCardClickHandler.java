package com.alnobex.daldario.viewmodel;

/**
 * Bound to submitCommand, which the layout puts on the title bar's back button: it closes the
 * screen (the save is the tv_sure button, through the fragment's onClick).
 */
final class BankCardClickHandler implements com.kelin.mvvmlight.command.SimpleConsumer {
    private final BankCardViewModel owner;

    private BankCardClickHandler(BankCardViewModel owner) {
        this.owner = owner;
    }

    public static com.kelin.mvvmlight.command.SimpleConsumer create(BankCardViewModel owner) {
        return new BankCardClickHandler(owner);
    }

    @Override
    public void accept(Object p0) {
        owner.finishActivity();
    }
}
