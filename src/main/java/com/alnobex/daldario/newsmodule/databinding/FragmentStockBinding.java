/*
 * Declares the stock screen's pullable recycler list, its pullable container and the
 * StockViewModel reference. The concrete binding supplies the views through the constructor and
 * sets the view model afterwards.
 */
package com.alnobex.daldario.newsmodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.component.refreshlayout.pulllayout.PullableLayout;
import com.component.refreshlayout.pulllayout.PullableRecycleView;
import com.alnobex.daldario.presenters.StockViewModel;

public abstract class FragmentStockBinding extends ViewDataBinding {
  @NonNull
  public final PullableRecycleView recycleView;

  @NonNull
  public final PullableLayout pullableLayout;

  @Bindable
  public StockViewModel mViewModel;

  /**
   * The views are passed in the order the subclass extracts them from its mapped array.
   */
  public FragmentStockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PullableRecycleView recycleView, PullableLayout pullableLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
    this.pullableLayout = pullableLayout;
  }
}
