/*
 * Builds the user search binding from an inflated view tree and keeps its status card include in
 * step with two variables. mapBindings fills four slots from sIncludes and sViewsWithIds, and the
 * constructor casts the include, the refresh layout and the list out of slots 1 to 3. The setters
 * store a value, set a bit in dirtyFlags and request a rebind. executeBindings takes and clears
 * the bits, forwards only the marked values to the include, then executes the include's bindings.
 * dirtyFlags is read and written while synchronized on this binding once construction has begun.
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

public class FragmentSearchUserBindingImpl extends FragmentSearchUserBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // The root at slot 0 holds one include from the shared status card layout, assigned slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
            new String[] {"search_common_card_status_layout"},
            new int[] {1},
            new int[] {LayoutIds.search_common_card_status_layout});
    // The refresh layout and list are found by id and placed in slots 2 and 3; these indexes must
    // stay in step with the constructor's casts.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds.srl_refresh_search_user, 2);
    sViewsWithIds.put(ResourceIds.rv_search_user, 3);
  }
  // views
  @NonNull
  public final FrameLayout mboundView0;

  public FragmentSearchUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public FragmentSearchUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count; its slot 0 is the status card case in onFieldChange.
    super(bindingComponent, root, 1
      , (androidx.recyclerview.widget.RecyclerView) bindings[3]
      , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
      , (com.veltarel.search.databinding.SearchCommonCardStatusLayoutBinding) bindings[1]
    );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Links the include to this binding ahead of the invalidateAll call, which invalidates both.
    setContainedBinding(this.statusLayoutBinding);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A plain assignment of 0x8 is enough because that bit alone selects both forwards in
        // executeBindings.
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
    // Returns false for ids other than the two variables; a wrong value type fails at the cast
    // with ClassCastException, and null is stored as is.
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
    // Setting an equal value again still marks the bit and schedules a rebind.
    synchronized(this) {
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
    // Gives the include the same lifecycle owner as this binding.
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
    // Only BR._all sets 0x1, which keeps hasPendingBindings true until the next pass clears it.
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
        // Copying and clearing in one locked block keeps any bit set during the pass for the next
        // one.
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    // localize variables for thread safety
    // failureState
    NetworkFailureLayout.ErrorClickListener failureState = mFailureState;
    // searchState
    state.EmptyStateBase searchState = mSearchState;

    // Both masks include 0x8, so after invalidateAll (flags 0x8) both values are pushed: 0x8 & 0xa
    // = 8 and 0x8 & 0xc = 8.
    if ((dirtyFlags & 0xaL) != 0) {
      this.statusLayoutBinding.setFailureState(failureState);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      this.statusLayoutBinding.setSearchState(searchState);
    }
    // Runs the include's bindings within the same pass, after its variables have been set.
    executeBindingsOn(statusLayoutBinding);
  }
  // dirty flag
  public  long dirtyFlags = 0xffffffffffffffffL;
}
