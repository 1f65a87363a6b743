/*
 * Declares the views and bindable variables of the adjust-price list layout. A concrete subclass
 * supplies the views from its mapped bindings array and implements the two setters, which mark the
 * binding dirty and fill mDetail and mNetworkFailureListener.
 */
package com.landalix.wholesale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import state.ListState;

import org.ellalix.widget.NetworkFailureLayout;

public abstract class FragmentAdjustPriceListBinding extends ViewDataBinding {
  @NonNull
  public final LayoutOilWholesaleStatusLayoutBinding statusLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The list state that the subclass pushes into the included status layout and uses for the
   * recycler's success visibility.
   */
  @Bindable
  public ListState mDetail;

  @Bindable
  public NetworkFailureLayout.ErrorClickListener mNetworkFailureListener;

  /**
   * Takes the already mapped views. _localFieldCount tells the base class how many observable
   * fields the subclass will track.
   */
  public FragmentAdjustPriceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutOilWholesaleStatusLayoutBinding statusLayout, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusLayout = statusLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setDetail(@Nullable ListState detail);

  public abstract void setNetworkFailureListener(@Nullable NetworkFailureLayout.ErrorClickListener networkFailureListener);
}
