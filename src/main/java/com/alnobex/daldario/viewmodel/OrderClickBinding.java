package com.alnobex.daldario.viewmodel;

import android.view.View;

/**
 * This adapts the binding library's command callback to TradeClosePositionViewModel.onConfirmClick.
 * The parameter must be a View, or the cast throws.
 */
final class OrderClickBinding implements com.kelin.mvvmlight.command.SimpleConsumer {
	private final TradeClosePositionViewModel orderViewModel;

	private OrderClickBinding(TradeClosePositionViewModel orderViewModel) {
		this.orderViewModel = orderViewModel;
	}

	public static com.kelin.mvvmlight.command.SimpleConsumer create(TradeClosePositionViewModel orderViewModel) {
		return new OrderClickBinding(orderViewModel);
	}

	@Override
	public void accept(Object p) {
		TradeClosePositionViewModel.onConfirmClick(orderViewModel, (View) p);
	}
}
