/*
 * Declares the abstract binding for a card layout: three non-null views, set once by the
 * constructor, and a bindable int index. The generated subclass supplies the views from its mapped
 * slots.
 */
package com.peldelor.jalrero.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import org.ellalix.widget.CustomerViewFlipper;
import org.veltarel.resource.round.RoundConstraintLayout;

public abstract class LayoutOilDemandDynamicCardBinding extends ViewDataBinding {
  @NonNull
  public final CustomerViewFlipper cvfDemandDynamic;

  @NonNull
  public final ImageView flagIcon;

  @NonNull
  public final RoundConstraintLayout clickArea;

  /**
   * The subclass's setIndex stores this, but its executeBindings reads no variable, so changing it
   * alters no view.
   */
  @Bindable
  public int mIndex;

  public LayoutOilDemandDynamicCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomerViewFlipper cvfDemandDynamic, ImageView flagIcon, RoundConstraintLayout clickArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvfDemandDynamic = cvfDemandDynamic;
    this.flagIcon = flagIcon;
    this.clickArea = clickArea;
  }
}
