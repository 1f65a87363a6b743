/*
 * Binds a LoadMoreViewModel to the load-more layout: a click command on the root, the loading
 * indicator's visibility, a hint text, and an image and a text view shown in turn. setViewModel
 * and onChangeViewModel only set bits in mDirtyFlags and ask for a rebind. executeBindings later
 * takes and clears those bits under the lock and re-reads just the fields whose bits are set. Each
 * view is written only when a bit among its inputs is set.
 */
package com.mitafen.oilpagearchiteture.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mitafen.bindingadapter.LoadMoreViewModel;

import com.kelin.mvvmlight.command.Consumer;

import res.BR;

import viewadapter.FormBindingAdapter;

/**
 * Dirty bits: 0x1 view model replaced or _all, 0x2 visibility, 0x4 loadMoreText, 0x8
 * noMoreData, 0x10 invalidateAll.
 */
public class AutoloadLoadMore1BindingImpl extends AutoloadLoadMore1Binding {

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
  public final android.widget.ImageView imageView;
  // status
  public long mDirtyFlags = -1L;

  /**
   * Maps the inflated tree into four slots: 0 the root RelativeLayout, 1 the LoadingView, 2 the
   * TextView, 3 the ImageView, as the casts in the next constructor read them.
   */
  public AutoloadLoadMore1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public AutoloadLoadMore1BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 gives one observed slot, 0, which setViewModel fills with the view
    // model.
    super(bindingComponent, root, 1
        , (org.ellalix.widget.LoadingView) bindings[1]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        );
    // Tags on the bound views are cleared once mapped; setRootTag then ties the root view to this
    // binding.
    this.loadingView.setTag(null);
    this.imageView = (android.widget.ImageView) bindings[3];
    this.imageView.setTag(null);
    this.layoutRoot.setTag(null);
    this.textView.setTag(null);
    setRootTag(root);
    // Every field starts dirty, so the first executeBindings writes all views even when no view
    // model has been set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs; 0x10 alone selects every read and write below, since each mask
      // includes it.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, including a model swap not yet bound.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the viewModel variable is accepted; false reports the id as unknown to this layout.
    if (BR.viewModel == variableId) {
      setViewModel((LoadMoreViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable LoadMoreViewModel viewModel) {
    // Registers the new model as local field 0 so its property changes reach onFieldChange; the
    // previously registered model is dropped.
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
    // Only local field 0 exists, so any other id is ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((LoadMoreViewModel) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeViewModel(LoadMoreViewModel ViewModel, int fieldId) {
    // Each observed property maps to one dirty bit. Returning true makes the runtime schedule a
    // rebind; false ignores the change.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.visibility) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == BR.loadMoreText) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == BR.noMoreData) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    // A change to loadMoreCommand, or to any other property, returns false and is not rebound
    // until the model is set again or all is invalidated.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags in one locked step means a change arriving during binding
      // sets a fresh bit and gets its own pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These defaults stand for a null view model: visibility 0, which is View.VISIBLE, no text and
    // no command.
    int viewModelProgressVisible = 0;
    int imageVisibility = 0;
    int textVisibility = 0;
    boolean viewModelImageVisible = false;
    java.lang.String viewModelHintText = null;
    Consumer<View> viewModelRefreshClickCommand = null;
    LoadMoreViewModel viewModel = this.viewModel;

    // 0x1f covers all five dirty bits; with none set, no field is read.
    if ((dirtyFlags & 0x1fL) != 0) {


      // 0x15 is 0x10|0x4|0x1: the hint is re-read on a full refresh, a model swap or a loadMoreText
      // change.
      if ((dirtyFlags & 0x15L) != 0) {
        if (viewModel != null) {
          // read viewModel.loadMoreText
          viewModelHintText = viewModel.loadMoreText;
        }
      }
      // 0x13 is 0x10|0x2|0x1. A null view model leaves the value at 0, View.VISIBLE, so the
      // loading view stays shown.
      if ((dirtyFlags & 0x13L) != 0) {
        if (viewModel != null) {
          // read viewModel.visibility
          viewModelProgressVisible = viewModel.visibility;
        }
      }
      // 0x11 holds no property bit, so the command is re-read only on a full refresh or a model
      // swap.
      if ((dirtyFlags & 0x11L) != 0) {
        if (viewModel != null) {
          // read viewModel.loadMoreCommand
          viewModelRefreshClickCommand = viewModel.loadMoreCommand;
        }
      }
      // 0x19 is 0x10|0x8|0x1: full refresh, model swap or noMoreData change.
      if ((dirtyFlags & 0x19L) != 0) {
        if (viewModel != null) {
          // read viewModel.noMoreData
          viewModelImageVisible = viewModel.noMoreData;
        }
        if((dirtyFlags & 0x19L) != 0) {
          if(viewModelImageVisible) {
              dirtyFlags |= 0x40L;
              dirtyFlags |= 0x100L;
          }
          else {
              dirtyFlags |= 0x20L;
              dirtyFlags |= 0x80L;
          }
        }
        // the image and the text are shown in turn
        textVisibility = viewModelImageVisible ? View.INVISIBLE : View.VISIBLE;
        // Example: noMoreData true gives image VISIBLE and text INVISIBLE. A null view model
        // leaves it false, so only the text shows.
        imageVisibility = !viewModelImageVisible ? View.INVISIBLE : View.VISIBLE;
      }
    }
    if ((dirtyFlags & 0x13L) != 0) {
      this.loadingView.setVisibility(viewModelProgressVisible);
    }
    if ((dirtyFlags & 0x19L) != 0) {
      this.imageView.setVisibility(imageVisibility);
      this.textView.setVisibility(textVisibility);
    }
    if ((dirtyFlags & 0x11L) != 0) {
      // Passes the command read above, or null when there is no model, to the shared click
      // adapter.
      FormBindingAdapter.setOnClick(this.layoutRoot, viewModelRefreshClickCommand);
    }
    if ((dirtyFlags & 0x15L) != 0) {
      TextViewBindingAdapter.setText(this.textView, viewModelHintText);
    }
  }
}
