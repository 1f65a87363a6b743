package com.alnobex.daldario.newsmodule.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.component.oiltitlebar.TitleActionBar;
import com.alnobex.daldario.presenters.NewsDetailViewModel;
import com.rentalio.hybridweb.BaseWebView;

/**
 * Abstract binding for the news detail layout; it holds the views found in the inflated tree, and
 * the generated subclass fills them in.
 */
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
    public final BaseWebView webView;

    @Bindable
    public NewsDetailViewModel viewModel;

    /**
     * The constructor's view order (web view, banner, content, scroll view, title bar) is what the
     * subclass must pass, whatever the slot numbers are.
     */
    public FragmentNewsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.rentalio.hybridweb.BaseWebView webView
        , android.widget.FrameLayout bannerContainer
        , android.widget.LinearLayout contentLayout
        , androidx.core.widget.NestedScrollView newsScrollView
        , com.component.oiltitlebar.TitleActionBar titleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
        this.bannerContainer = bannerContainer;
        this.contentLayout = contentLayout;
        this.newsScrollView = newsScrollView;
        this.titleBar = titleBar;
    }
}
