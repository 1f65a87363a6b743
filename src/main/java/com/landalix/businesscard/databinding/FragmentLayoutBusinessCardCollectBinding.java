/*
 * Holds typed references to the collect screen's root, list and refresh views, plus two bindable
 * variables: a network-failure click listener and a ListState.
 * FragmentLayoutBusinessCardCollectBindingImpl implements the two abstract setters, which store a
 * value and schedule a rebind. The views are assigned once in the constructor.
 */
package com.landalix.businesscard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import state.ListState;

import org.ellalix.widget.NetworkFailureLayout;

public abstract class FragmentLayoutBusinessCardCollectBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  public NetworkFailureLayout.ErrorClickListener status;

  @Bindable
  protected ListState mViewModel;

  public FragmentLayoutBusinessCardCollectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setStatus(@Nullable NetworkFailureLayout.ErrorClickListener status);

  public abstract void setViewModel(@Nullable ListState viewModel);

  /**
   * Returns the last view model given to setViewModel, or null until one is set.
   */
  @Nullable
  public ListState getViewModel() {
    return mViewModel;
  }
}
