/*
 * Declares typed handles to every view of the refinery price-info layout and the two variables the
 * layout binds: a price model and a VIP state. A concrete subclass finds the views in the inflated
 * tree and passes them to the constructor in a fixed order. It also implements the two setters, so
 * a new model or state schedules a rebind instead of touching views at once. Callers reach views
 * through the public final fields and push data through setPriceInfo and setVipState. mPriceInfo
 * and mVipState keep whatever was set last.
 */
package com.landalix.refinery.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.veltarel.oilwdiget.LandscapeRatioView;

import state.ListState;

import org.ellalix.widget.AutomaticScalingTextView;
import org.ellalix.widget.PriorityHorLinearLayout;
import org.veltarel.resource.round.RoundConstraintLayout;
import org.veltarel.resource.round.RoundFrameLayout;

import va.ExclusiveReportModel;

/**
 * Being abstract, it leaves view lookup and rebinding to a subclass and fixes only which views
 * exist and which variables the layout accepts.
 */
public abstract class LayoutRefineryPriceInfoBinding extends ViewDataBinding {
  /**
   * Each view field is final and annotated non-null, and it is assigned exactly once, in the
   * constructor below.
   */
  @NonNull
  public final RoundConstraintLayout refineryInfoLayout;

  @NonNull
  public final FrameLayout backgroundFrame;

  @NonNull
  public final ImageView vipBackgroundImage;

  @NonNull
  public final ImageView tipImage;

  @NonNull
  public final ConstraintLayout vipTipLayout;

  @NonNull
  public final LinearLayout downCountLayout;

  @NonNull
  public final LinearLayout nonChangeCountLayout;

  @NonNull
  public final LinearLayout upCountLayout;

  /**
   * The subclass hands this view the price model's yield whenever the model is rebound.
   */
  @NonNull
  public final LandscapeRatioView percentView;

  @NonNull
  public final LinearLayout downPriceLayout;

  @NonNull
  public final PriorityHorLinearLayout averagePriceFlagLayout;

  @NonNull
  public final PriorityHorLinearLayout refineryCountLayout;

  @NonNull
  public final LinearLayout upPriceLayout;

  @NonNull
  public final RoundFrameLayout percentFrame;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView downPriceFlagText;

  @NonNull
  public final AutomaticScalingTextView averagePriceText;

  @NonNull
  public final TextView averagePriceFlagText;

  @NonNull
  public final AutomaticScalingTextView nameText;

  @NonNull
  public final TextView countFlagText;

  @NonNull
  public final TextView downCountText;

  @NonNull
  public final TextView nonChangeCountText;

  @NonNull
  public final TextView upCountText;

  @NonNull
  public final TextView vipTipText;

  @NonNull
  public final TextView upPriceText;

  @NonNull
  public final TextView upPriceFlagText;

  /**
   * Last value given to setPriceInfo, possibly null; the subclass reads it while rebinding.
   */
  @Bindable
  public ExclusiveReportModel mPriceInfo;

  /**
   * Last value given to setVipState, possibly null; it drives the tip image and tip text.
   */
  @Bindable
  public ListState mVipState;

  /**
   * Parameters must arrive in the same order the subclass casts its resolved views. Swapping two
   * views of the same type would still compile but bind the wrong view. _localFieldCount is
   * forwarded to the base class as the number of observed fields.
   */
  public LayoutRefineryPriceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundConstraintLayout refineryInfoLayout, FrameLayout backgroundFrame,
      ImageView vipBackgroundImage, ImageView tipImage, ConstraintLayout vipTipLayout,
      LinearLayout downCountLayout, LinearLayout nonChangeCountLayout,
      LinearLayout upCountLayout, LandscapeRatioView percentView, LinearLayout downPriceLayout,
      PriorityHorLinearLayout averagePriceFlagLayout, PriorityHorLinearLayout refineryCountLayout,
      LinearLayout upPriceLayout, RoundFrameLayout percentFrame, TextView countText,
      TextView downPriceFlagText, AutomaticScalingTextView averagePriceText,
      TextView averagePriceFlagText, AutomaticScalingTextView nameText, TextView countFlagText,
      TextView downCountText, TextView nonChangeCountText, TextView upCountText,
      TextView vipTipText, TextView upPriceText, TextView upPriceFlagText) {
    // The base constructor runs first, as Java requires, and records the binding component and the
    // root view.
    super(_bindingComponent, _root, _localFieldCount);
    this.refineryInfoLayout = refineryInfoLayout;
    this.backgroundFrame = backgroundFrame;
    this.vipBackgroundImage = vipBackgroundImage;
    this.tipImage = tipImage;
    this.vipTipLayout = vipTipLayout;
    this.downCountLayout = downCountLayout;
    this.nonChangeCountLayout = nonChangeCountLayout;
    this.upCountLayout = upCountLayout;
    this.percentView = percentView;
    this.downPriceLayout = downPriceLayout;
    this.averagePriceFlagLayout = averagePriceFlagLayout;
    this.refineryCountLayout = refineryCountLayout;
    this.upPriceLayout = upPriceLayout;
    this.percentFrame = percentFrame;
    this.countText = countText;
    this.downPriceFlagText = downPriceFlagText;
    this.averagePriceText = averagePriceText;
    this.averagePriceFlagText = averagePriceFlagText;
    this.nameText = nameText;
    this.countFlagText = countFlagText;
    this.downCountText = downCountText;
    this.nonChangeCountText = nonChangeCountText;
    this.upCountText = upCountText;
    this.vipTipText = vipTipText;
    this.upPriceText = upPriceText;
    this.upPriceFlagText = upPriceFlagText;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind rather than updating views
   * here.
   */
  public abstract void setPriceInfo(@Nullable ExclusiveReportModel priceInfo);

  /**
   * Same contract as setPriceInfo, applied to the VIP state; null is accepted.
   */
  public abstract void setVipState(@Nullable ListState vipState);
}
