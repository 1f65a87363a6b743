package com.landalix.capitalaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The binding of listitem_bank_card_expand: its views and variables, as ListitemBankCardExpandBindingImpl fills them. */
public abstract class ListitemBankCardExpandBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clBankInfoCollapse;

  @NonNull
  public final org.veltarel.resource.round.RoundConstraintLayout clBankInfoExpand;

  @NonNull
  public final android.view.View clBottomBg;

  @NonNull
  public final org.ellalix.widget.GKDSolidLine gsDivider1;

  @NonNull
  public final org.ellalix.widget.IconFontCommonTextView iftBankCardTriangle;

  @NonNull
  public final org.ellalix.widget.roundedimageview.RoundedImageView ivBankLogo;

  @NonNull
  public final org.ellalix.widget.roundedimageview.RoundedImageView ivBankLogoExpand;

  @NonNull
  public final org.veltarel.resource.round.RoundButton rbUnbindBankCard;

  @NonNull
  public final org.veltarel.resource.round.RoundButton rbUnbindBankCardExpand;

  @NonNull
  public final org.veltarel.resource.round.RoundConstraintLayout rclBankCardBg;

  @NonNull
  public final android.widget.TextView tvBankName;

  @NonNull
  public final android.widget.TextView tvBankNameExpand;

  @NonNull
  public final android.widget.TextView tvBankNumberExpand;

  @NonNull
  public final android.widget.TextView tvBankSuffixNumber;

  @NonNull
  public final org.ellalix.widget.AutomaticScalingTextView tvBankUserName;

  @NonNull
  public final android.widget.TextView tvBankUsernameExpand;

  protected ListitemBankCardExpandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clBankInfoCollapse,
      org.veltarel.resource.round.RoundConstraintLayout clBankInfoExpand,
      android.view.View clBottomBg,
      org.ellalix.widget.GKDSolidLine gsDivider1,
      org.ellalix.widget.IconFontCommonTextView iftBankCardTriangle,
      org.ellalix.widget.roundedimageview.RoundedImageView ivBankLogo,
      org.ellalix.widget.roundedimageview.RoundedImageView ivBankLogoExpand,
      org.veltarel.resource.round.RoundButton rbUnbindBankCard,
      org.veltarel.resource.round.RoundButton rbUnbindBankCardExpand,
      org.veltarel.resource.round.RoundConstraintLayout rclBankCardBg,
      android.widget.TextView tvBankName,
      android.widget.TextView tvBankNameExpand,
      android.widget.TextView tvBankNumberExpand,
      android.widget.TextView tvBankSuffixNumber,
      org.ellalix.widget.AutomaticScalingTextView tvBankUserName,
      android.widget.TextView tvBankUsernameExpand) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBankInfoCollapse = clBankInfoCollapse;
    this.clBankInfoExpand = clBankInfoExpand;
    this.clBottomBg = clBottomBg;
    this.gsDivider1 = gsDivider1;
    this.iftBankCardTriangle = iftBankCardTriangle;
    this.ivBankLogo = ivBankLogo;
    this.ivBankLogoExpand = ivBankLogoExpand;
    this.rbUnbindBankCard = rbUnbindBankCard;
    this.rbUnbindBankCardExpand = rbUnbindBankCardExpand;
    this.rclBankCardBg = rclBankCardBg;
    this.tvBankName = tvBankName;
    this.tvBankNameExpand = tvBankNameExpand;
    this.tvBankNumberExpand = tvBankNumberExpand;
    this.tvBankSuffixNumber = tvBankSuffixNumber;
    this.tvBankUserName = tvBankUserName;
    this.tvBankUsernameExpand = tvBankUsernameExpand;
  }

  @NonNull
  public static ListitemBankCardExpandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.listitem_bank_card_expand, root, attachToRoot);
  }

  @NonNull
  public static ListitemBankCardExpandBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.listitem_bank_card_expand, null, false);
  }

  public static ListitemBankCardExpandBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
