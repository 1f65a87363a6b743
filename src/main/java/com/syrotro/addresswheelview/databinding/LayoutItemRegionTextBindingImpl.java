/*
 * Shows the province name of the bound RegionVm in regionText. setRegionVm stores the view model
 * and flags it. executeBindings takes and clears mDirtyFlags under the lock, follows RegionVm to
 * its ProvinceModel to the province string, and sets the text only when a bit was set.
 */
package com.syrotro.addresswheelview.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import viewmodels.RegionVm;

import resources.BR;

public class LayoutItemRegionTextBindingImpl extends LayoutItemRegionTextBinding  {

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

  public LayoutItemRegionTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // A single slot is collected, and bindings[0] becomes regionText.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  public LayoutItemRegionTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[0]
      );
    this.regionText.setTag(null);
    setRootTag(root);
    // Requests the first bind after regionText is assigned, so the pass finds the view in place.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the flags with bit 1, dropping the -1 the field starts with.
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
    // Returns false for any other id, so the caller can tell that this binding has no such
    // variable.
    if (BR.regionVm == variableId) {
      setRegionVm((RegionVm) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setRegionVm(@Nullable RegionVm RegionVm) {
    this.mRegionVm = RegionVm;
    synchronized(this) {
      // Sets bit 0 without clearing bit 1, so a full rebind that is still pending stays pending.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.regionVm);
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
    com.syrotro.addresswheelview.model.ProvinceModel regionVmProvinceModel = null;
    java.lang.String regionVmProvinceModelProvince = null;
    RegionVm regionVm = mRegionVm;

    if ((dirtyFlags & 0x3L) != 0) {

                // Both reads are null-guarded: a null RegionVm or a null ProvinceModel leaves the
                // province string null, and null is what setText receives.
                if (regionVm != null) {
                    // read regionVm.provinceModel
                    regionVmProvinceModel = regionVm.getProvinceModel();
                }
                if (regionVmProvinceModel != null) {
                    // read regionVm.provinceModel.province
                    regionVmProvinceModelProvince = regionVmProvinceModel.getProvince();
                }
    }
    // Example: flags of 3 after construction and one setRegionVm call pass the mask, the text is
    // written once, and the flags are back at 0.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.regionText, regionVmProvinceModelProvince);
    }
  }
}
