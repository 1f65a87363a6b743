/*
 * Holds the single BaseWebView of the web home screen, assigned once in the constructor. There are
 * no bindable variables, so the binding serves only as a typed view lookup.
 */
package com.landalix.shoppingmall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentShopMallWebHomeBinding extends ViewDataBinding {

    @NonNull
    public final com.rentalio.hybridweb.BaseWebView webView;

    public FragmentShopMallWebHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.rentalio.hybridweb.BaseWebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }
}
