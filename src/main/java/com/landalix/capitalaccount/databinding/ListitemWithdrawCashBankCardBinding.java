/*
 * Gives typed access to the root, radio button, bank logo and bank name of a bank-card choice row.
 * The subclass finds these views and passes them to the constructor, which stores them in final
 * fields.
 */
package com.landalix.capitalaccount.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.veltarel.oilwdiget.GkdRadioButton;

import org.ellalix.widget.roundedimageview.RoundedImageView;

public abstract class ListitemWithdrawCashBankCardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final GkdRadioButton selectRadio;

  @NonNull
  public final RoundedImageView bankLogo;

  @NonNull
  public final TextView bankName;

  public ListitemWithdrawCashBankCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, GkdRadioButton selectRadio,
      RoundedImageView bankLogo, TextView bankName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.selectRadio = selectRadio;
    this.bankLogo = bankLogo;
    this.bankName = bankName;
  }
}
