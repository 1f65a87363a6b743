/*
 * Declares the typed handles for a layout with a tab layout above a view pager; the implementing
 * constructor fills both.
 */
package com.landalix.trade.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.veltarel.tablayout.GKDTabLayout;

public abstract class FragmentTradeMineCommonBinding extends ViewDataBinding {
    @NonNull
    public final GKDTabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

    public FragmentTradeMineCommonBinding(Object _bindingComponent, View _root, int _localFieldCount
            , GKDTabLayout tabLayout
            , ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
