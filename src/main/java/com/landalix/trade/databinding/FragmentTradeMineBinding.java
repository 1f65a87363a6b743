/*
 * Declares the typed handles for a screen with a title bar, a tab strip and a view pager, all
 * filled by the implementing constructor. It has no bindable variables.
 */
package com.landalix.trade.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.component.oiltitlebar.TitleActionBar;
import com.component.tab.TabRoundRectScrollButton;

public abstract class FragmentTradeMineBinding extends ViewDataBinding {
    @NonNull
    public final TabRoundRectScrollButton tradeTab;
    @NonNull
    public final TitleActionBar titleBar;
    @NonNull
    public final ViewPager viewPager;

    /**
     * The view arguments are stored as given; the implementation supplies them from its bindings
     * array.
     */
    public FragmentTradeMineBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TabRoundRectScrollButton tradeTab
            , TitleActionBar titleBar
            , ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tradeTab = tradeTab;
        this.titleBar = titleBar;
        this.viewPager = viewPager;
    }
}
