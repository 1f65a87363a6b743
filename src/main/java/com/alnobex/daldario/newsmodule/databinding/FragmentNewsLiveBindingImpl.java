/*
 * Keeps the live news list in step with its view model through seven dirty bits, which are set by
 * setViewModel and the change callbacks and consumed by executeBindings. The view model's
 * itemAdapter and items fill the recycler. loadMoreCommand drives load-more, and retryCommand
 * drives both pull-to-refresh and the loading view together with loadingState. listVisibility,
 * loadMoreState and errorState set the pull layout's visibility, the list footer state and the
 * pull layout's refresh state. Slot 0 observes the items list and slot 1 the view model.
 */
package com.alnobex.daldario.newsmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.component.refreshlayout.pulllayout.PullableLayout;
import com.component.refreshlayout.pulllayout.PullableRecycleView;
import com.alnobex.daldario.presenters.NewsLiveViewModel;
import com.mitafen.bindingadapter.publicloading.PublicLoading;


import f7.BindingVariableIds;


import command.BindingCommand;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;


import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass;

public class FragmentNewsLiveBindingImpl extends FragmentNewsLiveBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Loading view at index 1; it is fed the retry command and loadingState.
   */
  @NonNull
  public final PublicLoading mboundView1;

  // Bit 0: items list, bit 1: view model, bits 2-5: view model properties, bit 6: full rebind.
  public long mDirtyFlags = -1L;

  public FragmentNewsLiveBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots indexed by binding tag: frame root 0, loading view 1, pull layout 2 and recycler
    // 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public FragmentNewsLiveBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0 observes the items list and slot 1 the view model.
    super(bindingComponent, root, 2
        , (FrameLayout) bindings[0]
        , (PullableRecycleView) bindings[3]
        , (PullableLayout) bindings[2]
        );
    // The root also carries a binding tag, so it is cleared like the others.
    this.frameLayout.setTag(null);
    this.recycleView.setTag(null);
    this.mboundView1 = (PublicLoading) bindings[1];
    this.mboundView1.setTag(null);
    this.pullableLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 6 alone matches every mask below, forcing a full read of the view model.
        mDirtyFlags = 0x40L;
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
      setViewModel((NewsLiveViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable NewsLiveViewModel ViewModel) {
    // Re-points the slot-1 observer at the new view model; null just drops it.
    updateRegistration(1, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingVariableIds.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 only ever holds the items list, hence the cast.
        return onChangeViewModelItems((ObservableList<Object>) object, fieldId);
      case 1 :
        return onChangeViewModel((NewsLiveViewModel) object, fieldId);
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
  public final boolean onChangeViewModel(NewsLiveViewModel ViewModel, int fieldId) {
    // Property ids map to bits as follows: refreshState to 0x4, progressLayout to 0x8,
    // loadMoreState to 0x10 and viewState to 0x20.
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
    else if (fieldId == BindingVariableIds.viewState) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshots and clears together under the lock, so a change during this pass queues another
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    OnItemBindClass<Object> viewModelItemAdapter = null;
    BindingCommand viewModelLoadMoreCommand = null;
    int viewModelLoadMoreState = 0;
    int viewModelListVisibility = 0;
    int viewModelLoadingState = 0;
    BindingCommand<View> viewModelRetryCommand = null;
    int viewModelErrorState = 0;
    ObservableList viewModelItems = null;
    NewsLiveViewModel viewModel = mViewModel;

    // No bit from 0 to 6 set means there is nothing to read.
    if ((dirtyFlags & 0x7fL) != 0) {
        if ((dirtyFlags & 0x43L) != 0) {
            if (viewModel != null) {
              viewModelItemAdapter = viewModel.itemAdapter;
              viewModelItems = viewModel.items;
            }
            // Follows the current view model's list; with a null model the list observer is
            // released.
            updateRegistration(0, viewModelItems);
        }

        if ((dirtyFlags & 0x42L) != 0) {
            if (viewModel != null) {
              viewModelLoadMoreCommand = viewModel.loadMoreCommand;
            }
        }

        // Worked case: a refreshState change gives dirtyFlags 0x4. That matches 0x46 but not 0x43,
        // 0x62, 0x4a or 0x52, so only the retry command and loadingState are read and only
        // bindLoadingState runs.
        if ((dirtyFlags & 0x46L) != 0) {
            if (viewModel != null) {
              viewModelRetryCommand = viewModel.retryCommand;
              viewModelLoadingState = viewModel.loadingState;
            }
        }

        // Reached by a viewState change (bit 5); the value read here is loadMoreState.
        if ((dirtyFlags & 0x62L) != 0) {
            if (viewModel != null) {
              viewModelLoadMoreState = viewModel.loadMoreState;
            }
        }

        // Reached by a progressLayout change (bit 3).
        if ((dirtyFlags & 0x4aL) != 0) {
            if (viewModel != null) {
              viewModelListVisibility = viewModel.listVisibility;
            }
        }

        // Reached by a loadMoreState change (bit 4); the value read here is errorState.
        if ((dirtyFlags & 0x52L) != 0) {
            if (viewModel != null) {
              viewModelErrorState = viewModel.errorState;
            }
        }
    }
    if ((dirtyFlags & 0x43L) != 0) {
        // Rebuilds the recycler adapter when the list or the view model changes.
        me.tatarka.bindingcollectionadapter2.LoadMoreBindingRecyclerViewAdapters.setAdapter(this.recycleView, me.tatarka.bindingcollectionadapter2.ItemBindingConversion.toItemBinding(viewModelItemAdapter), viewModelItems, null, null, null, null);
    }
    // A match on 0x42 implies a match on 0x46, so viewModelRetryCommand is already loaded. The
    // same retry command also serves as the pull-to-refresh command.
    if ((dirtyFlags & 0x42L) != 0) {
        com.mitafen.bindingadapter.BindingAdapters.setLoadMoreCommand(this.recycleView, null, viewModelLoadMoreCommand, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        refresh.ViewBindingAdapters.bindRefreshCommand(this.pullableLayout, viewModelRetryCommand);
    }
    if ((dirtyFlags & 0x62L) != 0) {
        // The footer state comes from loadMoreState.
        me.tatarka.bindingcollectionadapter2.LoadMoreBindingRecyclerViewAdapters.setFooterState(this.recycleView, null, viewModelLoadMoreState);
    }
    if ((dirtyFlags & 0x46L) != 0) {
        loading.PullBindingAdapters.bindLoadingState(this.mboundView1, viewModelRetryCommand, viewModelLoadingState);
    }
    if ((dirtyFlags & 0x4aL) != 0) {
        // listVisibility is passed as the pull layout's View visibility value.
        this.pullableLayout.setVisibility(viewModelListVisibility);
    }
    if ((dirtyFlags & 0x52L) != 0) {
        // The refresh state comes from errorState.
        app.binding2.PullableLayoutBindings.setRefreshState(this.pullableLayout, viewModelErrorState);
    }
  }
}
