package com.landalix.capitalaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The binding of activity_fund_detail: its views and variables, as ActivityFundDetailBindingImpl fills them. */
public abstract class ActivityFundDetailBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clFundDetailCard;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clOrderNumber;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clPaymentMethod;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clPaymentTime;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clTradeCode;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clTradeServiceFee;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clTradeType;

  @NonNull
  public final org.ellalix.widget.GKDSolidLine gsDivider1;

  @NonNull
  public final org.ellalix.widget.IconFontCommonTextView ifctMoneyNumber;

  @NonNull
  public final org.ellalix.widget.IconFontCommonTextView iftOrderNumber;

  @NonNull
  public final org.veltarel.resource.round.RoundLinearLayout llWithdrawCashProgress;

  @NonNull
  public final org.veltarel.resource.round.RoundButton rbtContractKefu;

  @NonNull
  public final org.ellalix.widget.roundedimageview.RoundedImageView rivAvatar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvProcessList;

  @NonNull
  public final com.component.oiltitlebar.TitleActionBar tabTitleBar;

  @NonNull
  public final android.widget.TextView tvBankUsername;

  @NonNull
  public final org.ellalix.widget.AutomaticScalingTextView tvOrderNumber;

  @NonNull
  public final android.widget.TextView tvOrderNumberTitle;

  @NonNull
  public final android.widget.TextView tvPaymentMethod;

  @NonNull
  public final android.widget.TextView tvPaymentMethodTitle;

  @NonNull
  public final android.widget.TextView tvPaymentTime;

  @NonNull
  public final android.widget.TextView tvPaymentTimeTitle;

  @NonNull
  public final android.widget.TextView tvTips;

  @NonNull
  public final android.widget.TextView tvTradeCode;

  @NonNull
  public final android.widget.TextView tvTradeCodeTitle;

  @NonNull
  public final android.widget.TextView tvTradeServiceFeeTitle;

  @NonNull
  public final android.widget.TextView tvTradeServiceFeeValue;

  @NonNull
  public final android.widget.TextView tvTradeType;

  @NonNull
  public final android.widget.TextView tvTradeTypeTitle;

  @NonNull
  public final android.widget.TextView tvWithdrawCashProgressTitle;

  protected ActivityFundDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clFundDetailCard,
      androidx.constraintlayout.widget.ConstraintLayout clOrderNumber,
      androidx.constraintlayout.widget.ConstraintLayout clPaymentMethod,
      androidx.constraintlayout.widget.ConstraintLayout clPaymentTime,
      androidx.constraintlayout.widget.ConstraintLayout clTradeCode,
      androidx.constraintlayout.widget.ConstraintLayout clTradeServiceFee,
      androidx.constraintlayout.widget.ConstraintLayout clTradeType,
      org.ellalix.widget.GKDSolidLine gsDivider1,
      org.ellalix.widget.IconFontCommonTextView ifctMoneyNumber,
      org.ellalix.widget.IconFontCommonTextView iftOrderNumber,
      org.veltarel.resource.round.RoundLinearLayout llWithdrawCashProgress,
      org.veltarel.resource.round.RoundButton rbtContractKefu,
      org.ellalix.widget.roundedimageview.RoundedImageView rivAvatar,
      androidx.recyclerview.widget.RecyclerView rvProcessList,
      com.component.oiltitlebar.TitleActionBar tabTitleBar,
      android.widget.TextView tvBankUsername,
      org.ellalix.widget.AutomaticScalingTextView tvOrderNumber,
      android.widget.TextView tvOrderNumberTitle,
      android.widget.TextView tvPaymentMethod,
      android.widget.TextView tvPaymentMethodTitle,
      android.widget.TextView tvPaymentTime,
      android.widget.TextView tvPaymentTimeTitle,
      android.widget.TextView tvTips,
      android.widget.TextView tvTradeCode,
      android.widget.TextView tvTradeCodeTitle,
      android.widget.TextView tvTradeServiceFeeTitle,
      android.widget.TextView tvTradeServiceFeeValue,
      android.widget.TextView tvTradeType,
      android.widget.TextView tvTradeTypeTitle,
      android.widget.TextView tvWithdrawCashProgressTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFundDetailCard = clFundDetailCard;
    this.clOrderNumber = clOrderNumber;
    this.clPaymentMethod = clPaymentMethod;
    this.clPaymentTime = clPaymentTime;
    this.clTradeCode = clTradeCode;
    this.clTradeServiceFee = clTradeServiceFee;
    this.clTradeType = clTradeType;
    this.gsDivider1 = gsDivider1;
    this.ifctMoneyNumber = ifctMoneyNumber;
    this.iftOrderNumber = iftOrderNumber;
    this.llWithdrawCashProgress = llWithdrawCashProgress;
    this.rbtContractKefu = rbtContractKefu;
    this.rivAvatar = rivAvatar;
    this.rvProcessList = rvProcessList;
    this.tabTitleBar = tabTitleBar;
    this.tvBankUsername = tvBankUsername;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderNumberTitle = tvOrderNumberTitle;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvPaymentMethodTitle = tvPaymentMethodTitle;
    this.tvPaymentTime = tvPaymentTime;
    this.tvPaymentTimeTitle = tvPaymentTimeTitle;
    this.tvTips = tvTips;
    this.tvTradeCode = tvTradeCode;
    this.tvTradeCodeTitle = tvTradeCodeTitle;
    this.tvTradeServiceFeeTitle = tvTradeServiceFeeTitle;
    this.tvTradeServiceFeeValue = tvTradeServiceFeeValue;
    this.tvTradeType = tvTradeType;
    this.tvTradeTypeTitle = tvTradeTypeTitle;
    this.tvWithdrawCashProgressTitle = tvWithdrawCashProgressTitle;
  }

  @NonNull
  public static ActivityFundDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.activity_fund_detail, root, attachToRoot);
  }

  @NonNull
  public static ActivityFundDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.activity_fund_detail, null, false);
  }

  public static ActivityFundDetailBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
