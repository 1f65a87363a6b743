package com.landalix.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The binding of item_trade_producer_collect: the views and variables its callers use. */
public abstract class ItemTradeProducerCollectBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View consumerWeightView;

  @NonNull
  public final android.view.View container;

  @NonNull
  public final android.view.View ivAvatar;

  @NonNull
  public final android.view.View ivCertification;

  @NonNull
  public final android.view.View ivCollectType;

  @NonNull
  public final android.view.View ivExpiredLogo;

  @NonNull
  public final android.view.View ivLogo;

  @NonNull
  public final android.view.View producerPriceView;

  @NonNull
  public final android.view.View tvName;

  @NonNull
  public final android.view.View tvOilArea;

  @NonNull
  public final android.view.View tvOilTime;

  @NonNull
  public final android.view.View tvOilTitle;

  @NonNull
  public final android.view.View viewExpired;

  protected ItemTradeProducerCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View consumerWeightView,
      android.view.View container,
      android.view.View ivAvatar,
      android.view.View ivCertification,
      android.view.View ivCollectType,
      android.view.View ivExpiredLogo,
      android.view.View ivLogo,
      android.view.View producerPriceView,
      android.view.View tvName,
      android.view.View tvOilArea,
      android.view.View tvOilTime,
      android.view.View tvOilTitle,
      android.view.View viewExpired) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consumerWeightView = consumerWeightView;
    this.container = container;
    this.ivAvatar = ivAvatar;
    this.ivCertification = ivCertification;
    this.ivCollectType = ivCollectType;
    this.ivExpiredLogo = ivExpiredLogo;
    this.ivLogo = ivLogo;
    this.producerPriceView = producerPriceView;
    this.tvName = tvName;
    this.tvOilArea = tvOilArea;
    this.tvOilTime = tvOilTime;
    this.tvOilTitle = tvOilTitle;
    this.viewExpired = viewExpired;
  }

  @NonNull
  public static ItemTradeProducerCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.item_trade_producer_collect, root, attachToRoot);
  }

  @NonNull
  public static ItemTradeProducerCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.item_trade_producer_collect, null, false);
  }

  public static ItemTradeProducerCollectBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
