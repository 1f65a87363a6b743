package com.daldario.community.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.daldario.community.widget.CircleItemContentTextView;
import com.daldario.community.widget.OpzImageView;

import app.lanrero.item.CircleItem;

import org.veltarel.resource.IconFontTextView;
import org.veltarel.resource.round.RoundFrameLayout;

/**
 * Binding for a circle list item, with one bindable CircleItem. Several fields hold views whose
 * constructor parameter names differ from the field names; see the constructor.
 */
public abstract class LayoutCircleItemBaseBinding extends ViewDataBinding {
  @NonNull
  public final RoundFrameLayout roundContainer;

  @NonNull
  public final IconFontTextView titleIcon;

  @NonNull
  public final OpzImageView avatarImage;

  @NonNull
  public final OpzImageView badgeImage;

  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final ImageView commentFlagIcon;

  @NonNull
  public final ImageView commentAvatar;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView companyText;

  @NonNull
  public final TextView likeText;

  @NonNull
  public final TextView commentCountText;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final CircleItemContentTextView contentText;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final TextView nickText;

  /**
   * The stub content becomes available only once it is inflated; until then getBinding returns
   * null.
   */
  @NonNull
  public final ViewStubProxy changeContent;

  /**
   * Nullable. When it is null, the Impl binds default values: null texts, visibility 0 and no
   * click listener.
   */
  @Bindable
  public CircleItem mItem;

  /**
   * Three parameters are stored under other names: itemTopFlag goes to likeIcon, itemBottomFlag to
   * commentFlagIcon, and likeAddIcon to commentAvatar. Always check the field assignments, not the
   * parameter names.
   */
  public LayoutCircleItemBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundFrameLayout roundContainer, IconFontTextView titleIcon,
      OpzImageView avatarImage, OpzImageView badgeImage, ImageView itemTopFlag,
      ImageView itemBottomFlag, ImageView likeAddIcon, ImageView menuIcon, TextView nameText,
      TextView timeText, TextView companyText, TextView likeText, TextView commentCountText,
      TextView commentText, CircleItemContentTextView contentText, TextView moreText,
      TextView nickText, ViewStubProxy changeContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roundContainer = roundContainer;
    this.titleIcon = titleIcon;
    this.avatarImage = avatarImage;
    this.badgeImage = badgeImage;
    this.likeIcon = itemTopFlag;
    this.commentFlagIcon = itemBottomFlag;
    this.commentAvatar = likeAddIcon;
    this.menuIcon = menuIcon;
    this.nameText = nameText;
    this.timeText = timeText;
    this.companyText = companyText;
    this.likeText = likeText;
    this.commentCountText = commentCountText;
    this.commentText = commentText;
    this.contentText = contentText;
    this.moreText = moreText;
    this.nickText = nickText;
    this.changeContent = changeContent;
  }

  @Nullable
  public CircleItem getItem() {
    return mItem;
  }
}
