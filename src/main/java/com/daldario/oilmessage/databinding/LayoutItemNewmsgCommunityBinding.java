/*
 * Holds the twelve views of a community notice row, handed in by a subclass constructor, together
 * with the NoticeItem being shown. Among these views are the root LinearLayout, three
 * RelativeLayout containers, three images and an IconFontTextView. getData only returns the item.
 * Storing it through setData or setVariable, and copying its values into the views, is done by the
 * subclass.
 */
package com.daldario.oilmessage.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import community.notice.NoticeItem;

import org.veltarel.resource.IconFontTextView;

public abstract class LayoutItemNewmsgCommunityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView authenticateIcon;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final IconFontTextView arrowIcon;

  @NonNull
  public final ImageView msgImage;

  /**
   * In this row the root LinearLayout is a field of the base class. The subclass fills it from
   * slot 0 and also sets its background colour.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RelativeLayout avatarLayout;

  @NonNull
  public final RelativeLayout commentLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView nameText;

  /**
   * This is null until the subclass stores a NoticeItem. While it is null the subclass binds
   * default zeros and nulls.
   */
  @Bindable
  public NoticeItem mData;

  public LayoutItemNewmsgCommunityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView authenticateIcon, ImageView avatar,
      IconFontTextView arrowIcon, ImageView msgImage, LinearLayout rootLayout,
      RelativeLayout avatarLayout, RelativeLayout commentLayout, RelativeLayout titleLayout,
      TextView titleText, TextView timeText, TextView contentText, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authenticateIcon = authenticateIcon;
    this.avatar = avatar;
    this.arrowIcon = arrowIcon;
    this.msgImage = msgImage;
    this.rootLayout = rootLayout;
    this.avatarLayout = avatarLayout;
    this.commentLayout = commentLayout;
    this.titleLayout = titleLayout;
    this.titleText = titleText;
    this.timeText = timeText;
    this.contentText = contentText;
    this.nameText = nameText;
  }

  @Nullable
  public NoticeItem getData() {
    return mData;
  }
}
