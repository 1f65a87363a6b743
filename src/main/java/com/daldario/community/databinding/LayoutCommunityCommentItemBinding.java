/*
 * Holds typed references to the views of one comment row (avatar, name, tags, time, source, text
 * and dividers) and its bindable comment model. Views arrive once through the constructor into
 * public final fields. The model is written only through the abstract setCommentItem and read back
 * through getCommentItem.
 */
package com.daldario.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutCommunityCommentItemBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  public final android.widget.ImageView avatarView;

  @NonNull
  public final android.widget.TextView nickText;

  @NonNull
  public final android.widget.TextView authorTag;

  @NonNull
  public final android.widget.ImageView vipIcon;

  @NonNull
  public final android.widget.TextView timeText;

  @NonNull
  public final android.widget.TextView sourceText;

  @NonNull
  public final android.widget.TextView contentText;

  @NonNull
  public final android.view.View replyDivider;

  @NonNull
  public final org.ellalix.widget.GKDSolidLine divider;

  @Bindable
  protected app.community.trade.LanreRoCommentItem mCommentItem;

  /**
   * The first three arguments go unchanged to ViewDataBinding. The rest are stored in order in the
   * matching fields.
   */
  protected LayoutCommunityCommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.widget.ImageView avatarView, android.widget.TextView nickText, android.widget.TextView authorTag, android.widget.ImageView vipIcon, android.widget.TextView timeText, android.widget.TextView sourceText, android.widget.TextView contentText, android.view.View replyDivider, org.ellalix.widget.GKDSolidLine divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.avatarView = avatarView;
    this.nickText = nickText;
    this.authorTag = authorTag;
    this.vipIcon = vipIcon;
    this.timeText = timeText;
    this.sourceText = sourceText;
    this.contentText = contentText;
    this.replyDivider = replyDivider;
    this.divider = divider;
  }

  /**
   * Abstract, so pushing the comment into the views is left to the implementing subclass. Null is
   * an accepted argument.
   */
  public abstract void setCommentItem(@Nullable app.community.trade.LanreRoCommentItem commentItem);

  @Nullable
  public app.community.trade.LanreRoCommentItem getCommentItem() {
    // Plain read of the stored field, with no copy. It is null before any comment is set or after
    // null is passed.
    return mCommentItem;
  }
}
