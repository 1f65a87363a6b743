/*
 * Builds the remind_quote_home_fragment binding from its root view. mapBindings fills six slots,
 * the constructor hands five of them to the base class and keeps the root, and a bind pass has no
 * variables to apply.
 */
package com.veltarel.convenience.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.component.oiltitlebar.TitleActionBar;
import com.veltarel.convenience.widget.RemindOpenNotifyWidget;

import app.resources22.ViewIds;

public class RemindQuoteHomeFragmentBindingImpl extends RemindQuoteHomeFragmentBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 5 come from these ids, and slot 0 is the root LinearLayout, which gives the 6
    // slots requested in the constructor.
    sViewsWithIds.put(ViewIds.btn_add_remind, 1);
    sViewsWithIds.put(ViewIds.titleBar, 2);
    sViewsWithIds.put(ViewIds.view_line, 3);
    sViewsWithIds.put(ViewIds.remind_notify_widget, 4);
    sViewsWithIds.put(ViewIds.fragment_container, 5);
  }
  // views
  @NonNull
  public final LinearLayout mboundView0;

  public RemindQuoteHomeFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public RemindQuoteHomeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the base constructor's parameter order, not the slot numbers:
    // fragmentContainer is slot 5 but the second argument.
    super(bindingComponent, root, 0
        , (View) bindings[1]
        , (FrameLayout) bindings[5]
        , (RemindOpenNotifyWidget) bindings[4]
        , (TitleActionBar) bindings[2]
        , (View) bindings[3]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Only the root's tag is cleared, since the other views are found by id.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single full-bind bit; executeBindings clears it without touching any view.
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
    return false;
  }

  @Override
  public void executeBindings() {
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
