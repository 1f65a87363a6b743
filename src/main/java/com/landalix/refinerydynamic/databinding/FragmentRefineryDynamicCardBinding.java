package com.landalix.refinerydynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The binding of fragment_refinery_dynamic_card: the views and variables its callers use. */
public abstract class FragmentRefineryDynamicCardBinding extends ViewDataBinding {
  @NonNull
  public final org.ellalix.widget.CustomerViewFlipper cvfRefineryDynamicFlipper;
  @NonNull
  public final org.ellalix.widget.CustomerViewFlipper cvfRefineryDynamicFlipperVip;
  @NonNull
  public final View tvMore;
  @NonNull
  public final View tvMoreSecondary;
  @NonNull
  public final View btnVip;
  @NonNull
  public final View vipCard;
  @NonNull
  public final View normalCard;
  @NonNull
  public final View cardContainer;

  protected FragmentRefineryDynamicCardBinding(Object _bindingComponent, View _root, int _localFieldCount, org.ellalix.widget.CustomerViewFlipper cvfRefineryDynamicFlipper, org.ellalix.widget.CustomerViewFlipper cvfRefineryDynamicFlipperVip, View tvMore, View tvMoreSecondary, View btnVip, View vipCard, View normalCard, View cardContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvfRefineryDynamicFlipper = cvfRefineryDynamicFlipper;
    this.cvfRefineryDynamicFlipperVip = cvfRefineryDynamicFlipperVip;
    this.tvMore = tvMore;
    this.tvMoreSecondary = tvMoreSecondary;
    this.btnVip = btnVip;
    this.vipCard = vipCard;
    this.normalCard = normalCard;
    this.cardContainer = cardContainer;
  }

  @NonNull
  public static FragmentRefineryDynamicCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, res.LayoutResources.fragment_refinery_dynamic_card, root, attachToRoot);
  }

  @NonNull
  public static FragmentRefineryDynamicCardBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, res.LayoutResources.fragment_refinery_dynamic_card, null, false);
  }

  public static FragmentRefineryDynamicCardBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
