/*
 * Declares a status overlay of a guideline, a loading layout and a network-failure layout, with
 * two bindable inputs: a ListState and an error-click listener. Unlike the community overlay, the
 * root layout is not declared here and is held by the subclass instead.
 */
package com.daldario.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import state.ListState;

import org.ellalix.widget.LoadingLayout;
import org.ellalix.widget.NetworkFailureLayout;

public abstract class LayoutOilUserStatusLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final NetworkFailureLayout networkFailureLayout;

  @Bindable
  public NetworkFailureLayout.ErrorClickListener mErrorClick;

  /**
   * Written by setModel in the subclass, which raises dirty bit 0x2. Assigning the field directly
   * skips that bit.
   */
  @Bindable
  public ListState mModel;

  public LayoutOilUserStatusLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideLine, LoadingLayout loadingLayout,
      NetworkFailureLayout networkFailureLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideLine = guideLine;
    this.loadingLayout = loadingLayout;
    this.networkFailureLayout = networkFailureLayout;
  }

  public abstract void setErrorClick(@Nullable NetworkFailureLayout.ErrorClickListener errorClick);

  public abstract void setModel(@Nullable ListState model);
}
