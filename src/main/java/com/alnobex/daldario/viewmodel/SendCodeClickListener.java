package com.alnobex.daldario.viewmodel;

import com.kelin.mvvmlight.b.b_2;

/**
 * Bound to sendCodeClick, which the layout puts on the title bar's back button: it closes the
 * screen; the click argument is ignored.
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
    target.finishActivity();
  }
}
