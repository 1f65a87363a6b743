/*
 * Holds final references to the views of a data-bound item row, set once by the constructor so
 * callers reach each view directly; the binding component, root view and local field count go
 * straight to ViewDataBinding.
 */
package com.landalix.trade.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import org.ellalix.widget.AutomaticScalingTextView;
import org.veltarel.resource.round.RoundFrameLayout;

public abstract class ItemTradeConsumerCollectBinding extends ViewDataBinding {
  // views
  @NonNull
  public final LayoutTradeConsumeCountPriceBinding countPriceBinding;
  @NonNull
  public final FrameLayout container;
  @NonNull
  public final RoundFrameLayout rlMoreIcon;
  @NonNull
  public final ImageView collectIcon;
  @NonNull
  public final ImageView shareIcon;
  @NonNull
  public final ImageView deleteIcon;
  @NonNull
  public final ImageView checkIcon;
  @NonNull
  public final ImageView moreIcon;
  @NonNull
  public final AutomaticScalingTextView priceText;
  @NonNull
  public final TextView nameText;
  @NonNull
  public final TextView countText;
  @NonNull
  public final TextView unitText;
  @NonNull
  public final View divider;

  public ItemTradeConsumerCollectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutTradeConsumeCountPriceBinding countPriceBinding,
      FrameLayout container, RoundFrameLayout rlMoreIcon, ImageView collectIcon,
      ImageView shareIcon, ImageView deleteIcon, ImageView checkIcon, ImageView moreIcon,
      AutomaticScalingTextView priceText, TextView nameText, TextView countText, TextView unitText,
      View divider) {
    // Java requires the super call first, so the fields are assigned only afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.countPriceBinding = countPriceBinding;
    this.container = container;
    this.rlMoreIcon = rlMoreIcon;
    this.collectIcon = collectIcon;
    this.shareIcon = shareIcon;
    this.deleteIcon = deleteIcon;
    this.checkIcon = checkIcon;
    this.moreIcon = moreIcon;
    this.priceText = priceText;
    this.nameText = nameText;
    this.countText = countText;
    this.unitText = unitText;
    this.divider = divider;
  }
}
