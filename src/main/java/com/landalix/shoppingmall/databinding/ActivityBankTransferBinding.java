package com.landalix.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The binding of activity_bank_transfer: its views and variables, as ActivityBankTransferBindingImpl fills them. */
public abstract class ActivityBankTransferBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clAccount;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clBank;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clBankAddress;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clBranchBank;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clCopyBankInfo;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clPayee;

  @NonNull
  public final org.ellalix.widget.IconFontCommonTextView iftRmbValue;

  @NonNull
  public final android.widget.ImageView ivUnionPayFlag;

  @NonNull
  public final org.veltarel.resource.round.RoundLinearLayout llBankAddressTip;

  @NonNull
  public final org.veltarel.resource.round.RoundLinearLayout llBranchBankTip;

  @NonNull
  public final android.widget.LinearLayout llCompleteTransfer;

  @NonNull
  public final android.widget.LinearLayout llTransferTip;

  @NonNull
  public final android.widget.LinearLayout llUseCourse;

  @NonNull
  public final android.widget.RelativeLayout rootLayout;

  @NonNull
  public final org.veltarel.resource.round.RoundButton rbtPaySuccess;

  @NonNull
  public final com.component.oiltitlebar.TitleActionBar tabTitleBar;

  @NonNull
  public final android.widget.TextView tvAccountFlag;

  @NonNull
  public final android.widget.TextView tvAccountValue;

  @NonNull
  public final android.widget.TextView tvBankAddressFlag;

  @NonNull
  public final android.widget.TextView tvBankAddressValue;

  @NonNull
  public final android.widget.TextView tvBankFlag;

  @NonNull
  public final android.widget.TextView tvBankValue;

  @NonNull
  public final android.widget.TextView tvBranchBankFlag;

  @NonNull
  public final android.widget.TextView tvBranchBankValue;

  @NonNull
  public final android.widget.TextView tvCopyAccount;

  @NonNull
  public final android.widget.TextView tvCopyBank;

  @NonNull
  public final android.widget.TextView tvCopyBankAddress;

  @NonNull
  public final android.widget.TextView tvCopyBankInfo;

  @NonNull
  public final android.widget.TextView tvCopyBranchBank;

  @NonNull
  public final android.widget.TextView tvCopyMoney;

  @NonNull
  public final android.widget.TextView tvCopyPayee;

  @NonNull
  public final android.widget.TextView tvOnlinePayMethod;

  @NonNull
  public final android.widget.TextView tvPayeeFlag;

  @NonNull
  public final android.widget.TextView tvPayeeValue;

  @NonNull
  public final android.widget.TextView tvRmbValueFlag;

  @NonNull
  public final android.widget.TextView tvTransferTip;

  protected ActivityBankTransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clAccount,
      androidx.constraintlayout.widget.ConstraintLayout clBank,
      androidx.constraintlayout.widget.ConstraintLayout clBankAddress,
      androidx.constraintlayout.widget.ConstraintLayout clBranchBank,
      androidx.constraintlayout.widget.ConstraintLayout clCopyBankInfo,
      androidx.constraintlayout.widget.ConstraintLayout clPayee,
      org.ellalix.widget.IconFontCommonTextView iftRmbValue,
      android.widget.ImageView ivUnionPayFlag,
      org.veltarel.resource.round.RoundLinearLayout llBankAddressTip,
      org.veltarel.resource.round.RoundLinearLayout llBranchBankTip,
      android.widget.LinearLayout llCompleteTransfer,
      android.widget.LinearLayout llTransferTip,
      android.widget.LinearLayout llUseCourse,
      android.widget.RelativeLayout rootLayout,
      org.veltarel.resource.round.RoundButton rbtPaySuccess,
      com.component.oiltitlebar.TitleActionBar tabTitleBar,
      android.widget.TextView tvAccountFlag,
      android.widget.TextView tvAccountValue,
      android.widget.TextView tvBankAddressFlag,
      android.widget.TextView tvBankAddressValue,
      android.widget.TextView tvBankFlag,
      android.widget.TextView tvBankValue,
      android.widget.TextView tvBranchBankFlag,
      android.widget.TextView tvBranchBankValue,
      android.widget.TextView tvCopyAccount,
      android.widget.TextView tvCopyBank,
      android.widget.TextView tvCopyBankAddress,
      android.widget.TextView tvCopyBankInfo,
      android.widget.TextView tvCopyBranchBank,
      android.widget.TextView tvCopyMoney,
      android.widget.TextView tvCopyPayee,
      android.widget.TextView tvOnlinePayMethod,
      android.widget.TextView tvPayeeFlag,
      android.widget.TextView tvPayeeValue,
      android.widget.TextView tvRmbValueFlag,
      android.widget.TextView tvTransferTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAccount = clAccount;
    this.clBank = clBank;
    this.clBankAddress = clBankAddress;
    this.clBranchBank = clBranchBank;
    this.clCopyBankInfo = clCopyBankInfo;
    this.clPayee = clPayee;
    this.iftRmbValue = iftRmbValue;
    this.ivUnionPayFlag = ivUnionPayFlag;
    this.llBankAddressTip = llBankAddressTip;
    this.llBranchBankTip = llBranchBankTip;
    this.llCompleteTransfer = llCompleteTransfer;
    this.llTransferTip = llTransferTip;
    this.llUseCourse = llUseCourse;
    this.rootLayout = rootLayout;
    this.rbtPaySuccess = rbtPaySuccess;
    this.tabTitleBar = tabTitleBar;
    this.tvAccountFlag = tvAccountFlag;
    this.tvAccountValue = tvAccountValue;
    this.tvBankAddressFlag = tvBankAddressFlag;
    this.tvBankAddressValue = tvBankAddressValue;
    this.tvBankFlag = tvBankFlag;
    this.tvBankValue = tvBankValue;
    this.tvBranchBankFlag = tvBranchBankFlag;
    this.tvBranchBankValue = tvBranchBankValue;
    this.tvCopyAccount = tvCopyAccount;
    this.tvCopyBank = tvCopyBank;
    this.tvCopyBankAddress = tvCopyBankAddress;
    this.tvCopyBankInfo = tvCopyBankInfo;
    this.tvCopyBranchBank = tvCopyBranchBank;
    this.tvCopyMoney = tvCopyMoney;
    this.tvCopyPayee = tvCopyPayee;
    this.tvOnlinePayMethod = tvOnlinePayMethod;
    this.tvPayeeFlag = tvPayeeFlag;
    this.tvPayeeValue = tvPayeeValue;
    this.tvRmbValueFlag = tvRmbValueFlag;
    this.tvTransferTip = tvTransferTip;
  }

  @NonNull
  public static ActivityBankTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.activity_bank_transfer, root, attachToRoot);
  }

  @NonNull
  public static ActivityBankTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.activity_bank_transfer, null, false);
  }

  public static ActivityBankTransferBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
