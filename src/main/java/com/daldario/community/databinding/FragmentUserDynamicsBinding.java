/*
 * Abstract binding for a layout with an included community status binding, a RecyclerView and a
 * SmartRefreshLayout, carrying a ListState and an error-click listener as bindable variables. The
 * setters are left to subclasses. The getters return the stored fields as they are, so both are
 * null before any setter call.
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

public abstract class FragmentUserDynamicsBinding extends ViewDataBinding {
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
   * The local field count tells ViewDataBinding how many observed fields to track. The three view
   * references are assigned once here and never replaced.
   */
  public FragmentUserDynamicsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutOilCommunityStatusLayoutBinding statusLayout,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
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
