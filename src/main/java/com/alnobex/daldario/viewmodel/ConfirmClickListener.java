/*
 * Click handler that ignores the clicked view and asks its QuickPaymentViewModel to send the
 * confirm-apply request with the entered verify code.
 */
package com.alnobex.daldario.viewmodel;

import com.kelin.mvvmlight.command.SimpleConsumer;

final class ConfirmClickListener implements SimpleConsumer {
  private final QuickPaymentViewModel target;

  private ConfirmClickListener(QuickPaymentViewModel target) {
    this.target = target;
  }

  public static SimpleConsumer create(QuickPaymentViewModel target) {
    return new ConfirmClickListener(target);
  }

  @Override
  public void accept(Object p1) {
    target.confirmApply();
  }
}
