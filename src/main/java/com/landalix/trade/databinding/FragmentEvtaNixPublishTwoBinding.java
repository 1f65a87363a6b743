package com.landalix.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The binding of fragment_oil_trade_publish_two: its views and variables, as FragmentEvtaNixPublishTwoBindingImpl fills them. */
public abstract class FragmentEvtaNixPublishTwoBinding extends ViewDataBinding {
  @NonNull
  public final org.veltarel.resource.round.RoundButton btnNext;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clPublishDelivery;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clPublishDeliveryRegion;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clRoot;

  @NonNull
  public final android.widget.EditText etExpectPriceInput;

  @NonNull
  public final android.widget.EditText etPhoneNumberInput;

  @NonNull
  public final android.widget.EditText etPriceCountInput;

  @NonNull
  public final android.widget.FrameLayout flTwoNext;

  @NonNull
  public final org.ellalix.widget.IconFontCommonTextView iftDeliveryOne;

  @NonNull
  public final org.ellalix.widget.IconFontCommonTextView iftDeliveryTwo;

  @NonNull
  public final org.ellalix.widget.IconFontCommonTextView iftRegionMore;

  @NonNull
  public final org.ellalix.widget.IconFontCommonTextView iftSelectPublishExpirationDate;

  @NonNull
  public final android.widget.ImageView ivContactKefu;

  @NonNull
  public final android.widget.LinearLayout llPublishTwo;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvPublishRegion;

  @NonNull
  public final android.widget.TextView tvDeliveryOne;

  @NonNull
  public final android.widget.TextView tvDeliveryTwo;

  @NonNull
  public final android.widget.TextView tvExpectPriceUnit;

  @NonNull
  public final android.widget.TextView tvGetPhone;

  @NonNull
  public final android.widget.TextView tvPriceCountUnit;

  @NonNull
  public final android.widget.TextView tvPublishContact;

  @NonNull
  public final android.widget.TextView tvPublishCount;

  @NonNull
  public final android.widget.TextView tvPublishDelivery;

  @NonNull
  public final android.widget.TextView tvPublishExpectPrice;

  @NonNull
  public final android.widget.TextView tvPublishExpirationDate;

  @NonNull
  public final android.widget.TextView tvPublishRegion;

  @NonNull
  public final android.widget.TextView tvPublishRegionImp;

  @NonNull
  public final android.widget.TextView tvSelectPublishExpirationDate;

  @NonNull
  public final android.widget.TextView tvSelectPublishRegion;

  @NonNull
  public final android.view.View viewInputRegionLine;

  @NonNull
  public final android.view.View viewInputTitleLine;

  protected FragmentEvtaNixPublishTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      org.veltarel.resource.round.RoundButton btnNext,
      androidx.constraintlayout.widget.ConstraintLayout clPublishDelivery,
      androidx.constraintlayout.widget.ConstraintLayout clPublishDeliveryRegion,
      androidx.constraintlayout.widget.ConstraintLayout clRoot,
      android.widget.EditText etExpectPriceInput,
      android.widget.EditText etPhoneNumberInput,
      android.widget.EditText etPriceCountInput,
      android.widget.FrameLayout flTwoNext,
      org.ellalix.widget.IconFontCommonTextView iftDeliveryOne,
      org.ellalix.widget.IconFontCommonTextView iftDeliveryTwo,
      org.ellalix.widget.IconFontCommonTextView iftRegionMore,
      org.ellalix.widget.IconFontCommonTextView iftSelectPublishExpirationDate,
      android.widget.ImageView ivContactKefu,
      android.widget.LinearLayout llPublishTwo,
      androidx.recyclerview.widget.RecyclerView rvPublishRegion,
      android.widget.TextView tvDeliveryOne,
      android.widget.TextView tvDeliveryTwo,
      android.widget.TextView tvExpectPriceUnit,
      android.widget.TextView tvGetPhone,
      android.widget.TextView tvPriceCountUnit,
      android.widget.TextView tvPublishContact,
      android.widget.TextView tvPublishCount,
      android.widget.TextView tvPublishDelivery,
      android.widget.TextView tvPublishExpectPrice,
      android.widget.TextView tvPublishExpirationDate,
      android.widget.TextView tvPublishRegion,
      android.widget.TextView tvPublishRegionImp,
      android.widget.TextView tvSelectPublishExpirationDate,
      android.widget.TextView tvSelectPublishRegion,
      android.view.View viewInputRegionLine,
      android.view.View viewInputTitleLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.clPublishDelivery = clPublishDelivery;
    this.clPublishDeliveryRegion = clPublishDeliveryRegion;
    this.clRoot = clRoot;
    this.etExpectPriceInput = etExpectPriceInput;
    this.etPhoneNumberInput = etPhoneNumberInput;
    this.etPriceCountInput = etPriceCountInput;
    this.flTwoNext = flTwoNext;
    this.iftDeliveryOne = iftDeliveryOne;
    this.iftDeliveryTwo = iftDeliveryTwo;
    this.iftRegionMore = iftRegionMore;
    this.iftSelectPublishExpirationDate = iftSelectPublishExpirationDate;
    this.ivContactKefu = ivContactKefu;
    this.llPublishTwo = llPublishTwo;
    this.rvPublishRegion = rvPublishRegion;
    this.tvDeliveryOne = tvDeliveryOne;
    this.tvDeliveryTwo = tvDeliveryTwo;
    this.tvExpectPriceUnit = tvExpectPriceUnit;
    this.tvGetPhone = tvGetPhone;
    this.tvPriceCountUnit = tvPriceCountUnit;
    this.tvPublishContact = tvPublishContact;
    this.tvPublishCount = tvPublishCount;
    this.tvPublishDelivery = tvPublishDelivery;
    this.tvPublishExpectPrice = tvPublishExpectPrice;
    this.tvPublishExpirationDate = tvPublishExpirationDate;
    this.tvPublishRegion = tvPublishRegion;
    this.tvPublishRegionImp = tvPublishRegionImp;
    this.tvSelectPublishExpirationDate = tvSelectPublishExpirationDate;
    this.tvSelectPublishRegion = tvSelectPublishRegion;
    this.viewInputRegionLine = viewInputRegionLine;
    this.viewInputTitleLine = viewInputTitleLine;
  }

  @NonNull
  public static FragmentEvtaNixPublishTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.fragment_oil_trade_publish_two, root, attachToRoot);
  }

  @NonNull
  public static FragmentEvtaNixPublishTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.fragment_oil_trade_publish_two, null, false);
  }

  public static FragmentEvtaNixPublishTwoBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
