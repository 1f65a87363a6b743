package com.landalix.refinery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The binding of layout_dialog_refinery_processing_plan: the views and variables its callers use. */
public abstract class LayoutDialogRefineryProcessingPlanBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView etName;

  @NonNull
  public final android.widget.TextView etPhone;

  @NonNull
  public final android.view.View tvSubmit;

  protected LayoutDialogRefineryProcessingPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView etName,
      android.widget.TextView etPhone,
      android.view.View tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.etPhone = etPhone;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static LayoutDialogRefineryProcessingPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.layout_dialog_refinery_processing_plan, root, attachToRoot);
  }

  @NonNull
  public static LayoutDialogRefineryProcessingPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.layout_dialog_refinery_processing_plan, null, false);
  }

  public static LayoutDialogRefineryProcessingPlanBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
