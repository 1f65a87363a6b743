package com.daldario.community.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.community.trade.FollowsFansItem;

import org.ellalix.widget.AutomaticScalingTextView;
import org.ellalix.widget.GKDSolidLine;
import org.ellalix.widget.LoadingView;
import org.ellalix.widget.MidBoldTextView;
import org.veltarel.resource.IconFontTextView;
import org.veltarel.resource.round.RoundLinearLayout;

/**
 * Holds typed views and the bound item for one row of the follow list; the Impl class fills the
 * views from mItem.
 */
public abstract class LayoutItemAttentionFocusBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actionView;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final GKDSolidLine lineView;

  @NonNull
  public final AutomaticScalingTextView nicknameView;

  @NonNull
  public final RoundLinearLayout operateLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Space spaceView;

  @NonNull
  public final IconFontTextView statusIcon;

  @NonNull
  public final MidBoldTextView statusText;

  /**
   * Read by executeBindings; it may be null, and then every view is bound with default values.
   */
  @Bindable
  public FollowsFansItem mItem;

  /**
   * The view arguments are not in field order, so subclasses must pass them in exactly this order;
   * placing two ImageViews in swapped positions would still compile.
   */
  public LayoutItemAttentionFocusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, IconFontTextView statusIcon, ImageView actionView,
      ImageView avatarView, LoadingView loadingView, RoundLinearLayout operateLayout,
      Space spaceView, AutomaticScalingTextView nicknameView, MidBoldTextView statusText,
      GKDSolidLine lineView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.statusIcon = statusIcon;
    this.actionView = actionView;
    this.avatarView = avatarView;
    this.loadingView = loadingView;
    this.operateLayout = operateLayout;
    this.spaceView = spaceView;
    this.nicknameView = nicknameView;
    this.statusText = statusText;
    this.lineView = lineView;
  }

  @Nullable
  public FollowsFansItem getItem() {
    return mItem;
  }
}
