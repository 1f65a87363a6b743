package com.daldario.community.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import state.ListState;

import org.ellalix.widget.NetworkFailureLayout;

/**
 * Popup list with a refreshable RecyclerView and an included status overlay; the list state and
 * the retry listener are meant to be forwarded to statusLayout.
 */
public abstract class LayoutPopupCircleCommentListAllBinding extends ViewDataBinding {
  @NonNull
  public final View bottomView;

  @NonNull
  public final View dividerView;

  /**
   * A binding for the included status layout, not a view, so its own variables are set through
   * that binding.
   */
  @NonNull
  public final LayoutOilCommunityStatusLayoutBinding statusLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * There is no abstract setter for this variable, unlike mModel, so it can only be set through
   * setVariable or by assigning the field.
   */
  @Bindable
  public NetworkFailureLayout.ErrorClickListener mErrorClick;

  @Bindable
  public ListState mModel;

  public LayoutPopupCircleCommentListAllBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rootLayout, View dividerView,
      LayoutOilCommunityStatusLayoutBinding statusLayout, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, View bottomView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.dividerView = dividerView;
    this.statusLayout = statusLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.bottomView = bottomView;
  }

  /**
   * Subclasses must mark the binding dirty and request a rebind so the new state reaches the
   * included status layout.
   */
  public abstract void setModel(@Nullable ListState model);
}
