/*
 * Abstract binding for the region-name item layout. It holds the two views found in the layout and
 * the current region name, and leaves the setter to ItemLayoutRegionNameBindingImpl.
 */
package com.syrotro.addresswheelview.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import org.ellalix.widget.AutomaticScalingTextView;
import org.veltarel.resource.round.RoundFrameLayout;

public abstract class ItemLayoutRegionNameBinding extends ViewDataBinding {
  @NonNull
  public final AutomaticScalingTextView regionNameText;
  @NonNull
  public final RoundFrameLayout regionFrame;

  /**
   * Written by the setter and read back by getRegionName. Assigning it directly sets no dirty flag
   * and requests no rebind, so the view is not refreshed.
   */
  @Bindable
  public String mRegionName;

  public ItemLayoutRegionNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutomaticScalingTextView regionNameText, RoundFrameLayout regionFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.regionNameText = regionNameText;
    this.regionFrame = regionFrame;
  }

  public abstract void setRegionName(@Nullable String regionName);

  @Nullable
  public String getRegionName() {
    return mRegionName;
  }
}
