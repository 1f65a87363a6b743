/*
 * Reacts to a status value sent through the view model's tabState command by switching the
 * fragment's child views on or off.
 */
package com.alnobex.daldario.viewmodel;

final class TradeViewModelBinder implements com.kelin.mvvmlight.command.SimpleConsumer {

	private final TradeViewModel viewModel;

	private TradeViewModelBinder(TradeViewModel viewModel) {
		this.viewModel = viewModel;
	}

	public static com.kelin.mvvmlight.command.SimpleConsumer create(TradeViewModel viewModel) {
		return new TradeViewModelBinder(viewModel);
	}

	@Override
	public void accept(Object p) {
        // p must be a non-null Integer, since it is cast and unboxed; only 1 disables the
        // children, and every other value enables them.
        if (viewModel.getFragment() == null) return;
        // 1: money request failed
        if((int)p == 1){
            viewModel.getFragment().setChildrenEnabled(false);
        }else {
            viewModel.getFragment().setChildrenEnabled(true);
        }
	}
}
