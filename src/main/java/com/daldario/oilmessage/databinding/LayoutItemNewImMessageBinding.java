/*
 * Holds the six views of an IM message list row, handed in by a subclass constructor, together
 * with the ImMessageItem being shown. getData only returns that item. Writing it and pushing its
 * values into the avatar, unread marker and texts is left to the subclass.
 */
package com.daldario.oilmessage.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.message.ImMessageItem;

import org.ellalix.widget.RedPointView;
import org.ellalix.widget.roundedimageview.RoundedImageView;

public abstract class LayoutItemNewImMessageBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final View line;

  @NonNull
  public final RedPointView redPoint;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView contentText;

  /**
   * This is null until the subclass stores an item. The subclass replaces it and schedules a
   * rebind.
   */
  @Bindable
  public ImMessageItem mData;

  public LayoutItemNewImMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView avatar, View line, RedPointView redPoint, TextView nameText,
      TextView timeText, TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.line = line;
    this.redPoint = redPoint;
    this.nameText = nameText;
    this.timeText = timeText;
    this.contentText = contentText;
  }

  @Nullable
  public ImMessageItem getData() {
    return mData;
  }
}
