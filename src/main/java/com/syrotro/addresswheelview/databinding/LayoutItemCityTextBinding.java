/*
 * Abstract binding for the city item layout, holding the cityText view and the CityVm whose city
 * it shows.
 */
package com.syrotro.addresswheelview.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import viewmodels.CityVm;

public abstract class LayoutItemCityTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView cityText;

  /**
   * No setter is declared here; LayoutItemCityTextBindingImpl.setCityVm writes this field and
   * marks the binding dirty.
   */
  @Bindable
  public CityVm mCityVm;

  public LayoutItemCityTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cityText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityText = cityText;
  }
}
