/*
 * Declares the views and bindable variables of the wholesale/retail price layout: three icon-font
 * text views, two text views, a RecyclerView and a refresh layout, all taken through the
 * constructor. A concrete subclass implements the two setters, which fill mNetworkFailureListener
 * and mDetail and decide how they reach the views.
 */
package com.landalix.wholesale.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import state.ListState;

import org.ellalix.widget.IconFontCommonTextView;
import org.ellalix.widget.NetworkFailureLayout;

public abstract class FragmentWholesaleRetailPriceBinding extends ViewDataBinding {
  @NonNull
  public final IconFontCommonTextView iconTextOne;

  @NonNull
  public final IconFontCommonTextView iconTextTwo;

  @NonNull
  public final IconFontCommonTextView iconTextThree;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView textTop;

  @NonNull
  public final TextView textBottom;

  /**
   * Set through setNetworkFailureListener. How it reaches the views is decided by the implementing
   * subclass.
   */
  @Bindable
  public NetworkFailureLayout.ErrorClickListener mNetworkFailureListener;

  /**
   * List state set through setDetail. It is null until a value is bound.
   */
  @Bindable
  public ListState mDetail;

  /**
   * Views arrive already cast in this parameter order. _localFieldCount is passed unchanged to
   * ViewDataBinding.
   */
  public FragmentWholesaleRetailPriceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IconFontCommonTextView iconTextOne,
      IconFontCommonTextView iconTextTwo, IconFontCommonTextView iconTextThree,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView textTop,
      TextView textBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconTextOne = iconTextOne;
    this.iconTextTwo = iconTextTwo;
    this.iconTextThree = iconTextThree;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.textTop = textTop;
    this.textBottom = textBottom;
  }

  public abstract void setNetworkFailureListener(@Nullable NetworkFailureLayout.ErrorClickListener networkFailureListener);

  public abstract void setDetail(@Nullable ListState detail);
}
