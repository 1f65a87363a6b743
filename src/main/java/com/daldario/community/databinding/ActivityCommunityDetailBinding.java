/*
 * Abstract binding for a detail screen. It has a title area and a header that are both included
 * bindings, an included status layout, and a refresh layout around a scroll view with the comment
 * list. A bottom bar holds comment, share and like controls. Five bindable variables carry the
 * list loading state, an integer follow status, a follow-in-progress flag, a retry listener and a
 * follow-click listener. The setters are abstract and the getters return the stored fields.
 */
package com.daldario.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCommunityDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llContainer;

  @NonNull
  public final android.widget.FrameLayout titleFrame;

  /**
   * Included layouts are exposed as binding objects, so their inner views are reached through
   * them, as the concrete class does with tvTitleFocus.
   */
  @NonNull
  public final LayoutCircleDetailTitleMiddleBinding tbCommunityTitle;

  @NonNull
  public final android.widget.TextView tvDeleteTip;

  @NonNull
  public final android.widget.FrameLayout statusFrame;

  @NonNull
  public final LayoutOilCommunityStatusLayoutBinding layoutError;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.core.widget.NestedScrollView nsvContent;

  @NonNull
  public final android.widget.LinearLayout scrollContent;

  @NonNull
  public final LayoutCommunityDetailHeaderBinding headView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvComment;

  @NonNull
  public final android.widget.LinearLayout llNoComment;

  @NonNull
  public final android.widget.LinearLayout llBottom;

  @NonNull
  public final android.widget.TextView tvEmojiDefault;

  @NonNull
  public final android.widget.FrameLayout flCommunityDetailComment;

  @NonNull
  public final android.widget.TextView tvCommunityCommentCount;

  @NonNull
  public final android.widget.ImageView ivCommunityDetailShare;

  @NonNull
  public final android.widget.ImageView ivCommunityDetailLike;

  @NonNull
  public final android.widget.ImageView ivCommunityLikeAdd;

  @NonNull
  public final android.widget.TextView tvCommunityLikeCount;

  /**
   * May stay null. In the concrete class it feeds both the status layout's model and the
   * visibility helper applied to refreshLayout.
   */
  @Bindable
  public state.ListState mLoadingStatus;

  /**
   * Boxed so it can be null. The concrete class reads null as 0 before choosing the follow text.
   */
  @Bindable
  public java.lang.Integer mFocusStatus;

  /**
   * In the concrete class only Boolean.TRUE disables the two follow buttons, so null and FALSE
   * leave them enabled.
   */
  @Bindable
  public java.lang.Boolean mFocusLoading;

  /**
   * The concrete class hands this to layoutError's error-click setter.
   */
  @Bindable
  public org.ellalix.widget.NetworkFailureLayout.ErrorClickListener mOnRetryListener;

  /**
   * In the concrete class one listener is attached to both follow buttons, the one in the title
   * and the one in the header.
   */
  @Bindable
  public android.view.View.OnClickListener mOnFocusClickListener;

  /**
   * Only a subclass supplies these views. It must pass them in this exact order, because each
   * field is final and set once here.
   */
  protected ActivityCommunityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llContainer, android.widget.FrameLayout titleFrame, LayoutCircleDetailTitleMiddleBinding tbCommunityTitle, android.widget.TextView tvDeleteTip, android.widget.FrameLayout statusFrame, LayoutOilCommunityStatusLayoutBinding layoutError, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, androidx.core.widget.NestedScrollView nsvContent, android.widget.LinearLayout scrollContent, LayoutCommunityDetailHeaderBinding headView, androidx.recyclerview.widget.RecyclerView rvComment, android.widget.LinearLayout llNoComment, android.widget.LinearLayout llBottom, android.widget.TextView tvEmojiDefault, android.widget.FrameLayout flCommunityDetailComment, android.widget.TextView tvCommunityCommentCount, android.widget.ImageView ivCommunityDetailShare, android.widget.ImageView ivCommunityDetailLike, android.widget.ImageView ivCommunityLikeAdd, android.widget.TextView tvCommunityLikeCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContainer = llContainer;
    this.titleFrame = titleFrame;
    this.tbCommunityTitle = tbCommunityTitle;
    this.tvDeleteTip = tvDeleteTip;
    this.statusFrame = statusFrame;
    this.layoutError = layoutError;
    this.refreshLayout = refreshLayout;
    this.nsvContent = nsvContent;
    this.scrollContent = scrollContent;
    this.headView = headView;
    this.rvComment = rvComment;
    this.llNoComment = llNoComment;
    this.llBottom = llBottom;
    this.tvEmojiDefault = tvEmojiDefault;
    this.flCommunityDetailComment = flCommunityDetailComment;
    this.tvCommunityCommentCount = tvCommunityCommentCount;
    this.ivCommunityDetailShare = ivCommunityDetailShare;
    this.ivCommunityDetailLike = ivCommunityDetailLike;
    this.ivCommunityLikeAdd = ivCommunityLikeAdd;
    this.tvCommunityLikeCount = tvCommunityLikeCount;
  }

  /**
   * In the concrete class's setVariable this is reached through the viewModel variable id, not an
   * id of its own name.
   */
  public abstract void setLoadingStatus(@Nullable state.ListState loadingStatus);

  @Nullable
  public state.ListState getLoadingStatus() {
    return mLoadingStatus;
  }

  public abstract void setFocusStatus(@Nullable java.lang.Integer focusStatus);

  @Nullable
  public java.lang.Integer getFocusStatus() {
    return mFocusStatus;
  }

  /**
   * Reached through the loading variable id in the concrete class.
   */
  public abstract void setFocusLoading(@Nullable java.lang.Boolean focusLoading);

  @Nullable
  public java.lang.Boolean getFocusLoading() {
    return mFocusLoading;
  }

  /**
   * Reached through the networkState variable id in the concrete class.
   */
  public abstract void setOnRetryListener(@Nullable org.ellalix.widget.NetworkFailureLayout.ErrorClickListener onRetryListener);

  @Nullable
  public org.ellalix.widget.NetworkFailureLayout.ErrorClickListener getOnRetryListener() {
    return mOnRetryListener;
  }

  /**
   * Reached through the clickListener variable id in the concrete class.
   */
  public abstract void setOnFocusClickListener(@Nullable android.view.View.OnClickListener onFocusClickListener);

  @Nullable
  public android.view.View.OnClickListener getOnFocusClickListener() {
    return mOnFocusClickListener;
  }

}
