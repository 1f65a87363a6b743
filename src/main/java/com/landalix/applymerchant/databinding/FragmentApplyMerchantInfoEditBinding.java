package com.landalix.applymerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The binding of fragment_apply_merchant_info_edit: its views and variables, as FragmentApplyMerchantInfoEditBindingImpl fills them. */
public abstract class FragmentApplyMerchantInfoEditBinding extends ViewDataBinding {
  @NonNull
  public final org.ellalix.widget.IconFontCommonTextView cbDiesel;

  @NonNull
  public final org.ellalix.widget.IconFontCommonTextView cbGasoline;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clPrincipalInfo;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clShopInfo;

  @NonNull
  public final android.widget.LinearLayout clShopLogo;

  @NonNull
  public final android.widget.EditText etPhone;

  @NonNull
  public final android.widget.EditText etPrincipalName;

  @NonNull
  public final android.widget.EditText etShopAddress;

  @NonNull
  public final android.widget.EditText etShopName;

  @NonNull
  public final android.widget.ImageView ivSelectRegion;

  @NonNull
  public final org.ellalix.widget.roundedimageview.RoundedImageView ivSelectShopLog;

  @NonNull
  public final android.widget.ImageView ivSelectShopLogoFlag;

  @NonNull
  public final org.ellalix.widget.GKDSolidLine lineMainBusiness;

  @NonNull
  public final org.ellalix.widget.GKDSolidLine linePrincipalName;

  @NonNull
  public final org.ellalix.widget.GKDSolidLine lineRegion;

  @NonNull
  public final org.ellalix.widget.GKDSolidLine lineShop;

  @NonNull
  public final org.ellalix.widget.GKDSolidLine lineShopName;

  @NonNull
  public final com.widget.selectpicture.SelectPictureView spvEnterprisePropaganda;

  @NonNull
  public final android.widget.TextView tvCompanyIntroduction;

  @NonNull
  public final android.widget.TextView tvDiesel;

  @NonNull
  public final android.widget.TextView tvGasoline;

  @NonNull
  public final android.widget.TextView tvMainBusiness;

  @NonNull
  public final android.widget.TextView tvPhoneFlag;

  @NonNull
  public final android.widget.TextView tvPrincipalInfoFlag;

  @NonNull
  public final android.widget.TextView tvPrincipalNameFlag;

  @NonNull
  public final android.widget.TextView tvRegion;

  @NonNull
  public final android.widget.TextView tvRegionFlag;

  @NonNull
  public final android.widget.TextView tvShopAddress;

  @NonNull
  public final android.widget.TextView tvShopInfoFlag;

  @NonNull
  public final android.widget.TextView tvShopLogoFlag;

  @NonNull
  public final android.widget.TextView tvShopNameFlag;

  protected FragmentApplyMerchantInfoEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      org.ellalix.widget.IconFontCommonTextView cbDiesel,
      org.ellalix.widget.IconFontCommonTextView cbGasoline,
      androidx.constraintlayout.widget.ConstraintLayout rootLayout,
      androidx.constraintlayout.widget.ConstraintLayout clPrincipalInfo,
      androidx.constraintlayout.widget.ConstraintLayout clShopInfo,
      android.widget.LinearLayout clShopLogo,
      android.widget.EditText etPhone,
      android.widget.EditText etPrincipalName,
      android.widget.EditText etShopAddress,
      android.widget.EditText etShopName,
      android.widget.ImageView ivSelectRegion,
      org.ellalix.widget.roundedimageview.RoundedImageView ivSelectShopLog,
      android.widget.ImageView ivSelectShopLogoFlag,
      org.ellalix.widget.GKDSolidLine lineMainBusiness,
      org.ellalix.widget.GKDSolidLine linePrincipalName,
      org.ellalix.widget.GKDSolidLine lineRegion,
      org.ellalix.widget.GKDSolidLine lineShop,
      org.ellalix.widget.GKDSolidLine lineShopName,
      com.widget.selectpicture.SelectPictureView spvEnterprisePropaganda,
      android.widget.TextView tvCompanyIntroduction,
      android.widget.TextView tvDiesel,
      android.widget.TextView tvGasoline,
      android.widget.TextView tvMainBusiness,
      android.widget.TextView tvPhoneFlag,
      android.widget.TextView tvPrincipalInfoFlag,
      android.widget.TextView tvPrincipalNameFlag,
      android.widget.TextView tvRegion,
      android.widget.TextView tvRegionFlag,
      android.widget.TextView tvShopAddress,
      android.widget.TextView tvShopInfoFlag,
      android.widget.TextView tvShopLogoFlag,
      android.widget.TextView tvShopNameFlag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbDiesel = cbDiesel;
    this.cbGasoline = cbGasoline;
    this.rootLayout = rootLayout;
    this.clPrincipalInfo = clPrincipalInfo;
    this.clShopInfo = clShopInfo;
    this.clShopLogo = clShopLogo;
    this.etPhone = etPhone;
    this.etPrincipalName = etPrincipalName;
    this.etShopAddress = etShopAddress;
    this.etShopName = etShopName;
    this.ivSelectRegion = ivSelectRegion;
    this.ivSelectShopLog = ivSelectShopLog;
    this.ivSelectShopLogoFlag = ivSelectShopLogoFlag;
    this.lineMainBusiness = lineMainBusiness;
    this.linePrincipalName = linePrincipalName;
    this.lineRegion = lineRegion;
    this.lineShop = lineShop;
    this.lineShopName = lineShopName;
    this.spvEnterprisePropaganda = spvEnterprisePropaganda;
    this.tvCompanyIntroduction = tvCompanyIntroduction;
    this.tvDiesel = tvDiesel;
    this.tvGasoline = tvGasoline;
    this.tvMainBusiness = tvMainBusiness;
    this.tvPhoneFlag = tvPhoneFlag;
    this.tvPrincipalInfoFlag = tvPrincipalInfoFlag;
    this.tvPrincipalNameFlag = tvPrincipalNameFlag;
    this.tvRegion = tvRegion;
    this.tvRegionFlag = tvRegionFlag;
    this.tvShopAddress = tvShopAddress;
    this.tvShopInfoFlag = tvShopInfoFlag;
    this.tvShopLogoFlag = tvShopLogoFlag;
    this.tvShopNameFlag = tvShopNameFlag;
  }

  @NonNull
  public static FragmentApplyMerchantInfoEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.fragment_apply_merchant_info_edit, root, attachToRoot);
  }

  @NonNull
  public static FragmentApplyMerchantInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.fragment_apply_merchant_info_edit, null, false);
  }

  public static FragmentApplyMerchantInfoEditBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
