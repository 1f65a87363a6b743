/*
 * Holds the six views of a message-category list row, handed in by a subclass constructor,
 * together with the MsgListItem being shown. getData only returns that item. Storing it and
 * copying its icon URL and texts into the views is done by the subclass.
 */
package com.daldario.oilmessage.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.message.MsgListItem;

import org.ellalix.widget.RedPointView;

public abstract class LayoutItemNewMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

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
   * This is null until the subclass stores an item, which it does together with scheduling a
   * rebind.
   */
  @Bindable
  public MsgListItem mData;

  public LayoutItemNewMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, View line, RedPointView redPoint, TextView nameText, TextView timeText,
      TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.line = line;
    this.redPoint = redPoint;
    this.nameText = nameText;
    this.timeText = timeText;
    this.contentText = contentText;
  }

  @Nullable
  public MsgListItem getData() {
    return mData;
  }
}
