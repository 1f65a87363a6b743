package com.alnobex.daldario.viewmodel;

/**
 * Adapter that closes the owning view model's page (finishActivity) on the bound click; the click
 * argument is ignored.
 */
final class TradeAccountClickHandler implements com.kelin.mvvmlight.command.SimpleConsumer {
    private final TradeAccountViewModel2 owner;

    private TradeAccountClickHandler(TradeAccountViewModel2 owner) {
        this.owner = owner;
    }

    public static com.kelin.mvvmlight.command.SimpleConsumer create(TradeAccountViewModel2 owner) {
        return new TradeAccountClickHandler(owner);
    }

    @Override
    public void accept(Object p0) {
        owner.finishActivity();
    }
}
