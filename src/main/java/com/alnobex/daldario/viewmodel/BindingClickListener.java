package com.alnobex.daldario.viewmodel;

import android.view.View;

import com.kelin.mvvmlight.b.b_2;

/**
 * Routes a bound click to OpenAccountViewModel.verifyBankCard; the argument must be a View or the
 * cast throws.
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
    target.verifyBankCard(((View)p1));
  }
}
