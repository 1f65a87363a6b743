/*
 * Declares the refinery dynamic screen's views, a tab layout, a title bar and a view pager, plus a
 * bindable list state and retry listener. No setters are declared here, so the concrete binding
 * alone decides what setting those values does. The constructor just stores the given views.
 */
package com.landalix.refinerydynamic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.component.oiltitlebar.TitleActionBar;
import com.veltarel.tablayout.GKDTabLayout;

import state.ListState;

import org.ellalix.widget.NetworkFailureLayout.ErrorClickListener;

public abstract class ActivityRefineryDynamicBinding extends ViewDataBinding {
  @NonNull
  public final GKDTabLayout tabLayout;

  @NonNull
  public final TitleActionBar titleBar;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  public ErrorClickListener networkState;

  @Bindable
  public ListState dynamicState;

  public ActivityRefineryDynamicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GKDTabLayout tabLayout, TitleActionBar titleBar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }
}
