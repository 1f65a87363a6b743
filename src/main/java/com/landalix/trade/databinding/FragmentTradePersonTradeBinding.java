/*
 * Base binding for a layout with a FrameLayout and a GKDTabLayout. It exposes both as final fields
 * set once by the constructor, so a subclass must supply the looked-up views in parameter order.
 * It declares no bindable variables.
 */
package com.landalix.trade.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.veltarel.tablayout.GKDTabLayout;

public abstract class FragmentTradePersonTradeBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flTradePersonal;
    @NonNull
    public final GKDTabLayout tabLayout;
    public FragmentTradePersonTradeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flTradePersonal
        , GKDTabLayout tabLayout
    ) {
        super( _bindingComponent,_root,_localFieldCount);
        this.flTradePersonal = flTradePersonal;
        this.tabLayout = tabLayout;
    }
}
