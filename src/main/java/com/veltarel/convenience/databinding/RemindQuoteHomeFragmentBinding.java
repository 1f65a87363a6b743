/*
 * Base binding for remind_quote_home_fragment: it holds final references to five views, which the
 * implementing class passes in from its bindings array.
 */
package com.veltarel.convenience.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.component.oiltitlebar.TitleActionBar;
import com.veltarel.convenience.widget.RemindOpenNotifyWidget;

public abstract class RemindQuoteHomeFragmentBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so callers need a cast to use any subclass methods.
   */
  @NonNull
  public final View addRemindButton;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final RemindOpenNotifyWidget remindNotifyWidget;

  @NonNull
  public final TitleActionBar titleBar;

  @NonNull
  public final View viewLine;

  public RemindQuoteHomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View addRemindButton, FrameLayout fragmentContainer,
      RemindOpenNotifyWidget remindNotifyWidget, TitleActionBar titleBar, View viewLine) {
    // The base class gets the component, root and observable-field count before the view fields
    // are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.addRemindButton = addRemindButton;
    this.fragmentContainer = fragmentContainer;
    this.remindNotifyWidget = remindNotifyWidget;
    this.titleBar = titleBar;
    this.viewLine = viewLine;
  }
}
