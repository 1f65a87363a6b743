package com.landalix.applymerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The binding of fragment_apply_merchant_info_show: its views and variables, as FragmentApplyMerchantInfoShowBindingImpl fills them. */
public abstract class FragmentApplyMerchantInfoShowBinding extends ViewDataBinding {
  @NonNull
  public final org.ellalix.widget.IconFontCommonTextView shopNameText;

  @NonNull
  public final org.ellalix.widget.IconFontCommonTextView shopInfoText;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout shopInfoLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clShopInfo;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clShowInfo;

  @NonNull
  public final android.widget.TextView principalInfoNameText;

  @NonNull
  public final org.ellalix.widget.roundedimageview.RoundedImageView shopInfoIcon;

  @NonNull
  public final org.ellalix.widget.roundedimageview.RoundedImageView principalInfoIcon;

  @NonNull
  public final org.ellalix.widget.GKDSolidLine shopLogoImage;

  @NonNull
  public final org.ellalix.widget.GKDSolidLine principalAvatarImage;

  @NonNull
  public final org.ellalix.widget.GKDSolidLine lineRegion;

  @NonNull
  public final org.ellalix.widget.GKDSolidLine lineShop;

  @NonNull
  public final org.ellalix.widget.GKDSolidLine lineShopName;

  @NonNull
  public final android.widget.LinearLayout llCompanyIntroduction;

  @NonNull
  public final android.widget.LinearLayout llModify;

  @NonNull
  public final org.veltarel.resource.round.RoundButton rbtModifyShopInfo;

  @NonNull
  public final android.widget.TextView tvCompanyIntroduction;

  @NonNull
  public final android.widget.TextView principalInfoPhoneText;

  @NonNull
  public final android.widget.TextView tvMainBusiness;

  @NonNull
  public final android.widget.TextView principalNameText;

  @NonNull
  public final android.widget.TextView view5;

  @NonNull
  public final android.widget.TextView view2;

  @NonNull
  public final android.widget.TextView tvPhoneFlag;

  @NonNull
  public final android.widget.TextView tvPrincipalInfoFlag;

  @NonNull
  public final android.widget.TextView view1;

  @NonNull
  public final android.widget.TextView tvPrincipalNameFlag;

  @NonNull
  public final android.widget.TextView view9;

  @NonNull
  public final android.widget.TextView tvRegionFlag;

  @NonNull
  public final android.widget.TextView tvShopAddress;

  @NonNull
  public final android.widget.TextView tvShopInfoFlag;

  @NonNull
  public final android.widget.TextView tvShopLogoFlag;

  @NonNull
  public final android.widget.TextView view3;

  @NonNull
  public final android.widget.TextView tvShopNameFlag;

  protected FragmentApplyMerchantInfoShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      org.ellalix.widget.IconFontCommonTextView shopNameText,
      org.ellalix.widget.IconFontCommonTextView shopInfoText,
      androidx.constraintlayout.widget.ConstraintLayout shopInfoLayout,
      androidx.constraintlayout.widget.ConstraintLayout clShopInfo,
      androidx.constraintlayout.widget.ConstraintLayout clShowInfo,
      android.widget.TextView principalInfoNameText,
      org.ellalix.widget.roundedimageview.RoundedImageView shopInfoIcon,
      org.ellalix.widget.roundedimageview.RoundedImageView principalInfoIcon,
      org.ellalix.widget.GKDSolidLine shopLogoImage,
      org.ellalix.widget.GKDSolidLine principalAvatarImage,
      org.ellalix.widget.GKDSolidLine lineRegion,
      org.ellalix.widget.GKDSolidLine lineShop,
      org.ellalix.widget.GKDSolidLine lineShopName,
      android.widget.LinearLayout llCompanyIntroduction,
      android.widget.LinearLayout llModify,
      org.veltarel.resource.round.RoundButton rbtModifyShopInfo,
      android.widget.TextView tvCompanyIntroduction,
      android.widget.TextView principalInfoPhoneText,
      android.widget.TextView tvMainBusiness,
      android.widget.TextView principalNameText,
      android.widget.TextView view5,
      android.widget.TextView view2,
      android.widget.TextView tvPhoneFlag,
      android.widget.TextView tvPrincipalInfoFlag,
      android.widget.TextView view1,
      android.widget.TextView tvPrincipalNameFlag,
      android.widget.TextView view9,
      android.widget.TextView tvRegionFlag,
      android.widget.TextView tvShopAddress,
      android.widget.TextView tvShopInfoFlag,
      android.widget.TextView tvShopLogoFlag,
      android.widget.TextView view3,
      android.widget.TextView tvShopNameFlag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shopNameText = shopNameText;
    this.shopInfoText = shopInfoText;
    this.shopInfoLayout = shopInfoLayout;
    this.clShopInfo = clShopInfo;
    this.clShowInfo = clShowInfo;
    this.principalInfoNameText = principalInfoNameText;
    this.shopInfoIcon = shopInfoIcon;
    this.principalInfoIcon = principalInfoIcon;
    this.shopLogoImage = shopLogoImage;
    this.principalAvatarImage = principalAvatarImage;
    this.lineRegion = lineRegion;
    this.lineShop = lineShop;
    this.lineShopName = lineShopName;
    this.llCompanyIntroduction = llCompanyIntroduction;
    this.llModify = llModify;
    this.rbtModifyShopInfo = rbtModifyShopInfo;
    this.tvCompanyIntroduction = tvCompanyIntroduction;
    this.principalInfoPhoneText = principalInfoPhoneText;
    this.tvMainBusiness = tvMainBusiness;
    this.principalNameText = principalNameText;
    this.view5 = view5;
    this.view2 = view2;
    this.tvPhoneFlag = tvPhoneFlag;
    this.tvPrincipalInfoFlag = tvPrincipalInfoFlag;
    this.view1 = view1;
    this.tvPrincipalNameFlag = tvPrincipalNameFlag;
    this.view9 = view9;
    this.tvRegionFlag = tvRegionFlag;
    this.tvShopAddress = tvShopAddress;
    this.tvShopInfoFlag = tvShopInfoFlag;
    this.tvShopLogoFlag = tvShopLogoFlag;
    this.view3 = view3;
    this.tvShopNameFlag = tvShopNameFlag;
  }



  @NonNull
  public static FragmentApplyMerchantInfoShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.fragment_apply_merchant_info_show, root, attachToRoot);
  }

  @NonNull
  public static FragmentApplyMerchantInfoShowBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.fragment_apply_merchant_info_show, null, false);
  }

  public static FragmentApplyMerchantInfoShowBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
