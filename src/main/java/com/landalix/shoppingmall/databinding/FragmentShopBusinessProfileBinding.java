package com.landalix.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The binding of fragment_shop_business_profile: its views and variables, as FragmentShopBusinessProfileBindingImpl fills them. */
public abstract class FragmentShopBusinessProfileBinding extends ViewDataBinding {
  @NonNull
  public final org.ellalix.widget.GKDSolidLine lineBusinessLicense;

  @NonNull
  public final org.ellalix.widget.GKDSolidLine lineBusinessScope;

  @NonNull
  public final org.ellalix.widget.GKDSolidLine lineCommodityLicense;

  @NonNull
  public final org.ellalix.widget.GKDSolidLine lineCompanyName;

  @NonNull
  public final org.ellalix.widget.GKDSolidLine lineCompanyType;

  @NonNull
  public final org.ellalix.widget.GKDSolidLine lineLegalRepresentative;

  @NonNull
  public final org.ellalix.widget.GKDSolidLine lineRegisterAddress;

  @NonNull
  public final org.ellalix.widget.GKDSolidLine lineRegisterCapital;

  @NonNull
  public final org.ellalix.widget.GKDSolidLine lineSocialCreditCode;

  @NonNull
  public final android.widget.TextView tvBusinessLicense;

  @NonNull
  public final android.widget.TextView tvBusinessLicenseFlag;

  @NonNull
  public final android.widget.TextView tvBusinessScope;

  @NonNull
  public final android.widget.TextView tvBusinessScopeFlag;

  @NonNull
  public final android.widget.TextView tvCommodityBusinessLicense;

  @NonNull
  public final android.widget.TextView tvCommodityBusinessLicenseFlag;

  @NonNull
  public final android.widget.TextView tvCompanyFlag;

  @NonNull
  public final android.widget.TextView tvCompanyName;

  @NonNull
  public final android.widget.TextView tvCompanyType;

  @NonNull
  public final android.widget.TextView tvCompanyTypeFlag;

  @NonNull
  public final android.widget.TextView tvLegalRepresentativeFlag;

  @NonNull
  public final android.widget.TextView tvLegalRepresentativeName;

  @NonNull
  public final android.widget.TextView tvRegisterAddress;

  @NonNull
  public final android.widget.TextView tvRegisterAddressFlag;

  @NonNull
  public final android.widget.TextView tvRegisterCapital;

  @NonNull
  public final android.widget.TextView tvRegisterCapitalFlag;

  @NonNull
  public final android.widget.TextView tvSocialCreditCode;

  @NonNull
  public final android.widget.TextView tvSocialCreditCodeFlag;

  protected FragmentShopBusinessProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      org.ellalix.widget.GKDSolidLine lineBusinessLicense,
      org.ellalix.widget.GKDSolidLine lineBusinessScope,
      org.ellalix.widget.GKDSolidLine lineCommodityLicense,
      org.ellalix.widget.GKDSolidLine lineCompanyName,
      org.ellalix.widget.GKDSolidLine lineCompanyType,
      org.ellalix.widget.GKDSolidLine lineLegalRepresentative,
      org.ellalix.widget.GKDSolidLine lineRegisterAddress,
      org.ellalix.widget.GKDSolidLine lineRegisterCapital,
      org.ellalix.widget.GKDSolidLine lineSocialCreditCode,
      android.widget.TextView tvBusinessLicense,
      android.widget.TextView tvBusinessLicenseFlag,
      android.widget.TextView tvBusinessScope,
      android.widget.TextView tvBusinessScopeFlag,
      android.widget.TextView tvCommodityBusinessLicense,
      android.widget.TextView tvCommodityBusinessLicenseFlag,
      android.widget.TextView tvCompanyFlag,
      android.widget.TextView tvCompanyName,
      android.widget.TextView tvCompanyType,
      android.widget.TextView tvCompanyTypeFlag,
      android.widget.TextView tvLegalRepresentativeFlag,
      android.widget.TextView tvLegalRepresentativeName,
      android.widget.TextView tvRegisterAddress,
      android.widget.TextView tvRegisterAddressFlag,
      android.widget.TextView tvRegisterCapital,
      android.widget.TextView tvRegisterCapitalFlag,
      android.widget.TextView tvSocialCreditCode,
      android.widget.TextView tvSocialCreditCodeFlag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineBusinessLicense = lineBusinessLicense;
    this.lineBusinessScope = lineBusinessScope;
    this.lineCommodityLicense = lineCommodityLicense;
    this.lineCompanyName = lineCompanyName;
    this.lineCompanyType = lineCompanyType;
    this.lineLegalRepresentative = lineLegalRepresentative;
    this.lineRegisterAddress = lineRegisterAddress;
    this.lineRegisterCapital = lineRegisterCapital;
    this.lineSocialCreditCode = lineSocialCreditCode;
    this.tvBusinessLicense = tvBusinessLicense;
    this.tvBusinessLicenseFlag = tvBusinessLicenseFlag;
    this.tvBusinessScope = tvBusinessScope;
    this.tvBusinessScopeFlag = tvBusinessScopeFlag;
    this.tvCommodityBusinessLicense = tvCommodityBusinessLicense;
    this.tvCommodityBusinessLicenseFlag = tvCommodityBusinessLicenseFlag;
    this.tvCompanyFlag = tvCompanyFlag;
    this.tvCompanyName = tvCompanyName;
    this.tvCompanyType = tvCompanyType;
    this.tvCompanyTypeFlag = tvCompanyTypeFlag;
    this.tvLegalRepresentativeFlag = tvLegalRepresentativeFlag;
    this.tvLegalRepresentativeName = tvLegalRepresentativeName;
    this.tvRegisterAddress = tvRegisterAddress;
    this.tvRegisterAddressFlag = tvRegisterAddressFlag;
    this.tvRegisterCapital = tvRegisterCapital;
    this.tvRegisterCapitalFlag = tvRegisterCapitalFlag;
    this.tvSocialCreditCode = tvSocialCreditCode;
    this.tvSocialCreditCodeFlag = tvSocialCreditCodeFlag;
  }

  @Bindable
  protected state.ListState model;

  @Bindable
  protected org.ellalix.widget.NetworkFailureLayout.ErrorClickListener state;

  public abstract void setModel(@Nullable state.ListState model);


  @NonNull
  public static FragmentShopBusinessProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.fragment_shop_business_profile, root, attachToRoot);
  }

  @NonNull
  public static FragmentShopBusinessProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.fragment_shop_business_profile, null, false);
  }

  public static FragmentShopBusinessProfileBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
