/*
 * Click handler that finishes the activity of its TradeOrderViewModel4. That view model binds it
 * as submitCommand.
 */
package com.alnobex.daldario.viewmodel;

/**
 * The title bar's back button: closes the order page.
 */
final class TradeOrderClickListener implements com.kelin.mvvmlight.command.SimpleConsumer {

    private final TradeOrderViewModel4 owner;

    private TradeOrderClickListener(TradeOrderViewModel4 owner) {
        this.owner = owner;
    }

    public static com.kelin.mvvmlight.command.SimpleConsumer create(TradeOrderViewModel4 pOwner) {
        return new TradeOrderClickListener(pOwner);
    }

    @Override
    public void accept(Object view) {
        owner.finishActivity();
    }
}
