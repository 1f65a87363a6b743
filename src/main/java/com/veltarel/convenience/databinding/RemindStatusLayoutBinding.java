/*
 * Declares the status-layout binding: the guideline, loading and network-failure views taken from
 * the layout, plus the error-click listener and list state that subclasses store and apply to
 * those views.
 */
package com.veltarel.convenience.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import state.ListState;

import org.ellalix.widget.LoadingLayout;
import org.ellalix.widget.NetworkFailureLayout;

public abstract class RemindStatusLayoutBinding
  extends ViewDataBinding
{
  @NonNull
  public final Guideline guideLine;
  @NonNull
  public final LoadingLayout loadingLayout;
  @NonNull
  public final NetworkFailureLayout networkFailureLayout;
  @Bindable
  public NetworkFailureLayout.ErrorClickListener mErrorClick;
  @Bindable
  public ListState mModel;

  /**
   * The views arrive already found by the subclass, and _localFieldCount tells the base class how
   * many observable fields the subclass watches.
   */
  public RemindStatusLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline guideLine, LoadingLayout loadingLayout, NetworkFailureLayout networkFailureLayout)
  {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideLine = guideLine;
    this.loadingLayout = loadingLayout;
    this.networkFailureLayout = networkFailureLayout;
  }

  public abstract void setErrorClick(@Nullable NetworkFailureLayout.ErrorClickListener paramErrorClickListener);

  public abstract void setModel(@Nullable ListState paramListState);
}
