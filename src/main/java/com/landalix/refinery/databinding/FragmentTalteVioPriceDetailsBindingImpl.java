/*
 * Binds the price details layout, which has no variables, so the binding only finds its views and
 * tracks one dirty bit. The short constructor scans the root into a six-slot array: the root plus
 * five id-mapped views. The long constructor passes them to the base class in its parameter order
 * and marks the binding dirty. A rebind just clears the flag.
 */
package com.landalix.refinery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.component.refreshlayout.recyclerview.PullToRefreshRecycleView;

import app.resources22.ViewIds;

import org.ellalix.widget.LoadingLayout;
import org.ellalix.widget.NetworkFailureLayout;
import org.ellalix.widget.TagGroup;

public class FragmentTalteVioPriceDetailsBindingImpl extends FragmentTalteVioPriceDetailsBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.tag_specification, 1);
    sViewsWithIds.put(ViewIds.rv_list, 2);
    sViewsWithIds.put(ViewIds.iv_contact_refinery, 3);
    sViewsWithIds.put(ViewIds.loading, 4);
    // The ids fill slots 1 to 5 and slot 0 is the root ConstraintLayout, so mapBindings is given
    // 6.
    sViewsWithIds.put(ViewIds.net_work, 5);
  }

  /**
   * Starting at -1 keeps the binding pending until the constructor's invalidateAll replaces it
   * with 0x1.
   */
  public long mDirtyFlags = -1L;
  @NonNull
  public final ConstraintLayout mboundView0;

  public FragmentTalteVioPriceDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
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

  public FragmentTalteVioPriceDetailsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order differs from parameter order: the tag group in slot 1 is the last argument and
    // the contact icon in slot 3 is the first.
    super(bindingComponent, root, 0, (ImageView) bindings[3], (LoadingLayout) bindings[4],
        (NetworkFailureLayout) bindings[5], (PullToRefreshRecycleView) bindings[2], (TagGroup) bindings[1]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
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
    // Reports success for any id while storing nothing.
    return true;
  }
}
