/*
 * Declares the views of a more-replies tip row (a root layout, the tip text and a GKDSolidLine)
 * and the LanreRoReplyItem they show, with the setter left to the subclass.
 */
package com.daldario.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutCommunityMoreReplyTipItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout rootLayout;

  @NonNull
  public final android.widget.TextView moreReplyText;

  @NonNull
  public final org.ellalix.widget.GKDSolidLine parentLine;

  /**
   * Protected, so outside code reaches it only through getTipModel and the abstract setTipModel.
   */
  @Bindable
  protected app.community.trade.LanreRoReplyItem mTipModel;

  /**
   * Protected constructor: only subclasses build it, passing views already resolved from the
   * inflated layout.
   */
  protected LayoutCommunityMoreReplyTipItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout rootLayout, android.widget.TextView moreReplyText, org.ellalix.widget.GKDSolidLine parentLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.moreReplyText = moreReplyText;
    this.parentLine = parentLine;
  }

  public abstract void setTipModel(@Nullable app.community.trade.LanreRoReplyItem tipModel);

  @Nullable
  public app.community.trade.LanreRoReplyItem getTipModel() {
    return mTipModel;
  }
}
