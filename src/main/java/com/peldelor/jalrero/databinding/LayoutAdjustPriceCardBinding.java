/*
 * Holds typed references to the adjust-price card's three images and two auto-scaling text views,
 * and declares no bindable values.
 */
package com.peldelor.jalrero.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import org.ellalix.widget.AutomaticScalingTextView;

public abstract class LayoutAdjustPriceCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView countdownBgIcon;

  @NonNull
  public final ImageView countdownFlagIcon;

  @NonNull
  public final ImageView titleIcon;

  @NonNull
  public final AutomaticScalingTextView dayTipText;

  @NonNull
  public final AutomaticScalingTextView infoText;

  /**
   * The parameter order differs from the field order. The subclass passes slots 3, 4, 1, 5 and 2,
   * in that order, so the two lists must be changed together.
   */
  public LayoutAdjustPriceCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView countdownBgIcon, ImageView countdownFlagIcon,
      ImageView titleIcon, AutomaticScalingTextView dayTipText, AutomaticScalingTextView infoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countdownBgIcon = countdownBgIcon;
    this.countdownFlagIcon = countdownFlagIcon;
    this.titleIcon = titleIcon;
    this.dayTipText = dayTipText;
    this.infoText = infoText;
  }
}
