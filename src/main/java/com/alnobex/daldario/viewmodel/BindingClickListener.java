package com.alnobex.daldario.viewmodel;

import android.view.View;

import com.kelin.mvvmlight.b.b_2;

/**
 * The view model's one bound click (its clickCommand, the title bar's back): closes the page.
 */
final class BindingClickListener implements b_2 {
  private final OpenAccountViewModel target;

  private BindingClickListener(OpenAccountViewModel target) {
    this.target = target;
  }

  public static b_2 create(OpenAccountViewModel target) {
    return new BindingClickListener(target);
  }

  @Override
  public void a(Object p1) {
    target.finishActivity();
  }
}
