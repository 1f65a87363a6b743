/*
 * Binds the collect list layout to its ListState and failure listener through a dirty-flag word.
 * The bits are: 0x1 when the status include changes as a whole, 0x2 for the failure listener, 0x4
 * for the view model, and 0x8 for a full invalidation. Each setter ORs in its bit and requests a
 * rebind. executeBindings takes a snapshot of the flags and clears them under the lock. It then
 * pushes the view model into the status include and the RecyclerView's visibility, and the
 * listener into the status include, before running the include's own pending bindings. Lifecycle
 * owner changes and invalidation are forwarded to the include.
 */
package com.landalix.trade.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import state.ListState;

import org.ellalix.widget.NetworkFailureLayout;

import resources.BR;
import res.LayoutIds;
import app.resource.ResourceIds;

public class FragmentEvtaNixCollectBindingImpl extends FragmentEvtaNixCollectBinding {
  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  static {
    // 5 slots. The trade_status_layout include sits inside the view in slot 1 (flContainer), and
    // its binding is stored in slot 3.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(1, 
            new String[] {"trade_status_layout"},
            new int[] {3},
            new int[] {LayoutIds.trade_status_layout});
  }
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // Only the refresh layout is found by id, in slot 4. The other views come from their layout
    // tags, which is why flContainer and rvCollect have their tags cleared below.
    sViewsWithIds.put(ResourceIds.srl_collect, 4);
  }
  @NonNull
  public final android.widget.LinearLayout mboundView0;

  public FragmentEvtaNixCollectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public FragmentEvtaNixCollectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 1 is the observed status include, which onFieldChange sees as id 0.
    super(bindingComponent, root, 1
        , (android.widget.FrameLayout) bindings[1]
        , (TradeStatusLayoutBinding) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
        );
    this.flContainer.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers the include so that its changes reach onFieldChange.
    setContainedBinding(this.statusLayout);
    this.rvCollect.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x8 falls inside both masks in executeBindings, so a full invalidation reapplies the
        // view model and the listener.
        mDirtyFlags = 0x8L;
    }
    // The include is invalidated as well, so that its own views refresh.
    statusLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The binding also counts as pending when only the include has work left.
    if (statusLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.failureListener == variableId) {
      setFailureListener((NetworkFailureLayout.ErrorClickListener) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((ListState) variable);
    }
    else {
      // Unknown ids return false, which tells the caller this layout does not declare that
      // variable.
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setFailureListener(@Nullable NetworkFailureLayout.ErrorClickListener FailureListener) {
    this.mFailureListener = FailureListener;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    // Notifies observers of this binding first, then schedules executeBindings.
    notifyPropertyChanged(BR.failureListener);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable ListState ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    statusLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeStatusLayout((TradeStatusLayoutBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeStatusLayout(TradeStatusLayoutBinding StatusLayout, int fieldId) {
    // Only a whole-object change (BR._all) sets bit 0x1. Other field ids are ignored and return
    // false.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Taking the snapshot and clearing under the lock means a setter that runs meanwhile sets its
    // bit afterwards, and the next pass picks it up.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    NetworkFailureLayout.ErrorClickListener failureListener = mFailureListener;
    ListState viewModel = mViewModel;

    // 0x4: viewModel changed, 0x8: full rebind
    if ((dirtyFlags & 0xcL) != 0) {
      // For example, calling only setViewModel leaves flags at 0x4: 0x4 & 0xc is non-zero, so this
      // branch runs, and 0x4 & 0xa is 0, so the listener branch is skipped.
      this.statusLayout.setStatusInfo(viewModel);
      ui.binding.StatusBindings.setSuccessStatusVisibility(this.rvCollect, viewModel);
    }
    // 0x2: failureListener changed, 0x8: full rebind
    if ((dirtyFlags & 0xaL) != 0) {
      this.statusLayout.setErrorClickListener(failureListener);
    }
    // Runs the include's pending bindings in the same pass, after its inputs have been set.
    executeBindingsOn(statusLayout);
  }
  /**
   * Starts with every bit set, and the constructor's invalidateAll then narrows it to 0x8.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
