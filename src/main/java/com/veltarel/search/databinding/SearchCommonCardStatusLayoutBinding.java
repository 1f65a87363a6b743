/*
 * Declares the shared status card that each search results binding in this package includes and
 * drives. The card holds a guideline, a LoadingLayout, a NetworkFailureLayout and two text views.
 * It also holds the same two bindable variables as its parents, a search state and a failure click
 * listener. Each parent calls the two abstract setters from its executeBindings, only when the
 * matching dirty bit is set, and then runs this card's bindings with executeBindingsOn in the same
 * pass.
 */
package com.veltarel.search.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import org.ellalix.widget.LoadingLayout;
import org.ellalix.widget.NetworkFailureLayout;

import state.EmptyStateBase;

public abstract class SearchCommonCardStatusLayoutBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.Guideline guideline;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final NetworkFailureLayout networkFailureLayout;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  /**
   * Receives the parent's search state, so the card and its parent screen bind from the same
   * object.
   */
  @Bindable
  public EmptyStateBase mSearchState;

  @Bindable
  public NetworkFailureLayout.ErrorClickListener mFailureState;

  public SearchCommonCardStatusLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.constraintlayout.widget.Guideline guideline,
      LoadingLayout loadingLayout, NetworkFailureLayout networkFailureLayout, TextView primaryText,
      TextView secondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.loadingLayout = loadingLayout;
    this.networkFailureLayout = networkFailureLayout;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  /**
   * Called by the parent bindings only for passes where their search state bit or full-refresh bit
   * is set.
   */
  public abstract void setSearchState(@Nullable EmptyStateBase searchState);

  public abstract void setFailureState(@Nullable NetworkFailureLayout.ErrorClickListener failureState);
}
