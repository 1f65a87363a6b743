/*
 * Shows the bound region name in regionNameText. The setter records each change in mDirtyFlags and
 * asks for a rebind. executeBindings later takes and clears those flags under the object's lock
 * and pushes the text to the view.
 */
package com.syrotro.addresswheelview.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import resources.BR;
import app.resources22.ViewIds;

public class ItemLayoutRegionNameBindingImpl extends ItemLayoutRegionNameBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The view with id rfl_region_name goes to index 2 of the bindings array, which becomes
    // regionFrame.
    sViewsWithIds.put(ViewIds.rfl_region_name, 2);
  }
  @NonNull
  public final FrameLayout rootFrame;

  // bit 0: bound variable changed; bit 1: full rebind requested
  public long mDirtyFlags = -1L;

  public ItemLayoutRegionNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public ItemLayoutRegionNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (org.ellalix.widget.AutomaticScalingTextView) bindings[1]
      , (org.veltarel.resource.round.RoundFrameLayout) bindings[2]
      );
    this.regionNameText.setTag(null);
    this.rootFrame = (android.widget.FrameLayout) bindings[0];
    this.rootFrame.setTag(null);
    setRootTag(root);
    // invalidateAll comes last, so the pass it requests finds every view field already assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags with bit 1 instead of OR-ing it in, so the initial -1 from the field
        // initializer is dropped here.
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
    if (BR.regionName == variableId) {
      setRegionName((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRegionName(@Nullable String RegionName) {
    this.mRegionName = RegionName;
    synchronized(this) {
      // OR keeps a pending full-rebind bit: after the constructor the flags are 2, and this makes
      // them 3.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.regionName);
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
      // Reading and zeroing under the same lock means a setter that runs meanwhile sets its bit
      // again and requests another pass, so its change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String regionName = mRegionName;
    // Mask 0x3 covers both bits, so either a new region name or a full rebind refreshes the text.
    // With flags 0 the view is left as it is.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.regionNameText, regionName);
    }
  }
}
