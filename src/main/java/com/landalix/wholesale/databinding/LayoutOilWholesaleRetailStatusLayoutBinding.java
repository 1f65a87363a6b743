/*
 * Declares the fields of a status layout: a guideline, a loading view and a network failure view,
 * plus two bindable variables, a retry listener and a ListState status. The views are fixed at
 * construction, and subclasses implement the two setters that store the variables and refresh the
 * views.
 */
package com.landalix.wholesale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import state.ListState;

import org.ellalix.widget.LoadingLayout;
import org.ellalix.widget.NetworkFailureLayout;

public abstract class LayoutOilWholesaleRetailStatusLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final LoadingLayout loadingView;

  @NonNull
  public final NetworkFailureLayout networkFailureView;

  @Bindable
  public NetworkFailureLayout.ErrorClickListener retryListener;

  @Bindable
  public ListState status;

  public LayoutOilWholesaleRetailStatusLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideLine, LoadingLayout loadingView,
      NetworkFailureLayout networkFailureView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideLine = guideLine;
    this.loadingView = loadingView;
    this.networkFailureView = networkFailureView;
  }

  /**
   * Both setters accept null; the shown implementation stores the value as given and requests a
   * rebind.
   */
  public abstract void setRetryListener(@Nullable NetworkFailureLayout.ErrorClickListener retryListener);

  public abstract void setStatus(@Nullable ListState status);
}
