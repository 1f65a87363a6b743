package com.daldario.community.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.community.trade.ShieldItem;

import org.ellalix.widget.AutomaticScalingTextView;
import org.ellalix.widget.GKDSolidLine;
import org.ellalix.widget.LoadingView;
import org.ellalix.widget.MidBoldTextView;
import org.veltarel.resource.round.RoundLinearLayout;

/**
 * Holds typed views and the bound item for one row of the shield list; only avatar, nickname,
 * action and loading are bound from the item.
 */
public abstract class LayoutItemShieldBinding extends ViewDataBinding {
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
  public final MidBoldTextView titleView;

  /**
   * The type is ShieldItem rather than a shield-specific class, and the Impl reads a
   * ShieldModel from it through getModel.
   */
  @Bindable
  public ShieldItem mItem;

  /**
   * The view arguments must come in this exact order; the Impl's casts depend on it.
   */
  public LayoutItemShieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView actionView, ImageView avatarView,
      LoadingView loadingView, RoundLinearLayout operateLayout, Space spaceView,
      AutomaticScalingTextView nicknameView, MidBoldTextView titleView, GKDSolidLine lineView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.actionView = actionView;
    this.avatarView = avatarView;
    this.loadingView = loadingView;
    this.operateLayout = operateLayout;
    this.spaceView = spaceView;
    this.nicknameView = nicknameView;
    this.titleView = titleView;
    this.lineView = lineView;
  }

  @Nullable
  public ShieldItem getItem() {
    return mItem;
  }
}
