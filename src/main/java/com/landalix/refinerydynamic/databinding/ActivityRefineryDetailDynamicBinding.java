/*
 * Declares the refinery detail dynamic screen's views, a content frame and a title bar, plus a
 * bindable list state and retry listener. No setters are declared here, and the constructor just
 * stores the views it is given.
 */
package com.landalix.refinerydynamic.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.component.oiltitlebar.TitleActionBar;

import state.ListState;

import org.ellalix.widget.NetworkFailureLayout.ErrorClickListener;

public abstract class ActivityRefineryDetailDynamicBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final TitleActionBar titleBar;

  @Bindable
  public ErrorClickListener networkState;

  @Bindable
  public ListState dynamicState;

  public ActivityRefineryDetailDynamicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout contentFrame, TitleActionBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.titleBar = titleBar;
  }
}
