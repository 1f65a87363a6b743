/*
 * Builds the withdraw-cash binding from an inflated root view. A static table gives each view id a
 * slot number, mapBindings fills an array with those slots, and the constructor casts each slot
 * into the matching field of FragmentWithdrawCashBinding. The layout has no variables, so the
 * dirty-flag methods only track whether a rebind was requested, and executeBindings just clears
 * that flag.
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

public class FragmentWithdrawCashBindingImpl extends FragmentWithdrawCashBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // This table assigns slots 1 to 14, and slot 0 holds the root. That is why the constructor
    // asks mapBindings for 15 entries. A new view needs both a new slot here and a matching
    // increase of that count.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.tv_withdraw_cash_title, 1);
    sViewsWithIds.put(ViewIds.tv_rmb_symbol1, 2);
    sViewsWithIds.put(ViewIds.tv_cash_remain, 3);
    sViewsWithIds.put(ViewIds.tab_title_bar, 4);
    sViewsWithIds.put(ViewIds.rcl_withdraw_cash, 5);
    sViewsWithIds.put(ViewIds.tv_withdraw_cash, 6);
    sViewsWithIds.put(ViewIds.cl_input_withdraw_number, 7);
    sViewsWithIds.put(ViewIds.tv_rmb_symbol, 8);
    sViewsWithIds.put(ViewIds.et_withdraw_cash, 9);
    sViewsWithIds.put(ViewIds.cl_change_bank, 10);
    sViewsWithIds.put(ViewIds.iv_bank_logo, 11);
    sViewsWithIds.put(ViewIds.tv_bank_info, 12);
    sViewsWithIds.put(ViewIds.ift_choose_bank, 13);
    sViewsWithIds.put(ViewIds.rb_confirm_withdraw_cash, 14);
  }

  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  public FragmentWithdrawCashBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  public FragmentWithdrawCashBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast reads one slot from the table above; for example, bindings[10] is the view with id
    // cl_change_bank and becomes changeBankLayout. The arguments follow the parent constructor's
    // parameter order, not slot order.
    super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[10], (androidx.constraintlayout.widget.ConstraintLayout) bindings[7], (android.widget.EditText) bindings[9], (org.ellalix.widget.IconFontCommonTextView) bindings[13], (org.ellalix.widget.roundedimageview.RoundedImageView) bindings[11], (org.veltarel.resource.round.RoundButton) bindings[14], (org.veltarel.resource.round.RoundConstraintLayout) bindings[5], (com.component.oiltitlebar.TitleActionBar) bindings[4], (android.widget.TextView) bindings[12], (org.ellalix.widget.IconFontCommonTextView) bindings[3], (android.widget.TextView) bindings[8], (org.ellalix.widget.IconFontCommonTextView) bindings[2], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[1]
    );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag before setRootTag attaches this binding to the root view.
    // invalidateAll then schedules the first rebind.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Only flag 0 exists here, and it means rebind everything. During construction this
      // assignment replaces the all-ones start value of mDirtyFlags.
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
    // Clearing the flag under the lock makes hasPendingBindings return false. No view is written,
    // because nothing in this layout is bound to a variable.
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
