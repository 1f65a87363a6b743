/*
 * Keeps the fuel-oil news list in step with its view model. setViewModel and the change callbacks
 * record what changed as bits in mDirtyFlags. executeBindings later reads those bits, copies only
 * the affected view model fields and pushes them into the list adapter, the load-more and refresh
 * commands, the loading view and the pull layout. Slot 1 observes the view model and slot 0
 * observes its items list, which is re-registered whenever the view model or list is rebound.
 * Every change to the flags after construction happens under the binding's own lock.
 */
package com.alnobex.daldario.newsmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.component.refreshlayout.pulllayout.PullableLayout;
import com.component.refreshlayout.pulllayout.PullableRecycleView;
import com.alnobex.daldario.presenters.NewsFuelOilViewModel;
import com.mitafen.bindingadapter.publicloading.PublicLoading;


import f7.BindingVariableIds;


import command.BindingCommand;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;


import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass;

public class FragmentNewsFuelOilBindingImpl extends FragmentNewsFuelOilBinding {

  /**
   * No layouts are included, so there is nothing extra to map.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Null because every bound view is found through its binding tag rather than through a separate
   * id table.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Root view, at bindings index 0.
   */
  @NonNull
  public final ConstraintLayout mboundView0;

  /**
   * Loading view at index 1; it receives the refresh command and the refresh state.
   */
  @NonNull
  public final PublicLoading mboundView1;

  // Bit 0: items list, bit 1: view model, bits 2-5: view model properties, bit 6: full rebind.
  public long mDirtyFlags = -1L;

  public FragmentNewsFuelOilBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the inflated tree into a four-slot array indexed by binding tag, and the
    // constructor below depends on that index order.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public FragmentNewsFuelOilBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two observable slots: 0 for the items list and 1 for the view model. Index 3 is the recycler
    // and index 2 the pull layout.
    super(bindingComponent, root, 2
        , (PullableRecycleView) bindings[3]
        , (PullableLayout) bindings[2]
        );
    // Clears the tag that mapBindings used to find this view, so it no longer reads as a binding
    // marker.
    this.recycleView.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (PublicLoading) bindings[1];
    this.mboundView1.setTag(null);
    this.pullableLayout.setTag(null);
    // Marks the root so the binding can later be retrieved from that view.
    setRootTag(root);
    // Starts with a full rebind, so the views receive their first values even before a view model
    // is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs: bit 6 alone satisfies every mask in executeBindings, so all
        // fields are re-read.
        mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, including one left by a change that arrived after the last executeBindings,
        // means the views are stale.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the viewModel variable exists in this layout. Any other id returns false, so the caller
    // can tell it was ignored.
    if (BindingVariableIds.viewModel == variableId) {
      setViewModel((NewsFuelOilViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable NewsFuelOilViewModel ViewModel) {
    // Moves the slot-1 observer from the previous view model to this one; passing null just drops
    // observation.
    updateRegistration(1, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 1 is in every mask, so a new view model refreshes every view.
      mDirtyFlags |= 0x2L;
    }
    // Tells listeners of the binding itself that its viewModel property changed.
    notifyPropertyChanged(BindingVariableIds.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration. A true result means a bit was set, and
    // the base class then schedules a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelItems((ObservableList<Object>) object, fieldId);
      case 1 :
        return onChangeViewModel((NewsFuelOilViewModel) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeViewModelItems(ObservableList<Object> ViewModelItems, int fieldId) {
    // List changes are reported under the _all id; any other id is ignored.
    if (fieldId == BindingVariableIds._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModel(NewsFuelOilViewModel ViewModel, int fieldId) {
    // Each recognised property id sets one bit. For example, refreshState sets 0x4, which
    // executeBindings maps to the loading view only.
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
    else if (fieldId == BindingVariableIds.progressVisibility) {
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
    // Unknown property ids leave the flags untouched, so no rebind follows.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Takes a snapshot and clears under the lock, so a change arriving during binding sets a fresh
    // bit and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    OnItemBindClass<Object> viewModelAdapterItems = null;
    BindingCommand viewModelLoadMoreCommand = null;
    int viewModelLoadMoreState = 0;
    ObservableList viewModelItems = null;
    int viewModelProgressLayout = 0;
    BindingCommand<View> viewModelRefreshCommand = null;
    int viewModelRefreshState = 0;
    int viewModelViewState = 0;
    // Reads the field once, so the whole pass works from one view model.
    NewsFuelOilViewModel viewModel = mViewModel;

    // 0x7f covers bits 0-6; when none of them is set, no field needs reading.
    if ((dirtyFlags & 0x7fL) != 0) {
        // 0x43 is bits 0, 1 and 6: the list changed, the view model changed, or a full rebind was
        // requested.
        if ((dirtyFlags & 0x43L) != 0) {
            // With a null view model every local keeps its null or zero default, and those
            // defaults are what the views receive.
            if (viewModel != null) {
              viewModelAdapterItems = viewModel.adapterItems;
              viewModelItems = viewModel.items;
            }
            // Keeps slot 0 on whatever list the current view model exposes, dropping the previous
            // list's observer when the model changes.
            updateRegistration(0, viewModelItems);
        }

        if ((dirtyFlags & 0x42L) != 0) {
            if (viewModel != null) {
              viewModelLoadMoreCommand = viewModel.loadMoreCommand;
            }
        }

        // Worked case: after only a refreshState change, dirtyFlags is 0x4. Here 0x4 & 0x43 is 0
        // but 0x4 & 0x46 is 0x4, so only this read and the bindLoadingState call below run.
        if ((dirtyFlags & 0x46L) != 0) {
            if (viewModel != null) {
              viewModelRefreshCommand = viewModel.refreshCommand;
              viewModelRefreshState = viewModel.refreshState;
            }
        }

        // 0x62 adds bit 5 (viewState) to the view model and full-rebind bits.
        if ((dirtyFlags & 0x62L) != 0) {
            if (viewModel != null) {
              viewModelViewState = viewModel.viewState;
            }
        }

        // 0x4a adds bit 3 (progressVisibility).
        if ((dirtyFlags & 0x4aL) != 0) {
            if (viewModel != null) {
              viewModelProgressLayout = viewModel.progressVisibility;
            }
        }

        // 0x52 adds bit 4 (loadMoreState).
        if ((dirtyFlags & 0x52L) != 0) {
            if (viewModel != null) {
              viewModelLoadMoreState = viewModel.loadMoreState;
            }
        }
    }
    if ((dirtyFlags & 0x43L) != 0) {
        // Installs the adapter with the item binding built from adapterItems and with the observed
        // list; the four trailing arguments are null.
        me.tatarka.bindingcollectionadapter2.LoadMoreBindingRecyclerViewAdapters.setAdapter(this.recycleView, me.tatarka.bindingcollectionadapter2.ItemBindingConversion.toItemBinding(viewModelAdapterItems), viewModelItems, null, null, null, null);
    }
    // Any value matching 0x42 also matches 0x46, so viewModelRefreshCommand has already been read
    // above.
    if ((dirtyFlags & 0x42L) != 0) {
        // Also supplies a linear layout manager to the recycler.
        com.mitafen.bindingadapter.BindingAdapters.setLoadMoreCommand(this.recycleView, null, viewModelLoadMoreCommand, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        refresh.ViewBindingAdapters.bindRefreshCommand(this.pullableLayout, viewModelRefreshCommand);
    }
    if ((dirtyFlags & 0x62L) != 0) {
        // The footer shows the view model's viewState.
        me.tatarka.bindingcollectionadapter2.LoadMoreBindingRecyclerViewAdapters.setFooterState(this.recycleView, null, viewModelViewState);
    }
    if ((dirtyFlags & 0x46L) != 0) {
        // The loading view gets the refresh command together with refreshState.
        loading.PullBindingAdapters.bindLoadingState(this.mboundView1, viewModelRefreshCommand, viewModelRefreshState);
    }
    if ((dirtyFlags & 0x4aL) != 0) {
        // progressVisibility is passed directly as the pull layout's View visibility value.
        this.pullableLayout.setVisibility(viewModelProgressLayout);
    }
    if ((dirtyFlags & 0x52L) != 0) {
        // The pull layout's refresh state comes from loadMoreState.
        app.binding2.PullableLayoutBindings.setRefreshState(this.pullableLayout, viewModelLoadMoreState);
    }
  }
}
