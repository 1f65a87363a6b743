/*
 * Holds typed references to the not-logged-in price prompt's icon, login button and tip text, plus
 * the bindable price state; setPriceInfo is left to the implementation, which stores the state and
 * requests a rebind.
 */
package com.landalix.refinery.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import state.ListState;

import org.veltarel.resource.round.RoundButton;

public abstract class LayoutTalteVioPriceNotLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;
  @NonNull
  public final RoundButton loginButton;
  @NonNull
  public final TextView tipText;
  /**
   * Set by setPriceInfo, which also marks it dirty and notifies listeners.
   */
  @Bindable
  public ListState mPriceInfo;
  public LayoutTalteVioPriceNotLoginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconView, RoundButton loginButton, TextView tipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.loginButton = loginButton;
    this.tipText = tipText;
  }
  public abstract void setPriceInfo(@Nullable ListState PriceInfo);
}
