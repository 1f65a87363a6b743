/*
 * Declares the views and variables that a news search results screen binds: a RecyclerView, a
 * SmartRefreshLayout and an included status card binding. It also declares two bindable variables,
 * a search state and a network-failure click listener. The constructor only stores the view
 * references after handing the component, root and local field count to ViewDataBinding.
 * FragmentSearchNewsBindingImpl implements the two abstract setters to record each value and
 * schedule a rebind.
 */
package com.veltarel.search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.ellalix.widget.NetworkFailureLayout;

import state.EmptyStateBase;

public abstract class FragmentSearchNewsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  public EmptyStateBase mSearchState;

  @Bindable
  public NetworkFailureLayout.ErrorClickListener mFailureState;

  /**
   * The included status card binding, which receives both variables whenever the implementation
   * runs its bindings.
   */
  @NonNull
  public final SearchCommonCardStatusLayoutBinding statusLayoutBinding;

  public FragmentSearchNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      SearchCommonCardStatusLayoutBinding statusLayoutBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.statusLayoutBinding = statusLayoutBinding;
  }

  /**
   * A null value is accepted and is forwarded as null to the status card on the next binding pass.
   */
  public abstract void setSearchState(@Nullable EmptyStateBase searchState);

  public abstract void setFailureState(@Nullable NetworkFailureLayout.ErrorClickListener failureState);
}
