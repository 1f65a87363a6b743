package com.alnobex.daldario.viewmodel;

import com.kelin.mvvmlight.command.SimpleConsumer;

/**
 * Bound to sendCodeClick, which the layout puts on the title bar's back button: it closes the
 * screen; the click argument is ignored.
 */
final class SendCodeClickListener implements SimpleConsumer {
  private final QuickPaymentViewModel target;

  private SendCodeClickListener(QuickPaymentViewModel target) {
    this.target = target;
  }

  public static SimpleConsumer create(QuickPaymentViewModel target) {
    return new SendCodeClickListener(target);
  }

  @Override
  public void accept(Object p1) {
    target.finishActivity();
  }
}
