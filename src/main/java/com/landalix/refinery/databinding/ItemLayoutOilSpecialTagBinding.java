/*
 * Declares the binding for a layout with one TextView and a bindable tag-text string. Subclasses
 * supply setTagText, and the static inflate methods build an instance by inflating
 * LayoutRes.item_layout_oil_special_tag through ViewDataBinding.inflateInternal.
 */
package com.landalix.refinery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import res.LayoutRes;

public abstract class ItemLayoutOilSpecialTagBinding extends ViewDataBinding {
  @NonNull
  public final TextView tagTextView;

  @Bindable
  public String mTagText;

  /**
   * Root and local field count pass straight to ViewDataBinding; tagTextView is the view that
   * receives the tag text.
   */
  public ItemLayoutOilSpecialTagBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tagTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagTextView = tagTextView;
  }

  public abstract void setTagText(@Nullable String tagText);

  @NonNull
  public static ItemLayoutOilSpecialTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil, so callers that pick none get the
    // app-wide one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutOilSpecialTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLayoutOilSpecialTagBinding>inflateInternal(inflater, LayoutRes.item_layout_oil_special_tag, root, attachToRoot, component);
  }
}
