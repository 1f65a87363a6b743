/*
 * Binds a paged news list with pull-to-refresh and a loading view to NewsContentViewModel. The
 * items list sits in observable slot 0 and the view model in slot 1. Each property id the view
 * model reports sets its own bit, so executeBindings reads and pushes only the affected values.
 * Every group's mask also includes 0x40 (full invalidation) and 0x2 (whole view model). Replacing
 * the model or invalidating refreshes everything, while a single property change touches one
 * group.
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
import com.alnobex.daldario.presenters.NewsContentViewModel;
import com.mitafen.bindingadapter.publicloading.PublicLoading;

import resources.BindingIds;

import command.BindingCommand;




import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass;

public class FragmentNewsContentBindingImpl extends FragmentNewsContentBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // With no id table and no includes, all four slots (0 to 3) are found by mapBindings from
    // binding tags. That is why each view's tag is cleared in the constructor.
    sViewsWithIds = null;
  }
  @NonNull
  public final ConstraintLayout mboundView0;
  @NonNull
  public final PublicLoading mboundView1;

  // dirty flag
  public long mDirtyFlags = -1;

  public FragmentNewsContentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public FragmentNewsContentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two observable slots are reserved: 0 for the items list and 1 for the view model. Slots 3
    // and 2 fill the base constructor's recycler and pull layout parameters.
    super(bindingComponent, root, 2
        , (PullableRecycleView) bindings[3]
        , (PullableLayout) bindings[2]
    );
    this.recyclerView.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (PublicLoading) bindings[1];
    this.mboundView1.setTag(null);
    this.pullLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // The bit map is 0x1 list contents, 0x2 whole view model, 0x4 refreshState, 0x8
      // progressVisibility, 0x10 loadMoreState, 0x20 viewState and 0x40 full invalidation.
      mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BindingIds.viewModel == variableId) {
      setViewModel((NewsContentViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable NewsContentViewModel ViewModel) {
    // The model is registered in slot 1, matching case 1 in onFieldChange. A specific property
    // change then arrives with its own field id.
    updateRegistration(1, ViewModel);
    this.mViewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingIds.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onListChanged((ObservableList) object, fieldId);
      case 1:
        return onViewModelChanged((NewsContentViewModel) object, fieldId);
    }
    return false;
  }

  public final boolean onListChanged(ObservableList<Object> Items, int fieldId) {
    if (fieldId == BindingIds.all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  /**
   * Ids other than the five checked here return false and leave the mask unchanged.
   */
  public final boolean onViewModelChanged(NewsContentViewModel ViewModel, int fieldId) {
    if (fieldId == BindingIds.all) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == BindingIds.refreshState) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == BindingIds.progressVisibility) {
      synchronized (this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == BindingIds.loadMoreState) {
      synchronized (this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == BindingIds.viewState) {
      synchronized (this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    OnItemBindClass<Object> adapterItems = null;
    int viewModelRefreshState = 0;
    int viewModelLoadMoreState = 0;
    int viewModelViewState = 0;
    int viewModelProgressVisibility = 0;
    NewsContentViewModel viewModel = mViewModel;
    BindingCommand loadMoreCommand = null;
    ObservableList items = null;
    BindingCommand<View> refreshCommand = null;

    // 0x7f covers every bit, so nothing is read when the mask is already empty.
    if ((dirtyFlags & 0x7fL) != 0) {


      // 0x43 is 0x40 | 0x2 | 0x1, so the list is re-read on invalidation, on a model swap, or on a
      // change to the list's contents.
      if ((dirtyFlags & 0x43L) != 0) {
        // read viewModel != null ? viewModel.adapterItems : null
        adapterItems = (viewModel != null) ? viewModel.adapterItems : null;
        // read viewModel != null ? viewModel.items : null
        items = (viewModel != null) ? viewModel.items : null;
        // Slot 0 follows the list object the model holds now, so a replaced list is observed and
        // the old one dropped. A null model registers null.
        updateRegistration(0, items);
      }
      if ((dirtyFlags & 0x42L) != 0) {

        if (viewModel != null) {
          // read viewModel.loadMoreCommand
          loadMoreCommand = viewModel.loadMoreCommand;
        }
      }
      // Worked case: a refreshState change sets 0x4. Since 0x4 & 0x46 is non-zero, refreshState
      // and refreshCommand are read here. Since 0x4 & 0x42 is zero, the commands are not rebound
      // below.
      if ((dirtyFlags & 0x46L) != 0) {

        if (viewModel != null) {
          // read viewModel.refreshState
          viewModelRefreshState = viewModel.refreshState;
          // read viewModel.refreshCommand
          refreshCommand = viewModel.refreshCommand;
        }
      }
      if ((dirtyFlags & 0x52L) != 0) {

        if (viewModel != null) {
          // read viewModel.loadMoreState
          viewModelLoadMoreState = viewModel.loadMoreState;
        }
      }
      if ((dirtyFlags & 0x62L) != 0) {

        if (viewModel != null) {
          // read viewModel.viewState
          viewModelViewState = viewModel.viewState;
        }
      }
      if ((dirtyFlags & 0x4aL) != 0) {

        if (viewModel != null) {
          // read viewModel.progressVisibility
          viewModelProgressVisibility = viewModel.progressVisibility;
        }
      }
    }
    // Each push below uses the same mask as its read above, so a value is written only in a pass
    // where it was just read.
    if ((dirtyFlags & 0x43L) != 0) {
      me.tatarka.bindingcollectionadapter2.LoadMoreBindingRecyclerViewAdapters.setAdapter(this.recyclerView,
          me.tatarka.bindingcollectionadapter2.ItemBindingConversion.toItemBinding(adapterItems), items,
          null, null, null, null);
    }
    // refreshCommand is read under 0x46, and every bit of 0x42 also lies in 0x46, so the value
    // passed here is current.
    if ((dirtyFlags & 0x42L) != 0) {
      com.mitafen.bindingadapter.BindingAdapters.setLoadMoreCommand(this.recyclerView, null, loadMoreCommand, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
      refresh.ViewBindingAdapters.bindRefreshCommand(this.pullLayout, refreshCommand);
    }
    if ((dirtyFlags & 0x62L) != 0) {
      me.tatarka.bindingcollectionadapter2.LoadMoreBindingRecyclerViewAdapters.setFooterState(this.recyclerView, null, viewModelViewState);
    }
    // The loading view receives both the refresh command and the refresh state read under the same
    // mask.
    if ((dirtyFlags & 0x46L) != 0) {
      loading.PullBindingAdapters.bindLoadingState(this.mboundView1, refreshCommand, viewModelRefreshState);
    }
    if ((dirtyFlags & 0x4aL) != 0) {
      // progressVisibility is passed to setVisibility as it is, so it must hold a View visibility
      // constant.
      this.pullLayout.setVisibility(viewModelProgressVisibility);
    }
    if ((dirtyFlags & 0x52L) != 0) {
      // The pull layout's refresh state is driven by loadMoreState, so a loadMoreState change (bit
      // 0x10) lands here and nowhere else.
      app.binding2.PullableLayoutBindings.setRefreshState(this.pullLayout, viewModelLoadMoreState);
    }
  }
}
