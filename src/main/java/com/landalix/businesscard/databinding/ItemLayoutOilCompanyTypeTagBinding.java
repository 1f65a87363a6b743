/*
 * Holds the company-type tag's text view and a bindable company type string. The static inflate
 * methods create the tag layout and return its binding. Setting companyType is left to the
 * subclass, which writes the string into typeText on the next binding pass.
 */
package com.landalix.businesscard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import res.LayoutIds;

public abstract class ItemLayoutOilCompanyTypeTagBinding extends ViewDataBinding {
  @NonNull
  public final TextView typeText;

  @Bindable
  public String companyType;

  public ItemLayoutOilCompanyTypeTagBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView typeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.typeText = typeText;
  }

  public abstract void setCompanyType(@Nullable String companyType);

  @NonNull
  public static ItemLayoutOilCompanyTypeTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutOilCompanyTypeTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed type-tag layout and returns its binding. With attachToRoot false, root
    // serves only for layout parameters and the caller adds the view itself.
    return ViewDataBinding.<ItemLayoutOilCompanyTypeTagBinding>inflateInternal(inflater, LayoutIds.item_layout_oil_company_type_tag, root, attachToRoot, component);
  }
}
