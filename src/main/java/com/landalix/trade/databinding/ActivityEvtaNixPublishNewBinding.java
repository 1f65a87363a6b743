/*
 * Exposes the publish screen's title bar and the FrameLayout that holds the publish content, so
 * callers can reach them without lookups. The constructor only stores the views supplied by the
 * concrete subclass.
 */
package com.landalix.trade.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.component.oiltitlebar.TitleActionBar;

public abstract class ActivityEvtaNixPublishNewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final TitleActionBar titleBar;

  public ActivityEvtaNixPublishNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flContainer, TitleActionBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.titleBar = titleBar;
  }
}
