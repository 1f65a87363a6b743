/*
 * Holds the two views of the shop web page, a TitleActionBar and a BaseWebView, assigned once in
 * the constructor from views a subclass has already found. It declares no bindable variables.
 */
package com.landalix.shoppingmall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentShopMallWebBinding extends ViewDataBinding {

    @NonNull
    public final com.component.oiltitlebar.TitleActionBar titleBar;
    @NonNull
    public final com.rentalio.hybridweb.BaseWebView webView;

    public FragmentShopMallWebBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.component.oiltitlebar.TitleActionBar titleBar
        , com.rentalio.hybridweb.BaseWebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.webView = webView;
    }
}
