/*
 * Holds typed references to the views of one list item layout (user, content, like, comment, share
 * and reply views) together with its bindable item model. Each view reference is supplied once
 * through the constructor and kept in a public final field, so callers read views directly instead
 * of looking them up by id. The model is stored in mItemVm. Writing it goes through the abstract
 * setItemVm, while getItemVm only reads the stored field.
 */
package com.daldario.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutCircleItemBaseBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  public final android.widget.LinearLayout userArea;

  @NonNull
  public final android.widget.ImageView headImage;

  @NonNull
  public final android.widget.TextView nickText;

  @NonNull
  public final android.widget.ImageView vipIcon;

  @NonNull
  public final android.widget.TextView tagText;

  @NonNull
  public final android.widget.TextView companyText;

  @NonNull
  public final android.widget.TextView timeText;

  @NonNull
  public final android.widget.ImageView typeIcon;

  @NonNull
  public final com.daldario.community.widget.CircleItemContentTextView contentText;

  @NonNull
  public final android.widget.TextView expandButton;

  /**
   * Wraps a ViewStub, so the views behind it do not exist until the stub is inflated. Check
   * isInflated before using getRoot or getBinding, which return null until then.
   */
  @NonNull
  public final androidx.databinding.ViewStubProxy vsCircleItemChangeContent;

  @NonNull
  public final android.widget.TextView plateText;

  @NonNull
  public final android.widget.LinearLayout shareButton;

  @NonNull
  public final android.widget.ImageView likeIcon;

  @NonNull
  public final android.widget.ImageView likeAnimView;

  @NonNull
  public final android.widget.TextView likeText;

  @NonNull
  public final android.widget.LinearLayout reportButton;

  @NonNull
  public final android.widget.TextView commentCountText;

  @NonNull
  public final org.veltarel.resource.IconFontTextView commentButton;

  @NonNull
  public final android.widget.LinearLayout replyLayout;

  @NonNull
  public final android.widget.ImageView avatarImage;

  @NonNull
  public final android.widget.TextView topCommentText;

  @NonNull
  public final android.view.View repliesDivider;

  @Bindable
  protected app.community.trade.LanreRoModuleItem mItemVm;

  /**
   * _bindingComponent, _root and _localFieldCount go unchanged to ViewDataBinding, which uses the
   * count to size its table of observed fields. Every view argument after them is stored as-is in
   * the field of the same name.
   */
  protected LayoutCircleItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.widget.LinearLayout userArea, android.widget.ImageView headImage, android.widget.TextView nickText, android.widget.ImageView vipIcon, android.widget.TextView tagText, android.widget.TextView companyText, android.widget.TextView timeText, android.widget.ImageView typeIcon, com.daldario.community.widget.CircleItemContentTextView contentText, android.widget.TextView expandButton, androidx.databinding.ViewStubProxy vsCircleItemChangeContent, android.widget.TextView plateText, android.widget.LinearLayout shareButton, android.widget.ImageView likeIcon, android.widget.ImageView likeAnimView, android.widget.TextView likeText, android.widget.LinearLayout reportButton, android.widget.TextView commentCountText, org.veltarel.resource.IconFontTextView commentButton, android.widget.LinearLayout replyLayout, android.widget.ImageView avatarImage, android.widget.TextView topCommentText, android.view.View repliesDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.userArea = userArea;
    this.headImage = headImage;
    this.nickText = nickText;
    this.vipIcon = vipIcon;
    this.tagText = tagText;
    this.companyText = companyText;
    this.timeText = timeText;
    this.typeIcon = typeIcon;
    this.contentText = contentText;
    this.expandButton = expandButton;
    this.vsCircleItemChangeContent = vsCircleItemChangeContent;
    this.plateText = plateText;
    this.shareButton = shareButton;
    this.likeIcon = likeIcon;
    this.likeAnimView = likeAnimView;
    this.likeText = likeText;
    this.reportButton = reportButton;
    this.commentCountText = commentCountText;
    this.commentButton = commentButton;
    this.replyLayout = replyLayout;
    this.avatarImage = avatarImage;
    this.topCommentText = topCommentText;
    this.repliesDivider = repliesDivider;
  }

  public abstract void setItemVm(@Nullable app.community.trade.LanreRoModuleItem itemVm);

  @Nullable
  public app.community.trade.LanreRoModuleItem getItemVm() {
    // Returns the stored reference itself rather than a copy, so callers get the object that was
    // last set, or null if none was set.
    return mItemVm;
  }
}
