/*
 * Declares the binding for a loading state layout with a retry button, empty image, loading view,
 * progress and info texts inside a constraint root. The bindable view model is applied through the
 * abstract setViewModel, which the subclass implements to register for changes and schedule a
 * rebind.
 */
package com.alnobex.daldario.quotemodule.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.alnobex.daldario.presenters.QuoteDeailLoadingViewModel;

import org.ellalix.widget.LoadingView;

public abstract class LayoutQuoteLoadingBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRetry;

  @NonNull
  public final ImageView ivEmptyImage;

  @NonNull
  public final LoadingView progressView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvProgress;

  /**
   * Holds the current loading view model; when it is null the subclass binds zero visibilities and
   * no retry command.
   */
  @Bindable
  public QuoteDeailLoadingViewModel viewModel;

  public LayoutQuoteLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRetry, ImageView ivEmptyImage, LoadingView progressView,
      ConstraintLayout rootLayout, TextView tvInfo, TextView tvProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.ivEmptyImage = ivEmptyImage;
    this.progressView = progressView;
    this.rootLayout = rootLayout;
    this.tvInfo = tvInfo;
    this.tvProgress = tvProgress;
  }

  public abstract void setViewModel(@Nullable QuoteDeailLoadingViewModel viewModel);
}
