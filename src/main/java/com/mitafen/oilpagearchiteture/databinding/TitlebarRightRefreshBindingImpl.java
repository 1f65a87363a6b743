/*
 * Binds a TitleBarRefreshViewModel to the title bar refresh layout, whose binding takes an array
 * of root views. The icon gets the click command and its own visibility, and the loading indicator
 * gets a separate visibility. Model swaps and property changes only mark dirty bits.
 * executeBindings consumes those bits and updates only the affected views.
 */
package com.mitafen.oilpagearchiteture.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mitafen.bindingadapter.titlebar.TitleBarRefreshViewModel;

import command.BindingCommand;

import res.BR;

import viewadapter.FormBindingAdapter;

public class TitlebarRightRefreshBindingImpl extends TitlebarRightRefreshBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  public final org.ellalix.widget.IconFontCommonTextView iconView;
  // status
  public long mDirtyFlags = -1L;

  /**
   * Two slots: 0 the icon view, 1 the LoadingView. The first root serves as the binding's root.
   */
  public TitlebarRightRefreshBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
  }
  public TitlebarRightRefreshBindingImpl(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    super(bindingComponent, roots[0], 1
        , (org.ellalix.widget.LoadingView) bindings[1]
        );
    this.iconView = (org.ellalix.widget.IconFontCommonTextView) bindings[0];
    this.iconView.setTag(null);
    this.loadingView.setTag(null);
    // Every root in the array is tagged with this binding, not only the first.
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 alone selects every read and write below.
      mDirtyFlags = 0x8L;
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
    if (BR.viewModel == variableId) {
      setViewModel((TitleBarRefreshViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable TitleBarRefreshViewModel viewModel) {
    // Local field 0 observes the model, so iconVisible and loadingVisible changes come back
    // through onFieldChange.
    updateRegistration(0, viewModel);
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((TitleBarRefreshViewModel) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeViewModel(TitleBarRefreshViewModel ViewModel, int fieldId) {
    // Returning true makes the runtime schedule a rebind. clickHandler has no bit, so replacing it
    // needs a new model or invalidateAll.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.iconVisible) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == BR.loadingVisible) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These defaults stand for a null model: both visibilities 0, which is View.VISIBLE, and no
    // click command.
    int viewModelIconVisible = 0;
    int viewModelLoadingVisible = 0;
    BindingCommand<View> viewModelClickHandler = null;
    TitleBarRefreshViewModel viewModel = this.viewModel;

    if ((dirtyFlags & 0xfL) != 0) {


      // 0xd is 0x8|0x4|0x1: full refresh, model swap or loadingVisible change.
      if ((dirtyFlags & 0xdL) != 0) {
        if (viewModel != null) {
          // read viewModel.loadingVisible
          viewModelLoadingVisible = viewModel.loadingVisible;
        }
      }
      // 0xb is 0x8|0x2|0x1. Example: a loadingVisible change sets only 0x4, so this read and the
      // icon visibility write are skipped.
      if ((dirtyFlags & 0xbL) != 0) {
        if (viewModel != null) {
          // read viewModel.iconVisible
          viewModelIconVisible = viewModel.iconVisible;
        }
      }
      // 0x9 is 0x8|0x1; no property bit feeds the command.
      if ((dirtyFlags & 0x9L) != 0) {
        if (viewModel != null) {
          // read viewModel.clickHandler
          viewModelClickHandler = viewModel.clickHandler;
        }
      }
    }
    if ((dirtyFlags & 0x9L) != 0) {
      FormBindingAdapter.setOnClick(this.iconView, viewModelClickHandler);
    }
    if ((dirtyFlags & 0xbL) != 0) {
      // setVisibility takes the int as given, so the model must hold a View visibility constant.
      this.iconView.setVisibility(viewModelIconVisible);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      this.loadingView.setVisibility(viewModelLoadingVisible);
    }
  }
}
