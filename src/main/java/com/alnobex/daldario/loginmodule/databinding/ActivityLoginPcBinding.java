/*
 * Holds the login screen binding's three view references, which subclasses find and pass in
 * through the constructor; the local field count goes to ViewDataBinding unchanged, and the fields
 * cannot be reassigned afterwards.
 */
package com.alnobex.daldario.loginmodule.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.component.oiltitlebar.TitleActionBar;

import org.veltarel.resource.round.RoundButton;

public abstract class ActivityLoginPcBinding extends ViewDataBinding {

  @NonNull
  public final RoundButton btnConfirmLogin;

  @NonNull
  public final TitleActionBar tabTitleBar;

  @NonNull
  public final TextView tvCancelLogin;

  public ActivityLoginPcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundButton btnConfirmLogin, TitleActionBar tabTitleBar, TextView tvCancelLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirmLogin = btnConfirmLogin;
    this.tabTitleBar = tabTitleBar;
    this.tvCancelLogin = tvCancelLogin;
  }
}
