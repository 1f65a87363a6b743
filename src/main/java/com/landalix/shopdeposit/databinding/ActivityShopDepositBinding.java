/*
 * Declares the view handles and bindable variables for the shop deposit screen's layout, and
 * leaves it to a subclass to decide when the views refresh. The constructor passes the binding
 * component, root and observed-field count to ViewDataBinding, then stores the twelve view
 * references it receives. The two abstract setters are where a subclass records a new variable and
 * schedules a rebind.
 */
package com.landalix.shopdeposit.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.component.oiltitlebar.TitleActionBar;

import state.ListState;

import org.ellalix.widget.IconFontCommonTextView;
import org.ellalix.widget.NetworkFailureLayout;

public abstract class ActivityShopDepositBinding extends ViewDataBinding {

  @NonNull
  public final IconFontCommonTextView iftCloseDepositTip;

  @NonNull
  public final IconFontCommonTextView iftDepositTopUpRmbValue;

  @NonNull
  public final IconFontCommonTextView iftRmbValue;

  @NonNull
  public final IconFontCommonTextView iftSdDescFlag;

  @NonNull
  public final LinearLayout llDepositTip;

  @NonNull
  public final LinearLayout llDepositTopUp;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleActionBar tabTitleBar;

  @NonNull
  public final TextView tvDepositTip;

  @NonNull
  public final TextView tvSdBalanceFlag;

  @NonNull
  public final TextView tvSdDescFlag;

  /**
   * Holds the list state last given to setViewModel; writing this public field directly skips the
   * setter, so no dirty flag is set and no rebind is scheduled.
   */
  @Bindable
  public ListState viewModel;

  /**
   * Listener last given to setNetworkFailureState; as with viewModel, only the setter path gets it
   * pushed into the views.
   */
  @Bindable
  public NetworkFailureLayout.ErrorClickListener networkFailureState;

  /**
   * Each argument is assigned once to a final field, so the view handles stay fixed for the life
   * of the binding; callers must pass views already found in the inflated tree.
   */
  public ActivityShopDepositBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconFontCommonTextView iftCloseDepositTip, IconFontCommonTextView iftDepositTopUpRmbValue,
      IconFontCommonTextView iftRmbValue, IconFontCommonTextView iftSdDescFlag,
      LinearLayout llDepositTip, LinearLayout llDepositTopUp, ConstraintLayout rootLayout,
      RecyclerView recyclerView, TitleActionBar tabTitleBar, TextView tvDepositTip,
      TextView tvSdBalanceFlag, TextView tvSdDescFlag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iftCloseDepositTip = iftCloseDepositTip;
    this.iftDepositTopUpRmbValue = iftDepositTopUpRmbValue;
    this.iftRmbValue = iftRmbValue;
    this.iftSdDescFlag = iftSdDescFlag;
    this.llDepositTip = llDepositTip;
    this.llDepositTopUp = llDepositTopUp;
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.tabTitleBar = tabTitleBar;
    this.tvDepositTip = tvDepositTip;
    this.tvSdBalanceFlag = tvSdBalanceFlag;
    this.tvSdDescFlag = tvSdDescFlag;
  }

  /**
   * Null is accepted here; implementations store the value, mark it dirty and request a rebind.
   */
  public abstract void setViewModel(@Nullable ListState viewModel);

  public abstract void setNetworkFailureState(
      @Nullable NetworkFailureLayout.ErrorClickListener networkFailureState);
}
