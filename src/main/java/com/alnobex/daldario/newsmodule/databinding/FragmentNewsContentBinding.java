/*
 * Holds the recycler view and pull-to-refresh container of a news content layout, plus the
 * bindable NewsContentViewModel whose fields the concrete binding pushes into them. Subclasses
 * pass the located views through the constructor.
 */
package com.alnobex.daldario.newsmodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.component.refreshlayout.pulllayout.PullableLayout;
import com.component.refreshlayout.pulllayout.PullableRecycleView;
import com.alnobex.daldario.presenters.NewsContentViewModel;

public abstract class FragmentNewsContentBinding extends ViewDataBinding {
  @NonNull
  public final PullableRecycleView recyclerView;
  @NonNull
  public final PullableLayout pullLayout;

  @Bindable
  public NewsContentViewModel mViewModel;

  public FragmentNewsContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PullableRecycleView recyclerView, PullableLayout pullLayout) {
    // The observable-slot count is forwarded before either view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.pullLayout = pullLayout;
  }
}
