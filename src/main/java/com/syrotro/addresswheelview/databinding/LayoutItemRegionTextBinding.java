/*
 * Abstract binding for the region item layout, holding regionText and the RegionVm whose province
 * name it shows.
 */
package com.syrotro.addresswheelview.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import viewmodels.RegionVm;

public abstract class LayoutItemRegionTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView regionText;

  /**
   * Written by LayoutItemRegionTextBindingImpl.setRegionVm, which also flags the change for the
   * next bind.
   */
  @Bindable
  public RegionVm mRegionVm;

  public LayoutItemRegionTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView regionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.regionText = regionText;
  }
}
