/*
 * Declares the binding type for the float_window_big layout. It holds six final view references,
 * handed in once through the constructor, on top of the ViewDataBinding base, which takes the
 * binding component, the root view and the local field count.
 */
package com.alnobex.daldario.floatwindow.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FloatWindowBigBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView iconText;

  @NonNull
  public final View dividerView;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout otherLayout;

  @NonNull
  public final ListView contentList;

  /**
   * FloatWindowBigBindingImpl passes 0 for _localFieldCount, since this layout observes no
   * variables.
   */
  public FloatWindowBigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, TextView iconText, View dividerView,
      LinearLayout headerLayout, LinearLayout otherLayout, ListView contentList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.iconText = iconText;
    this.dividerView = dividerView;
    this.headerLayout = headerLayout;
    this.otherLayout = otherLayout;
    this.contentList = contentList;
  }
}
