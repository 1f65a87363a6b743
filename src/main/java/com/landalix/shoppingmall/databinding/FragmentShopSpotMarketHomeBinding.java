package com.landalix.shoppingmall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentShopSpotMarketHomeBinding extends ViewDataBinding {

    /**
     * Unlike the web bindings, the root view is a field of this base class.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final android.widget.FrameLayout topFrame;
    @NonNull
    public final android.widget.FrameLayout bottomFrame;
    @NonNull
    public final org.veltarel.resource.round.RoundFrameLayout firstRoundFrame;
    @NonNull
    public final org.veltarel.resource.round.RoundFrameLayout secondRoundFrame;
    @NonNull
    public final android.widget.FrameLayout thirdFrame;
    @NonNull
    public final org.veltarel.resource.round.RoundFrameLayout fourthRoundFrame;
    @NonNull
    public final android.widget.FrameLayout fifthFrame;
    @NonNull
    public final android.widget.FrameLayout sixthFrame;
    @NonNull
    public final android.widget.ImageView firstIcon;
    /**
     * The four dividers are typed as plain View. No cast can catch a divider taken from the wrong
     * slot.
     */
    @NonNull
    public final android.view.View firstDivider;
    @NonNull
    public final android.view.View secondDivider;
    @NonNull
    public final android.view.View thirdDivider;
    @NonNull
    public final android.view.View fourthDivider;
    @NonNull
    public final android.widget.ImageView secondIcon;
    @NonNull
    public final android.widget.ImageView thirdIcon;
    @NonNull
    public final android.widget.ImageView fourthIcon;
    @NonNull
    public final android.widget.LinearLayout firstLinearLayout;
    @NonNull
    public final android.widget.LinearLayout secondLinearLayout;
    @NonNull
    public final org.ellalix.widget.LoadingView firstLoadingView;
    @NonNull
    public final org.ellalix.widget.LoadingView secondLoadingView;
    @NonNull
    public final org.ellalix.widget.NetworkFailureLayout firstFailureLayout;
    @NonNull
    public final org.ellalix.widget.NetworkFailureLayout secondFailureLayout;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final org.veltarel.resource.round.RoundButton actionButton;
    @NonNull
    public final org.veltarel.resource.round.RoundLinearLayout roundLinearLayout;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.TextView firstTextView;
    @NonNull
    public final android.widget.TextView secondTextView;
    /**
     * Two web views of the same type. Only their position in the constructor keeps them apart.
     */
    @NonNull
    public final com.rentalio.hybridweb.BaseWebView firstWebView;
    @NonNull
    public final com.rentalio.hybridweb.BaseWebView secondWebView;

    /**
     * Views are matched by position only. Many share a type: five FrameLayouts, three
     * RoundFrameLayouts, four ImageViews, four Views, and pairs of ConstraintLayouts,
     * LinearLayouts, LoadingViews, NetworkFailureLayouts, TextViews and BaseWebViews. Swapping two
     * of the same type compiles and binds the wrong view.
     */
    public FragmentShopSpotMarketHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , android.widget.FrameLayout topFrame
        , android.widget.FrameLayout bottomFrame
        , org.veltarel.resource.round.RoundFrameLayout firstRoundFrame
        , org.veltarel.resource.round.RoundFrameLayout secondRoundFrame
        , android.widget.FrameLayout thirdFrame
        , org.veltarel.resource.round.RoundFrameLayout fourthRoundFrame
        , android.widget.FrameLayout fifthFrame
        , android.widget.FrameLayout sixthFrame
        , android.widget.ImageView firstIcon
        , android.view.View firstDivider
        , android.view.View secondDivider
        , android.view.View thirdDivider
        , android.view.View fourthDivider
        , android.widget.ImageView secondIcon
        , android.widget.ImageView thirdIcon
        , android.widget.ImageView fourthIcon
        , android.widget.LinearLayout firstLinearLayout
        , android.widget.LinearLayout secondLinearLayout
        , org.ellalix.widget.LoadingView firstLoadingView
        , org.ellalix.widget.LoadingView secondLoadingView
        , org.ellalix.widget.NetworkFailureLayout firstFailureLayout
        , org.ellalix.widget.NetworkFailureLayout secondFailureLayout
        , androidx.core.widget.NestedScrollView scrollView
        , org.veltarel.resource.round.RoundButton actionButton
        , org.veltarel.resource.round.RoundLinearLayout roundLinearLayout
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , android.widget.TextView firstTextView
        , android.widget.TextView secondTextView
        , com.rentalio.hybridweb.BaseWebView firstWebView
        , com.rentalio.hybridweb.BaseWebView secondWebView
    ) {
        // The base constructor runs first, before any view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.topFrame = topFrame;
        this.bottomFrame = bottomFrame;
        this.firstRoundFrame = firstRoundFrame;
        this.secondRoundFrame = secondRoundFrame;
        this.thirdFrame = thirdFrame;
        this.fourthRoundFrame = fourthRoundFrame;
        this.fifthFrame = fifthFrame;
        this.sixthFrame = sixthFrame;
        this.firstIcon = firstIcon;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.thirdDivider = thirdDivider;
        this.fourthDivider = fourthDivider;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.fourthIcon = fourthIcon;
        this.firstLinearLayout = firstLinearLayout;
        this.secondLinearLayout = secondLinearLayout;
        this.firstLoadingView = firstLoadingView;
        this.secondLoadingView = secondLoadingView;
        this.firstFailureLayout = firstFailureLayout;
        this.secondFailureLayout = secondFailureLayout;
        this.scrollView = scrollView;
        this.actionButton = actionButton;
        this.roundLinearLayout = roundLinearLayout;
        this.refreshLayout = refreshLayout;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.firstWebView = firstWebView;
        this.secondWebView = secondWebView;
    }
}
