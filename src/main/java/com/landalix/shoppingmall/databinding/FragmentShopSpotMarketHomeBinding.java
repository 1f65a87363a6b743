/*
 * Holds typed references to the spot-market home screen's views. They include two BaseWebViews
 * (webInventory and webProfit) with a LoadingView and a NetworkFailureLayout for each, a
 * NestedScrollView, a SmartRefreshLayout, several plain and Round-type containers, and the guide
 * group with its step images, step marker views and next and skip controls. There are no bindable
 * variables. Every field is final and assigned once in the constructor from views a subclass has
 * already located, so the class serves as a typed view lookup for whatever code inflates it.
 */
package com.landalix.shoppingmall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentShopSpotMarketHomeBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clParentRefineryDynamic;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clParentStepB;
    @NonNull
    public final android.widget.FrameLayout topFrame;
    @NonNull
    public final android.widget.FrameLayout bottomFrame;
    @NonNull
    public final org.veltarel.resource.round.RoundFrameLayout clParentStepC;
    @NonNull
    public final org.veltarel.resource.round.RoundFrameLayout clParentStepD;
    @NonNull
    public final android.widget.FrameLayout thirdFrame;
    @NonNull
    public final org.veltarel.resource.round.RoundFrameLayout fourthRoundFrame;
    @NonNull
    public final android.widget.FrameLayout fifthFrame;
    /**
     * The guide group is spread across this list: clGuide, the three clGuideStep images, the four
     * vStep marker views, tvGuideNext, tvGuideSkip and vGuideCover.
     */
    @NonNull
    public final android.widget.FrameLayout clGuide;
    @NonNull
    public final android.widget.ImageView firstIcon;
    /**
     * The four marker views are plain Views declared in A, C, B, D order. The constructor
     * parameters follow the same order, so callers must pass them in that order and not
     * alphabetically.
     */
    @NonNull
    public final android.view.View vStepAMark;
    @NonNull
    public final android.view.View vStepCMark;
    @NonNull
    public final android.view.View vStepBMark;
    @NonNull
    public final android.view.View vStepDMark;
    /**
     * The step images are declared One, Three, Two. As with the markers, argument order follows
     * this declaration order, not the numbering.
     */
    @NonNull
    public final android.widget.ImageView clGuideStepOne;
    @NonNull
    public final android.widget.ImageView clGuideStepThree;
    @NonNull
    public final android.widget.ImageView clGuideStepTwo;
    @NonNull
    public final android.widget.LinearLayout firstLinearLayout;
    @NonNull
    public final android.widget.LinearLayout secondLinearLayout;
    /**
     * Loading and error views come in pairs, with one of each type carrying the Inventory suffix
     * and one carrying the Profit suffix, matching the two web views below.
     */
    @NonNull
    public final org.ellalix.widget.LoadingView loadingViewInventory;
    @NonNull
    public final org.ellalix.widget.LoadingView loadingViewProfit;
    @NonNull
    public final org.ellalix.widget.NetworkFailureLayout nelErrorViewInventory;
    @NonNull
    public final org.ellalix.widget.NetworkFailureLayout nelErrorViewProfit;
    @NonNull
    public final androidx.core.widget.NestedScrollView nslScrollView;
    @NonNull
    public final org.veltarel.resource.round.RoundButton tvGuideNext;
    @NonNull
    public final org.veltarel.resource.round.RoundLinearLayout roundLinearLayout;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.TextView firstTextView;
    @NonNull
    public final android.widget.TextView tvGuideSkip;
    /**
     * Both web views are BaseWebView instances, the same type the shop web bindings hold.
     */
    @NonNull
    public final com.rentalio.hybridweb.BaseWebView webInventory;
    @NonNull
    public final com.rentalio.hybridweb.BaseWebView webProfit;
    @NonNull
    public final android.view.View vStatusBar;
    @NonNull
    public final android.view.View vGuideCover;

    /**
     * Thirty-four views arrive positionally in field-declaration order. Where neighbouring
     * parameters share a type, such as the two ConstraintLayouts or the four marker Views, a
     * swapped argument still compiles, so the order must be checked by hand.
     */
    public FragmentShopSpotMarketHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clParentRefineryDynamic
        , androidx.constraintlayout.widget.ConstraintLayout clParentStepB
        , android.widget.FrameLayout topFrame
        , android.widget.FrameLayout bottomFrame
        , org.veltarel.resource.round.RoundFrameLayout clParentStepC
        , org.veltarel.resource.round.RoundFrameLayout clParentStepD
        , android.widget.FrameLayout thirdFrame
        , org.veltarel.resource.round.RoundFrameLayout fourthRoundFrame
        , android.widget.FrameLayout fifthFrame
        , android.widget.FrameLayout clGuide
        , android.widget.ImageView firstIcon
        , android.view.View vStepAMark
        , android.view.View vStepCMark
        , android.view.View vStepBMark
        , android.view.View vStepDMark
        , android.widget.ImageView clGuideStepOne
        , android.widget.ImageView clGuideStepThree
        , android.widget.ImageView clGuideStepTwo
        , android.widget.LinearLayout firstLinearLayout
        , android.widget.LinearLayout secondLinearLayout
        , org.ellalix.widget.LoadingView loadingViewInventory
        , org.ellalix.widget.LoadingView loadingViewProfit
        , org.ellalix.widget.NetworkFailureLayout nelErrorViewInventory
        , org.ellalix.widget.NetworkFailureLayout nelErrorViewProfit
        , androidx.core.widget.NestedScrollView nslScrollView
        , org.veltarel.resource.round.RoundButton tvGuideNext
        , org.veltarel.resource.round.RoundLinearLayout roundLinearLayout
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , android.widget.TextView firstTextView
        , android.widget.TextView tvGuideSkip
        , com.rentalio.hybridweb.BaseWebView webInventory
        , com.rentalio.hybridweb.BaseWebView webProfit
        , android.view.View vStatusBar
        , android.view.View vGuideCover
    ) {
        // _localFieldCount goes straight to ViewDataBinding. The fields below are set only after
        // that call, so the superclass constructor cannot see them.
        super(_bindingComponent, _root, _localFieldCount);
        this.clParentRefineryDynamic = clParentRefineryDynamic;
        this.clParentStepB = clParentStepB;
        this.topFrame = topFrame;
        this.bottomFrame = bottomFrame;
        this.clParentStepC = clParentStepC;
        this.clParentStepD = clParentStepD;
        this.thirdFrame = thirdFrame;
        this.fourthRoundFrame = fourthRoundFrame;
        this.fifthFrame = fifthFrame;
        this.clGuide = clGuide;
        this.firstIcon = firstIcon;
        this.vStepAMark = vStepAMark;
        this.vStepCMark = vStepCMark;
        this.vStepBMark = vStepBMark;
        this.vStepDMark = vStepDMark;
        this.clGuideStepOne = clGuideStepOne;
        this.clGuideStepThree = clGuideStepThree;
        this.clGuideStepTwo = clGuideStepTwo;
        this.firstLinearLayout = firstLinearLayout;
        this.secondLinearLayout = secondLinearLayout;
        this.loadingViewInventory = loadingViewInventory;
        this.loadingViewProfit = loadingViewProfit;
        this.nelErrorViewInventory = nelErrorViewInventory;
        this.nelErrorViewProfit = nelErrorViewProfit;
        this.nslScrollView = nslScrollView;
        this.tvGuideNext = tvGuideNext;
        this.roundLinearLayout = roundLinearLayout;
        this.refreshLayout = refreshLayout;
        this.firstTextView = firstTextView;
        this.tvGuideSkip = tvGuideSkip;
        this.webInventory = webInventory;
        this.webProfit = webProfit;
        this.vStatusBar = vStatusBar;
        this.vGuideCover = vGuideCover;
    }
}
