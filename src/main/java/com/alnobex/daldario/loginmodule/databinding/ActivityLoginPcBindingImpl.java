/*
 * Builds the binding for the login layout: the constructor finds the root LinearLayout and three
 * child views, marks everything dirty and asks for a rebind. No variables are bound, so
 * executeBindings only clears the dirty flags, and hasPendingBindings reports whether that has
 * happened yet.
 */
package com.alnobex.daldario.loginmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.component.oiltitlebar.TitleActionBar;

import org.veltarel.resource.round.RoundButton;

import loginresources.LoginIds;

public class ActivityLoginPcBindingImpl extends ActivityLoginPcBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Values 1 to 3 are slots in the bindings array; slot 0 holds the root, which is why
    // mapBindings is asked for 4 slots.
    sViewsWithIds.put(LoginIds.tab_title_bar, 1);
    sViewsWithIds.put(LoginIds.btn_confirm_login, 2);
    sViewsWithIds.put(LoginIds.tv_cancel_login, 3);
  }

  @NonNull
  public final LinearLayout mboundView0;

  /**
   * Nonzero means a rebind is pending; the methods below read and write it under this object's
   * lock.
   */
  public long mDirtyFlags = -1L;

  public ActivityLoginPcBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public ActivityLoginPcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RoundButton) bindings[2]
        , (TitleActionBar) bindings[1]
        , (TextView) bindings[3]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the layout tag that getDataBinder matched, before setRootTag attaches this binding to
    // the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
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
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
