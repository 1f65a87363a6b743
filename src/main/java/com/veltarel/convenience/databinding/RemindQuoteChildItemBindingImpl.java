/*
 * Binds remind_quote_child_item, which has no variables: it exposes the views that mapBindings
 * found and keeps only the dirty-flag bookkeeping, so a bind pass clears the flags and changes no
 * view.
 */
package com.veltarel.convenience.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources22.ViewIds;

public class RemindQuoteChildItemBindingImpl extends RemindQuoteChildItemBinding  {

  /**
   * There are no included layouts to pass to mapBindings.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 14 come from these view ids, and slot 0 is the root, which together give the 15
    // slots requested below.
    sViewsWithIds.put(ViewIds.cons_content, 1);
    sViewsWithIds.put(ViewIds.ic_type, 2);
    sViewsWithIds.put(ViewIds.ll_center, 3);
    sViewsWithIds.put(ViewIds.tv_desc, 4);
    sViewsWithIds.put(ViewIds.tv_float_type, 5);
    sViewsWithIds.put(ViewIds.v_push_type, 6);
    sViewsWithIds.put(ViewIds.tv_push_type, 7);
    sViewsWithIds.put(ViewIds.v_time, 8);
    sViewsWithIds.put(ViewIds.tv_time_type, 9);
    sViewsWithIds.put(ViewIds.tv_time, 10);
    sViewsWithIds.put(ViewIds.sw_cb, 11);
    sViewsWithIds.put(ViewIds.view_invalid_lay, 12);
    sViewsWithIds.put(ViewIds.space20, 13);
    sViewsWithIds.put(ViewIds.view_line, 14);
  }
  // views
  @NonNull
  public final LinearLayout mboundView0;

  public RemindQuoteChildItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  public RemindQuoteChildItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 observable fields. The casts follow the base constructor's parameter order, not the
    // slot numbers: for example, slot 13 is the fourth argument.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[1]
        , (ImageView) bindings[2]
        , (LinearLayout) bindings[3]
        , (View) bindings[13]
        , (Switch) bindings[11]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[7]
        , (TextView) bindings[10]
        , (TextView) bindings[9]
        , (View) bindings[6]
        , (View) bindings[8]
        , (View) bindings[12]
        , (View) bindings[14]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Only the root's tag is cleared, since every other view is found by its id.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the single 0x1 bit and requests a rebind, which executeBindings then clears.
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
    // Always false, since this binding observes no fields.
    return false;
  }

  @Override
  public void executeBindings() {
    // Clearing the flags is the whole bind pass; after it, hasPendingBindings returns false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
    flag 0 (0x1L): null
  flag mapping end*/
}
