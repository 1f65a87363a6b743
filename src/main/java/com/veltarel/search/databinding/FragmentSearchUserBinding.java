/*
 * Declares the views and variables that a user search results screen binds: a RecyclerView, a
 * SmartRefreshLayout and an included status card binding. It also declares a bindable search state
 * and a network-failure click listener. The constructor passes the component, root and local field
 * count up to ViewDataBinding and keeps the three view references. FragmentSearchUserBindingImpl
 * implements the two abstract setters to store each value and schedule a rebind.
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

public abstract class FragmentSearchUserBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  public EmptyStateBase mSearchState;

  @Bindable
  public NetworkFailureLayout.ErrorClickListener mFailureState;

  /**
   * The included status card binding, which receives the search state and the failure listener
   * from this binding's passes.
   */
  @NonNull
  public final SearchCommonCardStatusLayoutBinding statusLayoutBinding;

  public FragmentSearchUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      SearchCommonCardStatusLayoutBinding statusLayoutBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.statusLayoutBinding = statusLayoutBinding;
  }

  public abstract void setSearchState(@Nullable EmptyStateBase searchState);

  /**
   * A null listener is allowed and is forwarded to the status card as null.
   */
  public abstract void setFailureState(@Nullable NetworkFailureLayout.ErrorClickListener failureState);
}
