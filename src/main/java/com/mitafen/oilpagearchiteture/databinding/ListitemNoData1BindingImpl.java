/*
 * Binds a NoDataViewModel to the no-data item layout, showing its icon drawable in the image view
 * and its message in the text view. Setting the model or a property change only marks dirty bits
 * and requests a rebind. executeBindings takes and clears the bits, re-reads the affected fields
 * and writes just those views.
 */
package com.mitafen.oilpagearchiteture.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mitafen.bindingadapter.NoDataViewModel;

import res.BR;

/**
 * Dirty bits: 0x1 view model replaced or _all, 0x2 icon, 0x4 message, 0x8 invalidateAll.
 */
public class ListitemNoData1BindingImpl extends ListitemNoData1Binding {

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
   * Three slots: 0 the root LinearLayout, 1 the ImageView, 2 the TextView.
   */
  public ListitemNoData1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public ListitemNoData1BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        );
    this.container.setTag(null);
    this.imageView = (android.widget.ImageView) bindings[1];
    this.imageView.setTag(null);
    this.textView.setTag(null);
    setRootTag(root);
    // All bits start set, so the first pass writes both views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 alone selects both reads and both writes, since each mask includes it.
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
    // The news and trade lists of the main tabs hand the no-data row in as `item`.
    if (BR.viewModel == variableId || BR.item == variableId) {
      // A value of any other type under either id throws ClassCastException here.
      setViewModel((NoDataViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable NoDataViewModel viewModel) {
    // Registers the model as local field 0 so its icon and message changes reach onFieldChange.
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
        return onChangeViewModel((NoDataViewModel) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeViewModel(NoDataViewModel ViewModel, int fieldId) {
    // Returning true makes the runtime schedule a rebind; properties other than icon and message
    // are ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.icon) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == BR.message) {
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
      // Clearing under the lock lets a change made during binding mark a new pass.
      mDirtyFlags = 0;
    }
    Drawable viewModelEmptyDrawable = null;
    java.lang.String viewModelHintText = null;
    NoDataViewModel viewModel = this.viewModel;

    if ((dirtyFlags & 0xfL) != 0) {


      // 0xd is 0x8|0x4|0x1: full refresh, model swap or message change.
      if ((dirtyFlags & 0xdL) != 0) {
        if (viewModel != null) {
          // read viewModel.message
          viewModelHintText = viewModel.message;
        }
      }
      // 0xb is 0x8|0x2|0x1. Example: an icon change alone sets 0x2, so only the drawable is
      // re-read and the text is left as is.
      if ((dirtyFlags & 0xbL) != 0) {
        if (viewModel != null) {
          // read viewModel.icon
          viewModelEmptyDrawable = viewModel.icon;
        }
      }
    }
    if ((dirtyFlags & 0xbL) != 0) {
      // A null view model passes a null drawable, which clears the image.
      ImageViewBindingAdapter.setImageDrawable(this.imageView, viewModelEmptyDrawable);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      TextViewBindingAdapter.setText(this.textView, viewModelHintText);
    }
  }
}
