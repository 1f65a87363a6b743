/*
 * Binds the indicator item layout, a frame root holding one form view found by id, with no
 * variables and no observed fields. Construction maps both views, tags the root and triggers a
 * first rebind through invalidateAll.
 */
package com.alnobex.daldario.quotemodule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.component.publicform.PublicForm;

import resources.ChartViewIds;

public class LayoutItemIndicatorBindingImpl extends LayoutItemIndicatorBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The form view takes slot 1; slot 0 holds the root frame, giving the two slots requested from
    // mapBindings.
    sViewsWithIds.put(ChartViewIds.fm_indicator, 1);
  }

  @NonNull
  public final FrameLayout rootFrame;

  public long mDirtyFlags = -1L;

  public LayoutItemIndicatorBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public LayoutItemIndicatorBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observed local fields, so onFieldChange has no field to report and always answers
    // false.
    super(bindingComponent, root, 0, (PublicForm) bindings[1]);
    this.rootFrame = (FrameLayout) bindings[0];
    this.rootFrame.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x1 is the only flag, so hasPendingBindings is true from here until executeBindings
      // sets the flags back to zero.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // the layout has no bound expressions, only the dirty flags are reset
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
