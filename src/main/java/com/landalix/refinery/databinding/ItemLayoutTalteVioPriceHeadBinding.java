/*
 * Declares the views and the bound ListState for the price sort header with forehead, price and
 * distance options. It keeps the root LinearLayout as a field supplied by the implementation.
 */
package com.landalix.refinery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

public abstract class ItemLayoutTalteVioPriceHeadBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.ImageView foreheadSortIcon;
  @NonNull
  public final android.widget.ImageView priceSortIcon;
  @NonNull
  public final android.widget.ImageView distanceSortIcon;
  @NonNull
  public final android.widget.LinearLayout rootLayout;
  @NonNull
  public final android.widget.LinearLayout distanceSortLayout;
  @NonNull
  public final android.widget.LinearLayout foreheadSortLayout;
  @NonNull
  public final android.widget.LinearLayout priceSortLayout;
  @Bindable
  public state.ListState mData;

  /**
   * Stores the seven views once; the implementation selects them from its bindings array by slot
   * number.
   */
  public ItemLayoutTalteVioPriceHeadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.ImageView foreheadSortIcon,
      android.widget.ImageView priceSortIcon, android.widget.ImageView distanceSortIcon,
      android.widget.LinearLayout rootLayout, android.widget.LinearLayout distanceSortLayout,
      android.widget.LinearLayout foreheadSortLayout,
      android.widget.LinearLayout priceSortLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.foreheadSortIcon = foreheadSortIcon;
    this.priceSortIcon = priceSortIcon;
    this.distanceSortIcon = distanceSortIcon;
    this.rootLayout = rootLayout;
    this.distanceSortLayout = distanceSortLayout;
    this.foreheadSortLayout = foreheadSortLayout;
    this.priceSortLayout = priceSortLayout;
  }
}
