/*
 * Holds typed references to a price status layout's guideline, loading view and network-failure
 * view, plus two bindable values: an error-click listener and the price state. The abstract
 * setters are where the implementation marks each value dirty and requests a rebind.
 */
package com.landalix.refinery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import state.ListState;

import org.ellalix.widget.LoadingLayout;
import org.ellalix.widget.NetworkFailureLayout;

public abstract class LayoutTalteVioPriceStatusLayoutBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.Guideline guideline;
  @NonNull
  public final LoadingLayout loadingLayout;
  @NonNull
  public final NetworkFailureLayout networkFailureLayout;
  /**
   * Holds the error-click listener that the implementation hands to the failure view's
   * setErrorClick.
   */
  @Bindable
  public NetworkFailureLayout.ErrorClickListener mErrorState;
  /**
   * Price state read by both the loading and the network-error status bindings.
   */
  @Bindable
  public ListState mPriceInfo;
  public LayoutTalteVioPriceStatusLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.constraintlayout.widget.Guideline guideline,
      LoadingLayout loadingLayout, NetworkFailureLayout networkFailureLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.loadingLayout = loadingLayout;
    this.networkFailureLayout = networkFailureLayout;
  }
  public abstract void setErrorState(@Nullable NetworkFailureLayout.ErrorClickListener ErrorState);
  public abstract void setPriceInfo(@Nullable ListState PriceInfo);
}
