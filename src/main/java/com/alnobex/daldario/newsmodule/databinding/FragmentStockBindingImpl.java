/*
 * Keeps the stock list in step with its view model using six dirty bits. setViewModel and the
 * change callbacks set them, and executeBindings re-reads only the view model fields behind the
 * set bits. The adapter and items fill the recycler, and retryCommand drives both the loading view
 * and pull-to-refresh. stateView drives the loading state, contentVisibility the pull layout's
 * visibility and errorFlag its refresh state. The load-more command is set only on a full rebind,
 * and the command passed is null.
 */
package com.alnobex.daldario.newsmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.component.refreshlayout.pulllayout.PullableLayout;
import com.component.refreshlayout.pulllayout.PullableRecycleView;
import com.alnobex.daldario.presenters.StockViewModel;
import com.mitafen.bindingadapter.publicloading.PublicLoading;


import f7.BindingVariableIds;


import command.BindingCommand;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;


import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass;

public class FragmentStockBindingImpl extends FragmentStockBinding {

  /**
   * No included layouts.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Null because the bound views are found by binding tag.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Root view at index 0.
   */
  @NonNull
  public final LinearLayout mboundView0;

  /**
   * Loading view at index 1.
   */
  @NonNull
  public final PublicLoading mboundView1;

  // Bit 0: items list, bit 1: view model, bits 2-4: view model properties, bit 5: full rebind.
  public long mDirtyFlags = -1L;

  public FragmentStockBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: root, loading view, pull layout and recycler.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public FragmentStockBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two observable slots: 0 for the list and 1 for the view model.
    super(bindingComponent, root, 2
        , (PullableRecycleView) bindings[3]
        , (PullableLayout) bindings[2]
        );
    this.recycleView.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (PublicLoading) bindings[1];
    this.mboundView1.setTag(null);
    this.pullableLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 5 is the full-rebind flag in this binding and is matched by every mask below.
        mDirtyFlags = 0x20L;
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
    if (BindingVariableIds.viewModel == variableId) {
      setViewModel((StockViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable StockViewModel ViewModel) {
    // Re-points the slot-1 observer to the new view model.
    updateRegistration(1, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 1 is in every mask except 0x20, so nearly every view refreshes.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingVariableIds.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelItems((ObservableList<Object>) object, fieldId);
      case 1 :
        return onChangeViewModel((StockViewModel) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeViewModelItems(ObservableList<Object> ViewModelItems, int fieldId) {
    if (fieldId == BindingVariableIds._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModel(StockViewModel ViewModel, int fieldId) {
    // Bits: refreshState 0x4, progressLayout 0x8 and loadMoreState 0x10. A viewState id is not
    // handled, so such a change returns false.
    if (fieldId == BindingVariableIds._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == BindingVariableIds.refreshState) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == BindingVariableIds.progressLayout) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == BindingVariableIds.loadMoreState) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshots and clears under the lock, so a change made during this pass triggers another
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    OnItemBindClass<Object> viewModelAdapter = null;
    int viewModelContentVisibility = 0;
    int viewModelErrorFlag = 0;
    ObservableList viewModelItems = null;
    BindingCommand<View> viewModelRetryCommand = null;
    int viewModelStateView = 0;
    StockViewModel viewModel = mViewModel;

    // 0x3f covers bits 0-5.
    if ((dirtyFlags & 0x3fL) != 0) {
        if ((dirtyFlags & 0x23L) != 0) {
            if (viewModel != null) {
              viewModelAdapter = viewModel.adapter;
              viewModelItems = viewModel.items;
            }
            // Tracks the current model's list; a null model leaves slot 0 empty.
            updateRegistration(0, viewModelItems);
        }

        // Worked case: a refreshState change sets 0x4. Here 0x4 & 0x26 is nonzero but 0x4 & 0x23,
        // 0x2a, 0x32 and 0x22 are all zero, so only bindLoadingState runs.
        if ((dirtyFlags & 0x26L) != 0) {
            if (viewModel != null) {
              viewModelRetryCommand = viewModel.retryCommand;
              viewModelStateView = viewModel.stateView;
            }
        }

        // Reached by a progressLayout change (bit 3).
        if ((dirtyFlags & 0x2aL) != 0) {
            if (viewModel != null) {
              viewModelContentVisibility = viewModel.contentVisibility;
            }
        }

        // Reached by a loadMoreState change (bit 4).
        if ((dirtyFlags & 0x32L) != 0) {
            if (viewModel != null) {
              viewModelErrorFlag = viewModel.errorFlag;
            }
        }
    }
    if ((dirtyFlags & 0x23L) != 0) {
        me.tatarka.bindingcollectionadapter2.LoadMoreBindingRecyclerViewAdapters.setAdapter(this.recycleView, me.tatarka.bindingcollectionadapter2.ItemBindingConversion.toItemBinding(viewModelAdapter), viewModelItems, null, null, null, null);
    }
    if ((dirtyFlags & 0x20L) != 0) {
        // Runs only when bit 5 is set, as after invalidateAll. The load-more command passed is
        // null, and a linear layout manager is installed.
        com.mitafen.bindingadapter.BindingAdapters.setLoadMoreCommand(this.recycleView, null, null, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
    }
    if ((dirtyFlags & 0x26L) != 0) {
        loading.PullBindingAdapters.bindLoadingState(this.mboundView1, viewModelRetryCommand, viewModelStateView);
    }
    if ((dirtyFlags & 0x2aL) != 0) {
        // contentVisibility is used directly as the View visibility value.
        this.pullableLayout.setVisibility(viewModelContentVisibility);
    }
    if ((dirtyFlags & 0x22L) != 0) {
        // A match on 0x22 implies a match on 0x26, so viewModelRetryCommand has already been read.
        // It serves as the pull-to-refresh command too.
        refresh.ViewBindingAdapters.bindRefreshCommand(this.pullableLayout, viewModelRetryCommand);
    }
    if ((dirtyFlags & 0x32L) != 0) {
        // The refresh state comes from errorFlag.
        app.binding2.PullableLayoutBindings.setRefreshState(this.pullableLayout, viewModelErrorFlag);
    }
  }
}
