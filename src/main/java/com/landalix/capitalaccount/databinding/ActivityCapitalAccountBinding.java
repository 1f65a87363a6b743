/*
 * Abstract binding base for the capital account activity layout; it holds the layout's one
 * id-bearing view, the content FrameLayout, and passes the rest to ViewDataBinding.
 */
package com.landalix.capitalaccount.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCapitalAccountBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  public ActivityCapitalAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
  }
}
