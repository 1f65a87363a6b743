/*
 * Holds the six views of a top-plate card (a RoundConstraintLayout root, an
 * IndicatorConnerProcessView, a head image, a RecyclerView of plates, a title and a divider) and
 * has no bindable variable of its own.
 */
package com.daldario.community.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.ellalix.widget.IndicatorConnerProcessView;
import org.veltarel.resource.round.RoundConstraintLayout;

public abstract class LayoutCommunityTopPlateItemBinding extends ViewDataBinding {
  @NonNull
  public final RoundConstraintLayout rootLayout;

  @NonNull
  public final IndicatorConnerProcessView indicatorView;

  @NonNull
  public final ImageView headImage;

  /**
   * Its items come from whatever adapter is attached to the RecyclerView, not from this binding.
   */
  @NonNull
  public final RecyclerView plateList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View dividerView;

  /**
   * Takes the views already resolved by a subclass and keeps them as final fields;
   * _localFieldCount is passed unchanged to ViewDataBinding.
   */
  public LayoutCommunityTopPlateItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundConstraintLayout rootLayout,
      IndicatorConnerProcessView indicatorView, ImageView headImage, RecyclerView plateList,
      TextView titleText, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.indicatorView = indicatorView;
    this.headImage = headImage;
    this.plateList = plateList;
    this.titleText = titleText;
    this.dividerView = dividerView;
  }
}
