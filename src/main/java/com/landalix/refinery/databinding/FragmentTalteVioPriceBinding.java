/*
 * Declares the fields through which a refinery price fragment reaches its inflated views and
 * included layouts, plus three bindable variables: a list state, a network-failure click listener
 * and a price model. The constructor only stores what a concrete subclass passes in. The subclass
 * implements the three setters, which also mark dirty bits and schedule a rebind. The subclass
 * must supply the views in exactly the parameter order declared here.
 */
package com.landalix.refinery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import va.ExclusiveReportModel;

import state.ListState;

/**
 * Every view field is final and set once in the constructor; the subclass keeps further views of
 * its own in separate fields.
 */
public abstract class FragmentTalteVioPriceBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout dateFilterLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout locationLayout;
    /**
     * Filled from slot 0 of the mapped bindings array by the subclass.
     */
    @NonNull
    public final android.widget.FrameLayout chartContainer;
    @NonNull
    public final org.ellalix.widget.GKDSolidLine locationLine;
    @NonNull
    public final org.ellalix.widget.IconFontCommonTextView currentLocationFlag;
    @NonNull
    public final org.ellalix.widget.IconFontCommonTextView locationCityFlag;
    @NonNull
    public final org.ellalix.widget.IconFontCommonTextView oilDateFlag;
    @NonNull
    public final org.ellalix.widget.IconFontCommonTextView refineryFilterIcon;
    @NonNull
    public final org.ellalix.widget.IconFontCommonTextView refineryTipIcon;
    @NonNull
    public final android.widget.ImageView contactImage;
    /**
     * Image views found by id only; nothing here binds data to them.
     */
    @NonNull
    public final android.widget.ImageView lookPreferentialImage;
    @NonNull
    public final android.widget.ImageView quickCompareImage;
    /**
     * Written through setRefineryData in the subclass, which also sets bit 0x20; assigning this
     * public field directly sets no bit and schedules no rebind.
     */
    @Bindable
    public ListState mRefineryData;
    /**
     * Bound under the networkState variable id; the subclass hands it to the status layout as its
     * error state.
     */
    @Bindable
    public org.ellalix.widget.NetworkFailureLayout.ErrorClickListener mNetworkFailureStatus;
    /**
     * Only the price-info child receives this model, and only when bit 0x10 or the full-rebind bit
     * is set.
     */
    @Bindable
    public ExclusiveReportModel mPriceModel;
    /**
     * Included layout bindings that the subclass registers as children and watches as local fields
     * 0 to 3.
     */
    @NonNull
    public final LayoutDynamicInfoBinding dynamicInfoBinding;
    @NonNull
    public final LayoutTalteVioPriceNotLoginBinding notLoginBinding;
    @NonNull
    public final LayoutRefineryPriceInfoBinding priceInfoBinding;
    @NonNull
    public final LayoutRefineryVipTipBinding vipTipBinding;
    @NonNull
    public final org.ellalix.widget.PriorityHorLinearLayout locationLinearLayout;
    /**
     * Part of a location loading group that the subclass maps by id from slots 38 and 39.
     */
    @NonNull
    public final org.ellalix.widget.LoadingView locationLoadingView;
    @NonNull
    public final androidx.core.widget.NestedScrollView vipTipScrollView;
    /**
     * Its visibility follows the list state in the subclass.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final org.veltarel.resource.round.RoundButton nextDateButton;
    @NonNull
    public final org.veltarel.resource.round.RoundButton previousDateButton;
    @NonNull
    public final org.veltarel.resource.round.RoundFrameLayout locationLoadingFrame;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final org.ellalix.widget.TagGroup filtrateTagGroup;
    @NonNull
    public final android.widget.TextView currentLocationText;
    @NonNull
    public final android.widget.TextView locationCityText;
    @NonNull
    public final android.widget.TextView locationFlagText;
    @NonNull
    public final org.ellalix.widget.MidBoldTextView oilDateText;
    @NonNull
    public final android.widget.TextView refineryFilterText;
    @NonNull
    public final android.view.View dynamicInfoView;

    /**
     * _localFieldCount tells the base class how many observed slots to reserve; the subclass
     * passes 4. Every other argument arrives already cast from the mapped bindings array.
     */
    public FragmentTalteVioPriceBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout dateFilterLayout
            , androidx.constraintlayout.widget.ConstraintLayout locationLayout
            , android.widget.FrameLayout chartContainer
            , org.ellalix.widget.GKDSolidLine locationLine
            , org.ellalix.widget.IconFontCommonTextView currentLocationFlag
            , org.ellalix.widget.IconFontCommonTextView locationCityFlag
            , org.ellalix.widget.IconFontCommonTextView oilDateFlag
            , org.ellalix.widget.IconFontCommonTextView refineryFilterIcon
            , org.ellalix.widget.IconFontCommonTextView refineryTipIcon
            , android.widget.ImageView contactImage
            , android.widget.ImageView lookPreferentialImage
            , android.widget.ImageView quickCompareImage
            , LayoutDynamicInfoBinding dynamicInfoBinding
            , LayoutTalteVioPriceNotLoginBinding notLoginBinding
            , LayoutRefineryPriceInfoBinding priceInfoBinding
            , LayoutRefineryVipTipBinding vipTipBinding
            , org.ellalix.widget.PriorityHorLinearLayout locationLinearLayout
            , org.ellalix.widget.LoadingView locationLoadingView
            , androidx.core.widget.NestedScrollView vipTipScrollView
            , androidx.recyclerview.widget.RecyclerView recyclerView
            , org.veltarel.resource.round.RoundButton nextDateButton
            , org.veltarel.resource.round.RoundButton previousDateButton
            , org.veltarel.resource.round.RoundFrameLayout locationLoadingFrame
            , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
            , org.ellalix.widget.TagGroup filtrateTagGroup
            , android.widget.TextView currentLocationText
            , android.widget.TextView locationCityText
            , android.widget.TextView locationFlagText
            , org.ellalix.widget.MidBoldTextView oilDateText
            , android.widget.TextView refineryFilterText
            , android.view.View dynamicInfoView
    ) {
        // The base class keeps the root view and component; the assignments below copy references
        // without null checks, so a view absent from the mapped array shows up as a null field.
        super(_bindingComponent, _root, _localFieldCount);
        this.dateFilterLayout = dateFilterLayout;
        this.locationLayout = locationLayout;
        this.chartContainer = chartContainer;
        this.locationLine = locationLine;
        this.currentLocationFlag = currentLocationFlag;
        this.locationCityFlag = locationCityFlag;
        this.oilDateFlag = oilDateFlag;
        this.refineryFilterIcon = refineryFilterIcon;
        this.refineryTipIcon = refineryTipIcon;
        this.contactImage = contactImage;
        this.lookPreferentialImage = lookPreferentialImage;
        this.quickCompareImage = quickCompareImage;
        this.dynamicInfoBinding = dynamicInfoBinding;
        this.notLoginBinding = notLoginBinding;
        this.priceInfoBinding = priceInfoBinding;
        this.vipTipBinding = vipTipBinding;
        this.locationLinearLayout = locationLinearLayout;
        this.locationLoadingView = locationLoadingView;
        this.vipTipScrollView = vipTipScrollView;
        this.recyclerView = recyclerView;
        this.nextDateButton = nextDateButton;
        this.previousDateButton = previousDateButton;
        this.locationLoadingFrame = locationLoadingFrame;
        this.refreshLayout = refreshLayout;
        this.filtrateTagGroup = filtrateTagGroup;
        this.currentLocationText = currentLocationText;
        this.locationCityText = locationCityText;
        this.locationFlagText = locationFlagText;
        this.oilDateText = oilDateText;
        this.refineryFilterText = refineryFilterText;
        this.dynamicInfoView = dynamicInfoView;
    }

    /**
     * Implementations store the state, set a dirty bit and request a rebind; null is accepted.
     */
    public abstract void setRefineryData(@Nullable ListState RefineryData);

    /**
     * Implemented under the networkState variable id.
     */
    public abstract void setNetworkFailureStatus(@Nullable org.ellalix.widget.NetworkFailureLayout.ErrorClickListener NetworkFailureStatus);

    /**
     * Implemented under the priceModel variable id.
     */
    public abstract void setPriceModel(@Nullable ExclusiveReportModel PriceModel);
}
