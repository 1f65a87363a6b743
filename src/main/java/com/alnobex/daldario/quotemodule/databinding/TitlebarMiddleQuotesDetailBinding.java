/*
 * Declares the binding for the quote detail title bar: a quote status view, left and right arrow
 * images, and a title block with an auto scaling title and a subtitle, all inside a relative root.
 * The bindable view model supplies the titles, icons, navigation commands and status values that
 * the subclass applies. Each view field is assigned once in the constructor from views the
 * subclass casts out of its mapped array.
 */
package com.alnobex.daldario.quotemodule.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.alnobex.daldario.presenters.TitleBarSwitchViewModel;

import org.ellalix.widget.AutomaticScalingTextView;
import org.veltarel.identificationquote.IdentificationQuotesView;

public abstract class TitlebarMiddleQuotesDetailBinding extends ViewDataBinding {
  @NonNull
  public final IdentificationQuotesView quotesView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final AutomaticScalingTextView tvTitle;

  @NonNull
  public final TextView tvSubtitle;

  @Bindable
  public TitleBarSwitchViewModel viewModel;

  public TitlebarMiddleQuotesDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IdentificationQuotesView quotesView, ImageView ivLeft,
      ImageView ivRight, RelativeLayout rootLayout, LinearLayout llTitle,
      AutomaticScalingTextView tvTitle, TextView tvSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.quotesView = quotesView;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.rootLayout = rootLayout;
    this.llTitle = llTitle;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
  }
}
