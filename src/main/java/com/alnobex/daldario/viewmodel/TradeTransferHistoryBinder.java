package com.alnobex.daldario.viewmodel;

/**
 * Bound to closeCommand, the title bar's back button: it closes the screen, ignoring the
 * parameter.
 */
final class TradeTransferHistoryBinder implements com.kelin.mvvmlight.b.b_2 {

	private final TradeTransferHistoryViewModel viewModel;

	private TradeTransferHistoryBinder(TradeTransferHistoryViewModel viewModel) {
		this.viewModel = viewModel;
	}

	public static com.kelin.mvvmlight.b.b_2 create(TradeTransferHistoryViewModel viewModel) {
		return new TradeTransferHistoryBinder(viewModel);
	}

	@Override
	public void a(Object p) {
		viewModel.finishActivity();
	}
}
