/*
 * Base binding for a search layout holding a SearchActionView, a cancel TextView, a
 * TabScrollButton, a FrameLayout, a LinearLayout, a ViewPager and a plain View. All seven are
 * final fields set once by the constructor, so a subclass must supply them in parameter order. It
 * declares no bindable variables.
 */
package com.landalix.trade.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.component.tab.TabScrollButton;
import com.veltarel.searchactionview.SearchActionView;

public abstract class FragmentTradeSearchBinding extends ViewDataBinding {
    @NonNull
    public final SearchActionView etSearch;
    @NonNull
    public final android.widget.FrameLayout flSegmentButton;
    @NonNull
    public final LinearLayout llSearch;
    @NonNull
    public final TabScrollButton segmentButton;
    @NonNull
    public final TextView tvCancelSearch;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;
    /**
     * It is typed only as View, so callers get no widget-specific methods from it.
     */
    @NonNull
    public final View viewStatus;
    public FragmentTradeSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SearchActionView etSearch
        , android.widget.FrameLayout flSegmentButton
        , LinearLayout llSearch
        , TabScrollButton segmentButton
        , TextView tvCancelSearch
        , androidx.viewpager.widget.ViewPager viewPager
        , View viewStatus
    ) {
        super( _bindingComponent,_root,_localFieldCount);
        this.etSearch = etSearch;
        this.flSegmentButton = flSegmentButton;
        this.llSearch = llSearch;
        this.segmentButton = segmentButton;
        this.tvCancelSearch = tvCancelSearch;
        this.viewPager = viewPager;
        this.viewStatus = viewStatus;
    }
}
