/*
 * Abstract binding for fragment_dynamic_url that exposes the layout's four round buttons and its
 * title bar as final fields and holds the bindable viewModel variable. The generated subclass
 * supplies the views from its binding array and sets up the button listeners.
 */
package com.jalvonix.dynmicenv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.component.oiltitlebar.TitleActionBar;
import com.jalvonix.dynmicenv.DynamicUrlViewModel;

import org.veltarel.resource.round.RoundButton;

public abstract class FragmentDynamicUrlBinding extends ViewDataBinding {

  @NonNull
  public final RoundButton btnSwitchTest;

  @NonNull
  public final RoundButton btnSwitchRelease;

  @NonNull
  public final RoundButton btnViewInspector;

  @NonNull
  public final RoundButton btnViewInspectorOff;

  @NonNull
  public final TitleActionBar titleBar;

  /**
   * Written by setViewModel in the subclass; when it is null, the next rebind removes the click
   * listeners from all four buttons.
   */
  @Bindable
  public DynamicUrlViewModel viewModel;

  public FragmentDynamicUrlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundButton btnSwitchTest, RoundButton btnSwitchRelease, RoundButton btnViewInspector,
      RoundButton btnViewInspectorOff, TitleActionBar titleBar) {
    // The views arrive already resolved and cast by the subclass; _localFieldCount is passed
    // unchanged to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSwitchTest = btnSwitchTest;
    this.btnSwitchRelease = btnSwitchRelease;
    this.btnViewInspector = btnViewInspector;
    this.btnViewInspectorOff = btnViewInspectorOff;
    this.titleBar = titleBar;
  }
}
