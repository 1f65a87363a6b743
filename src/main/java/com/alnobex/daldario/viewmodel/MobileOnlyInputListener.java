/*
 * Enables submit on a QuickPaymentViewModel when the changed text is non-empty and priceInput
 * holds a mobile number, ignoring every other input.
 */
package com.alnobex.daldario.viewmodel;

import android.text.TextUtils;

import com.android.sdk.util.Validator;
import com.kelin.mvvmlight.binding.input.EditTextBindings;
import com.kelin.mvvmlight.command.SimpleConsumer;
import com.alnobex.daldario.fragments.QuickPaymentFragment;
import com.alnobex.daldario.databinding2.OilFormBinding;

final class MobileOnlyInputListener implements SimpleConsumer {
  private final QuickPaymentViewModel target;

  private MobileOnlyInputListener(QuickPaymentViewModel target) {
    this.target = target;
  }

  public static SimpleConsumer create(QuickPaymentViewModel target) {
    return new MobileOnlyInputListener(target);
  }

  @Override
  public void accept(Object p1) {
    EditTextBindings.TextChange event = (EditTextBindings.TextChange)p1;
    if (target.getFragment() == null) {
      return;
    }
    // Unlike the other input listeners, this one never touches send-code state; submit is switched
    // off only when it is on, so no extra notification fires.
    if (!TextUtils.isEmpty(event.text) && Validator.isMobileNumber(((OilFormBinding) ((QuickPaymentFragment) target.getFragment()).binding).priceInput.getText().toString())) {
      target.setSubmitEnabled(true);
    } else {
      if (target.submitEnabled) {
        target.setSubmitEnabled(false);
      }
    }
  }
}
