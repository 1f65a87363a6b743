/*
 * Abstract binding for the comment-detail popup. It holds final references to the header views
 * (avatar, name, time, IP, content), the status frame with its included status binding, the
 * refresh layout, the list, and the reply and emoji text views. It also holds the bindable list
 * state. Subclasses supply setState and the logic that pushes that state into the views.
 */
package com.daldario.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutPopupCircleCommentListDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout rootLayout;

  @NonNull
  public final android.widget.RelativeLayout rlyAvatar;

  @NonNull
  public final android.widget.ImageView ivHeadImage;

  @NonNull
  public final android.widget.ImageView ivAuthenticate;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.widget.TextView tvIP;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.FrameLayout statusFrame;

  /**
   * A nested binding for the included status layout, not a view; the subclass invalidates, polls
   * and executes it alongside this binding.
   */
  @NonNull
  public final LayoutOilCommunityStatusLayoutBinding statusLayout;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView tvReplyHint;

  @NonNull
  public final android.widget.TextView tvEmojiDefault;

  @Bindable
  public state.ListState mState;

  /**
   * Stores each view in the order the subclass casts them from its mapped binding slots;
   * _localFieldCount tells the base class how many observable fields to track.
   */
  protected LayoutPopupCircleCommentListDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout rootLayout, android.widget.RelativeLayout rlyAvatar, android.widget.ImageView ivHeadImage, android.widget.ImageView ivAuthenticate, android.widget.TextView tvName, android.widget.TextView tvTime, android.widget.TextView tvIP, android.widget.TextView tvContent, android.widget.FrameLayout statusFrame, LayoutOilCommunityStatusLayoutBinding statusLayout, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView tvReplyHint, android.widget.TextView tvEmojiDefault) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.rlyAvatar = rlyAvatar;
    this.ivHeadImage = ivHeadImage;
    this.ivAuthenticate = ivAuthenticate;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvIP = tvIP;
    this.tvContent = tvContent;
    this.statusFrame = statusFrame;
    this.statusLayout = statusLayout;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.tvReplyHint = tvReplyHint;
    this.tvEmojiDefault = tvEmojiDefault;
  }

  /**
   * Implementations must store the state and schedule a rebind; the views update only on the next
   * binding pass.
   */
  public abstract void setState(@Nullable state.ListState state);

  @Nullable
  public state.ListState getState() {
    // Returns the last state given to setState, or null if it was never set.
    return mState;
  }

}
