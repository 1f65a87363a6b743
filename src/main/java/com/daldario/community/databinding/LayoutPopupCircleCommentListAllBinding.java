/*
 * Declares the views of a list screen. These are a status frame with an included status overlay
 * binding, a refresh layout around a RecyclerView, and a bottom bar with emoji, comment count,
 * share, like, like-add and like-count views. It also holds one bindable ListState. A subclass
 * implements setState and decides how the state reaches the views.
 */
package com.daldario.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutPopupCircleCommentListAllBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout rootLayout;

  @NonNull
  public final android.widget.FrameLayout statusFrame;

  /**
   * A nested binding for the included status overlay, not a View. Its own setters, setModel and
   * setErrorClick, drive the loading and failure views.
   */
  @NonNull
  public final LayoutOilCommunityStatusLayoutBinding statusLayout;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.LinearLayout commentBar;

  @NonNull
  public final android.widget.TextView tvEmojiDefault;

  @NonNull
  public final android.widget.TextView tvCommentCount;

  @NonNull
  public final android.widget.ImageView ivShare;

  @NonNull
  public final android.widget.ImageView ivLike;

  @NonNull
  public final android.widget.ImageView ivLikeAdd;

  @NonNull
  public final android.widget.TextView tvLikeCount;

  /**
   * Public but bindable. setState in a subclass is the path that marks it dirty, and getState
   * returns it as stored, possibly null.
   */
  @Bindable
  public state.ListState mState;

  /**
   * Only stores references, and no view is touched or tagged here.
   */
  protected LayoutPopupCircleCommentListAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout rootLayout, android.widget.FrameLayout statusFrame, LayoutOilCommunityStatusLayoutBinding statusLayout, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.LinearLayout commentBar, android.widget.TextView tvEmojiDefault, android.widget.TextView tvCommentCount, android.widget.ImageView ivShare, android.widget.ImageView ivLike, android.widget.ImageView ivLikeAdd, android.widget.TextView tvLikeCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.statusFrame = statusFrame;
    this.statusLayout = statusLayout;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.commentBar = commentBar;
    this.tvEmojiDefault = tvEmojiDefault;
    this.tvCommentCount = tvCommentCount;
    this.ivShare = ivShare;
    this.ivLike = ivLike;
    this.ivLikeAdd = ivLikeAdd;
    this.tvLikeCount = tvLikeCount;
  }

  public abstract void setState(@Nullable state.ListState state);

  @Nullable
  public state.ListState getState() {
    return mState;
  }

}
