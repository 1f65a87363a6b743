/*
 * Applies a list state and an error-click listener to a status layout made of a loading view and a
 * network-failure view. A model change runs two static helpers that set loading visibility and
 * error status from the state, and a listener change is handed to the failure view. Setters mark
 * dirty bits and request a rebind. executeBindings snapshots and clears those bits and acts only
 * on the groups they select.
 */
package com.veltarel.convenience.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import state.ListState;

import org.ellalix.widget.LoadingLayout;
import org.ellalix.widget.NetworkFailureLayout;

import res.BindingIds;
import app.resources22.ViewIds;


public class RemindStatusLayoutBindingImpl
  extends RemindStatusLayoutBinding
{
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.guide_line, 3);
  }

  @NonNull
  public final ConstraintLayout mboundView0;

  // Bits: 1 = errorClick, 2 = model, 4 = invalidate all
  public long mDirtyFlags = -1L;

  public RemindStatusLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
  {
    // Four slots: 0 root, 1 failure view, 2 loading view, 3 guideline.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public RemindStatusLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // With zero local fields nothing is observed, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0, (Guideline)bindings[3], (LoadingLayout)bindings[2], (NetworkFailureLayout)bindings[1]);
    this.loadingLayout.setTag(null);
    this.mboundView0 = ((ConstraintLayout)bindings[0]);
    this.mboundView0.setTag(null);
    this.networkFailureLayout.setTag(null);
    setRootTag(root);

    invalidateAll();
  }

  @Override
  public void invalidateAll()
  {
    synchronized (this) {
      // Bit 4 lies in both masks 0x6 and 0x5, so a full invalidate reapplies both the state and
      // the listener.
      this.mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this) {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)
  {
    boolean variableSet = true;
    if (BindingIds.errorClick == variableId) {
      setErrorClick((NetworkFailureLayout.ErrorClickListener)variable);
    }
    else if (BindingIds.model == variableId) {
      setModel((ListState)variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    return false;
  }

  @Override
  public void setErrorClick(@Nullable NetworkFailureLayout.ErrorClickListener ErrorClick)
  {
    this.mErrorClick = ErrorClick;
    synchronized (this) {
      this.mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(BindingIds.errorClick);
    super.requestRebind();
  }

  @Override
  public void setModel(@Nullable ListState Model)
  {
    this.mModel = Model;
    synchronized (this) {
      this.mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(BindingIds.model);
    super.requestRebind();
  }

  @Override
  public void executeBindings()
  {
    long dirtyFlags = 0L;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      // Cleared under the lock, so a setter called mid-pass leaves its bit for the next pass.
      this.mDirtyFlags = 0L;
    }
    NetworkFailureLayout.ErrorClickListener errorClick = this.mErrorClick;
    ListState model = this.mModel;
    // For example, setErrorClick alone leaves bits 1, so 1 & 0x6 = 0 skips the state helpers while
    // 1 & 0x5 = 1 sets the listener.
    long j = dirtyFlags & 0x6;
    long k = dirtyFlags & 0x5;
    if (j != 0L)
    {
      // Both helpers receive the same model, which may be null.
      ui.binding.StatusBindings.setLoadingStatusVisibility(this.loadingLayout, model);

      ui.binding.StatusBindings.setNetworkErrorStatus(this.networkFailureLayout, model);
    }
    if (k != 0L)
    {
      this.networkFailureLayout.setErrorClick(errorClick);
    }
  }
}
