/*
 * Holds typed references to the four views of the detail-chart VIP tip layout, a constraint root,
 * two images and a text, so callers can reach them without looking views up; the subclass hands
 * all four in once, through the constructor.
 */
package com.landalix.refinery.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutRefineryDetailChartVipTipBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final ImageView priceChartIcon;
  @NonNull
  public final ImageView vipIcon;
  @NonNull
  public final TextView tipText;
  /**
   * Each field is final, so a view stays fixed for the binding's lifetime; _localFieldCount passes
   * straight through to ViewDataBinding.
   */
  public LayoutRefineryDetailChartVipTipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, ImageView priceChartIcon,
      ImageView vipIcon, TextView tipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.priceChartIcon = priceChartIcon;
    this.vipIcon = vipIcon;
    this.tipText = tipText;
  }
}
