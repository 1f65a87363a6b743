package com.landalix.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The binding of layout_order_detail_signature_form: the views and variables its callers use. */
public abstract class LayoutOrderDetailSignatureFormBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View downloadButton;

  @NonNull
  public final android.widget.TextView signatureForm;

  protected LayoutOrderDetailSignatureFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View downloadButton,
      android.widget.TextView signatureForm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadButton = downloadButton;
    this.signatureForm = signatureForm;
  }

  @NonNull
  public static LayoutOrderDetailSignatureFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.layout_order_detail_signature_form, root, attachToRoot);
  }

  @NonNull
  public static LayoutOrderDetailSignatureFormBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.layout_order_detail_signature_form, null, false);
  }

  public static LayoutOrderDetailSignatureFormBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
