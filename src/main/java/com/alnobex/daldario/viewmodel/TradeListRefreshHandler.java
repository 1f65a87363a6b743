/*
 * Forwards the bound refresh command to TradeListViewModel.loadData, which re-queries positions or
 * pending orders; the argument is ignored.
 */
package com.alnobex.daldario.viewmodel;

final class TradeListRefreshHandler implements com.kelin.mvvmlight.command.SimpleConsumer {
    private final TradeListViewModel owner;

    private TradeListRefreshHandler(TradeListViewModel owner) {
        this.owner = owner;
    }

    public static com.kelin.mvvmlight.command.SimpleConsumer create(TradeListViewModel owner) {
        return new TradeListRefreshHandler(owner);
    }

    @Override
    public void accept(Object p0) {
        owner.loadData();
    }
}
