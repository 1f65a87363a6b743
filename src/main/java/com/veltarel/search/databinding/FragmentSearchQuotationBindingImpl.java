/*
 * Builds the quotation search binding from an inflated view tree and keeps its refresh layout and
 * status card include in step with two variables. mapBindings fills four slots, and the
 * constructor casts the refresh layout from slot 1, the include from slot 2 and the list from slot
 * 3. The setters store a value, set one bit in dirtyFlags and request a rebind. executeBindings
 * reads and clears the bits, applies the search state to the refresh layout and the include,
 * applies the failure listener to the include, then runs the include's bindings. Every access to
 * dirtyFlags after construction happens while synchronized on this binding.
 */
package com.veltarel.search.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.ellalix.widget.NetworkFailureLayout;

import rl.BR;
import res.LayoutIds;
import app.resource.ResourceIds;

public class FragmentSearchQuotationBindingImpl extends FragmentSearchQuotationBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Here the include fills slot 2, inside the root at slot 0; the other screens in this package
    // put it in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
            new String[] {"search_common_card_status_layout"},
            new int[] {2},
            new int[] {LayoutIds.search_common_card_status_layout});
    // Only the list is found by id here; the refresh layout is not listed, fills slot 1 from the
    // inflated tree and has its tag cleared in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds.rv_search_quotation, 3);
  }
  // views
  @NonNull
  public final FrameLayout mboundView0;

  public FragmentSearchQuotationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public FragmentSearchQuotationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from the sibling bindings: refresh layout 1, include 2, list 3; changing
    // sIncludes or sViewsWithIds means changing these casts too.
    super(bindingComponent, root, 1
      , (androidx.recyclerview.widget.RecyclerView) bindings[3]
      , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
      , (com.veltarel.search.databinding.SearchCommonCardStatusLayoutBinding) bindings[2]
    );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clearing the tag is done for each view taken from the tree without an id, here the root and
    // the refresh layout.
    this.refreshLayout.setTag(null);
    // Links the include to this binding before invalidateAll, which then invalidates the include
    // as well.
    setContainedBinding(this.statusLayoutBinding);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting exactly 0x8 is enough, because 0x8 lies in both masks used by executeBindings.
        dirtyFlags = 0x8L;
    }
    statusLayoutBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    if (statusLayoutBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true only for the failureState and searchState ids; a value of another type throws
    // ClassCastException at the cast.
    boolean variableSet = true;
    if (BR.failureState == variableId) {
      setFailureState((NetworkFailureLayout.ErrorClickListener) variable);
    }
    else if (BR.searchState == variableId) {
      setSearchState((state.EmptyStateBase) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setSearchState(@Nullable state.EmptyStateBase SearchState) {
    this.mSearchState = SearchState;
    synchronized(this) {
        // Marks bit 0x4 even when the same state object is set again, so the refresh layout and
        // include are bound again.
        dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.searchState);
    super.requestRebind();
  }
  @Override
  public void setFailureState(@Nullable NetworkFailureLayout.ErrorClickListener FailureState) {
    this.mFailureState = FailureState;
    synchronized(this) {
        dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.failureState);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Keeps the include on the same lifecycle owner as this binding.
    statusLayoutBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onCardStatusChanged((com.veltarel.search.databinding.SearchCommonCardStatusLayoutBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onCardStatusChanged(SearchCommonCardStatusLayoutBinding CardStatus, int fieldId) {
    // Only BR._all sets 0x1, which makes hasPendingBindings true without selecting either forward
    // in executeBindings.
    if (fieldId == BR._all) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // The snapshot is taken and cleared under the lock, so bits set by a concurrent setter
        // survive into the next pass.
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    // localize variables for thread safety
    // searchState
    state.EmptyStateBase searchState = mSearchState;
    // failureState
    NetworkFailureLayout.ErrorClickListener failureState = mFailureState;

    // 0xc is 0x4 (searchState) plus 0x8 (invalidateAll). For example, after the constructor the
    // flags are 0x8, 0x8 & 0xc = 8, and both the refresh layout and the include receive the
    // current state.
    if ((dirtyFlags & 0xcL) != 0) {
      app.databinding.SearchStatusBindings.setSearchSuccessStatus(this.refreshLayout, searchState);
      this.statusLayoutBinding.setSearchState(searchState);
    }
    // Failure flags of 0x2 alone give 0x2 & 0xc = 0, so the search state block above is skipped
    // and only the listener is pushed.
    if ((dirtyFlags & 0xaL) != 0) {
      this.statusLayoutBinding.setFailureState(failureState);
    }
    // Binds the include right after the values are pushed, within the same pass.
    executeBindingsOn(statusLayoutBinding);
  }
  // dirty flag
  public  long dirtyFlags = 0xffffffffffffffffL;
}
