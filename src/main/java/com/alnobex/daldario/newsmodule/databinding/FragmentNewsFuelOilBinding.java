/*
 * Declares the view handles and the view model slot for the fuel-oil news screen: a pullable
 * recycler list inside a pullable layout. The constructor fills the views once, and the concrete
 * binding's setViewModel assigns mViewModel later.
 */
package com.alnobex.daldario.newsmodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.component.refreshlayout.pulllayout.PullableLayout;
import com.component.refreshlayout.pulllayout.PullableRecycleView;
import com.alnobex.daldario.presenters.NewsFuelOilViewModel;

public abstract class FragmentNewsFuelOilBinding extends ViewDataBinding {
  @NonNull
  public final PullableRecycleView recycleView;

  @NonNull
  public final PullableLayout pullableLayout;

  @Bindable
  public NewsFuelOilViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  public FragmentNewsFuelOilBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PullableRecycleView recycleView, PullableLayout pullableLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
    this.pullableLayout = pullableLayout;
  }
}
