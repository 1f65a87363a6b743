/*
 * Holds the single ImageView of a shop mall item layout; a subclass finds it in the inflated view
 * and passes it through the constructor to ViewDataBinding.
 */
package com.landalix.shoppingmall.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutItemShopMallBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    public LayoutItemShopMallBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

}
