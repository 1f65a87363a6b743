/*
 * Declares the fields and bindable variables of the shop commodity binding, which
 * FragmentShopCommodityBindingImpl fills from its mapped views. It holds a ListState model with a
 * getter and an error-click listener. Both setters are abstract.
 */
package com.landalix.shoppingmall.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import state.ListState;

import org.ellalix.widget.IconFontCommonTextView;
import org.ellalix.widget.NetworkFailureLayout;

public abstract class FragmentShopCommodityBinding extends ViewDataBinding {
  /**
   * The implementation passes the root view (slot 0) here.
   */
  @NonNull
  public final ConstraintLayout titleLayout;

  /**
   * Filled from slot 4, the view with the cl_commodity_title id.
   */
  @NonNull
  public final ConstraintLayout filterLayout;

  @NonNull
  public final IconFontCommonTextView allSpecialFlag;

  @NonNull
  public final IconFontCommonTextView sortFilterFlag;

  /**
   * The list whose visibility the implementation drives from the model.
   */
  @NonNull
  public final RecyclerView commodityList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView allSpecialLabel;

  @NonNull
  public final TextView sortFilterLabel;

  /**
   * Protected, so reads go through getModel and writes through setModel.
   */
  @Bindable
  protected ListState mModel;

  /**
   * Public, but direct assignment bypasses the dirty bit and rebind that setState performs.
   */
  @Bindable
  public NetworkFailureLayout.ErrorClickListener state;

  public FragmentShopCommodityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout titleLayout, ConstraintLayout filterLayout, IconFontCommonTextView allSpecialFlag,
      IconFontCommonTextView sortFilterFlag, RecyclerView commodityList, SmartRefreshLayout refreshLayout,
      TextView allSpecialLabel, TextView sortFilterLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.filterLayout = filterLayout;
    this.allSpecialFlag = allSpecialFlag;
    this.sortFilterFlag = sortFilterFlag;
    this.commodityList = commodityList;
    this.refreshLayout = refreshLayout;
    this.allSpecialLabel = allSpecialLabel;
    this.sortFilterLabel = sortFilterLabel;
  }

  public abstract void setModel(@Nullable ListState model);

  @Nullable
  public ListState getModel() {
    return mModel;
  }

  public abstract void setState(@Nullable NetworkFailureLayout.ErrorClickListener state);
}
