package com.alnobex.daldario.viewmodel;

final class TradeViewModelBinder implements com.kelin.mvvmlight.b.b_2 {

	private final TradeViewModel viewModel;

	private TradeViewModelBinder(TradeViewModel viewModel) {
		this.viewModel = viewModel;
	}

	public static com.kelin.mvvmlight.b.b_2 create(TradeViewModel viewModel) {
		return new TradeViewModelBinder(viewModel);
	}

	@Override
	public void a(Object p) {
        if (viewModel.getFragment() == null) return;
        // 1: money request failed
        if((int)p == 1){
            viewModel.getFragment().setChildrenEnabled(false);
        }else {
            viewModel.getFragment().setChildrenEnabled(true);
        }
	}
}
