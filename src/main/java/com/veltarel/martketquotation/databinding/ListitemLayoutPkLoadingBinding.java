/*
 * Declares the views of a list item that shows loading progress, an empty-state image, info texts
 * and an action button, plus the header view model they display. The implementing subclass must
 * supply setViewModel, which stores the model and schedules the visibility, background and click
 * bindings.
 */
package com.veltarel.martketquotation.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.veltarel.martketquotation.viewmodels.QuoteCustomHeaderItemViewModel;

import org.ellalix.widget.LoadingView;

public abstract class ListitemLayoutPkLoadingBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final LoadingView progressView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView progressText;

  /**
   * Read by the subclass's executeBindings; it is assigned through setViewModel so the model is
   * also observed for property changes.
   */
  @Bindable
  public QuoteCustomHeaderItemViewModel mViewModel;

  public ListitemLayoutPkLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, ImageView emptyImage, LoadingView progressView,
      ConstraintLayout rootLayout, TextView infoText, TextView progressText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.emptyImage = emptyImage;
    this.progressView = progressView;
    this.rootLayout = rootLayout;
    this.infoText = infoText;
    this.progressText = progressText;
  }

  public abstract void setViewModel(@Nullable QuoteCustomHeaderItemViewModel viewModel);
}
