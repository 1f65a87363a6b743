/*
 * Declares the views and the bound ListState for a header with three sort options (amplitude,
 * forehead and price), each a LinearLayout holding an ImageView icon. The implementation class
 * supplies the views and fills mData.
 */
package com.landalix.refinery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

public abstract class ItemLayoutOilFineryAttentionHeadBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.ImageView amplitudeSortIcon;
  @NonNull
  public final android.widget.ImageView foreheadSortIcon;
  @NonNull
  public final android.widget.ImageView priceSortIcon;
  @NonNull
  public final android.widget.LinearLayout amplitudeSortLayout;
  @NonNull
  public final android.widget.LinearLayout foreheadSortLayout;
  @NonNull
  public final android.widget.LinearLayout priceSortLayout;
  @Bindable
  public state.ListState mData;

  /**
   * Stores the views exactly as handed in; the implementation picks them from its bindings array
   * by slot.
   */
  public ItemLayoutOilFineryAttentionHeadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.ImageView amplitudeSortIcon,
      android.widget.ImageView foreheadSortIcon, android.widget.ImageView priceSortIcon,
      android.widget.LinearLayout amplitudeSortLayout,
      android.widget.LinearLayout foreheadSortLayout,
      android.widget.LinearLayout priceSortLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amplitudeSortIcon = amplitudeSortIcon;
    this.foreheadSortIcon = foreheadSortIcon;
    this.priceSortIcon = priceSortIcon;
    this.amplitudeSortLayout = amplitudeSortLayout;
    this.foreheadSortLayout = foreheadSortLayout;
    this.priceSortLayout = priceSortLayout;
  }
}
