package com.veltarel.martketquotation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The binding of listitem_quote_content_up_down_header: its views and variables, as ListitemQuoteContentUpDownHeaderBindingImpl fills them. */
public abstract class ListitemQuoteContentUpDownHeaderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView firstOptionView;

  @NonNull
  public final android.widget.ImageView secondOptionView;

  @NonNull
  public final android.widget.LinearLayout contentRoot;

  @NonNull
  public final android.widget.TextView tvMargin;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView titleText;

  protected ListitemQuoteContentUpDownHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView firstOptionView,
      android.widget.ImageView secondOptionView,
      android.widget.LinearLayout contentRoot,
      android.widget.TextView tvMargin,
      android.widget.TextView tvName,
      android.widget.TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstOptionView = firstOptionView;
    this.secondOptionView = secondOptionView;
    this.contentRoot = contentRoot;
    this.tvMargin = tvMargin;
    this.tvName = tvName;
    this.titleText = titleText;
  }

  @Bindable
  protected com.veltarel.martketquotation.viewmodels.QuoteCustomContentHeadItemViewModel viewModel;

  public abstract void setViewModel(@Nullable com.veltarel.martketquotation.viewmodels.QuoteCustomContentHeadItemViewModel viewModel);

  @NonNull
  public static ListitemQuoteContentUpDownHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.listitem_quote_content_up_down_header, root, attachToRoot);
  }

  @NonNull
  public static ListitemQuoteContentUpDownHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.listitem_quote_content_up_down_header, null, false);
  }

  public static ListitemQuoteContentUpDownHeaderBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
