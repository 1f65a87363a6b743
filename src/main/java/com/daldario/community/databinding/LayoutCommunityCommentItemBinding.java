package com.daldario.community.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.lanrero.item.CommentItem;

import org.ellalix.widget.GKDSolidLine;

/**
 * Binding for a comment row. The constructor parameter names do not match the fields they fill, so
 * go by the assignments.
 */
public abstract class LayoutCommunityCommentItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView flagImage;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView praiseText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final GKDSolidLine divider;

  @Bindable
  public CommentItem mComment;

  /**
   * The viewCommentActionDiv Space is accepted but not stored.
   */
  public LayoutCommunityCommentItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAuthorHead, ImageView ivAuthorFlag,
      ConstraintLayout clAuthorTitle, Space viewCommentActionDiv, TextView tvPublishTime,
      TextView tvPraiseCount, TextView tvCommentAuthorName, TextView tvCommentContent,
      TextView tvMoreReply, GKDSolidLine viewListFooterDiv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = ivAuthorHead;
    this.flagImage = ivAuthorFlag;
    this.rootLayout = clAuthorTitle;
    // Swapped names: titleText holds tvPublishTime, timeText holds tvPraiseCount, and praiseText
    // holds tvCommentAuthorName.
    this.titleText = tvPublishTime;
    this.timeText = tvPraiseCount;
    this.praiseText = tvCommentAuthorName;
    this.contentText = tvCommentContent;
    this.moreText = tvMoreReply;
    this.divider = viewListFooterDiv;
  }

  @Nullable
  public CommentItem getComment() {
    return mComment;
  }
}
