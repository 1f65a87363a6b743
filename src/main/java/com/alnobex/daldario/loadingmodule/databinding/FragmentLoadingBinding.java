/*
 * Declares the view fields of the pager-based loading layout, plus a bindable LoadingViewModel
 * reference. The view fields are final and filled once by the subclass constructor, while the view
 * model is written later through the subclass's setter.
 */
package com.alnobex.daldario.loadingmodule.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.alnobex.daldario.viewmodel.LoadingViewModel;

import org.ellalix.widget.ViewPagerFix;

public abstract class FragmentLoadingBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout constraintRoot;
    @NonNull
    public final FrameLayout flAdContainer;
    @NonNull
    public final ImageView ivAd;
    @NonNull
    public final ViewPagerFix pager;
    @NonNull
    public final View viewBottom;
    /**
     * A plain field with no change tracking of its own; the subclass's setViewModel and
     * setVariable write it.
     */
    @Bindable
    public LoadingViewModel mViewModel;

    public FragmentLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout constraintRoot, FrameLayout flAdContainer, ImageView ivAd,
            ViewPagerFix pager, View viewBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintRoot = constraintRoot;
        this.flAdContainer = flAdContainer;
        this.ivAd = ivAd;
        this.pager = pager;
        this.viewBottom = viewBottom;
    }
}
