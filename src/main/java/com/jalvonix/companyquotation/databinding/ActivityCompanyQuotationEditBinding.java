package com.jalvonix.companyquotation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The binding of activity_company_quotation_edit: its views and variables, as ActivityCompanyQuotationEditBindingImpl fills them. */
public abstract class ActivityCompanyQuotationEditBinding extends ViewDataBinding {
  @NonNull
  public final org.veltarel.resource.round.RoundButton btnGenerateQuotation;

  @NonNull
  public final org.veltarel.resource.round.RoundConstraintLayout clBaseInfo;

  @NonNull
  public final android.widget.EditText etCompanyAddress;

  @NonNull
  public final android.widget.EditText etCompanyName;

  @NonNull
  public final android.widget.EditText etJobInput;

  @NonNull
  public final android.widget.EditText etPhoneNumber;

  @NonNull
  public final android.widget.EditText etUserName;

  @NonNull
  public final android.widget.EditText etWxNumber;

  @NonNull
  public final android.widget.FrameLayout flGenerateQuotation;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline guideLine;

  @NonNull
  public final org.veltarel.resource.round.RoundLinearLayout llAddProduct;

  @NonNull
  public final android.widget.LinearLayout llProductListHead;

  @NonNull
  public final androidx.core.widget.NestedScrollView nsRoot;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvProductList;

  @NonNull
  public final com.component.oiltitlebar.TitleActionBar titleBar;

  @NonNull
  public final android.widget.TextView tvBaseInfoFlag;

  @NonNull
  public final android.widget.TextView tvCompanyAddressFlag;

  @NonNull
  public final android.widget.TextView tvCompanyNameFlag;

  @NonNull
  public final android.widget.TextView tvEditProductTip;

  @NonNull
  public final android.widget.TextView tvEditTip;

  @NonNull
  public final android.widget.TextView tvJobTitleFlag;

  @NonNull
  public final android.widget.TextView tvNameFlag;

  @NonNull
  public final android.widget.TextView tvPhoneNumberFlag;

  @NonNull
  public final android.widget.TextView tvProductExplainFlag;

  @NonNull
  public final android.widget.TextView tvProductFlag;

  @NonNull
  public final android.widget.TextView tvProductNameFlag;

  @NonNull
  public final android.widget.TextView tvProductPriceFlag;

  @NonNull
  public final android.widget.TextView tvProductPriceUnitFlag;

  @NonNull
  public final android.widget.TextView tvWxNumberFlag;

  protected ActivityCompanyQuotationEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      org.veltarel.resource.round.RoundButton btnGenerateQuotation,
      org.veltarel.resource.round.RoundConstraintLayout clBaseInfo,
      android.widget.EditText etCompanyAddress,
      android.widget.EditText etCompanyName,
      android.widget.EditText etJobInput,
      android.widget.EditText etPhoneNumber,
      android.widget.EditText etUserName,
      android.widget.EditText etWxNumber,
      android.widget.FrameLayout flGenerateQuotation,
      androidx.constraintlayout.widget.Guideline guideLine,
      org.veltarel.resource.round.RoundLinearLayout llAddProduct,
      android.widget.LinearLayout llProductListHead,
      androidx.core.widget.NestedScrollView nsRoot,
      androidx.recyclerview.widget.RecyclerView rvProductList,
      com.component.oiltitlebar.TitleActionBar titleBar,
      android.widget.TextView tvBaseInfoFlag,
      android.widget.TextView tvCompanyAddressFlag,
      android.widget.TextView tvCompanyNameFlag,
      android.widget.TextView tvEditProductTip,
      android.widget.TextView tvEditTip,
      android.widget.TextView tvJobTitleFlag,
      android.widget.TextView tvNameFlag,
      android.widget.TextView tvPhoneNumberFlag,
      android.widget.TextView tvProductExplainFlag,
      android.widget.TextView tvProductFlag,
      android.widget.TextView tvProductNameFlag,
      android.widget.TextView tvProductPriceFlag,
      android.widget.TextView tvProductPriceUnitFlag,
      android.widget.TextView tvWxNumberFlag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGenerateQuotation = btnGenerateQuotation;
    this.clBaseInfo = clBaseInfo;
    this.etCompanyAddress = etCompanyAddress;
    this.etCompanyName = etCompanyName;
    this.etJobInput = etJobInput;
    this.etPhoneNumber = etPhoneNumber;
    this.etUserName = etUserName;
    this.etWxNumber = etWxNumber;
    this.flGenerateQuotation = flGenerateQuotation;
    this.guideLine = guideLine;
    this.llAddProduct = llAddProduct;
    this.llProductListHead = llProductListHead;
    this.nsRoot = nsRoot;
    this.rvProductList = rvProductList;
    this.titleBar = titleBar;
    this.tvBaseInfoFlag = tvBaseInfoFlag;
    this.tvCompanyAddressFlag = tvCompanyAddressFlag;
    this.tvCompanyNameFlag = tvCompanyNameFlag;
    this.tvEditProductTip = tvEditProductTip;
    this.tvEditTip = tvEditTip;
    this.tvJobTitleFlag = tvJobTitleFlag;
    this.tvNameFlag = tvNameFlag;
    this.tvPhoneNumberFlag = tvPhoneNumberFlag;
    this.tvProductExplainFlag = tvProductExplainFlag;
    this.tvProductFlag = tvProductFlag;
    this.tvProductNameFlag = tvProductNameFlag;
    this.tvProductPriceFlag = tvProductPriceFlag;
    this.tvProductPriceUnitFlag = tvProductPriceUnitFlag;
    this.tvWxNumberFlag = tvWxNumberFlag;
  }

  @NonNull
  public static ActivityCompanyQuotationEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.activity_company_quotation_edit, root, attachToRoot);
  }

  @NonNull
  public static ActivityCompanyQuotationEditBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.activity_company_quotation_edit, null, false);
  }

  public static ActivityCompanyQuotationEditBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
