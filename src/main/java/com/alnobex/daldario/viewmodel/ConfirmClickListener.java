package com.alnobex.daldario.viewmodel;

import com.kelin.mvvmlight.b.b_2;

/**
 * Routes a bound click to confirmApply; the click argument is ignored.
 */
final class ConfirmClickListener implements b_2 {
  private final QuickPaymentViewModel target;

  private ConfirmClickListener(QuickPaymentViewModel target) {
    this.target = target;
  }

  public static b_2 create(QuickPaymentViewModel target) {
    return new ConfirmClickListener(target);
  }

  @Override
  public void a(Object p1) {
    target.confirmApply();
  }
}
