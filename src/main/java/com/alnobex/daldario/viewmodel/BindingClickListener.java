package com.alnobex.daldario.viewmodel;

import android.view.View;

import com.kelin.mvvmlight.command.SimpleConsumer;

/**
 * The view model's one bound click (its clickCommand, the title bar's back): closes the page.
 */
final class BindingClickListener implements SimpleConsumer {
  private final OpenAccountViewModel target;

  private BindingClickListener(OpenAccountViewModel target) {
    this.target = target;
  }

  public static SimpleConsumer create(OpenAccountViewModel target) {
    return new BindingClickListener(target);
  }

  @Override
  public void accept(Object p1) {
    target.finishActivity();
  }
}
