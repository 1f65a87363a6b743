package com.alnobex.daldario.viewmodel;

import android.view.View;


/**
 * Click action bound to closeClickCommand; it passes the clicked View to
 * TradeClosePositionViewModel.onCloseClick.
 */
final class CloseClickListener implements com.kelin.mvvmlight.b.b_2
{

	private final TradeClosePositionViewModel viewModel;

	private CloseClickListener(TradeClosePositionViewModel viewModel)
	{
		this.viewModel = viewModel;
	}
	
	public static com.kelin.mvvmlight.b.b_2 create(TradeClosePositionViewModel viewModel)
	{
		return new CloseClickListener(viewModel);
	}

	@Override
	public void a(Object value)
	{
		TradeClosePositionViewModel.onCloseClick(viewModel, (View) value);
	}


}
