/*
 * Maps the three id-tagged views of the bank-card choice row into slots 1 to 3 and passes them,
 * with the root in slot 0, to ListitemWithdrawCashBankCardBinding. With no variables, the dirty
 * flag only marks a pending rebind, which executeBindings clears.
 */
package com.landalix.capitalaccount.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources22.ViewIds;

public class ListitemWithdrawCashBankCardBindingImpl extends ListitemWithdrawCashBankCardBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.iv_bank_logo, 1);
    sViewsWithIds.put(ViewIds.tv_bank_name, 2);
    // grb_select is slot 3 but becomes the second constructor argument, selectRadio. The count 4
    // passed to mapBindings is this highest slot plus one.
    sViewsWithIds.put(ViewIds.grb_select, 3);
  }

  public ListitemWithdrawCashBankCardBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public ListitemWithdrawCashBankCardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (com.veltarel.oilwdiget.GkdRadioButton) bindings[3], (org.ellalix.widget.roundedimageview.RoundedImageView) bindings[1], (android.widget.TextView) bindings[2]
    );
    // The root is stored as the parent's rootLayout field, so its tag is cleared through that
    // field rather than through a separate root field.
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
