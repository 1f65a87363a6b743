package com.landalix.refinery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The binding of layout_dialog_refinery_adjust_price: the views and variables its callers use. */
public abstract class LayoutDialogRefineryAdjustPriceBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View closeButton;

  @NonNull
  public final android.widget.TextView companyText;

  @NonNull
  public final android.view.View contentLayout;

  @NonNull
  public final android.widget.TextView dateText;

  @NonNull
  public final android.view.View emptyView;

  @NonNull
  public final android.view.View loadingView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final org.ellalix.widget.TagGroup tagOilSpecial;

  @NonNull
  public final android.view.View vipButton;

  protected LayoutDialogRefineryAdjustPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View closeButton,
      android.widget.TextView companyText,
      android.view.View contentLayout,
      android.widget.TextView dateText,
      android.view.View emptyView,
      android.view.View loadingView,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      org.ellalix.widget.TagGroup tagOilSpecial,
      android.view.View vipButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.companyText = companyText;
    this.contentLayout = contentLayout;
    this.dateText = dateText;
    this.emptyView = emptyView;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.tagOilSpecial = tagOilSpecial;
    this.vipButton = vipButton;
  }

  @NonNull
  public static LayoutDialogRefineryAdjustPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.layout_dialog_refinery_adjust_price, root, attachToRoot);
  }

  @NonNull
  public static LayoutDialogRefineryAdjustPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.layout_dialog_refinery_adjust_price, null, false);
  }

  public static LayoutDialogRefineryAdjustPriceBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
