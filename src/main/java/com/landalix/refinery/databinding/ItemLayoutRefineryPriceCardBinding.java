package com.landalix.refinery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The binding of item_layout_refinery_price_card: the views and variables its callers use. */
public abstract class ItemLayoutRefineryPriceCardBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View dieselOilLayout;

  @NonNull
  public final android.view.View discountTag;

  @NonNull
  public final android.view.View gasolineOilLayout;

  @NonNull
  public final android.view.View middleDivider;

  @NonNull
  public final android.widget.TextView nameText;

  @NonNull
  public final android.view.View priceInfoCard;

  @NonNull
  public final android.view.View reportContent;

  @NonNull
  public final android.widget.TextView reportTimeText;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvDieselOilPrice;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvGasolineOilPrice;

  @NonNull
  public final android.widget.TextView timeText;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.view.View topDivider;

  @NonNull
  public final android.widget.TextView typeText;

  @NonNull
  public final android.view.View unlockButton;

  @NonNull
  public final android.view.View unreadDot;

  @Bindable
  protected java.lang.Object mDieselData;

  @Bindable
  protected java.lang.Object mExclusiveData;

  protected ItemLayoutRefineryPriceCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View dieselOilLayout,
      android.view.View discountTag,
      android.view.View gasolineOilLayout,
      android.view.View middleDivider,
      android.widget.TextView nameText,
      android.view.View priceInfoCard,
      android.view.View reportContent,
      android.widget.TextView reportTimeText,
      androidx.recyclerview.widget.RecyclerView rvDieselOilPrice,
      androidx.recyclerview.widget.RecyclerView rvGasolineOilPrice,
      android.widget.TextView timeText,
      android.widget.TextView titleText,
      android.view.View topDivider,
      android.widget.TextView typeText,
      android.view.View unlockButton,
      android.view.View unreadDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dieselOilLayout = dieselOilLayout;
    this.discountTag = discountTag;
    this.gasolineOilLayout = gasolineOilLayout;
    this.middleDivider = middleDivider;
    this.nameText = nameText;
    this.priceInfoCard = priceInfoCard;
    this.reportContent = reportContent;
    this.reportTimeText = reportTimeText;
    this.rvDieselOilPrice = rvDieselOilPrice;
    this.rvGasolineOilPrice = rvGasolineOilPrice;
    this.timeText = timeText;
    this.titleText = titleText;
    this.topDivider = topDivider;
    this.typeText = typeText;
    this.unlockButton = unlockButton;
    this.unreadDot = unreadDot;
  }

  public abstract void setDieselData(@Nullable java.lang.Object dieselData);

  @Nullable
  public java.lang.Object getDieselData() {
    return mDieselData;
  }

  public abstract void setExclusiveData(@Nullable java.lang.Object exclusiveData);

  @Nullable
  public java.lang.Object getExclusiveData() {
    return mExclusiveData;
  }

  @NonNull
  public static ItemLayoutRefineryPriceCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.item_layout_refinery_price_card, root, attachToRoot);
  }

  @NonNull
  public static ItemLayoutRefineryPriceCardBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.item_layout_refinery_price_card, null, false);
  }

  public static ItemLayoutRefineryPriceCardBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
