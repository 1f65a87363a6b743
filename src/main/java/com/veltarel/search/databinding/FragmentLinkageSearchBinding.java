/*
 * Base data binding for a linked search list: a SmartRefreshLayout wrapping a RecyclerView, plus
 * an included card status layout that shows the search and failure states. Two bindable variables,
 * an EmptyStateBase and an ErrorClickListener, arrive through the abstract setters. The concrete
 * subclass's executeBindings then pushes them into the views.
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

/**
 * The field names and types are crossed: networkFailureState holds the EmptyStateBase, and
 * viewModel holds the ErrorClickListener. The Impl setters and executeBindings depend on this
 * pairing.
 */
public abstract class FragmentLinkageSearchBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchCommonCardStatusLayoutBinding cardStatusLayout;

  @Bindable
  public EmptyStateBase networkFailureState;

  @Bindable
  public NetworkFailureLayout.ErrorClickListener viewModel;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public FragmentLinkageSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      SearchCommonCardStatusLayoutBinding cardStatusLayout) {
    // The subclass passes one observed local field, which is the included card status binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.cardStatusLayout = cardStatusLayout;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind, so the state reaches the
   * refresh layout and the include on the next pass.
   */
  public abstract void setViewModel(@Nullable EmptyStateBase viewModel);

  /**
   * The listener reaches the card status layout's failure state on the next binding pass.
   */
  public abstract void setNetworkFailure(@Nullable NetworkFailureLayout.ErrorClickListener networkFailure);
}
