package com.landalix.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The binding of layout_trade_produce_choose: the views and variables its callers use. */
public abstract class LayoutTradeProduceChooseBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView checkIcon;

  @NonNull
  public final android.view.View checkLayout;

  @NonNull
  public final android.widget.TextView purchaseCategoryArrow;

  @NonNull
  public final android.view.View purchaseCategoryButton;

  @NonNull
  public final android.widget.TextView purchaseCategoryText;

  @NonNull
  public final android.view.View purchaseFilterLayout;

  @NonNull
  public final android.widget.TextView purchaseRegionArrow;

  @NonNull
  public final android.view.View purchaseRegionButton;

  @NonNull
  public final android.widget.TextView purchaseRegionText;

  @NonNull
  public final android.widget.TextView supplyCategoryArrow;

  @NonNull
  public final android.view.View supplyCategoryButton;

  @NonNull
  public final android.widget.TextView supplyCategoryText;

  @NonNull
  public final android.view.View supplyFilterLayout;

  @NonNull
  public final android.widget.TextView supplyRegionArrow;

  @NonNull
  public final android.view.View supplyRegionButton;

  @NonNull
  public final android.widget.TextView supplyRegionText;

  protected LayoutTradeProduceChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView checkIcon,
      android.view.View checkLayout,
      android.widget.TextView purchaseCategoryArrow,
      android.view.View purchaseCategoryButton,
      android.widget.TextView purchaseCategoryText,
      android.view.View purchaseFilterLayout,
      android.widget.TextView purchaseRegionArrow,
      android.view.View purchaseRegionButton,
      android.widget.TextView purchaseRegionText,
      android.widget.TextView supplyCategoryArrow,
      android.view.View supplyCategoryButton,
      android.widget.TextView supplyCategoryText,
      android.view.View supplyFilterLayout,
      android.widget.TextView supplyRegionArrow,
      android.view.View supplyRegionButton,
      android.widget.TextView supplyRegionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkIcon = checkIcon;
    this.checkLayout = checkLayout;
    this.purchaseCategoryArrow = purchaseCategoryArrow;
    this.purchaseCategoryButton = purchaseCategoryButton;
    this.purchaseCategoryText = purchaseCategoryText;
    this.purchaseFilterLayout = purchaseFilterLayout;
    this.purchaseRegionArrow = purchaseRegionArrow;
    this.purchaseRegionButton = purchaseRegionButton;
    this.purchaseRegionText = purchaseRegionText;
    this.supplyCategoryArrow = supplyCategoryArrow;
    this.supplyCategoryButton = supplyCategoryButton;
    this.supplyCategoryText = supplyCategoryText;
    this.supplyFilterLayout = supplyFilterLayout;
    this.supplyRegionArrow = supplyRegionArrow;
    this.supplyRegionButton = supplyRegionButton;
    this.supplyRegionText = supplyRegionText;
  }

  @NonNull
  public static LayoutTradeProduceChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.layout_trade_produce_choose, root, attachToRoot);
  }

  @NonNull
  public static LayoutTradeProduceChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.layout_trade_produce_choose, null, false);
  }

  public static LayoutTradeProduceChooseBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
