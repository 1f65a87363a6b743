package com.jalvonix.companyquotation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The binding of layout_item_save_product_content: the views and variables its callers use. */
public abstract class LayoutItemSaveProductContentBinding extends ViewDataBinding {
  @Bindable
  protected com.fenrotix.companyquotation.model.ProductionModel mPriceLine;

  protected LayoutItemSaveProductContentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPriceLine(@Nullable com.fenrotix.companyquotation.model.ProductionModel priceLine);

  @NonNull
  public static LayoutItemSaveProductContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.layout_item_save_product_content, root, attachToRoot);
  }

  @NonNull
  public static LayoutItemSaveProductContentBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.layout_item_save_product_content, null, false);
  }

  public static LayoutItemSaveProductContentBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
