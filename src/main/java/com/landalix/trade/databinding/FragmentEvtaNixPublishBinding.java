package com.landalix.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The binding of fragment_oil_trade_publish: its views and variables, as FragmentEvtaNixPublishBindingImpl fills them. */
public abstract class FragmentEvtaNixPublishBinding extends ViewDataBinding {
  @NonNull
  public final org.veltarel.resource.round.RoundButton btnPublish;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout container;

  @NonNull
  public final android.widget.EditText etInput6;

  @NonNull
  public final android.widget.EditText etInput4;

  @NonNull
  public final android.widget.EditText etInput2;

  @NonNull
  public final android.widget.EditText etInput5;

  @NonNull
  public final android.widget.EditText etInput3;

  @NonNull
  public final android.widget.EditText etInput1;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvPic;

  @NonNull
  public final com.component.oiltitlebar.TitleActionBar tbTradePublish;

  @NonNull
  public final android.widget.TextView tvSelect3;

  @NonNull
  public final android.widget.TextView tvSelect2;

  @NonNull
  public final android.widget.TextView tvSelect1;

  @NonNull
  public final android.widget.TextView tvGetPhone;

  @NonNull
  public final android.widget.TextView tvSecondary;

  @NonNull
  public final android.widget.TextView tvLabel8;

  @NonNull
  public final android.widget.TextView tvLabel7;

  @NonNull
  public final android.widget.TextView tvPrimary;

  @NonNull
  public final android.widget.TextView tvLabel5;

  @NonNull
  public final android.widget.TextView tvLabel3;

  @NonNull
  public final android.widget.TextView tvLabel4;

  @NonNull
  public final android.widget.TextView tvLabel6;

  @NonNull
  public final android.widget.TextView tvLabel1;

  @NonNull
  public final android.widget.TextView tvLabel2;

  @Bindable
  protected String mSecondaryText;

  @Bindable
  protected com.landalix.trade.viewmodels.EvtaNixPublishViewMode mPublishViewModel;

  @Bindable
  protected String mPrimaryText;

  protected FragmentEvtaNixPublishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      org.veltarel.resource.round.RoundButton btnPublish,
      androidx.constraintlayout.widget.ConstraintLayout container,
      android.widget.EditText etInput6,
      android.widget.EditText etInput4,
      android.widget.EditText etInput2,
      android.widget.EditText etInput5,
      android.widget.EditText etInput3,
      android.widget.EditText etInput1,
      androidx.recyclerview.widget.RecyclerView rvPic,
      com.component.oiltitlebar.TitleActionBar tbTradePublish,
      android.widget.TextView tvSelect3,
      android.widget.TextView tvSelect2,
      android.widget.TextView tvSelect1,
      android.widget.TextView tvGetPhone,
      android.widget.TextView tvSecondary,
      android.widget.TextView tvLabel8,
      android.widget.TextView tvLabel7,
      android.widget.TextView tvPrimary,
      android.widget.TextView tvLabel5,
      android.widget.TextView tvLabel3,
      android.widget.TextView tvLabel4,
      android.widget.TextView tvLabel6,
      android.widget.TextView tvLabel1,
      android.widget.TextView tvLabel2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPublish = btnPublish;
    this.container = container;
    this.etInput6 = etInput6;
    this.etInput4 = etInput4;
    this.etInput2 = etInput2;
    this.etInput5 = etInput5;
    this.etInput3 = etInput3;
    this.etInput1 = etInput1;
    this.rvPic = rvPic;
    this.tbTradePublish = tbTradePublish;
    this.tvSelect3 = tvSelect3;
    this.tvSelect2 = tvSelect2;
    this.tvSelect1 = tvSelect1;
    this.tvGetPhone = tvGetPhone;
    this.tvSecondary = tvSecondary;
    this.tvLabel8 = tvLabel8;
    this.tvLabel7 = tvLabel7;
    this.tvPrimary = tvPrimary;
    this.tvLabel5 = tvLabel5;
    this.tvLabel3 = tvLabel3;
    this.tvLabel4 = tvLabel4;
    this.tvLabel6 = tvLabel6;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
  }

  public abstract void setSecondaryText(@Nullable String secondaryText);

  @Nullable
  public String getSecondaryText() {
    return mSecondaryText;
  }

  public abstract void setPublishViewModel(@Nullable com.landalix.trade.viewmodels.EvtaNixPublishViewMode publishViewModel);

  @Nullable
  public com.landalix.trade.viewmodels.EvtaNixPublishViewMode getPublishViewModel() {
    return mPublishViewModel;
  }

  public abstract void setPrimaryText(@Nullable String primaryText);

  @Nullable
  public String getPrimaryText() {
    return mPrimaryText;
  }

  @NonNull
  public static FragmentEvtaNixPublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.fragment_oil_trade_publish, root, attachToRoot);
  }

  @NonNull
  public static FragmentEvtaNixPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.fragment_oil_trade_publish, null, false);
  }

  public static FragmentEvtaNixPublishBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
