/*
 * An abstract data-binding holder for a news detail screen that keeps final references to its
 * views, from the banner, scroll and content containers to the title bar, digest frame, date,
 * source and title texts and an embedded web view, plus a bindable view-model slot. Being
 * abstract, it is filled in by a subclass that calls its constructor with the inflated root and
 * each view.
 */
package com.alnobex.daldario.newsmodule.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.component.oiltitlebar.TitleActionBar;
import com.alnobex.daldario.viewmodel.NewsDetailViewModel;
import com.rentalio.hybridweb.BaseWebView;

import org.veltarel.resource.round.RoundFrameLayout;

public abstract class FragmentNewsDetailBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout bannerContainer;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final NestedScrollView newsScrollView;
    @NonNull
    public final TitleActionBar titleBar;
    @NonNull
    public final RoundFrameLayout digestLayout;
    @NonNull
    public final TextView dateView;
    @NonNull
    public final TextView digestView;
    @NonNull
    public final TextView sourceFlagView;
    @NonNull
    public final TextView sourceValueView;
    @NonNull
    public final TextView titleView;
    /**
     * Declared last among the fields but taken as the constructor's first view argument.
     */
    @NonNull
    public final BaseWebView webView;

    @Bindable
    public NewsDetailViewModel mViewModel;

    /**
     * The constructor's view order (web view, banner, content, scroll view, digest frame, title
     * bar, then the date, digest, source flag, source and title texts) is what the subclass must
     * pass, whatever the slot numbers are.
     */
    public FragmentNewsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.rentalio.hybridweb.BaseWebView webView
        , android.widget.FrameLayout bannerContainer
        , android.widget.LinearLayout contentLayout
        , androidx.core.widget.NestedScrollView newsScrollView
        , RoundFrameLayout digestLayout
        , com.component.oiltitlebar.TitleActionBar titleBar
        , TextView dateView
        , TextView digestView
        , TextView sourceFlagView
        , TextView sourceValueView
        , TextView titleView
    ) {
        // Java requires the superclass call first; the local field count is how many observable
        // fields ViewDataBinding tracks for this binding.
        super(_bindingComponent, _root, _localFieldCount);
        // The assignment order differs from the parameter order, which is harmless because Java
        // only requires each final field to be assigned exactly once here.
        this.webView = webView;
        this.bannerContainer = bannerContainer;
        this.contentLayout = contentLayout;
        this.newsScrollView = newsScrollView;
        this.titleBar = titleBar;
        this.digestLayout = digestLayout;
        this.dateView = dateView;
        this.digestView = digestView;
        this.sourceFlagView = sourceFlagView;
        this.sourceValueView = sourceValueView;
        this.titleView = titleView;
    }
}
