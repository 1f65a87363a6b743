package com.alnobex.daldario.viewmodel;

/**
 * Forwards the refresh command to loadData on the order view model.
 */
final class OrderListRefreshHandler implements com.kelin.mvvmlight.b.b_2 {
    private final TradeBaseOrderViewModel owner;

    private OrderListRefreshHandler(TradeBaseOrderViewModel owner) {
        this.owner = owner;
    }

    public static com.kelin.mvvmlight.b.b_2 create(TradeBaseOrderViewModel owner) {
        return new OrderListRefreshHandler(owner);
    }

    @Override
    public void a(Object p0) {
        owner.loadData();
    }
}
