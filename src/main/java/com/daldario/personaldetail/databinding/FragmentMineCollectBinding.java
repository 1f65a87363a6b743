/*
 * Base binding that holds a tab strip and a view pager as final fields, each set once by the
 * subclass constructor.
 */
package com.daldario.personaldetail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.component.oiltitlebar.TitleActionBar;
import com.component.tab.TabScrollButton;

public abstract class FragmentMineCollectBinding extends ViewDataBinding {
  @NonNull
  public final TabScrollButton tabScrollButton;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The title bar argument is not kept in a field here.
   */
  public FragmentMineCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabScrollButton tabScrollButton, TitleActionBar titleBar, ViewPager viewPager) {
    // Registers the observed-field count with the base class before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.tabScrollButton = tabScrollButton;
    this.viewPager = viewPager;
  }
}
