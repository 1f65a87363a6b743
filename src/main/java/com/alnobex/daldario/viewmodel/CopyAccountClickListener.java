/*
 * Click handler that ignores its argument and calls the view model's copyBankAccount, which opens
 * the quick-payment page and copies the bank account.
 */
package com.alnobex.daldario.viewmodel;

import com.kelin.mvvmlight.command.SimpleConsumer;

final class CopyAccountClickListener implements SimpleConsumer {
  private final QuickPaymentViewModel target;

  private CopyAccountClickListener(QuickPaymentViewModel target) {
    this.target = target;
  }

  public static SimpleConsumer create(QuickPaymentViewModel target) {
    return new CopyAccountClickListener(target);
  }

  @Override
  public void accept(Object p1) {
    target.copyBankAccount();
  }
}
