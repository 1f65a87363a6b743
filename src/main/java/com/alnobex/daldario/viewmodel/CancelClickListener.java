package com.alnobex.daldario.viewmodel;

/**
  * 撤销
  */
final class CancelClickListener implements com.kelin.mvvmlight.b.b_2 {

    private final TradePendingItemViewModel owner;

    private CancelClickListener(TradePendingItemViewModel owner) {
        this.owner = owner;
    }

    public static com.kelin.mvvmlight.b.b_2 create(TradePendingItemViewModel pOwner) {
        return new CancelClickListener(pOwner);
    }

    @Override
    public void a(Object view) {
        owner.toggleSelected();
    }
}
