/*
 * Maps the five id-tagged views of a progress step into slots 1 to 5 and passes them, with the
 * ConstraintLayout root in slot 0, to ListitemWithdrawCashProgressBinding. No variable feeds these
 * views, so the dirty flag only records a requested rebind, and executeBindings clears it without
 * writing to any view.
 */
package com.landalix.capitalaccount.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources22.ViewIds;

public class ListitemWithdrawCashProgressBindingImpl extends ListitemWithdrawCashProgressBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.gs_top_line, 1);
    sViewsWithIds.put(ViewIds.round_point, 2);
    sViewsWithIds.put(ViewIds.gs_bottom_line, 3);
    sViewsWithIds.put(ViewIds.tv_progress_title, 4);
    // The slots are: 1 top line, 2 point, 3 bottom line, 4 title, 5 sub-title. The constructor
    // passes slot 3 first because bottomLine leads the parent's parameters.
    sViewsWithIds.put(ViewIds.tv_progress_sub_title, 5);
  }

  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  public ListitemWithdrawCashProgressBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public ListitemWithdrawCashProgressBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (org.ellalix.widget.GKDSolidLine) bindings[3], (org.ellalix.widget.GKDSolidLine) bindings[1], (org.veltarel.resource.round.RoundView) bindings[2], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[4]
    );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Setting the only flag here replaces the all-ones initial value. It also marks the binding
      // as pending until executeBindings clears it.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports success for every id but keeps nothing, since there is no variable field to receive
    // the value.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
