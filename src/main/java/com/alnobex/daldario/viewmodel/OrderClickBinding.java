package com.alnobex.daldario.viewmodel;

import android.view.View;

/**
 * This adapts the binding library's command callback to TradeClosePositionViewModel.onConfirmClick.
 * The parameter must be a View, or the cast throws.
 */
final class OrderClickBinding implements com.kelin.mvvmlight.b.b_2 {
	private final TradeClosePositionViewModel orderViewModel;

	private OrderClickBinding(TradeClosePositionViewModel orderViewModel) {
		this.orderViewModel = orderViewModel;
	}

	public static com.kelin.mvvmlight.b.b_2 create(TradeClosePositionViewModel orderViewModel) {
		return new OrderClickBinding(orderViewModel);
	}

	@Override
	public void a(Object p) {
		TradeClosePositionViewModel.onConfirmClick(orderViewModel, (View) p);
	}
}
