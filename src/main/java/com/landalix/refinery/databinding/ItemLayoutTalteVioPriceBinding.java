/*
 * Declares a price row's views and its bound PriceItemModel, and inflates the
 * item_layout_oil_refinery_price layout into the concrete binding.
 */
package com.landalix.refinery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import org.ellalix.widget.AutomaticScalingTextView;
import org.ellalix.widget.TagGroup;

import refinery2.PriceItemModel;

public abstract class ItemLayoutTalteVioPriceBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TagGroup tagGroup;
  @NonNull
  public final AutomaticScalingTextView priceText;
  @NonNull
  public final AutomaticScalingTextView changeText;
  @NonNull
  public final TextView areaText;
  @NonNull
  public final TextView companyText;
  @NonNull
  public final TextView stateText;
  /**
   * Written by the implementation's setItem and returned as-is by getItem.
   */
  @Bindable
  public PriceItemModel mItem;

  public ItemLayoutTalteVioPriceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TagGroup tagGroup, AutomaticScalingTextView priceText,
      AutomaticScalingTextView changeText, TextView areaText, TextView companyText,
      TextView stateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagGroup = tagGroup;
    this.priceText = priceText;
    this.changeText = changeText;
    this.areaText = areaText;
    this.companyText = companyText;
    this.stateText = stateText;
  }

  /**
   * Implementations store the item, mark it dirty and request a rebind rather than writing views
   * at once.
   */
  public abstract void setItem(@Nullable PriceItemModel item);

  @Nullable
  public PriceItemModel getItem() {
    return mItem;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil, which is null unless one was set
   * for the whole app.
   */
  @NonNull
  public static ItemLayoutTalteVioPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the inflated view is added to root, as with LayoutInflater. The
   * component is passed on as the binding component.
   */
  @NonNull
  @Deprecated
  public static ItemLayoutTalteVioPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by resource id and returns the matching binding, typed
    // as this class.
    return androidx.databinding.ViewDataBinding.<ItemLayoutTalteVioPriceBinding>inflateInternal(inflater, res.LayoutIds.item_layout_oil_refinery_price, root, attachToRoot, component);
  }
}
