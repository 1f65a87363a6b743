package com.zalvebex.oildialog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The binding of public_dialog_button_view: the views and variables its callers use. */
public abstract class PublicDialogButtonViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView dlBtnBottomOk;

  protected PublicDialogButtonViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView dlBtnBottomOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dlBtnBottomOk = dlBtnBottomOk;
  }

  @NonNull
  public static PublicDialogButtonViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, com.alnobex.daldario.R.layout.public_dialog_button_view, root, attachToRoot);
  }

  @NonNull
  public static PublicDialogButtonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, com.alnobex.daldario.R.layout.public_dialog_button_view, null, false);
  }

  public static PublicDialogButtonViewBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
