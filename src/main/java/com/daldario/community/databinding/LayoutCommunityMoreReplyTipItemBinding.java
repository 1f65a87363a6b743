package com.daldario.community.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.community.trade.LanreRoReplyItem;

import org.ellalix.widget.GKDSolidLine;

/**
 * Holds the views of a "more replies" tip row. mTipModel is the bound model and may be null.
 */
public abstract class LayoutCommunityMoreReplyTipItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView moreReplyText;

  @NonNull
  public final GKDSolidLine parentLine;

  @Bindable
  public LanreRoReplyItem mTipModel;

  /**
   * The root LinearLayout is not part of this base class; the Impl maps it itself.
   */
  public LayoutCommunityMoreReplyTipItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView moreReplyText, GKDSolidLine parentLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moreReplyText = moreReplyText;
    this.parentLine = parentLine;
  }

  @Nullable
  public LanreRoReplyItem getTipModel() {
    return mTipModel;
  }
}
