package com.daldario.community.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import state.ListState;

import org.ellalix.widget.GKDSolidLine;
import org.ellalix.widget.NetworkFailureLayout;

/**
 * Binding base for the community post detail screen with a header, comment list, status layout and
 * title layout.
 */
public abstract class ActivityCommunityDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final LayoutCommunityDetailHeaderBinding headerLayout;

  @NonNull
  public final GKDSolidLine solidLine;

  @NonNull
  public final View bottomMenuView;

  @NonNull
  public final LinearLayout noCommentTip;

  @NonNull
  public final LayoutOilCommunityStatusLayoutBinding statusLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView commentList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LayoutCircleDetailTitleMiddleBinding titleLayout;

  @NonNull
  public final TextView freezeTipText;

  @Bindable
  public NetworkFailureLayout.ErrorClickListener mNetworkState;

  /**
   * Nullable wrappers; the Impl passes them to child bindings without unboxing, so null reaches
   * the children as is.
   */
  @Bindable
  public Boolean mFreezeFlag;

  @Bindable
  public ListState mViewModel;

  /**
   * Its setter notifies BindingVariables.userType, not a comment-count id, and setVariable routes
   * that id here.
   */
  @Bindable
  public Integer mCommentCount;

  @Bindable
  public View.OnClickListener mClickListener;

  public ActivityCommunityDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameContainer,
      LayoutCommunityDetailHeaderBinding headerLayout, GKDSolidLine solidLine, View bottomMenuView,
      LinearLayout noCommentTip, LayoutOilCommunityStatusLayoutBinding statusLayout,
      NestedScrollView scrollView, RecyclerView commentList, SmartRefreshLayout refreshLayout,
      LayoutCircleDetailTitleMiddleBinding titleLayout, TextView freezeTipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.headerLayout = headerLayout;
    this.solidLine = solidLine;
    this.bottomMenuView = bottomMenuView;
    this.noCommentTip = noCommentTip;
    this.statusLayout = statusLayout;
    this.scrollView = scrollView;
    this.commentList = commentList;
    this.refreshLayout = refreshLayout;
    this.titleLayout = titleLayout;
    this.freezeTipText = freezeTipText;
  }

  public abstract void setNetworkState(
      @Nullable NetworkFailureLayout.ErrorClickListener networkState);

  public abstract void setFreezeFlag(@Nullable Boolean freezeFlag);

  public abstract void setViewModel(@Nullable ListState viewModel);

  public abstract void setCommentCount(@Nullable Integer commentCount);

  /**
   * Returns the last value set, without triggering a rebind.
   */
  @Nullable
  public Integer getCommentCount() {
    return mCommentCount;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
