package com.landalix.applymerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The binding of fragment_apply_merchant: its views and variables, as FragmentApplyMerchantBindingImpl fills them. */
public abstract class FragmentApplyMerchantBinding extends ViewDataBinding {
  @NonNull
  public final org.veltarel.resource.round.RoundConstraintLayout clApplicationRequirement;

  @NonNull
  public final android.widget.FrameLayout flApplyMerchantInfo;

  @NonNull
  public final android.widget.FrameLayout flAudit;

  @NonNull
  public final org.ellalix.widget.IconFontCommonTextView iftOpenCapitalAccount;

  @NonNull
  public final android.widget.ImageView ivCapitalStatus;

  @NonNull
  public final android.widget.LinearLayout llCapitalTip;

  @NonNull
  public final org.veltarel.resource.round.RoundButton rbtNextStep;

  @NonNull
  public final android.widget.TextView tvApplicationRequirementFlag;

  @NonNull
  public final android.widget.TextView tvOpenCapitalAccount;

  @NonNull
  public final android.widget.TextView tvTip;

  protected FragmentApplyMerchantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      org.veltarel.resource.round.RoundConstraintLayout clApplicationRequirement,
      android.widget.FrameLayout flApplyMerchantInfo,
      android.widget.FrameLayout flAudit,
      org.ellalix.widget.IconFontCommonTextView iftOpenCapitalAccount,
      android.widget.ImageView ivCapitalStatus,
      android.widget.LinearLayout llCapitalTip,
      org.veltarel.resource.round.RoundButton rbtNextStep,
      android.widget.TextView tvApplicationRequirementFlag,
      android.widget.TextView tvOpenCapitalAccount,
      android.widget.TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clApplicationRequirement = clApplicationRequirement;
    this.flApplyMerchantInfo = flApplyMerchantInfo;
    this.flAudit = flAudit;
    this.iftOpenCapitalAccount = iftOpenCapitalAccount;
    this.ivCapitalStatus = ivCapitalStatus;
    this.llCapitalTip = llCapitalTip;
    this.rbtNextStep = rbtNextStep;
    this.tvApplicationRequirementFlag = tvApplicationRequirementFlag;
    this.tvOpenCapitalAccount = tvOpenCapitalAccount;
    this.tvTip = tvTip;
  }

  @Bindable
  protected org.ellalix.widget.NetworkFailureLayout.ErrorClickListener networkFailureListener;

  @Bindable
  protected state.ListState viewModel;

  public abstract void setNetworkFailureListener(@Nullable org.ellalix.widget.NetworkFailureLayout.ErrorClickListener networkFailureListener);

  public abstract void setViewModel(@Nullable state.ListState viewModel);

  @NonNull
  public static FragmentApplyMerchantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.fragment_apply_merchant, root, attachToRoot);
  }

  @NonNull
  public static FragmentApplyMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.fragment_apply_merchant, null, false);
  }

  public static FragmentApplyMerchantBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
