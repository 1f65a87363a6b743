/*
 * Declares the fields of a status layout that adds a root ConstraintLayout and a primary and a
 * secondary text view to the guideline, loading view and network failure view. It also holds a
 * bindable retry listener and a ListState status. Subclasses implement the setters and decide how
 * the status drives each view.
 */
package com.landalix.wholesale.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import state.ListState;

import org.ellalix.widget.LoadingLayout;
import org.ellalix.widget.NetworkFailureLayout;

public abstract class LayoutOilWholesaleStatusLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final LoadingLayout loadingView;

  @NonNull
  public final NetworkFailureLayout networkFailureView;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  @Bindable
  public NetworkFailureLayout.ErrorClickListener retryListener;

  @Bindable
  public ListState status;

  /**
   * The six views must be passed in exactly this order; the subclass constructor casts array slots
   * in the same sequence.
   */
  public LayoutOilWholesaleStatusLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, Guideline guideLine,
      LoadingLayout loadingView, NetworkFailureLayout networkFailureView, TextView primaryText,
      TextView secondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.guideLine = guideLine;
    this.loadingView = loadingView;
    this.networkFailureView = networkFailureView;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  public abstract void setRetryListener(@Nullable NetworkFailureLayout.ErrorClickListener retryListener);

  /**
   * Accepts null; the shown implementation stores it unchanged and passes it to the view helpers.
   */
  public abstract void setStatus(@Nullable ListState status);
}
