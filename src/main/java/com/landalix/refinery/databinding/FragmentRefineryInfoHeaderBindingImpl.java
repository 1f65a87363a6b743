/*
 * Binds the info header layout, which has no variables, so it only locates its views and tracks a
 * single dirty bit. The short constructor scans the inflated root into a two-slot array holding
 * the root LinearLayout and the card list. The long constructor stores them and marks everything
 * dirty. executeBindings just clears the flag, since there is nothing to update.
 */
package com.landalix.refinery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources22.ViewIds;

public class FragmentRefineryInfoHeaderBindingImpl extends FragmentRefineryInfoHeaderBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The card list id maps to slot 1 and slot 0 is the root, hence the array size of 2 passed to
    // mapBindings.
    sViewsWithIds.put(ViewIds.rv_info_cards, 1);
  }

  /**
   * Starts at -1 so the binding counts as pending until the constructor's invalidateAll sets it to
   * 0x1.
   */
  public long mDirtyFlags = -1L;
  @NonNull
  public final LinearLayout mboundView0;

  public FragmentRefineryInfoHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  public FragmentRefineryInfoHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Reports success for any id while storing nothing, as there are no variables to update.
    return true;
  }
}
