/*
 * Abstract binding with a title bar, a refresh layout around a RecyclerView, an included
 * status-layout binding, and two bindable variables: an error-click listener and a ListState. The
 * view fields are final and set once by the constructor. The two setters are abstract for a
 * subclass to implement. The getters return whatever was last stored in mNetworkState and
 * mViewModel, null included.
 */
package com.daldario.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.component.oiltitlebar.TitleActionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import state.ListState;

import org.ellalix.widget.NetworkFailureLayout;

public abstract class FragmentCommunityShieldBinding extends ViewDataBinding {
  @NonNull
  public final LayoutOilUserStatusLayoutBinding statusLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleActionBar titleBar;

  @Bindable
  public NetworkFailureLayout.ErrorClickListener mNetworkState;

  @Bindable
  public ListState mViewModel;

  /**
   * Public constructor: the caller supplies the resolved views and the count of observable fields
   * the base class tracks.
   */
  public FragmentCommunityShieldBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutOilUserStatusLayoutBinding statusLayout,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TitleActionBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusLayout = statusLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  public abstract void setNetworkState(
      @Nullable NetworkFailureLayout.ErrorClickListener networkState);

  public abstract void setViewModel(@Nullable ListState viewModel);

  @Nullable
  public NetworkFailureLayout.ErrorClickListener getNetworkState() {
    return mNetworkState;
  }

  @Nullable
  public ListState getViewModel() {
    return mViewModel;
  }
}
