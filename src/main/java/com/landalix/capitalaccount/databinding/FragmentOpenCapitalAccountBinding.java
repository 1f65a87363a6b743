/*
 * Holds the open capital account screen's three view references, a rounded container, an
 * open-account button and a title bar. The constructor stores them unchanged for callers to use
 * directly.
 */
package com.landalix.capitalaccount.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.component.oiltitlebar.TitleActionBar;

import org.veltarel.resource.round.RoundButton;
import org.veltarel.resource.round.RoundConstraintLayout;

public abstract class FragmentOpenCapitalAccountBinding extends ViewDataBinding {

  @NonNull
  public final RoundConstraintLayout clNotOpened;

  @NonNull
  public final RoundButton rbtOpenAccount;

  @NonNull
  public final TitleActionBar tabTitleBar;

  /**
   * The order is fixed and a subclass must pass its resolved views in exactly this order.
   */
  public FragmentOpenCapitalAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundConstraintLayout clNotOpened, RoundButton rbtOpenAccount,
      TitleActionBar tabTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clNotOpened = clNotOpened;
    this.rbtOpenAccount = rbtOpenAccount;
    this.tabTitleBar = tabTitleBar;
  }
}
