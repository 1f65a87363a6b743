/*
 * Holds the collect list screen's views and its two bindable variables. The views are a refresh
 * layout, a FrameLayout container, the RecyclerView and an included status layout binding. The
 * ListState drives what the status include and the list show, and the failure listener is handed
 * to the status include. The abstract setters are implemented by the concrete class, which stores
 * the value, marks it dirty and requests a rebind.
 */
package com.landalix.trade.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import state.ListState;

import org.ellalix.widget.NetworkFailureLayout;

public abstract class FragmentEvtaNixCollectBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  /**
   * A nested binding for the included status layout, not a plain view, so it has its own binding
   * state.
   */
  @NonNull
  public final TradeStatusLayoutBinding statusLayout;

  @NonNull
  public final RecyclerView rvCollect;

  @NonNull
  public final SmartRefreshLayout srlCollect;

  @Bindable
  public NetworkFailureLayout.ErrorClickListener mFailureListener;

  @Bindable
  public ListState mViewModel;

  public FragmentEvtaNixCollectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flContainer, TradeStatusLayoutBinding statusLayout,
      RecyclerView rvCollect, SmartRefreshLayout srlCollect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.statusLayout = statusLayout;
    this.rvCollect = rvCollect;
    this.srlCollect = srlCollect;
  }

  /**
   * Calling setVariable with the failureListener id also ends up here.
   */
  public abstract void setFailureListener(@Nullable NetworkFailureLayout.ErrorClickListener failureListener);

  /**
   * Calling setVariable with the viewModel id also ends up here.
   */
  public abstract void setViewModel(@Nullable ListState viewModel);
}
