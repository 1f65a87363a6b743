/*
 * Starts the held-down price increase: accepting a view marks the view model as manually edited
 * and sends a what=1 message to its RepeatHandler, which calls stepUp and reposts itself.
 */
package com.alnobex.daldario.viewmodel;

import android.os.Message;

import com.kelin.mvvmlight.command.SimpleConsumer;

final class ImageClickBinder implements SimpleConsumer<Object> {
  private final OrderInputViewModel viewModel;

  private ImageClickBinder(OrderInputViewModel viewModel) {
    this.viewModel = viewModel;
  }

  public static SimpleConsumer create(OrderInputViewModel viewModel) {
    return new ImageClickBinder(viewModel);
  }

  public void accept(Object view) {
    viewModel.fillable = false;
    final Message msg = viewModel.repeatHandler.obtainMessage();
    msg.what = 1;
    viewModel.repeatHandler.sendMessage(msg);
  }
}
