/*
 * Builds the expandable bank-card item binding. It maps sixteen views by id into slots 1 to 16,
 * keeps the FrameLayout root in slot 0, and passes the views to ListitemBankCardExpandBinding. The
 * item has no variables or observed fields: setVariable stores nothing, onFieldChange ignores
 * every change, and the dirty flag only records that a rebind was requested. executeBindings
 * clears that flag without touching any view.
 */
package com.landalix.capitalaccount.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources22.ViewIds;

public class ListitemBankCardExpandBindingImpl extends ListitemBankCardExpandBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These slot numbers are the indices the constructor reads. The count of 17 given to
    // mapBindings is the highest slot, 16, plus one, and the two must stay in step.
    sViewsWithIds.put(ViewIds.cl_bank_info_collapse, 1);
    sViewsWithIds.put(ViewIds.rcl_bank_card_bg, 2);
    sViewsWithIds.put(ViewIds.iv_bank_logo, 3);
    sViewsWithIds.put(ViewIds.tv_bank_name, 4);
    sViewsWithIds.put(ViewIds.rb_unbind_bank_card, 5);
    sViewsWithIds.put(ViewIds.tv_bank_suffix_number, 6);
    sViewsWithIds.put(ViewIds.gs_divider1, 7);
    sViewsWithIds.put(ViewIds.tv_bank_user_name, 8);
    sViewsWithIds.put(ViewIds.cl_bottom_bg, 9);
    sViewsWithIds.put(ViewIds.ift_bank_card_triangle, 10);
    sViewsWithIds.put(ViewIds.cl_bank_info_expand, 11);
    sViewsWithIds.put(ViewIds.iv_bank_logo_expand, 12);
    sViewsWithIds.put(ViewIds.tv_bank_name_expand, 13);
    sViewsWithIds.put(ViewIds.rb_unbind_bank_card_expand, 14);
    sViewsWithIds.put(ViewIds.tv_bank_username_expand, 15);
    sViewsWithIds.put(ViewIds.tv_bank_number_expand, 16);
  }

  // views
  @NonNull
  public final FrameLayout rootLayout;

  public ListitemBankCardExpandBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  public ListitemBankCardExpandBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Views are passed in the parent constructor's parameter order, which jumps across the slots:
    // slot 1 comes first, then 11, then 9. Slot 9 is cast only to View, so callers get no
    // widget-specific methods for it.
    super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[1], (org.veltarel.resource.round.RoundConstraintLayout) bindings[11], (android.view.View) bindings[9], (org.ellalix.widget.GKDSolidLine) bindings[7], (org.ellalix.widget.IconFontCommonTextView) bindings[10], (org.ellalix.widget.roundedimageview.RoundedImageView) bindings[3], (org.ellalix.widget.roundedimageview.RoundedImageView) bindings[12], (org.veltarel.resource.round.RoundButton) bindings[5], (org.veltarel.resource.round.RoundButton) bindings[14], (org.veltarel.resource.round.RoundConstraintLayout) bindings[2], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[13], (android.widget.TextView) bindings[16], (android.widget.TextView) bindings[6], (org.ellalix.widget.AutomaticScalingTextView) bindings[8], (android.widget.TextView) bindings[15]
    );
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the single flag and schedules the first rebind. hasPendingBindings stays true until
    // executeBindings runs.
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
    // Returns true for any id without storing anything, because this binding has no variable
    // fields.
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
