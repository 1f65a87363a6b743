package com.jalvonix.companyquotation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The binding of activity_company_quotation_save_img: its views and variables, as ActivityCompanyQuotationSaveImgBindingImpl fills them. */
public abstract class ActivityCompanyQuotationSaveImgBinding extends ViewDataBinding {
  @NonNull
  public final org.veltarel.resource.round.RoundButton btnSaveImg;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clBaseInfo;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clContent;

  @NonNull
  public final com.jalvonix.companyquotation.databinding.LayoutItemSaveProductHeadBinding includeHead;

  @NonNull
  public final android.widget.FrameLayout flSaveImg;

  @NonNull
  public final android.widget.ImageView ivAddressFlag;

  @NonNull
  public final android.widget.ImageView ivPhoneFlag;

  @NonNull
  public final android.widget.ImageView ivProductListFlag;

  @NonNull
  public final android.widget.ImageView ivVxFlag;

  @NonNull
  public final org.ellalix.widget.GKDSolidLine lineHead;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvProductList;

  @NonNull
  public final android.widget.Space space;

  @NonNull
  public final android.widget.Space spaceBottom;

  @NonNull
  public final android.widget.Space spacePhone;

  @NonNull
  public final android.widget.Space spaceVx;

  @NonNull
  public final com.component.oiltitlebar.TitleActionBar titleBar;

  @NonNull
  public final org.ellalix.widget.GKDSolidLine titleLine;

  @NonNull
  public final android.widget.TextView tvAddress;

  @NonNull
  public final android.widget.TextView tvCompany;

  @NonNull
  public final android.widget.TextView tvPosition;

  @NonNull
  public final android.widget.TextView tvUserName;

  @NonNull
  public final android.widget.TextView tvNameSpace;

  @NonNull
  public final android.widget.TextView tvPhone;

  @NonNull
  public final android.widget.TextView tvProductDate;

  @NonNull
  public final android.widget.TextView tvVx;

  @NonNull
  public final android.view.View viewNameLine;

  @Bindable
  protected com.fenrotix.companyquotation.model.UserQuotationProductData productData;

  protected ActivityCompanyQuotationSaveImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      org.veltarel.resource.round.RoundButton btnSaveImg,
      androidx.constraintlayout.widget.ConstraintLayout clBaseInfo,
      androidx.constraintlayout.widget.ConstraintLayout clContent,
      com.jalvonix.companyquotation.databinding.LayoutItemSaveProductHeadBinding includeHead,
      android.widget.FrameLayout flSaveImg,
      android.widget.ImageView ivAddressFlag,
      android.widget.ImageView ivPhoneFlag,
      android.widget.ImageView ivProductListFlag,
      android.widget.ImageView ivVxFlag,
      org.ellalix.widget.GKDSolidLine lineHead,
      androidx.recyclerview.widget.RecyclerView rvProductList,
      android.widget.Space space,
      android.widget.Space spaceBottom,
      android.widget.Space spacePhone,
      android.widget.Space spaceVx,
      com.component.oiltitlebar.TitleActionBar titleBar,
      org.ellalix.widget.GKDSolidLine titleLine,
      android.widget.TextView tvAddress,
      android.widget.TextView tvCompany,
      android.widget.TextView tvPosition,
      android.widget.TextView tvUserName,
      android.widget.TextView tvNameSpace,
      android.widget.TextView tvPhone,
      android.widget.TextView tvProductDate,
      android.widget.TextView tvVx,
      android.view.View viewNameLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSaveImg = btnSaveImg;
    this.clBaseInfo = clBaseInfo;
    this.clContent = clContent;
    this.includeHead = includeHead;
    this.flSaveImg = flSaveImg;
    this.ivAddressFlag = ivAddressFlag;
    this.ivPhoneFlag = ivPhoneFlag;
    this.ivProductListFlag = ivProductListFlag;
    this.ivVxFlag = ivVxFlag;
    this.lineHead = lineHead;
    this.rvProductList = rvProductList;
    this.space = space;
    this.spaceBottom = spaceBottom;
    this.spacePhone = spacePhone;
    this.spaceVx = spaceVx;
    this.titleBar = titleBar;
    this.titleLine = titleLine;
    this.tvAddress = tvAddress;
    this.tvCompany = tvCompany;
    this.tvPosition = tvPosition;
    this.tvUserName = tvUserName;
    this.tvNameSpace = tvNameSpace;
    this.tvPhone = tvPhone;
    this.tvProductDate = tvProductDate;
    this.tvVx = tvVx;
    this.viewNameLine = viewNameLine;
  }


  @NonNull
  public static ActivityCompanyQuotationSaveImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.activity_company_quotation_save_img, root, attachToRoot);
  }

  @NonNull
  public static ActivityCompanyQuotationSaveImgBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.activity_company_quotation_save_img, null, false);
  }

  public static ActivityCompanyQuotationSaveImgBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }

  public abstract void setProductData(@Nullable com.fenrotix.companyquotation.model.UserQuotationProductData productData);
}
