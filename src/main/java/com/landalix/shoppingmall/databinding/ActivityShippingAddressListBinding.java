/*
 * Declares the views of a shipping-address list layout and two bindable values: a ListState for
 * the list and an error-click listener for network failure. A subclass implements the setter that
 * turns a new ListState into view updates.
 */
package com.landalix.shoppingmall.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.component.oiltitlebar.TitleActionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import state.ListState;

import org.ellalix.widget.NetworkFailureLayout;
import org.veltarel.resource.round.RoundButton;

public abstract class ActivityShippingAddressListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout addAddressContainer;

  @NonNull
  public final RoundButton addAddressButton;

  @NonNull
  public final RecyclerView addressRecyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleActionBar titleBar;

  /**
   * Written by setFailureState in the implementation, which setVariable reaches through the
   * networkFailure variable id.
   */
  @Bindable
  public NetworkFailureLayout.ErrorClickListener failureState;

  /**
   * Written only through setAddressListModel, which also marks the binding dirty.
   */
  @Bindable
  public ListState addressListModel;

  public ActivityShippingAddressListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout addAddressContainer, RoundButton addAddressButton,
      RecyclerView addressRecyclerView, SmartRefreshLayout refreshLayout, TitleActionBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAddressContainer = addAddressContainer;
    this.addAddressButton = addAddressButton;
    this.addressRecyclerView = addressRecyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  /**
   * Implementations must store the value and request a rebind for the list state to reach the
   * views.
   */
  public abstract void setAddressListModel(@Nullable ListState addressListModel);
}
