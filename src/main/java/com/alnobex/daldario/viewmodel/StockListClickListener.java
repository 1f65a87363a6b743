/*
 * Refresh handler for StockListViewModel: each call, whatever view is passed, reloads page 1 with
 * caching turned off.
 */
package com.alnobex.daldario.viewmodel;

import com.kelin.mvvmlight.command.SimpleConsumer;

final class StockListClickListener
  implements SimpleConsumer
{
  private final StockListViewModel viewModel;

  private StockListClickListener(StockListViewModel viewModel) {
    this.viewModel = viewModel;
  }

  public static SimpleConsumer create(StockListViewModel viewModel) {
    return new StockListClickListener(viewModel);
  }

  @Override
  public void accept(Object view)
  {
    viewModel.loadPage(1, false);
  }
}
