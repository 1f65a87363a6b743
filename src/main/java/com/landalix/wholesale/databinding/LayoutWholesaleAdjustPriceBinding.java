/*
 * Declares the fields of a price layout: an icon and two auto-scaling text views, plus four
 * bindable values, which are two price strings, an icon visibility and a primary color. Unlike the
 * status bindings it declares no abstract setters, so the subclass adds its own.
 */
package com.landalix.wholesale.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import org.ellalix.widget.AutomaticScalingTextView;

public abstract class LayoutWholesaleAdjustPriceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final AutomaticScalingTextView primaryView;

  @NonNull
  public final AutomaticScalingTextView secondaryView;

  @Bindable
  public String primaryPrice;

  @Bindable
  public String secondaryPrice;

  /**
   * Passed unchanged to View.setVisibility, so it must be one of that method's visibility
   * constants.
   */
  @Bindable
  public int iconVisibility;

  @Bindable
  public int primaryColor;

  public LayoutWholesaleAdjustPriceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, AutomaticScalingTextView primaryView,
      AutomaticScalingTextView secondaryView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.primaryView = primaryView;
    this.secondaryView = secondaryView;
  }
}
