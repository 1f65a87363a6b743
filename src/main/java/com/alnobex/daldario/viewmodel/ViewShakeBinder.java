package com.alnobex.daldario.viewmodel;

import android.view.View;

import com.kelin.mvvmlight.b.b_2;

/**
 * Plays the view model's cached shake animation on the bound view, which must be a View.
 */
final class ViewShakeBinder implements b_2<Object> {
  private final OrderInputViewModel viewModel;

  private ViewShakeBinder(OrderInputViewModel viewModel) {
    this.viewModel = viewModel;
  }

  public static b_2 create(OrderInputViewModel viewModel) {
    return new ViewShakeBinder(viewModel);
  }

  public void a(Object v) {
    ((View) v).startAnimation(viewModel.getShakeAnimation());
  }
}
