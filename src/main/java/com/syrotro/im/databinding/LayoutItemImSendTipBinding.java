/*
 * Declares the views and state of the tip item layout: iconView, tipTextView as an
 * AutomaticScalingTextView, and the bindable string mText. The subclass binds only mText, into
 * tipTextView.
 */
package com.syrotro.im.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import org.ellalix.widget.AutomaticScalingTextView;

public abstract class LayoutItemImSendTipBinding extends ViewDataBinding {

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final AutomaticScalingTextView tipTextView;

  @Bindable
  public String mText;

  public LayoutItemImSendTipBinding(Object bindingComponent, View root, int localFieldCount,
      ImageView iconView, AutomaticScalingTextView tipTextView) {
    super(bindingComponent, root, localFieldCount);
    this.iconView = iconView;
    this.tipTextView = tipTextView;
  }
}
