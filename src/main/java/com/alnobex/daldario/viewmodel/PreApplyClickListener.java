package com.alnobex.daldario.viewmodel;

import com.kelin.mvvmlight.b.b_2;

/**
 * Routes a bound click to preApply; the returned builder and argument are discarded.
 */
final class PreApplyClickListener implements b_2 {
  private final QuickPaymentViewModel target;

  private PreApplyClickListener(QuickPaymentViewModel target) {
    this.target = target;
  }

  public static b_2 create(QuickPaymentViewModel target) {
    return new PreApplyClickListener(target);
  }

  @Override
  public void a(Object p1) {
    target.preApply();
  }
}
