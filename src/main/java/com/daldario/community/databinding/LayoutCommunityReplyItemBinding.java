/*
 * Declares the five views of a reply row (root layout, top and bottom GKDSolidLine dividers, rich
 * content text and reply text) and the LanreRoReplyStyleItem they display, leaving setReplyItem to
 * a subclass.
 */
package com.daldario.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutCommunityReplyItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout rootLayout;

  @NonNull
  public final org.ellalix.widget.GKDSolidLine topLine;

  @NonNull
  public final android.widget.TextView richContentText;

  @NonNull
  public final android.widget.TextView replyText;

  @NonNull
  public final org.ellalix.widget.GKDSolidLine bottomLine;

  /**
   * Protected, so outside code reaches it only through getReplyItem and setReplyItem; it stays
   * null until a subclass stores one.
   */
  @Bindable
  protected app.community.trade.LanreRoReplyStyleItem mReplyItem;

  /**
   * Views come in layout order from the subclass's binding array: root, top line, content, reply
   * text, bottom line.
   */
  protected LayoutCommunityReplyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout rootLayout, org.ellalix.widget.GKDSolidLine topLine, android.widget.TextView richContentText, android.widget.TextView replyText, org.ellalix.widget.GKDSolidLine bottomLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.topLine = topLine;
    this.richContentText = richContentText;
    this.replyText = replyText;
    this.bottomLine = bottomLine;
  }

  public abstract void setReplyItem(@Nullable app.community.trade.LanreRoReplyStyleItem replyItem);

  @Nullable
  public app.community.trade.LanreRoReplyStyleItem getReplyItem() {
    return mReplyItem;
  }
}
