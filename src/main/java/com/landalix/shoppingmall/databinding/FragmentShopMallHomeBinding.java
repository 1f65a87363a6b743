/*
 * Holds typed references to the views of the mall home screen: a tab bar with two entries, each a
 * LinearLayout holding a TextView and an ImageView, plus an IconFontCommonTextView, a banner
 * FrameLayout and a ViewPager for the content. It declares no bindable variables. Every field is
 * final and is assigned once in the constructor from views a subclass has already located, so the
 * references stay fixed for the binding's lifetime.
 */
package com.landalix.shoppingmall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentShopMallHomeBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout bannerLayout;
    @NonNull
    public final org.ellalix.widget.IconFontCommonTextView kefuIcon;
    @NonNull
    public final android.widget.ImageView choicenessIcon;
    @NonNull
    public final android.widget.ImageView findBusinessesIcon;
    @NonNull
    public final android.widget.LinearLayout choicenessLayout;
    @NonNull
    public final android.widget.LinearLayout findBusinessesLayout;
    @NonNull
    public final android.widget.LinearLayout tabShopMallLayout;
    @NonNull
    public final android.widget.TextView choicenessText;
    @NonNull
    public final android.widget.TextView findBusinessesText;
    @NonNull
    public final androidx.viewpager.widget.ViewPager mallContentPager;

    /**
     * Parameters arrive in the same order as the fields are declared. _localFieldCount goes
     * straight to ViewDataBinding as the number of observed local fields, and the subclass passes
     * 0.
     */
    public FragmentShopMallHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout bannerLayout
        , org.ellalix.widget.IconFontCommonTextView kefuIcon
        , android.widget.ImageView choicenessIcon
        , android.widget.ImageView findBusinessesIcon
        , android.widget.LinearLayout choicenessLayout
        , android.widget.LinearLayout findBusinessesLayout
        , android.widget.LinearLayout tabShopMallLayout
        , android.widget.TextView choicenessText
        , android.widget.TextView findBusinessesText
        , androidx.viewpager.widget.ViewPager mallContentPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerLayout = bannerLayout;
        this.kefuIcon = kefuIcon;
        this.choicenessIcon = choicenessIcon;
        this.findBusinessesIcon = findBusinessesIcon;
        this.choicenessLayout = choicenessLayout;
        this.findBusinessesLayout = findBusinessesLayout;
        this.tabShopMallLayout = tabShopMallLayout;
        this.choicenessText = choicenessText;
        this.findBusinessesText = findBusinessesText;
        this.mallContentPager = mallContentPager;
    }
}
