/*
 * Declares the manage bank account screen's view references, an add-card button, the card list and
 * a title bar. It also holds two bindable values, a network-failure click listener and a list
 * state, which a subclass applies to the views. Only the view model setter is declared here; the
 * listener setter exists only on the subclass.
 */
package com.landalix.capitalaccount.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.component.oiltitlebar.TitleActionBar;

import state.ListState;

import org.ellalix.widget.NetworkFailureLayout;
import org.veltarel.resource.round.RoundButton;

public abstract class FragmentManageBankAccountBinding extends ViewDataBinding {

  @NonNull
  public final RoundButton rbAddBankCard;

  @NonNull
  public final RecyclerView rcvBankCardList;

  @NonNull
  public final TitleActionBar tabTitleBar;

  /**
   * These fields are written by the subclass setters and read in its executeBindings. Assigning
   * them directly marks nothing dirty, so no rebind follows.
   */
  @Bindable
  public NetworkFailureLayout.ErrorClickListener mFailureListener;

  @Bindable
  public ListState mViewModel;

  public FragmentManageBankAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundButton rbAddBankCard, RecyclerView rcvBankCardList,
      TitleActionBar tabTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbAddBankCard = rbAddBankCard;
    this.rcvBankCardList = rcvBankCardList;
    this.tabTitleBar = tabTitleBar;
  }

  public abstract void setViewModel(@Nullable ListState vm);
}
