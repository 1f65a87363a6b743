/*
 * Declares the typed views and the two bindable variables, a ListState and an error-click
 * listener, for a layout with an included status binding, a RecyclerView and a SmartRefreshLayout.
 * Subclasses implement the setters. The getters only return the stored fields, which stay null
 * until a setter runs.
 */
package com.daldario.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import state.ListState;

import org.ellalix.widget.NetworkFailureLayout;

public abstract class FragmentOilCommunityBinding extends ViewDataBinding {
  @NonNull
  public final LayoutOilCommunityStatusLayoutBinding statusLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  public ListState mCommunity;

  @Bindable
  public NetworkFailureLayout.ErrorClickListener mFailureState;

  /**
   * The local field count goes to ViewDataBinding, which sizes its observed-field slots from it.
   * The view references are final and set only here.
   */
  public FragmentOilCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutOilCommunityStatusLayoutBinding statusLayout, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusLayout = statusLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setCommunity(@Nullable ListState community);

  public abstract void setFailureState(@Nullable
      NetworkFailureLayout.ErrorClickListener failureState);

  @Nullable
  public ListState getCommunity() {
    return mCommunity;
  }

  @Nullable
  public NetworkFailureLayout.ErrorClickListener getFailureState() {
    return mFailureState;
  }
}
