/*
 * Recomputes whether a QuickPaymentViewModel's submit and send-code buttons are enabled on each
 * text change, reading the other inputs through the fragment binding, and does nothing once the
 * fragment is gone.
 */
package com.alnobex.daldario.viewmodel;

import android.text.TextUtils;

import com.android.sdk.util.Validator;
import com.kelin.mvvmlight.binding.input.EditTextBindings;
import com.kelin.mvvmlight.command.SimpleConsumer;
import com.alnobex.daldario.fragments.QuickPaymentFragment;
import com.alnobex.daldario.databinding2.OilFormBinding;

final class FormInputListener implements SimpleConsumer {
  private final QuickPaymentViewModel target;

  private FormInputListener(QuickPaymentViewModel target) {
    this.target = target;
  }

  public static SimpleConsumer create(QuickPaymentViewModel target) {
    return new FormInputListener(target);
  }

  @Override
  public void accept(Object p1) {
    EditTextBindings.TextChange event = (EditTextBindings.TextChange)p1;
    if (target.getFragment() == null) {
      return;
    }

    // Submit needs the changed text to be a mobile number and quantityInput to be non-empty; it is
    // switched off only when it is on, which avoids a redundant notification.
    if (Validator.isMobileNumber(event.text.toString())
        && !TextUtils.isEmpty(target.getFragment().binding.quantityInput.getText().toString())) {
      target.setSubmitEnabled(true);
    } else {
      if (target.submitEnabled) {
        target.setSubmitEnabled(false);
      }
    }
    // Send code instead needs priceInput filled, and is not re-enabled while a countdown runs.
    if (Validator.isMobileNumber(event.text.toString()) && !TextUtils.isEmpty(((OilFormBinding) ((QuickPaymentFragment) target.getFragment()).binding).priceInput.getText().toString())) {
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
