/*
 * Binds a one-view list item whose root text view shows the text property of the item view model.
 * setViewModel registers the model as observed field 0, onChangeViewModel turns a whole-object
 * change into bit 0x1 and a text change into bit 0x2, and invalidateAll sets 0x4. executeBindings
 * takes and clears the bits, then reads the text and sets it whenever any of the three bits was
 * set.
 */
package com.alnobex.daldario.quotemodule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.alnobex.daldario.presenters.QuoteOtherBottomItemViewModel;

import i7.BR;

public class ListitemQuoteOtherBottomBindingImpl extends ListitemQuoteOtherBottomBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No views are looked up by id; the root text view is slot 0, so mapBindings gets 1 slot.
    sViewsWithIds = null;
  }

  public long mDirtyFlags = -1L;

  public ListitemQuoteOtherBottomBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  public ListitemQuoteOtherBottomBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observed local field, the item view model, registered as field 0 in setViewModel.
    super(bindingComponent, root, 1, (TextView) bindings[0]);
    this.tvContent.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((QuoteOtherBottomItemViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable QuoteOtherBottomItemViewModel ViewModel) {
    updateRegistration(0, ViewModel);
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    // Schedules executeBindings instead of running it here, so the new text is applied on the next
    // binding pass.
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((QuoteOtherBottomItemViewModel) object, fieldId);
    }
    return false;
  }

  public final boolean onChangeViewModel(QuoteOtherBottomItemViewModel ViewModel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    } else if (fieldId == BR.text) {
      // Only the text field sets a dirty bit; other fields of the model are ignored.
      synchronized(this) {
        mDirtyFlags |= 0x2L;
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
    String viewModelContent = null;
    QuoteOtherBottomItemViewModel viewModel = this.viewModel;

    // 0x7 covers 0x1, 0x2 and 0x4, and a null model yields null text. Example: a text change sets
    // 0x2; 0x2 & 0x7 is nonzero, so the new text is read and shown.
    if ((dirtyFlags & 0x7L) != 0) {
      // read viewModel.text
      viewModelContent = (viewModel != null) ? viewModel.text : null;
    }
    if ((dirtyFlags & 0x7L) != 0) {
      TextViewBindingAdapter.setText(this.tvContent, viewModelContent);
    }
  }
}
