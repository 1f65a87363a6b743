/*
 * Builds the refinery search binding from an inflated view tree and keeps its status card include
 * in step with two variables. mapBindings fills four slots, and the constructor takes the include
 * from slot 1, the refresh layout from slot 2 and the list from slot 3. Each setter stores its
 * value, marks one bit in dirtyFlags and requests a rebind. executeBindings snapshots and clears
 * the bits, forwards the affected values to the include and then runs the include's bindings.
 * Every change to dirtyFlags after construction happens while synchronized on this binding.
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

public class FragmentSearchRefineryBindingImpl extends FragmentSearchRefineryBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // The array size 4 matches the four slots passed to mapBindings; the single include sits under
    // the root at slot 0 and fills slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
            new String[] {"search_common_card_status_layout"},
            new int[] {1},
            new int[] {LayoutIds.search_common_card_status_layout});
    // The refresh layout and list are located by id into slots 2 and 3, the indexes the
    // constructor casts from.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds.srl_refresh_search_refinery, 2);
    sViewsWithIds.put(ResourceIds.rv_search_refinery, 3);
  }
  // views
  @NonNull
  public final FrameLayout mboundView0;

  public FragmentSearchRefineryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public FragmentSearchRefineryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 1 gives one observable slot, id 0, which onFieldChange maps to the
    // status card binding.
    super(bindingComponent, root, 1
      , (androidx.recyclerview.widget.RecyclerView) bindings[3]
      , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
      , (com.veltarel.search.databinding.SearchCommonCardStatusLayoutBinding) bindings[1]
    );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Links the include to this binding so that invalidateAll below reaches it too.
    setContainedBinding(this.statusLayoutBinding);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the full-refresh bit; it lies in both masks tested in executeBindings, so both
        // variables are pushed on the next pass.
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
    // Unknown ids leave everything untouched and return false; known ids cast the value, so a
    // wrong type throws ClassCastException.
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
        // The bit is set without comparing old and new values, so any call leads to a push on the
        // next pass.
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
    // The include shares this binding's lifecycle owner.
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
    // Any field id other than BR._all is ignored and returns false.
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
        // Clearing inside the same lock as the copy keeps a concurrent setter's bit for the
        // following pass.
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    // localize variables for thread safety
    // failureState
    NetworkFailureLayout.ErrorClickListener failureState = mFailureState;
    // searchState
    state.EmptyStateBase searchState = mSearchState;

    // With flags 0x2 from a lone setFailureState, 0x2 & 0xa = 2 pushes the listener, and 0x2 & 0xc
    // = 0 skips the search state.
    if ((dirtyFlags & 0xaL) != 0) {
      this.statusLayoutBinding.setFailureState(failureState);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      this.statusLayoutBinding.setSearchState(searchState);
    }
    // Runs the include's bindings at once so its views match the pushed values.
    executeBindingsOn(statusLayoutBinding);
  }
  // dirty flag
  public  long dirtyFlags = 0xffffffffffffffffL;
}
