package com.alnobex.daldario.viewmodel;

import com.kelin.mvvmlight.b.b_2;

/**
 * Routes a bound click to copyBankAccount; the click argument is ignored.
 */
final class CopyAccountClickListener implements b_2 {
  private final QuickPaymentViewModel target;

  private CopyAccountClickListener(QuickPaymentViewModel target) {
    this.target = target;
  }

  public static b_2 create(QuickPaymentViewModel target) {
    return new CopyAccountClickListener(target);
  }

  @Override
  public void a(Object p1) {
    target.copyBankAccount();
  }
}
