/*
 * Click handler that ignores its argument and starts the view model's preApply request, which
 * starts the send-code countdown when it succeeds.
 */
package com.alnobex.daldario.viewmodel;

import com.kelin.mvvmlight.command.SimpleConsumer;

final class PreApplyClickListener implements SimpleConsumer {
  private final QuickPaymentViewModel target;

  private PreApplyClickListener(QuickPaymentViewModel target) {
    this.target = target;
  }

  public static SimpleConsumer create(QuickPaymentViewModel target) {
    return new PreApplyClickListener(target);
  }

  @Override
  public void accept(Object p1) {
    target.preApply();
  }
}
