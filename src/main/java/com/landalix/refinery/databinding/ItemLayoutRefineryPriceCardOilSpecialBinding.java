package com.landalix.refinery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The binding of item_layout_refinery_price_card_oil_special: the views and variables its callers use. */
public abstract class ItemLayoutRefineryPriceCardOilSpecialBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView adjustDescButton;

  @NonNull
  public final android.widget.LinearLayout rootLayout;

  @NonNull
  public final android.widget.TextView specialNameButton;

  @NonNull
  public final android.widget.TextView specificationPriceMarginView;

  @NonNull
  public final android.widget.TextView specificationPriceView;

  protected ItemLayoutRefineryPriceCardOilSpecialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView adjustDescButton,
      android.widget.LinearLayout rootLayout,
      android.widget.TextView specialNameButton,
      android.widget.TextView specificationPriceMarginView,
      android.widget.TextView specificationPriceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adjustDescButton = adjustDescButton;
    this.rootLayout = rootLayout;
    this.specialNameButton = specialNameButton;
    this.specificationPriceMarginView = specificationPriceMarginView;
    this.specificationPriceView = specificationPriceView;
  }

  @NonNull
  public static ItemLayoutRefineryPriceCardOilSpecialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.item_layout_refinery_price_card_oil_special, root, attachToRoot);
  }

  @NonNull
  public static ItemLayoutRefineryPriceCardOilSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.item_layout_refinery_price_card_oil_special, null, false);
  }

  public static ItemLayoutRefineryPriceCardOilSpecialBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
