/*
 * Holds typed references to the price-detail VIP tip layout's constraint root, background image,
 * VIP image and tip text. Unlike the focus and preferential variants, the root is declared here,
 * so its implementation just passes all four up.
 */
package com.landalix.refinery.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutRefineryPriceDetailInfoVipTipBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final ImageView bgIcon;
  @NonNull
  public final ImageView vipIcon;
  @NonNull
  public final TextView tipText;
  public LayoutRefineryPriceDetailInfoVipTipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, ImageView bgIcon, ImageView vipIcon,
      TextView tipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.bgIcon = bgIcon;
    this.vipIcon = vipIcon;
    this.tipText = tipText;
  }
}
