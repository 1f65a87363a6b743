/*
 * Click command for a pending-order row. It passes the click to the row's toggleSelected, which
 * opens a confirmation dialog for cancelling that order.
 */
package com.alnobex.daldario.viewmodel;

/**
  * 撤销
  */
final class CancelClickListener implements com.kelin.mvvmlight.command.SimpleConsumer {

    private final TradePendingItemViewModel owner;

    private CancelClickListener(TradePendingItemViewModel owner) {
        this.owner = owner;
    }

    public static com.kelin.mvvmlight.command.SimpleConsumer create(TradePendingItemViewModel pOwner) {
        return new CancelClickListener(pOwner);
    }

    @Override
    public void accept(Object view) {
        owner.toggleSelected();
    }
}
