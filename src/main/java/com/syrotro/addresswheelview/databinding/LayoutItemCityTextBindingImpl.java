/*
 * Shows the city name of the bound CityVm in cityText. setCityVm records the change in mDirtyFlags
 * and asks for a rebind. executeBindings then takes the flags, walks from CityVm to its CitiesBean
 * to the city string, and sets the text.
 */
package com.syrotro.addresswheelview.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import viewmodels.CityVm;

import resources.BR;

public class LayoutItemCityTextBindingImpl extends LayoutItemCityTextBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // bit 0: bound variable changed; bit 1: full rebind requested
  public long mDirtyFlags = -1L;

  public LayoutItemCityTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot is collected, and its only entry becomes cityText.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  public LayoutItemCityTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[0]
      );
    this.cityText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets bit 1 alone, replacing the initial -1, so the first executeBindings writes the text
        // even before any CityVm is set.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other variable id leaves state untouched and returns false.
    if (BR.cityVm == variableId) {
      setCityVm((CityVm) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setCityVm(@Nullable CityVm CityVm) {
    this.mCityVm = CityVm;
    synchronized(this) {
      // For example, flags of 2 after construction become 3 here; the next executeBindings clears
      // both bits together.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.cityVm);
    super.requestRebind();
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.syrotro.addresswheelview.model.CitiesBean cityBean = null;
    java.lang.String cityName = null;
    CityVm cityVm = mCityVm;

    if ((dirtyFlags & 0x3L) != 0) {

                // Each step is null-guarded: a null CityVm or a null CitiesBean leaves cityName
                // null, and setText then receives null.
                if (cityVm != null) {
                    // read cityVm.cityBean
                    cityBean = cityVm.getCityBean();
                }
                if (cityBean != null) {
                    // read cityBean.city
                    cityName = cityBean.getCity();
                }
    }
    // Uses the same 0x3 mask as above, so the text is written whenever either bit was set and
    // skipped when the flags were 0.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityText, cityName);
    }
  }
}
