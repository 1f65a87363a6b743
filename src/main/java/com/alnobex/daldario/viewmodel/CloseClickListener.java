package com.alnobex.daldario.viewmodel;

import android.view.View;

import com.kelin.mvvmlight.command.Action1;

/**
 * Click action bound to closeClickCommand; it passes the clicked View to
 * TradeClosePositionViewModel.onCloseClick.
 */
final class CloseClickListener implements Action1
{

	private final TradeClosePositionViewModel viewModel;

	private CloseClickListener(TradeClosePositionViewModel viewModel)
	{
		this.viewModel = viewModel;
	}
	
	public static Action1 create(TradeClosePositionViewModel viewModel)
	{
		return new CloseClickListener(viewModel);
	}

	@Override
	public void call(Object value)
	{
		TradeClosePositionViewModel.onCloseClick(viewModel, (View) value);
	}


}
