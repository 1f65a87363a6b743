package com.alnobex.daldario.memodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The binding of m_me_item_user_agreement_content: the views and variables its callers use. */
public abstract class MMeItemUserAgreementContentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView agreementTitle;

  @NonNull
  public final android.widget.TextView managerText;

  @NonNull
  public final android.widget.TextView statusButton;

  protected MMeItemUserAgreementContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView agreementTitle,
      android.widget.TextView managerText,
      android.widget.TextView statusButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementTitle = agreementTitle;
    this.managerText = managerText;
    this.statusButton = statusButton;
  }

  @NonNull
  public static MMeItemUserAgreementContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, meresources.ResLayouts.m_me_item_user_agreement_content, root, attachToRoot);
  }

  @NonNull
  public static MMeItemUserAgreementContentBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, meresources.ResLayouts.m_me_item_user_agreement_content, null, false);
  }

  public static MMeItemUserAgreementContentBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
