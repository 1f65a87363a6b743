package com.alnobex.daldario.viewmodel;

import android.text.TextUtils;

import com.android.sdk.util.Validator;
import com.kelin.mvvmlight.a.b.EditTextBindings;
import com.kelin.mvvmlight.b.b_2;
import com.alnobex.daldario.fragments.QuickPaymentFragment;
import com.alnobex.daldario.databinding2.OilFormBinding;

/**
 * Like MobileInputListener but ignores quantityInput and never touches the send button.
 */
final class MobileOnlyInputListener implements b_2 {
  private final QuickPaymentViewModel target;

  private MobileOnlyInputListener(QuickPaymentViewModel target) {
    this.target = target;
  }

  public static b_2 create(QuickPaymentViewModel target) {
    return new MobileOnlyInputListener(target);
  }

  @Override
  public void a(Object p1) {
    EditTextBindings.TextChange event = (EditTextBindings.TextChange)p1;
    if (target.getFragment() == null) {
      return;
    }
    // Needs non-empty event text and a valid number in priceInput.
    if (!TextUtils.isEmpty(event.text) && Validator.isMobileNumber(((OilFormBinding) ((QuickPaymentFragment) target.getFragment()).binding).priceInput.getText().toString())) {
      target.setSubmitEnabled(true);
    } else {
      if (target.submitEnabled) {
        target.setSubmitEnabled(false);
      }
    }
  }
}
