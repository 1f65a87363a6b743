/*
 * Declares the views and variables that a quotation search results screen binds: a RecyclerView, a
 * SmartRefreshLayout and an included status card binding. It also declares a bindable search state
 * and a network-failure click listener. The constructor passes the component, root and local field
 * count to ViewDataBinding and keeps the three view references. FragmentSearchQuotationBindingImpl
 * implements the abstract setters by storing the value and requesting a rebind.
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

public abstract class FragmentSearchQuotationBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * In the implementation this layout is also bound directly from the search state, not only
   * through the status card.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  public EmptyStateBase mSearchState;

  @Bindable
  public NetworkFailureLayout.ErrorClickListener mFailureState;

  @NonNull
  public final SearchCommonCardStatusLayoutBinding statusLayoutBinding;

  public FragmentSearchQuotationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      SearchCommonCardStatusLayoutBinding statusLayoutBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.statusLayoutBinding = statusLayoutBinding;
  }

  /**
   * Null is allowed and reaches both the refresh layout binding and the status card as null.
   */
  public abstract void setSearchState(@Nullable EmptyStateBase searchState);

  public abstract void setFailureState(@Nullable NetworkFailureLayout.ErrorClickListener failureState);
}
