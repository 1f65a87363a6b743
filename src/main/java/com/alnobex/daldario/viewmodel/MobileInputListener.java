/*
 * Recomputes a QuickPaymentViewModel's submit and send-code button states on each text change,
 * returning early when the view model has no fragment.
 */
package com.alnobex.daldario.viewmodel;

import android.text.TextUtils;

import com.android.sdk.util.Validator;
import com.kelin.mvvmlight.binding.input.EditTextBindings;
import com.kelin.mvvmlight.command.SimpleConsumer;
import com.alnobex.daldario.fragments.QuickPaymentFragment;
import com.alnobex.daldario.databinding2.OilFormBinding;

final class MobileInputListener implements SimpleConsumer {
  private final QuickPaymentViewModel target;

  private MobileInputListener(QuickPaymentViewModel target) {
    this.target = target;
  }

  public static SimpleConsumer create(QuickPaymentViewModel target) {
    return new MobileInputListener(target);
  }

  @Override
  public void accept(Object p1) {
    EditTextBindings.TextChange event = (EditTextBindings.TextChange)p1;
    if (target.getFragment() == null) {
      return;
    }
    // Here the mobile-number check runs on priceInput, and the changed text only has to be
    // non-empty; submit also needs quantityInput filled.
    if (!TextUtils.isEmpty(event.text) && Validator.isMobileNumber(((OilFormBinding) ((QuickPaymentFragment) target.getFragment()).binding).priceInput.getText().toString())
        && !TextUtils.isEmpty(target.getFragment().binding.quantityInput.getText().toString())) {
      target.setSubmitEnabled(true);
    } else {
      if (target.submitEnabled) {
        target.setSubmitEnabled(false);
      }
    }
    // Send code leaves quantityInput out of the condition and stays off during a countdown; both
    // buttons are switched off only when they are on.
    if (!TextUtils.isEmpty(event.text) && Validator.isMobileNumber(((OilFormBinding) ((QuickPaymentFragment) target.getFragment()).binding).priceInput.getText().toString())){
      if (!target.countingDown) {
        target.setSendCodeEnabled(true);
      }
    } else {
      if (target.sendCodeEnabled) {
        target.setSendCodeEnabled(false);
      }
    }
  }
}
