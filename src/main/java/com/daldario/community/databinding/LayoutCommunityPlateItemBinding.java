/*
 * Holds the three views of a plate tile (a RoundFrameLayout root, an image and a name) together
 * with the CommunityPlateClickHandler that feeds them.
 */
package com.daldario.community.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.community.trade.CommunityPlateClickHandler;

import org.veltarel.resource.round.RoundFrameLayout;

public abstract class LayoutCommunityPlateItemBinding extends ViewDataBinding {
  @NonNull
  public final RoundFrameLayout rootFrame;

  @NonNull
  public final ImageView plateImage;

  @NonNull
  public final TextView plateName;

  /**
   * Public and bindable; the subclass sets it through setPlateModel, and it supplies both the
   * displayed plate data and the click action.
   */
  @Bindable
  public CommunityPlateClickHandler mPlateModel;

  public LayoutCommunityPlateItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundFrameLayout rootFrame, ImageView plateImage, TextView plateName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootFrame = rootFrame;
    this.plateImage = plateImage;
    this.plateName = plateName;
  }
}
