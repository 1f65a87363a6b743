/*
 * Holds the top and bottom connector lines, the round marker and the two texts of one step in a
 * withdraw-cash progress list. The constructor stores them once, from views the subclass finds.
 */
package com.landalix.capitalaccount.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import org.ellalix.widget.GKDSolidLine;
import org.veltarel.resource.round.RoundView;

public abstract class ListitemWithdrawCashProgressBinding extends ViewDataBinding {
  @NonNull
  public final GKDSolidLine bottomLine;

  @NonNull
  public final GKDSolidLine topLine;

  @NonNull
  public final RoundView progressPoint;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  /**
   * bottomLine comes before topLine in the parameter list. A caller who passes them in visual
   * order swaps the two lines.
   */
  public ListitemWithdrawCashProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GKDSolidLine bottomLine, GKDSolidLine topLine, RoundView progressPoint,
      TextView subTitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.topLine = topLine;
    this.progressPoint = progressPoint;
    this.subTitle = subTitle;
    this.title = title;
  }
}
