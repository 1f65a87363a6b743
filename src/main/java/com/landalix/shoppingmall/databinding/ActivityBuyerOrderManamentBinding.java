/*
 * Holds typed references to the buyer order management screen's title bar, tab strip and
 * ViewPager; it binds no values.
 */
package com.landalix.shoppingmall.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.component.oiltitlebar.TitleActionBar;
import com.component.tab.TabScrollButton;

abstract public class ActivityBuyerOrderManamentBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final TitleActionBar titleBar;
    @NonNull
    public final TabScrollButton tabScrollButton;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * The three views are stored in parameter order, so a subclass must pass the title bar, then
     * the tab strip, then the pager.
     */
    public ActivityBuyerOrderManamentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            TitleActionBar titleBar, TabScrollButton tabScrollButton, androidx.viewpager.widget.ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.tabScrollButton = tabScrollButton;
        this.viewPager = viewPager;
    }


}
