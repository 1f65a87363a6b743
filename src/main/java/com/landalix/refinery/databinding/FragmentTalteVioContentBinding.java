/*
 * Base binding for a tab strip over a ViewPager: it exposes both views as final fields and has no
 * variables or observed fields.
 */
package com.landalix.refinery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.component.tab.TabRoundRectScrollButton;

public abstract class FragmentTalteVioContentBinding extends ViewDataBinding {
    @NonNull
    public final TabRoundRectScrollButton tabButton;
    @NonNull
    public final ViewPager viewPager;

    public FragmentTalteVioContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TabRoundRectScrollButton tabButton, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabButton = tabButton;
        this.viewPager = viewPager;
    }
}
