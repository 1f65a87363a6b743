/*
 * Holds typed references to the preferential-chart VIP tip layout's background image, VIP image
 * and tip text, set once by its implementation's constructor; it declares no bindable variables,
 * only these views.
 */
package com.landalix.refinery.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutRefineryPreferentialChartVipTipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgIcon;
  @NonNull
  public final ImageView vipIcon;
  @NonNull
  public final TextView tipText;
  public LayoutRefineryPreferentialChartVipTipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bgIcon, ImageView vipIcon, TextView tipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgIcon = bgIcon;
    this.vipIcon = vipIcon;
    this.tipText = tipText;
  }
}
