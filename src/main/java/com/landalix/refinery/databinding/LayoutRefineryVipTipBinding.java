/*
 * Holds typed handles to the four views of the refinery VIP tip layout: the root, a background
 * image, a tip image and the tip text. It declares no bindable variables, so a subclass only has
 * to resolve these views and pass them in.
 */
package com.landalix.refinery.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutRefineryVipTipBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final ImageView tipImage;

  @NonNull
  public final TextView tipText;

  /**
   * Each view is stored once here, in constructor order, and never reassigned.
   */
  public LayoutRefineryVipTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView bgImage, ImageView tipImage, TextView tipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.bgImage = bgImage;
    this.tipImage = tipImage;
    this.tipText = tipText;
  }
}
