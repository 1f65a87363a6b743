package com.alnobex.daldario.viewmodel;

import android.view.View;

import com.kelin.mvvmlight.command.SimpleConsumer;

/**
 * Applies the view model's shared, lazily built shake animation to a bound view: accepting a value
 * casts it to View and starts the animation on it.
 */
final class ViewShakeBinder implements SimpleConsumer<Object> {
  private final OrderInputViewModel viewModel;

  private ViewShakeBinder(OrderInputViewModel viewModel) {
    this.viewModel = viewModel;
  }

  public static SimpleConsumer create(OrderInputViewModel viewModel) {
    return new ViewShakeBinder(viewModel);
  }

  /**
   * The argument must be a View, otherwise the cast throws ClassCastException.
   */
  public void accept(Object v) {
    ((View) v).startAnimation(viewModel.getShakeAnimation());
  }
}
