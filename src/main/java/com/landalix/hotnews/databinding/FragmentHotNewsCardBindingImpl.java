/*
 * Builds the card binding from an inflated root. mapBindings walks the view tree once and collects
 * the root plus every view whose id is in sViewsWithIds into an array, which the second
 * constructor casts and hands to the superclass. No variables are bound, so the only binding state
 * is mDirtyFlags: the constructor marks it dirty, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero.
 */
package com.landalix.hotnews.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources22.ViewIds;

public class FragmentHotNewsCardBindingImpl extends FragmentHotNewsCardBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Each value is a slot in the bindings array. Slot 0 is the root, so these five ids take slots
    // 1 to 5 and mapBindings is asked for 6 slots.
    sViewsWithIds.put(ViewIds.iv_hot_icon, 1);
    sViewsWithIds.put(ViewIds.tv_hot_title, 2);
    sViewsWithIds.put(ViewIds.view_line_hot_news, 3);
    sViewsWithIds.put(ViewIds.rv_hot_news, 4);
    sViewsWithIds.put(ViewIds.iv_dropdown, 5);
  }

  /**
   * -1 has every bit set, so the binding counts as pending even before invalidateAll narrows the
   * flags to bit 1.
   */
  public long mDirtyFlags = -1;

  public FragmentHotNewsCardBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public FragmentHotNewsCardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[0]
        , (org.ellalix.widget.IconFontCommonTextView) bindings[5]
        , (android.widget.ImageView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[3]
        );
    this.frameRoot.setTag(null);
    setRootTag(root);
    // Runs after setRootTag, so the root already points to this binding when requestRebind
    // schedules a pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default: 
        return false;
    }
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
