/*
 * Declares the views of a price card layout, each stored by the constructor in a final field. It
 * also has two bindable inputs: a list state in a protected field with a public getter, and a
 * network error click listener in a public field. Both inputs are set through abstract setters
 * that a subclass fills in to store the value and refresh the layout.
 */
package com.landalix.refinery.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import state.ListState;

import org.ellalix.widget.NetworkFailureLayout;
import org.veltarel.resource.round.RoundLinearLayout;

public abstract class FragmentTalteVioPriceCardBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView titleCardFlag;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final RoundLinearLayout newPriceTipLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView newPriceTipText;

  @NonNull
  public final TextView moreText;

  @Bindable
  protected ListState mPriceCard;

  public FragmentTalteVioPriceCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, ImageView titleCardFlag,
      ImageView moreIcon, RoundLinearLayout newPriceTipLayout, RecyclerView recyclerView,
      TextView newPriceTipText, TextView moreText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleCardFlag = titleCardFlag;
    this.moreIcon = moreIcon;
    this.newPriceTipLayout = newPriceTipLayout;
    this.recyclerView = recyclerView;
    this.newPriceTipText = newPriceTipText;
    this.moreText = moreText;
  }

  @Nullable
  public ListState getPriceCard() {
    return mPriceCard;
  }

  public abstract void setPriceCard(@Nullable ListState model);

  @Bindable
  public NetworkFailureLayout.ErrorClickListener networkState;

  public abstract void setNetworkState(@Nullable NetworkFailureLayout.ErrorClickListener listener);

}
