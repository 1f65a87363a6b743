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
  public final org.ellalix.widget.IconFontCommonTextView shopInfoIcon;

  @NonNull
  public final org.ellalix.widget.IconFontCommonTextView principalInfoIcon;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clPrincipalInfo;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clShopInfo;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clShowInfo;

  @NonNull
  public final android.widget.TextView shopNameText;

  @NonNull
  public final org.ellalix.widget.roundedimageview.RoundedImageView shopLogoImage;

  @NonNull
  public final org.ellalix.widget.roundedimageview.RoundedImageView principalAvatarImage;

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
  public final android.widget.LinearLayout llCompanyIntroduction;

  @NonNull
  public final android.widget.LinearLayout llModify;

  @NonNull
  public final org.veltarel.resource.round.RoundButton rbtModifyShopInfo;

  @NonNull
  public final android.widget.TextView tvCompanyIntroduction;

  @NonNull
  public final android.widget.TextView shopInfoLayout;

  @NonNull
  public final android.widget.TextView tvMainBusiness;

  @NonNull
  public final android.widget.TextView shopInfoText;

  @NonNull
  public final android.widget.TextView principalInfoNameText;

  @NonNull
  public final android.widget.TextView principalInfoPhoneText;

  @NonNull
  public final android.widget.TextView tvPhoneFlag;

  @NonNull
  public final android.widget.TextView tvPrincipalInfoFlag;

  @NonNull
  public final android.widget.TextView principalInfoText;

  @NonNull
  public final android.widget.TextView tvPrincipalNameFlag;

  @NonNull
  public final android.widget.TextView principalNameText;

  @NonNull
  public final android.widget.TextView tvRegionFlag;

  @NonNull
  public final android.widget.TextView tvShopAddress;

  @NonNull
  public final android.widget.TextView tvShopInfoFlag;

  @NonNull
  public final android.widget.TextView tvShopLogoFlag;

  @NonNull
  public final android.widget.TextView regionText;

  @NonNull
  public final android.widget.TextView tvShopNameFlag;

  @Bindable
  protected shopinfo.ShopInfoObservable shopInfo;

  @Bindable
  protected String companyIntroduction;

  protected FragmentApplyMerchantInfoShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      org.ellalix.widget.IconFontCommonTextView shopInfoIcon,
      org.ellalix.widget.IconFontCommonTextView principalInfoIcon,
      androidx.constraintlayout.widget.ConstraintLayout clPrincipalInfo,
      androidx.constraintlayout.widget.ConstraintLayout clShopInfo,
      androidx.constraintlayout.widget.ConstraintLayout clShowInfo,
      android.widget.TextView shopNameText,
      org.ellalix.widget.roundedimageview.RoundedImageView shopLogoImage,
      org.ellalix.widget.roundedimageview.RoundedImageView principalAvatarImage,
      org.ellalix.widget.GKDSolidLine lineMainBusiness,
      org.ellalix.widget.GKDSolidLine linePrincipalName,
      org.ellalix.widget.GKDSolidLine lineRegion,
      org.ellalix.widget.GKDSolidLine lineShop,
      org.ellalix.widget.GKDSolidLine lineShopName,
      android.widget.LinearLayout llCompanyIntroduction,
      android.widget.LinearLayout llModify,
      org.veltarel.resource.round.RoundButton rbtModifyShopInfo,
      android.widget.TextView tvCompanyIntroduction,
      android.widget.TextView shopInfoLayout,
      android.widget.TextView tvMainBusiness,
      android.widget.TextView shopInfoText,
      android.widget.TextView principalInfoNameText,
      android.widget.TextView principalInfoPhoneText,
      android.widget.TextView tvPhoneFlag,
      android.widget.TextView tvPrincipalInfoFlag,
      android.widget.TextView principalInfoText,
      android.widget.TextView tvPrincipalNameFlag,
      android.widget.TextView principalNameText,
      android.widget.TextView tvRegionFlag,
      android.widget.TextView tvShopAddress,
      android.widget.TextView tvShopInfoFlag,
      android.widget.TextView tvShopLogoFlag,
      android.widget.TextView regionText,
      android.widget.TextView tvShopNameFlag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shopInfoIcon = shopInfoIcon;
    this.principalInfoIcon = principalInfoIcon;
    this.clPrincipalInfo = clPrincipalInfo;
    this.clShopInfo = clShopInfo;
    this.clShowInfo = clShowInfo;
    this.shopNameText = shopNameText;
    this.shopLogoImage = shopLogoImage;
    this.principalAvatarImage = principalAvatarImage;
    this.lineMainBusiness = lineMainBusiness;
    this.linePrincipalName = linePrincipalName;
    this.lineRegion = lineRegion;
    this.lineShop = lineShop;
    this.lineShopName = lineShopName;
    this.llCompanyIntroduction = llCompanyIntroduction;
    this.llModify = llModify;
    this.rbtModifyShopInfo = rbtModifyShopInfo;
    this.tvCompanyIntroduction = tvCompanyIntroduction;
    this.shopInfoLayout = shopInfoLayout;
    this.tvMainBusiness = tvMainBusiness;
    this.shopInfoText = shopInfoText;
    this.principalInfoNameText = principalInfoNameText;
    this.principalInfoPhoneText = principalInfoPhoneText;
    this.tvPhoneFlag = tvPhoneFlag;
    this.tvPrincipalInfoFlag = tvPrincipalInfoFlag;
    this.principalInfoText = principalInfoText;
    this.tvPrincipalNameFlag = tvPrincipalNameFlag;
    this.principalNameText = principalNameText;
    this.tvRegionFlag = tvRegionFlag;
    this.tvShopAddress = tvShopAddress;
    this.tvShopInfoFlag = tvShopInfoFlag;
    this.tvShopLogoFlag = tvShopLogoFlag;
    this.regionText = regionText;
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
