/*
 * Binds a news collection layout by feeding the view model's item list and item-binding map into
 * the recycler view. The view model uses observable slot 0 and its list uses slot 1. A change
 * reported on either sets bit 0x1 or 0x2, and invalidateAll uses 0x4. executeBindings snapshots
 * and clears the mask, re-reads both fields from the current view model, re-registers the list and
 * rebuilds the adapter. The load-more command is applied only on a full invalidation.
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

import com.component.oiltitlebar.TitleActionBar;
import com.component.refreshlayout.pulllayout.PullableRecycleView;
import com.alnobex.daldario.presenters.NewsCollectionViewModel;

import resources.BindingIds;
import app.resources22.ViewIds;


import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass;

public class FragmentNewsCollectionBindingImpl extends FragmentNewsCollectionBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the title bar is found by id, at slot 2. The recycler view at slot 1 is located by
    // mapBindings from its binding tag, which the constructor then clears.
    sViewsWithIds.put(ViewIds.titleBar, 2);
  }
  @NonNull
  public final ConstraintLayout mboundView0;

  // dirty flag
  public long mDirtyFlags = -1;

  public FragmentNewsCollectionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public FragmentNewsCollectionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two observable slots are reserved: 0 for the view model and 1 for its items list.
    super(bindingComponent, root, 2
        , (PullableRecycleView) bindings[1]
        , (TitleActionBar) bindings[2]
    );
    this.recyclerView.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x4 marks full invalidation, separate from 0x1 for the view model and 0x2 for the
      // list.
      mDirtyFlags = 0x4L;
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
      setViewModel((NewsCollectionViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable NewsCollectionViewModel ViewModel) {
    // Registering slot 0 routes later change notices from this view model to onFieldChange.
    // Passing null drops the previous registration.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingIds.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onViewModelChanged((NewsCollectionViewModel) object, fieldId);
      case 1:
        // Slot 1 holds whatever list executeBindings last registered, hence the raw ObservableList
        // cast.
        return onListChanged((ObservableList) object, fieldId);
    }
    return false;
  }

  public final boolean onViewModelChanged(NewsCollectionViewModel ViewModel, int fieldId) {
    if (fieldId == BindingIds.all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  public final boolean onListChanged(ObservableList<Object> Items, int fieldId) {
    if (fieldId == BindingIds.all) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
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
    NewsCollectionViewModel viewModel = mViewModel;
    ObservableList items = null;

    // Every bit in use lies within 0x7, so any change re-reads both fields. That includes a
    // content change of the list alone, which sets 0x2.
    if ((dirtyFlags & 0x7L) != 0) {
      // With a null view model both values stay null, and the adapter is then set with nulls.
      if (viewModel != null) {
        // read viewModel.adapterItems
        adapterItems = viewModel.adapterItems;
        // read viewModel.items
        items = viewModel.items;
      }
      // The list the view model holds now replaces the one watched in slot 1, so a swapped list
      // object still reports its content changes.
      updateRegistration(1, items);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      me.tatarka.bindingcollectionadapter2.LoadMoreBindingRecyclerViewAdapters.setAdapter(this.recyclerView,
          me.tatarka.bindingcollectionadapter2.ItemBindingConversion.toItemBinding(adapterItems), items,
          null, null, null, null);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // Bit 0x4 is set only by invalidateAll. So this runs on the first pass and after each full
      // invalidation, always with a null command and a linear layout manager.
      com.mitafen.bindingadapter.BindingAdapters.setLoadMoreCommand(this.recyclerView, null, null, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
    }
  }
}
