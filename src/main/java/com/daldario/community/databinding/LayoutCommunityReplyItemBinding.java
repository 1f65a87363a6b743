package com.daldario.community.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.community.trade.LanreRoReplyStyleItem;

import org.ellalix.widget.GKDSolidLine;

/**
 * Holds the views of a reply row: the rich content, the reply text and the top and bottom
 * separator lines. mReplyModel may be null.
 */
public abstract class LayoutCommunityReplyItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView richContentText;

  @NonNull
  public final TextView replyText;

  @NonNull
  public final GKDSolidLine topLine;

  @NonNull
  public final GKDSolidLine bottomLine;

  @Bindable
  public LanreRoReplyStyleItem mReplyModel;

  /**
   * The outer LinearLayout is not a field here; the Impl maps it as rootContainer.
   */
  public LayoutCommunityReplyItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rootLayout, TextView richContentText, TextView replyText,
      GKDSolidLine topLine, GKDSolidLine bottomLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.richContentText = richContentText;
    this.replyText = replyText;
    this.topLine = topLine;
    this.bottomLine = bottomLine;
  }

  @Nullable
  public LanreRoReplyStyleItem getReplyModel() {
    return mReplyModel;
  }
}
