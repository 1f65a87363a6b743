package com.kelin.mvvmlight.a.m;

import androidx.viewpager.widget.ViewPager;
import com.kelin.mvvmlight.b.e;
import com.kelin.mvvmlight.binding.viewpager.ViewPagerBindings;

/**
 * The pager adapter (ViewPagerBindings) under the name the bindings call.
 */
public final class a_2 {

    private a_2() {
    }

    public static void a(ViewPager viewpager, e onPageScroll, e onPageSelect, e<Integer> onPagerStateChanged) {
        ViewPagerBindings.bindPageListener(viewpager, onPageScroll, onPageSelect, onPagerStateChanged);
    }
}
