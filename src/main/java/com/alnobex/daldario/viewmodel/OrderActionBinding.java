package com.alnobex.daldario.viewmodel;

/**
 * This forwards the command parameter to onLotsTextChanged. The caller must pass a TextChange, or the
 * cast throws.
 */
final class OrderActionBinding implements com.kelin.mvvmlight.command.SimpleConsumer {
	private final TradeClosePositionViewModel orderViewModel;

	private OrderActionBinding(TradeClosePositionViewModel orderViewModel) {
		this.orderViewModel = orderViewModel;
	}

	public static com.kelin.mvvmlight.command.SimpleConsumer create(TradeClosePositionViewModel orderViewModel) {
		return new OrderActionBinding(orderViewModel);
	}

	@Override
	public void accept(Object p) {
		TradeClosePositionViewModel.onLotsTextChanged(orderViewModel, (com.kelin.mvvmlight.binding.input.EditTextBindings.TextChange) p);
	}
}
