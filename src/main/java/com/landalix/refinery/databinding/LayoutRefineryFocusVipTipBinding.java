/*
 * Holds typed references to the focus VIP tip layout's background image, VIP image and tip text;
 * its implementation supplies them in the constructor and keeps the constraint root in a field of
 * its own.
 */
package com.landalix.refinery.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutRefineryFocusVipTipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgIcon;
  @NonNull
  public final ImageView vipIcon;
  @NonNull
  public final TextView tipText;
  public LayoutRefineryFocusVipTipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bgIcon, ImageView vipIcon, TextView tipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgIcon = bgIcon;
    this.vipIcon = vipIcon;
    this.tipText = tipText;
  }
}
