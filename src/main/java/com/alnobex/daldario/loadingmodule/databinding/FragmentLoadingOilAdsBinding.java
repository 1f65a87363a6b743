package com.alnobex.daldario.loadingmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import res.LayoutIds;

/**
 * Binding for the fragment_loading_oil_ads layout: the ad image, the skip button and its wrapper,
 * and a bottom view.
 */
public abstract class FragmentLoadingOilAdsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView adImage;
    @NonNull
    public final LinearLayout llSkipView;
    @NonNull
    public final TextView skipView;
    @NonNull
    public final View viewBottom;

    /**
     * The constructor takes the views in the order adImage, llSkipView, skipView, viewBottom,
     * which is not the order of their indices in the bindings array.
     */
    public FragmentLoadingOilAdsBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView adImage, LinearLayout llSkipView, TextView skipView,
            View viewBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adImage = adImage;
        this.llSkipView = llSkipView;
        this.skipView = skipView;
        this.viewBottom = viewBottom;
    }

    @NonNull
    public static FragmentLoadingOilAdsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component, which is the usual way to call this.
        return FragmentLoadingOilAdsBinding.inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @param inflater The LayoutInflater used to inflate the view.
     * @param root The root to which the inflated View should be attached to (if attachToRoot is true).
     * @param attachToRoot If true, the inflated view will be attached to the root parameter.
     * @param component The Data Binding Component.
     * @return The FragmentLoadingOilAdsBinding for the inflated view.
     * @deprecated Use {@link FragmentLoadingOilAdsBinding#inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @NonNull
    @Deprecated
    public static FragmentLoadingOilAdsBinding inflateWithComponent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The layout id fixes which XML is inflated; the subclass expects the views mapped in
        // sViewsWithIds to be present.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_loading_oil_ads, root, attachToRoot, component);
    }
}
