/*
 * Base data binding for a search action screen made of a TabScrollButton tab strip and a ViewPager
 * of content. A concrete subclass finds both views and passes them in, and there are no bindable
 * variables.
 */
package com.veltarel.search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.component.tab.TabScrollButton;

public abstract class FragmentSearchActionBinding extends ViewDataBinding {
  @NonNull
  public final TabScrollButton tabScrollButton;

  @NonNull
  public final ViewPager viewPager;

  public FragmentSearchActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabScrollButton tabScrollButton, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabScrollButton = tabScrollButton;
    this.viewPager = viewPager;
  }
}
