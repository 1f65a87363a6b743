/*
 * Adapts the close command's consumer callback to the view model: each accepted value is cast to a
 * View and handed to TradeClosePositionViewModel.onCloseClick, which finishes the activity.
 */
package com.alnobex.daldario.viewmodel;

import android.view.View;


final class CloseClickListener implements com.kelin.mvvmlight.command.SimpleConsumer
{

	private final TradeClosePositionViewModel viewModel;

	private CloseClickListener(TradeClosePositionViewModel viewModel)
	{
		this.viewModel = viewModel;
	}
	
	public static com.kelin.mvvmlight.command.SimpleConsumer create(TradeClosePositionViewModel viewModel)
	{
		return new CloseClickListener(viewModel);
	}

	@Override
	public void accept(Object value)
	{
		TradeClosePositionViewModel.onCloseClick(viewModel, (View) value);
	}


}
