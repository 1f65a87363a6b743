/*
 * Shows the bound search string in searchTextView. setSearchText stores the string, sets bit 0 of
 * mDirtyFlags and asks for a rebind. executeBindings swaps the flags to 0 under the lock and
 * writes the text when either bit was set.
 */
package com.syrotro.addresswheelview.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import resources.BR;

public class LayoutItemSearchResultBindingImpl extends LayoutItemSearchResultBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  public final android.widget.FrameLayout rootLayout;
  @NonNull
  public final android.widget.TextView searchTextView;

  // bit 0: bound variable changed; bit 1: full rebind requested
  public long mDirtyFlags = -1L;

  public LayoutItemSearchResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots are collected: bindings[0] becomes rootLayout and bindings[1] becomes
    // searchTextView. No views are looked up by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public LayoutItemSearchResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No view fields are passed to the parent, since the abstract class declares none.
    super(bindingComponent, root, 0
      );
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.searchTextView = (android.widget.TextView) bindings[1];
    this.searchTextView.setTag(null);
    setRootTag(root);
    // Comes after both view fields are set, because the rebind it requests writes to
    // searchTextView.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 alone replaces the starting -1, so hasPendingBindings reports true until the first
        // bind.
        mDirtyFlags = 0x2L;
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
    // Matches the searchText variable id; other ids return false.
    if (BR.searchText == variableId) {
      setSearchText((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSearchText(@Nullable String SearchText) {
    this.mSearchText = SearchText;
    synchronized(this) {
      // Set under the lock, so it cannot land between executeBindings reading the flags and
      // zeroing them.
      mDirtyFlags |= 0x1L;
    }
    // Listeners are notified under the searchText id.
    notifyPropertyChanged(BR.searchText);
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
      // Zeroed together with the read, so each bind pass consumes each flag once.
      mDirtyFlags = 0;
    }
    java.lang.String searchText = mSearchText;
    // For example, a setSearchText call after the first bind leaves flags of 1, which passes the
    // 0x3 mask and rewrites the text.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchTextView, searchText);
    }
  }
}
