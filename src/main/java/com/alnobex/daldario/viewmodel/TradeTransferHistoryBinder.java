package com.alnobex.daldario.viewmodel;

/**
 * Bound to closeCommand, the title bar's back button: it closes the screen, ignoring the
 * parameter.
 */
final class TradeTransferHistoryBinder implements com.kelin.mvvmlight.command.SimpleConsumer {

	private final TradeTransferHistoryViewModel viewModel;

	private TradeTransferHistoryBinder(TradeTransferHistoryViewModel viewModel) {
		this.viewModel = viewModel;
	}

	public static com.kelin.mvvmlight.command.SimpleConsumer create(TradeTransferHistoryViewModel viewModel) {
		return new TradeTransferHistoryBinder(viewModel);
	}

	@Override
	public void accept(Object p) {
		viewModel.finishActivity();
	}
}
