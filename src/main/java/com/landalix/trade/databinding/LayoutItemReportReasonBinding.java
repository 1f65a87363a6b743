package com.landalix.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The binding of layout_item_report_reason: the views and variables its callers use. */
public abstract class LayoutItemReportReasonBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView reasonText;

  protected LayoutItemReportReasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView reasonText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reasonText = reasonText;
  }

  @NonNull
  public static LayoutItemReportReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.layout_item_report_reason, root, attachToRoot);
  }

  @NonNull
  public static LayoutItemReportReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.layout_item_report_reason, null, false);
  }

  public static LayoutItemReportReasonBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
