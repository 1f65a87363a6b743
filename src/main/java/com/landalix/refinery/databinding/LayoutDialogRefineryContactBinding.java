package com.landalix.refinery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The binding of layout_dialog_refinery_contact: the views and variables its callers use. */
public abstract class LayoutDialogRefineryContactBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View closeView;

  @NonNull
  public final android.view.View confirmButton;

  @NonNull
  public final android.view.View serviceView;

  @Bindable
  protected java.lang.Object mActionText;

  @Bindable
  protected java.lang.Object mButtonText;

  @Bindable
  protected java.lang.Object mLabel;

  @Bindable
  protected java.lang.Object mManagerName;

  @Bindable
  protected java.lang.Object mRefineryName;

  @Bindable
  protected java.lang.Object mValue;

  protected LayoutDialogRefineryContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View closeView,
      android.view.View confirmButton,
      android.view.View serviceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeView = closeView;
    this.confirmButton = confirmButton;
    this.serviceView = serviceView;
  }

  public abstract void setActionText(@Nullable java.lang.Object actionText);

  @Nullable
  public java.lang.Object getActionText() {
    return mActionText;
  }

  public abstract void setButtonText(@Nullable java.lang.Object buttonText);

  @Nullable
  public java.lang.Object getButtonText() {
    return mButtonText;
  }

  public abstract void setLabel(@Nullable java.lang.Object label);

  @Nullable
  public java.lang.Object getLabel() {
    return mLabel;
  }

  public abstract void setManagerName(@Nullable java.lang.Object managerName);

  @Nullable
  public java.lang.Object getManagerName() {
    return mManagerName;
  }

  public abstract void setRefineryName(@Nullable java.lang.Object refineryName);

  @Nullable
  public java.lang.Object getRefineryName() {
    return mRefineryName;
  }

  public abstract void setValue(@Nullable java.lang.Object value);

  @Nullable
  public java.lang.Object getValue() {
    return mValue;
  }

  @NonNull
  public static LayoutDialogRefineryContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.layout_dialog_refinery_contact, root, attachToRoot);
  }

  @NonNull
  public static LayoutDialogRefineryContactBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.layout_dialog_refinery_contact, null, false);
  }

  public static LayoutDialogRefineryContactBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
