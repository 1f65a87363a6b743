package com.alnobex.daldario.loadingmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import res.LayoutIds;

/**
 * Binding for the fragment_loading_ads layout, holding the four views picked out by id. Subclasses
 * fill the fields once in the constructor and never reassign them.
 */
public abstract class FragmentLoadingAdsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView adImage;
    @NonNull
    public final RelativeLayout adContainer;
    @NonNull
    public final View bottomView;
    @NonNull
    public final ConstraintLayout constraintRoot;

    /**
     * Argument order here differs from field order: the root ConstraintLayout comes first. Callers
     * must pass views in exactly this order or the fields get swapped.
     */
    public FragmentLoadingAdsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout constraintRoot, ImageView adImage, RelativeLayout adContainer,
            View bottomView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintRoot = constraintRoot;
        this.adImage = adImage;
        this.adContainer = adContainer;
        this.bottomView = bottomView;
    }

    @NonNull
    public static FragmentLoadingAdsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component, so callers need not pass one.
        return FragmentLoadingAdsBinding.inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @param inflater The LayoutInflater used to inflate the view.
     * @param root The root to which the inflated View should be attached to (if attachToRoot is true).
     * @param attachToRoot If true, the inflated view will be attached to the root parameter.
     * @param component The Data Binding Component.
     * @return The FragmentLoadingAdsBinding for the inflated view.
     * @deprecated Use {@link FragmentLoadingAdsBinding#inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @NonNull
    @Deprecated
    public static FragmentLoadingAdsBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes which XML gets inflated; changing it to another layout would hand
        // back a binding whose views may not exist.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_loading_ads, root, attachToRoot, component);
    }
}
