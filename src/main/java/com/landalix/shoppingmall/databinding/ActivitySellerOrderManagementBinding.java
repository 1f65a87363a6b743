/*
 * Declares the tab button, title bar and view pager of a seller order-management layout as final
 * fields. The layout has no bindable variables.
 */
package com.landalix.shoppingmall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.component.oiltitlebar.TitleActionBar;
import com.component.tab.TabScrollButton;

public abstract class ActivitySellerOrderManagementBinding extends ViewDataBinding {
  @NonNull
  public final TabScrollButton tabScrollButton;

  @NonNull
  public final TitleActionBar titleActionBar;

  @NonNull
  public final ViewPager orderViewPager;

  /**
   * Stores the views found by the implementing constructor, and passes the local field count to
   * ViewDataBinding.
   */
  public ActivitySellerOrderManagementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabScrollButton tabScrollButton, TitleActionBar titleActionBar,
      ViewPager orderViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabScrollButton = tabScrollButton;
    this.titleActionBar = titleActionBar;
    this.orderViewPager = orderViewPager;
  }
}
