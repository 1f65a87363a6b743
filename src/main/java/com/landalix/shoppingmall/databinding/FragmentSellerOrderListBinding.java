/*
 * Declares what the seller order-list binding exposes: a RecyclerView, a SmartRefreshLayout, a
 * bindable state listener and a ListState model. FragmentSellerOrderListBindingImpl implements the
 * abstract setters so that each records the change and schedules a rebind.
 */
package com.landalix.shoppingmall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import state.ListState;

import org.ellalix.widget.NetworkFailureLayout;

public abstract class FragmentSellerOrderListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Public, but assigning it directly skips the dirty bit and rebind that setState performs.
   */
  @Bindable
  public NetworkFailureLayout.ErrorClickListener state;

  @Bindable
  protected ListState mModel;

  public FragmentSellerOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setState(@Nullable NetworkFailureLayout.ErrorClickListener state);

  public abstract void setModel(@Nullable ListState model);

  @Nullable
  public ListState getModel() {
    return mModel;
  }
}
