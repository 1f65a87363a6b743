/*
 * Declares the five view handles and the bindable record item for one row of the deposit record
 * list. The constructor hands the component, root and observed-field count to ViewDataBinding,
 * then stores the views it receives.
 */
package com.landalix.shopdeposit.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.deposit.DepositRecordItem;

import org.ellalix.widget.GKDSolidLine;
import org.ellalix.widget.roundedimageview.RoundedImageView;

public abstract class LayoutSdItemShopDepositBinding extends ViewDataBinding {

  @NonNull
  public final RoundedImageView ivOrderType;

  @NonNull
  public final GKDSolidLine lineDeposit;

  @NonNull
  public final TextView tvPrimaryText;

  @NonNull
  public final TextView tvSecondaryText;

  @NonNull
  public final TextView tvTertiaryText;

  /**
   * Record shown by this row; assigning it directly skips the dirty flag, so the subclass setter
   * is the way to refresh the texts.
   */
  @Bindable
  public DepositRecordItem viewItem;

  public LayoutSdItemShopDepositBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView ivOrderType, GKDSolidLine lineDeposit,
      TextView tvPrimaryText, TextView tvSecondaryText, TextView tvTertiaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOrderType = ivOrderType;
    this.lineDeposit = lineDeposit;
    this.tvPrimaryText = tvPrimaryText;
    this.tvSecondaryText = tvSecondaryText;
    this.tvTertiaryText = tvTertiaryText;
  }
}
