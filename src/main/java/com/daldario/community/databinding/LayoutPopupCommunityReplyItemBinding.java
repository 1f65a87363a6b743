/*
 * Abstract binding for one reply row: it holds final references to the row's six views and the
 * reply item they display, while the concrete subclass implements setReplyItem and writes the
 * item's values into the views.
 */
package com.daldario.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutPopupCommunityReplyItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout rootLayout;

  @NonNull
  public final android.widget.RelativeLayout rlReplayLayout;

  @NonNull
  public final android.widget.TextView contentText;

  @NonNull
  public final android.widget.TextView authorText;

  @NonNull
  public final android.widget.Space spacer;

  @NonNull
  public final org.ellalix.widget.GKDSolidLine divider;

  @Bindable
  protected app.community.trade.LanreRoSubReplyItem mReplyItem;

  /**
   * Views are stored in the order the subclass casts them from its six mapped slots.
   */
  protected LayoutPopupCommunityReplyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout rootLayout, android.widget.RelativeLayout rlReplayLayout, android.widget.TextView contentText, android.widget.TextView authorText, android.widget.Space spacer, org.ellalix.widget.GKDSolidLine divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.rlReplayLayout = rlReplayLayout;
    this.contentText = contentText;
    this.authorText = authorText;
    this.spacer = spacer;
    this.divider = divider;
  }

  /**
   * Implementations must store the item and request a rebind rather than update the views
   * directly.
   */
  public abstract void setReplyItem(@Nullable app.community.trade.LanreRoSubReplyItem replyItem);

  @Nullable
  public app.community.trade.LanreRoSubReplyItem getReplyItem() {
    return mReplyItem;
  }
}
