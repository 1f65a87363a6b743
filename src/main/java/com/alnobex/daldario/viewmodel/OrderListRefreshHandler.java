/*
 * Forwards the bound refresh command to the owning view model's loadData, ignoring the command
 * argument.
 */
package com.alnobex.daldario.viewmodel;

final class OrderListRefreshHandler implements com.kelin.mvvmlight.command.SimpleConsumer {
    private final TradeBaseOrderViewModel owner;

    private OrderListRefreshHandler(TradeBaseOrderViewModel owner) {
        this.owner = owner;
    }

    public static com.kelin.mvvmlight.command.SimpleConsumer create(TradeBaseOrderViewModel owner) {
        return new OrderListRefreshHandler(owner);
    }

    @Override
    public void accept(Object p0) {
        owner.loadData();
    }
}
