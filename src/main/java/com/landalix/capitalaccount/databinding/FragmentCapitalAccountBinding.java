/*
 * Abstract binding base for the capital account list screen layout. It holds twelve views, handed
 * in by a concrete subclass, together with two bindable variables: a ListState view model and a
 * network-failure click listener. Subclasses assign the variables through the abstract setters,
 * and only the view model has a getter here.
 */
package com.landalix.capitalaccount.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.component.oiltitlebar.TitleActionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import state.ListState;

import org.ellalix.widget.IconFontCommonTextView;
import org.ellalix.widget.NetworkFailureLayout;
import org.veltarel.resource.IconFontTextView;
import org.veltarel.resource.round.RoundConstraintLayout;

public abstract class FragmentCapitalAccountBinding extends ViewDataBinding {
  /**
   * Current list state for the layout's expressions. Its bindable name, viewModel, has id 24 in
   * the module mapper's BR table.
   */
  @Bindable
  public ListState mViewModel;

  /**
   * Listener for the network failure layout's error click, assigned through setNetworkFailure; no
   * getter for it is declared here.
   */
  @Bindable
  public NetworkFailureLayout.ErrorClickListener mNetworkFailure;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final IconFontCommonTextView iconTextTop;

  @NonNull
  public final IconFontTextView iconFontText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RoundConstraintLayout roundLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleActionBar titleBar;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final IconFontCommonTextView iconTextBottom;

  @NonNull
  public final TextView textViewFirst;

  @NonNull
  public final TextView textViewSecond;

  /**
   * Each view argument goes into a final field, so the set of views is fixed for the life of the
   * binding, and the local field count is passed unchanged to ViewDataBinding.
   */
  public FragmentCapitalAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, IconFontCommonTextView iconTextTop,
      IconFontTextView iconFontText, ImageView imageView, RoundConstraintLayout roundLayout,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TitleActionBar titleBar,
      TextView titleTextView, IconFontCommonTextView iconTextBottom, TextView textViewFirst,
      TextView textViewSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.iconTextTop = iconTextTop;
    this.iconFontText = iconFontText;
    this.imageView = imageView;
    this.roundLayout = roundLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.titleTextView = titleTextView;
    this.iconTextBottom = iconTextBottom;
    this.textViewFirst = textViewFirst;
    this.textViewSecond = textViewSecond;
  }

  public abstract void setViewModel(@Nullable ListState viewModel);

  /**
   * Returns whatever mViewModel holds, which is null until a subclass assigns it.
   */
  @Nullable
  public ListState getViewModel() {
    return mViewModel;
  }

  public abstract void setNetworkFailure(
      @Nullable NetworkFailureLayout.ErrorClickListener networkFailure);
}
