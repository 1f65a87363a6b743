/*
 * Maps the six id-tagged views of an order-detail item into slots 1 to 6, keeps the
 * ConstraintLayout root in slot 0, and passes them to ListitemOrderDetailBinding. No variables are
 * bound, so the dirty flag only tracks a requested rebind, and executeBindings just clears it.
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

public class ListitemOrderDetailBindingImpl extends ListitemOrderDetailBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.iv_order_type, 1);
    sViewsWithIds.put(ViewIds.tv_order_detail_title, 2);
    sViewsWithIds.put(ViewIds.tv_money_number, 3);
    sViewsWithIds.put(ViewIds.tv_order_company, 4);
    sViewsWithIds.put(ViewIds.tv_order_time, 5);
    sViewsWithIds.put(ViewIds.line_capital_item, 6);
  }

  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  public ListitemOrderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 7 is the root plus six mapped views. If a slot in the table above grows without
    // raising this count, the constructor's reads go past the end of the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public ListitemOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 1, the iv_order_type view, is passed first, followed by slot 6 for the line. The order
    // follows the parent constructor's parameters.
    super(bindingComponent, root, 0, (org.ellalix.widget.roundedimageview.RoundedImageView) bindings[1], (org.ellalix.widget.GKDSolidLine) bindings[6], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[5]
    );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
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
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Clearing under the same lock that invalidateAll uses keeps hasPendingBindings in step with
    // what has been executed.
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
