package com.veltarel.convenience.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The binding of remind_quote_child_item: its views and variables, as RemindQuoteChildItemBindingImpl fills them. */
public abstract class RemindQuoteChildItemBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout consContent;

  @NonNull
  public final android.widget.ImageView icType;

  @NonNull
  public final android.widget.LinearLayout llCenter;

  @NonNull
  public final android.view.View space20;

  @NonNull
  public final android.widget.Switch swCb;

  @NonNull
  public final android.widget.TextView tvDesc;

  @NonNull
  public final android.widget.TextView tvFloatType;

  @NonNull
  public final android.widget.TextView tvPushType;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.widget.TextView tvTimeType;

  @NonNull
  public final android.view.View vPushType;

  @NonNull
  public final android.view.View vTime;

  @NonNull
  public final android.view.View viewInvalidLay;

  @NonNull
  public final android.view.View viewLine;

  protected RemindQuoteChildItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout consContent,
      android.widget.ImageView icType,
      android.widget.LinearLayout llCenter,
      android.view.View space20,
      android.widget.Switch swCb,
      android.widget.TextView tvDesc,
      android.widget.TextView tvFloatType,
      android.widget.TextView tvPushType,
      android.widget.TextView tvTime,
      android.widget.TextView tvTimeType,
      android.view.View vPushType,
      android.view.View vTime,
      android.view.View viewInvalidLay,
      android.view.View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consContent = consContent;
    this.icType = icType;
    this.llCenter = llCenter;
    this.space20 = space20;
    this.swCb = swCb;
    this.tvDesc = tvDesc;
    this.tvFloatType = tvFloatType;
    this.tvPushType = tvPushType;
    this.tvTime = tvTime;
    this.tvTimeType = tvTimeType;
    this.vPushType = vPushType;
    this.vTime = vTime;
    this.viewInvalidLay = viewInvalidLay;
    this.viewLine = viewLine;
  }

  @NonNull
  public static RemindQuoteChildItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.remind_quote_child_item, root, attachToRoot);
  }

  @NonNull
  public static RemindQuoteChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.remind_quote_child_item, null, false);
  }

  public static RemindQuoteChildItemBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
