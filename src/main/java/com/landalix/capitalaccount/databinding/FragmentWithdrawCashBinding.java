/*
 * Holds typed references to the fourteen views of a withdraw-cash screen, so callers read them as
 * fields instead of searching the view hierarchy by id. A concrete subclass finds each view and
 * passes it to the constructor, which stores it in a final field; no field changes after that. The
 * class declares no bindable variables, so these view handles are all it adds to ViewDataBinding.
 */
package com.landalix.capitalaccount.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.component.oiltitlebar.TitleActionBar;

import org.ellalix.widget.IconFontCommonTextView;
import org.ellalix.widget.roundedimageview.RoundedImageView;
import org.veltarel.resource.round.RoundButton;
import org.veltarel.resource.round.RoundConstraintLayout;

public abstract class FragmentWithdrawCashBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout changeBankLayout;

  @NonNull
  public final ConstraintLayout inputNumberLayout;

  @NonNull
  public final EditText withdrawCashInput;

  @NonNull
  public final IconFontCommonTextView chooseBankIcon;

  @NonNull
  public final RoundedImageView bankLogo;

  @NonNull
  public final RoundButton confirmButton;

  @NonNull
  public final RoundConstraintLayout withdrawCashLayout;

  @NonNull
  public final TitleActionBar titleBar;

  @NonNull
  public final TextView bankInfo;

  @NonNull
  public final IconFontCommonTextView cashRemain;

  @NonNull
  public final TextView rmbSymbol;

  @NonNull
  public final IconFontCommonTextView rmbSymbol1;

  @NonNull
  public final TextView withdrawCash;

  @NonNull
  public final TextView withdrawCashTitle;

  /**
   * The binding component, root view and count of observed local fields go to ViewDataBinding
   * first, and then each view is stored in the order given. Callers must keep every view in its
   * own parameter slot: several slots share a type, such as the two ConstraintLayout and three
   * IconFontCommonTextView parameters, so a swap compiles but wires the wrong view to a field.
   */
  public FragmentWithdrawCashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout changeBankLayout, ConstraintLayout inputNumberLayout,
      EditText withdrawCashInput, IconFontCommonTextView chooseBankIcon, RoundedImageView bankLogo,
      RoundButton confirmButton, RoundConstraintLayout withdrawCashLayout, TitleActionBar titleBar,
      TextView bankInfo, IconFontCommonTextView cashRemain, TextView rmbSymbol,
      IconFontCommonTextView rmbSymbol1, TextView withdrawCash, TextView withdrawCashTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeBankLayout = changeBankLayout;
    this.inputNumberLayout = inputNumberLayout;
    this.withdrawCashInput = withdrawCashInput;
    this.chooseBankIcon = chooseBankIcon;
    this.bankLogo = bankLogo;
    this.confirmButton = confirmButton;
    this.withdrawCashLayout = withdrawCashLayout;
    this.titleBar = titleBar;
    this.bankInfo = bankInfo;
    this.cashRemain = cashRemain;
    this.rmbSymbol = rmbSymbol;
    this.rmbSymbol1 = rmbSymbol1;
    this.withdrawCash = withdrawCash;
    this.withdrawCashTitle = withdrawCashTitle;
  }
}
