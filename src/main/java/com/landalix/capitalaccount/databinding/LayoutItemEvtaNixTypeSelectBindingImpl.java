/*
 * Binds one string variable to the label of a trade-type item. setVariable routes the
 * tradeTypeName id to setText, which stores the string, sets bit 0x1 and requests a rebind.
 * executeBindings then takes the flags under the lock and writes the string into the label.
 */
package com.landalix.capitalaccount.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ids.BindingVariableIds;
import app.resources22.ViewIds;

public class LayoutItemEvtaNixTypeSelectBindingImpl extends LayoutItemEvtaNixTypeSelectBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the divider is found by id, in slot 2. Slot 0 (the root) and slot 1 (the label) come
    // from view tags, so mapBindings is asked for 3 slots.
    sViewsWithIds.put(ViewIds.line, 2);
  }

  // views
  @NonNull
  public final LinearLayout rootLayout;

  public LayoutItemEvtaNixTypeSelectBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public LayoutItemEvtaNixTypeSelectBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (org.ellalix.widget.GKDSolidLine) bindings[2], (android.widget.TextView) bindings[1]
    );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the tags on the root and the label after mapping. The binding is then attached to the
    // root, and the first full rebind is scheduled.
    this.rootLayout.setTag(null);
    this.label.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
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
    // Only tradeTypeName is accepted, and other ids return false. The value must be a String or
    // null.
    if (BindingVariableIds.tradeTypeName == variableId) {
      setText((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setText(@Nullable String Text) {
    this.text = Text;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingVariableIds.tradeTypeName);
    super.requestRebind();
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
    java.lang.String Text = text;
    // Either bit triggers the write. So the first pass after construction sets the label even if
    // setText was never called; in that case the label is set to null.
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, Text);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): text
      flag 1 (0x2L): null
    flag mapping end*/
}
