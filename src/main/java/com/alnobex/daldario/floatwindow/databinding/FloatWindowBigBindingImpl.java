/*
 * Binds the float_window_big views and sets one fixed value: the icon text, read from the
 * StringRes.icons_k_setting string. onFieldChange always returns false, so after the first pass
 * started by invalidateAll nothing marks the binding dirty again.
 */
package com.alnobex.daldario.floatwindow.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import app.ids.IdRes2;
import app.res4.StringRes;

public class FloatWindowBigBindingImpl extends FloatWindowBigBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(IdRes2.ll_new_price_header, 3);
    sViewsWithIds.put(IdRes2.llyt_other, 4);
    sViewsWithIds.put(IdRes2.lv_content, 5);
  }

  public FloatWindowBigBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is the length of the bindings array, one slot for each index from 0 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public FloatWindowBigBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[0]
        , (TextView) bindings[2]
        , (View) bindings[3]
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[4]
        , (ListView) bindings[5]
        );
    // Tags placed on bound views are cleared once mapBindings has used them.
    this.rootLayout.setTag(null);
    this.iconText.setTag(null);
    this.headerLayout.setTag(null);
    setRootTag(root);
    // Runs after the field initializer has set mDirtyFlags to all ones and narrows it to 0x1, so
    // the first executeBindings sets the icon text.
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
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
        // The string is looked up from the view's own resources on each pass that sees bit 0x1.
        textviewadapter.TextViewAdapter.setIconText(this.iconText, this.iconText.getResources().getString(StringRes.icons_k_setting));
    }
  }

  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
