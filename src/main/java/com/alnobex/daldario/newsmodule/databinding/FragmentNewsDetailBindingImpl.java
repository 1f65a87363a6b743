/*
 * Connects the news detail layout to its handle. Eleven views are located, cast and passed to the
 * base class, and a NewsDetailViewModel variable can be set. A long dirty mask tracks pending work
 * and is only accessed while synchronized on this binding. executeBindings just clears the mask,
 * so no view is written from the model here.
 */
package com.alnobex.daldario.newsmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.component.oiltitlebar.TitleActionBar;
import com.alnobex.daldario.viewmodel.NewsDetailViewModel;
import com.rentalio.hybridweb.BaseWebView;

import resources.BindingIds;
import app.resources22.ViewIds;

import org.veltarel.resource.round.RoundFrameLayout;

public class FragmentNewsDetailBindingImpl extends FragmentNewsDetailBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slots 2 to 11 come from ids. Slots 0 and 1 have no entry and are found by mapBindings from
    // their binding tags.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.titleBar, 2);
    sViewsWithIds.put(ViewIds.nsl_news_detail, 3);
    sViewsWithIds.put(ViewIds.tv_title, 4);
    sViewsWithIds.put(ViewIds.tv_source_flag, 5);
    sViewsWithIds.put(ViewIds.tv_source_value, 6);
    sViewsWithIds.put(ViewIds.tv_date, 7);
    sViewsWithIds.put(ViewIds.rfl_digest, 8);
    sViewsWithIds.put(ViewIds.tv_digest, 9);
    sViewsWithIds.put(ViewIds.baseWebView, 10);
    sViewsWithIds.put(ViewIds.fl_banner, 11);
  }
  @NonNull
  public final FrameLayout mboundView0;

  // dirty flag
  public long mDirtyFlags = -1;

  public FragmentNewsDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Twelve slots cover indexes 0 to 11, the highest being the id-table slot 11.
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  public FragmentNewsDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observable slot is reserved (local field 0). The argument order follows the base
    // constructor's parameters, not the slot numbers.
    super(bindingComponent, root, 1
        , (BaseWebView) bindings[10]
        , (FrameLayout) bindings[11]
        , (LinearLayout) bindings[0]
        , (NestedScrollView) bindings[3]
        , (RoundFrameLayout) bindings[8]
        , (TitleActionBar) bindings[2]
        , (TextView) bindings[7]
        , (TextView) bindings[9]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[4]
    );
    this.contentLayout.setTag(null);
    // Slot 1, a FrameLayout, is kept here as mboundView0, while slot 0, a LinearLayout, goes to
    // the base class.
    this.mboundView0 = (FrameLayout) bindings[1];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 is the full-invalidation bit. 0x1 is set by onViewModelChanged for a catch-all change
      // of the view model.
      mDirtyFlags = 0x2L;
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
      setViewModel((NewsDetailViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable NewsDetailViewModel ViewModel) {
    // Only the field is stored; no dirty bit or rebind follows.
    this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onViewModelChanged((NewsDetailViewModel) object, fieldId);
    }
    return false;
  }

  public final boolean onViewModelChanged(NewsDetailViewModel ViewModel, int fieldId) {
    if (fieldId == BindingIds.all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // Resetting the mask makes hasPendingBindings report false after the pass.
      mDirtyFlags = 0;
    }
  }
}
