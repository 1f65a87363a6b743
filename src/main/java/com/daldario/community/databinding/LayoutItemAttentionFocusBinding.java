/*
 * Declares the nine views of a list row and holds the one bindable FollowsFansItem that the row
 * displays. The views are an avatar, a nickname, an action icon, an operate button with status
 * icon, status text and loading view, and a divider. A subclass supplies setItem and the pass that
 * copies the item into the views.
 */
package com.daldario.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutItemAttentionFocusBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  public final android.widget.ImageView avatarView;

  @NonNull
  public final org.ellalix.widget.AutomaticScalingTextView nicknameView;

  @NonNull
  public final android.widget.ImageView actionView;

  @NonNull
  public final org.veltarel.resource.round.RoundLinearLayout operateLayout;

  @NonNull
  public final org.veltarel.resource.IconFontTextView statusIcon;

  @NonNull
  public final org.ellalix.widget.MidBoldTextView statusText;

  @NonNull
  public final org.ellalix.widget.LoadingView loadingView;

  @NonNull
  public final org.ellalix.widget.GKDSolidLine lineView;

  /**
   * Written through setItem in a subclass. getItem returns whatever was last stored, which can be
   * null.
   */
  @Bindable
  protected app.community.trade.FollowsFansItem mItem;

  /**
   * The views arrive already resolved and cast by the subclass, and this constructor only keeps
   * the references.
   */
  protected LayoutItemAttentionFocusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.widget.ImageView avatarView, org.ellalix.widget.AutomaticScalingTextView nicknameView, android.widget.ImageView actionView, org.veltarel.resource.round.RoundLinearLayout operateLayout, org.veltarel.resource.IconFontTextView statusIcon, org.ellalix.widget.MidBoldTextView statusText, org.ellalix.widget.LoadingView loadingView, org.ellalix.widget.GKDSolidLine lineView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.avatarView = avatarView;
    this.nicknameView = nicknameView;
    this.actionView = actionView;
    this.operateLayout = operateLayout;
    this.statusIcon = statusIcon;
    this.statusText = statusText;
    this.loadingView = loadingView;
    this.lineView = lineView;
  }

  /**
   * The subclass in this package stores the item, sets its dirty bit and requests a rebind. Views
   * change later in executeBindings, not during this call.
   */
  public abstract void setItem(@Nullable app.community.trade.FollowsFansItem item);

  @Nullable
  public app.community.trade.FollowsFansItem getItem() {
    return mItem;
  }
}
