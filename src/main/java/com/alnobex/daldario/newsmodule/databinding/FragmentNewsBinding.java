/*
 * Declares the typed handle for a news layout: a divider line, a ViewPager and a TabScrollButton,
 * plus two bindable variables, a failure click listener and a ListState. The setters are abstract
 * so that the concrete binding can record its own dirty bits and request a rebind when either
 * variable is replaced.
 */
package com.alnobex.daldario.newsmodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.component.tab.TabScrollButton;

import state.ListState;

import org.ellalix.widget.GKDSolidLine;
import org.ellalix.widget.NetworkFailureLayout;

public abstract class FragmentNewsBinding extends ViewDataBinding {
  @NonNull
  public final GKDSolidLine line;
  @NonNull
  public final ViewPager pager;
  @NonNull
  public final TabScrollButton segmentButton;

  @Bindable
  public NetworkFailureLayout.ErrorClickListener mFailureHandler;
  @Bindable
  public ListState mNewsViewModel;

  public FragmentNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GKDSolidLine line, ViewPager pager, TabScrollButton segmentButton) {
    // The count of observable slots goes straight to ViewDataBinding before the three views are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.pager = pager;
    this.segmentButton = segmentButton;
  }

  public abstract void setFailureHandler(@Nullable NetworkFailureLayout.ErrorClickListener failureHandler);

  public abstract void setNewsViewModel(@Nullable ListState newsViewModel);
}
