/*
 * Locates the news home views by id and stores a view model, but pushes no values into any view.
 * executeBindings only clears the dirty flags that invalidateAll and onChangeViewModel set.
 */
package com.alnobex.daldario.newsmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.component.tab.TabRoundRectScrollButton;
import com.alnobex.daldario.presenters.NewsHomeViewModel;
import com.alnobex.daldario.views.SlideViewPager;

import f7.BindingVariableIds;
import app.ids.IdRes2;

public class FragmentNewsHomeBindingImpl extends FragmentNewsHomeBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array, letting mapBindings find views that
    // carry no binding tag. Slot 0 is left for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(IdRes2.fl_title, 1);
    sViewsWithIds.put(IdRes2.fl_segment_button, 2);
    sViewsWithIds.put(IdRes2.segment_button, 3);
    sViewsWithIds.put(IdRes2.pager, 4);
    sViewsWithIds.put(IdRes2.fl_news_quote_price_bottom, 5);
  }

  @NonNull
  public final RelativeLayout mboundView0;

  // Bit 0: view model, bit 1: full rebind.
  public long mDirtyFlags = -1L;

  public FragmentNewsHomeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: the root plus the five ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public FragmentNewsHomeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observable slot, 0, reserved for the view model.
    super(bindingComponent, root, 1
        , (FrameLayout) bindings[5]
        , (FrameLayout) bindings[2]
        , (FrameLayout) bindings[1]
        , (SlideViewPager) bindings[4]
        , (TabRoundRectScrollButton) bindings[3]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 is the full-rebind flag in this binding.
        mDirtyFlags = 0x2L;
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
      setViewModel((NewsHomeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable NewsHomeViewModel ViewModel) {
    // Only stores the reference: it registers no observer, sets no dirty bit and requests no
    // rebind.
    this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only observable slot, so any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((NewsHomeViewModel) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeViewModel(NewsHomeViewModel ViewModel, int fieldId) {
    // A whole-object change on slot 0 sets bit 0 and reports that a rebind is needed.
    if (fieldId == BindingVariableIds._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Clearing the flags without reading them marks all pending work done, so hasPendingBindings
    // then returns false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
