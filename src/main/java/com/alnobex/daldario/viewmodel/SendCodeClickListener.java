package com.alnobex.daldario.viewmodel;

import com.kelin.mvvmlight.b.b_2;

/**
 * Routes a bound click to the target's e() method; the click argument is ignored.
 */
final class SendCodeClickListener implements b_2 {
  private final QuickPaymentViewModel target;

  private SendCodeClickListener(QuickPaymentViewModel target) {
    this.target = target;
  }

  public static b_2 create(QuickPaymentViewModel target) {
    return new SendCodeClickListener(target);
  }

  @Override
  public void a(Object p1) {
    target.e();
  }
}
