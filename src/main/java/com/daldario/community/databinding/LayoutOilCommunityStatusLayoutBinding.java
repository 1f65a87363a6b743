/*
 * Declares a status overlay made of a root ConstraintLayout, a guideline, a loading layout and a
 * network-failure layout. It has two bindable inputs: a ListState, which is passed to the loading
 * and failure views, and an error-click listener for the failure view. A subclass implements both
 * setters and the binding pass.
 */
package com.daldario.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import state.ListState;

import org.ellalix.widget.LoadingLayout;
import org.ellalix.widget.NetworkFailureLayout;

public abstract class LayoutOilCommunityStatusLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final NetworkFailureLayout networkFailureLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Public and bindable, but it should be written through setErrorClick in the subclass so that
   * the matching dirty bit is raised.
   */
  @Bindable
  public NetworkFailureLayout.ErrorClickListener mErrorClick;

  @Bindable
  public ListState mModel;

  /**
   * Parameter order differs from field order. Root comes first, then guideline, loading and
   * failure layouts.
   */
  public LayoutOilCommunityStatusLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, Guideline guideLine,
      LoadingLayout loadingLayout, NetworkFailureLayout networkFailureLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.guideLine = guideLine;
    this.loadingLayout = loadingLayout;
    this.networkFailureLayout = networkFailureLayout;
  }

  public abstract void setErrorClick(@Nullable NetworkFailureLayout.ErrorClickListener errorClick);

  public abstract void setModel(@Nullable ListState model);
}
