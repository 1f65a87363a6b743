/*
 * Base binding for a layout with two LinearLayout containers, two IconFontTextViews and a
 * PullToRefreshRecycleView. The five views are final fields assigned once by the constructor in
 * argument order, so a subclass must pass them in exactly that order. It declares no bindable
 * variables.
 */
package com.landalix.trade.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.component.refreshlayout.recyclerview.PullToRefreshRecycleView;

import org.veltarel.resource.IconFontTextView;

public abstract class FragmentTradeProducerBinding extends ViewDataBinding {
    @NonNull
    public final IconFontTextView fontArea;
    @NonNull
    public final IconFontTextView fontType;
    @NonNull
    public final LinearLayout llArea;
    @NonNull
    public final LinearLayout llType;
    @NonNull
    public final PullToRefreshRecycleView recycleView;
    public FragmentTradeProducerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , IconFontTextView fontArea
        , IconFontTextView fontType
        , LinearLayout llArea
        , LinearLayout llType
        , PullToRefreshRecycleView recycleView
    ) {
        super( _bindingComponent,_root,_localFieldCount);
        this.fontArea = fontArea;
        this.fontType = fontType;
        this.llArea = llArea;
        this.llType = llType;
        this.recycleView = recycleView;
    }
}
