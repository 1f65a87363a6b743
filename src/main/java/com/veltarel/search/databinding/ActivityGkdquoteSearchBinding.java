/*
 * Base data binding for a search screen built from a SearchActionView, a root LinearLayout, a
 * FrameLayout content area and a cancel TextView. A concrete subclass finds these views and passes
 * them in, and the fields cannot change after construction.
 */
package com.veltarel.search.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.veltarel.searchactionview.SearchActionView;

public abstract class ActivityGkdquoteSearchBinding extends ViewDataBinding {
  @NonNull
  public final SearchActionView searchActionView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final FrameLayout searchContent;

  @NonNull
  public final TextView cancelSearchText;

  public ActivityGkdquoteSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SearchActionView searchActionView, LinearLayout rootLayout, FrameLayout searchContent,
      TextView cancelSearchText) {
    // The superclass takes the binding component, the inflated root and how many observable local
    // fields the subclass tracks, which is zero for ActivityGkdquoteSearchBindingImpl.
    super(_bindingComponent, _root, _localFieldCount);
    this.searchActionView = searchActionView;
    this.rootLayout = rootLayout;
    this.searchContent = searchContent;
    this.cancelSearchText = cancelSearchText;
  }
}
