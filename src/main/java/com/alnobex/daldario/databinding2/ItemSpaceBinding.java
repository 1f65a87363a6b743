/*
 * Binds a DepositItemViewModel to a layout whose only bound view is the root ConstraintLayout, and
 * writes nothing to it. The dirty bits are still kept, so hasPendingBindings reports true after
 * construction until executeBindings has run once and cleared them. A whole-object notification
 * routed through onFieldChange sets bit 1 again.
 */
package com.alnobex.daldario.databinding2;

import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.alnobex.daldario.viewmodel.DepositItemViewModel;

public class ItemSpaceBinding extends androidx.databinding.ViewDataBinding {
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  
  private DepositItemViewModel mItem;
  /**
   * Starts at -1, and the constructor's call to invalidateAll then replaces it with 2.
   */
  private long mDirtyFlags = -1L;
  private final ConstraintLayout mboundView0;
  
  public ItemSpaceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 1);
    // Maps a single slot, the root view.
    Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 2;
    }
    requestRebind();
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable) {
    switch (variableId) {
      case 334:
        setItem((DepositItemViewModel) variable);
        return true;
      // Any other variable id returns false, so the caller learns this binding does not accept it.
      default:
        return false;
    }
  }
  
  /**
   * Only the field is stored. There is no change listener, dirty bit or rebind here, and executeBindings() never
   * reads the item, so setting it has no visible effect.
   */
  public void setItem(DepositItemViewModel Item) {
    this.mItem = Item;
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeItem((DepositItemViewModel) object, fieldId);
      default:
        return false;
    }
  }
  
  private boolean onChangeItem(DepositItemViewModel Item, int fieldId) {
    // Only a whole-object change (id 0) sets bit 1 and returns true. Every other id returns false.
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 1;
      }
      return true;
    }
    return false;
  }
  
  @Override
  protected void executeBindings() {
    // Copies and clears the pending bits under the lock and does nothing else. The snapshot is
    // then dropped.
    synchronized (this) {
      long dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
  }
}
