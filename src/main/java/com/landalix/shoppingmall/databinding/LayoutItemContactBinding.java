package com.landalix.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The binding of layout_item_contact: the views and variables its callers use. */
public abstract class LayoutItemContactBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView contractText;

  @NonNull
  public final android.view.View downloadButton;

  @NonNull
  public final android.view.View rootLayout;

  protected LayoutItemContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView contractText,
      android.view.View downloadButton,
      android.view.View rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contractText = contractText;
    this.downloadButton = downloadButton;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static LayoutItemContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.layout_item_contact, root, attachToRoot);
  }

  @NonNull
  public static LayoutItemContactBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.layout_item_contact, null, false);
  }

  public static LayoutItemContactBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
