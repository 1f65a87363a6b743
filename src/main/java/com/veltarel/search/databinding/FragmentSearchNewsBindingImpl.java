/*
 * Builds the news search binding from an inflated view tree and keeps its status card include in
 * step with two variables. mapBindings fills a four-slot array from sIncludes and sViewsWithIds,
 * and the constructor casts the list, the refresh layout and the include out of it. The setters
 * store a value, set one bit in dirtyFlags and request a rebind. executeBindings later reads and
 * clears those bits, forwards only the affected values to the include, then runs the include's own
 * bindings. Every read and write of dirtyFlags, apart from its initial value, happens while
 * synchronized on this binding.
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

public class FragmentSearchNewsBindingImpl extends FragmentSearchNewsBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0, the root FrameLayout, contains one include; the include's binding lands in slot 1
    // and is inflated from the shared status card layout.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
            new String[] {"search_common_card_status_layout"},
            new int[] {1},
            new int[] {LayoutIds.search_common_card_status_layout});
    // Views found by id go to fixed slots, the refresh layout to 2 and the list to 3, which must
    // match the casts in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds.srl_refresh_search_news, 2);
    sViewsWithIds.put(ResourceIds.rv_search_news, 3);
  }
  // views
  @NonNull
  public final FrameLayout mboundView0;

  public FragmentSearchNewsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public FragmentSearchNewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of local observable fields; its only slot, id 0, is the case handled in
    // onFieldChange.
    super(bindingComponent, root, 1
      , (androidx.recyclerview.widget.RecyclerView) bindings[3]
      , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
      , (com.veltarel.search.databinding.SearchCommonCardStatusLayoutBinding) bindings[1]
    );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Links the include to this binding before the first invalidateAll, which also invalidates the
    // include.
    setContainedBinding(this.statusLayoutBinding);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning instead of OR-ing drops any single-variable bits, because 0x8 alone already
        // selects both forwards in executeBindings.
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
    // Returns false for any id other than the two variables; null is passed on as is, and a value
    // of the wrong type fails at the cast with ClassCastException.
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
        // There is no equality check, so setting the same object again still marks bit 0x4 and
        // schedules a rebind.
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
    // The include gets the same owner, so lifecycle-aware bindings in both follow one lifecycle.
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
    // Only a whole-object change (BR._all) sets 0x1; that bit makes hasPendingBindings true, and
    // executeBindings runs the include whatever bits are set.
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
        // Copying and then clearing under the lock means a setter that runs during this pass sets
        // bits for the next pass instead of losing them.
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    // localize variables for thread safety
    // failureState
    NetworkFailureLayout.ErrorClickListener failureState = mFailureState;
    // searchState
    state.EmptyStateBase searchState = mSearchState;

    // 0xa is 0x2 (failureState) plus 0x8 (invalidateAll). For example, flags of 0x4 from a lone
    // setSearchState give 0x4 & 0xa = 0, so the listener is not pushed again, while 0x4 & 0xc = 4
    // pushes the search state below.
    if ((dirtyFlags & 0xaL) != 0) {
      this.statusLayoutBinding.setFailureState(failureState);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      this.statusLayoutBinding.setSearchState(searchState);
    }
    // Runs the include's pending bindings now, so its views show the values just pushed in this
    // same pass.
    executeBindingsOn(statusLayoutBinding);
  }
  // dirty flag
  public  long dirtyFlags = 0xffffffffffffffffL;
}
