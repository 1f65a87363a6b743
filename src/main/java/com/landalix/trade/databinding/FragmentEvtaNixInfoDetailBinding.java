/*
 * Holds a typed reference to each view of one screen layout, plus three bindable variables, on top
 * of androidx data binding's ViewDataBinding. A concrete subclass calls the protected constructor
 * with every view already found, and each one is stored once in a public final field. The three
 * setters are abstract, so the subclass decides how each value is stored and applied. Callers read
 * views through the fields and supply data through the setters, all of which take null.
 */
package com.landalix.trade.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.landalix.trade.viewmodels.EvtaNixInfoDetailViewModel;

import org.ellalix.widget.NetworkFailureLayout;

import state.ListState;

/**
 * Binding for the trade info detail screen (layout fragment_oil_trade_info_detail); variables are
 * viewModel, eventHandler (the page state the included status layout shows) and
 * networkFailureState (its retry listener). The views come in the order its Impl hands them on.
 */
public abstract class FragmentEvtaNixInfoDetailBinding extends ViewDataBinding {

    @NonNull
    public final org.veltarel.resource.round.RoundButton btnDelete;
    @NonNull
    public final org.veltarel.resource.round.RoundButton btnModify;
    @NonNull
    public final com.component.banner.ConvenientBanner cbInfoImg;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clContact;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clDelivery;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clIndicator;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clInfoDetail;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRegion;
    /**
     * Declared here in alphabetical sequence, but in the constructor this view comes right after
     * clDelivery and before clIndicator.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final org.ellalix.widget.CustomerViewFlipper cvfHotQuestion;
    @NonNull
    public final android.widget.FrameLayout emptylayout;
    @NonNull
    public final android.widget.FrameLayout flInfoDetail;
    @NonNull
    public final android.widget.FrameLayout flSupplyContactPhoneGuid;
    /**
     * GKDSolidLine is kept under the name gkdLine as it stands.
     */
    @NonNull
    public final org.ellalix.widget.GKDSolidLine gkdLine;
    @NonNull
    public final org.ellalix.widget.IconFontCommonTextView iftHotQuestion;
    @NonNull
    public final org.ellalix.widget.IconFontCommonTextView iftReport;
    @NonNull
    public final android.widget.ImageView ivAvatar;
    @NonNull
    public final android.widget.ImageView ivCertification;
    @NonNull
    public final android.widget.ImageView ivCollect;
    @NonNull
    public final android.widget.ImageView ivInfoImg;
    @NonNull
    public final org.ellalix.widget.IconFontCommonTextView ivTitleBack;
    @NonNull
    public final org.ellalix.widget.IconFontCommonTextView ivTitleShare;
    @NonNull
    public final android.widget.ImageView ivTradeExpired;
    @NonNull
    public final android.widget.LinearLayout llContactWay;
    @NonNull
    public final android.widget.LinearLayout llModifyMenu;
    @NonNull
    public final android.widget.LinearLayout llPriceTip;
    @NonNull
    public final org.veltarel.resource.round.RoundConstraintLayout llPublishUserInfo;
    @NonNull
    public final androidx.core.widget.NestedScrollView nslDetailContent;
    @NonNull
    public final org.veltarel.resource.round.RoundButton rbtConsultingQuestion;
    @NonNull
    public final org.veltarel.resource.round.RoundButton rbtContactImmediately;
    @NonNull
    public final org.veltarel.resource.round.RoundButton rbtImgIndicator;
    @NonNull
    public final org.veltarel.resource.round.RoundButton rbtOnlineImmediately;
    @NonNull
    public final org.veltarel.resource.round.RoundConstraintLayout rclHotQuestion;
    /**
     * This field and nslDetailContent are ordinary view references; any refresh or scroll
     * behaviour is set up by whoever uses them.
     */
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout srlDetailRefresh;
    @NonNull
    public final android.widget.TextView tvCertificationInfo;
    @NonNull
    public final android.widget.TextView tvDelivery;
    @NonNull
    public final android.widget.TextView tvDeliveryFlag;
    @NonNull
    public final android.widget.TextView tvIndicator;
    @NonNull
    public final android.widget.TextView tvIndicatorFlag;
    @NonNull
    public final android.widget.TextView tvInfoDesc;
    @NonNull
    public final android.widget.TextView tvInfoTitle;
    @NonNull
    public final android.widget.TextView tvInfoType;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvPublishDate;
    @NonNull
    public final android.widget.TextView tvPublishDateFlag;
    @NonNull
    public final android.widget.TextView tvRegion;
    @NonNull
    public final android.widget.TextView tvReport;
    @NonNull
    public final android.widget.TextView tvTitle;
    /**
     * This field, tvType and tvUnit hold their field spots alphabetically, but tvUnit is passed
     * right after tvInfoDesc and tvType right before tvReport.
     */
    @NonNull
    public final android.widget.TextView tvTransferTip;
    @NonNull
    public final android.widget.TextView tvType;
    @NonNull
    public final android.widget.TextView tvUnit;
    @NonNull
    public final android.widget.TextView tvValidityDate;
    @NonNull
    public final android.widget.TextView tvValidityDateFlag;
    /**
     * A ViewStubProxy rather than a plain view: the layout it stands for is not created until the
     * stub is inflated, so code must inflate it or check isInflated before using the inflated
     * root.
     */
    @NonNull
    public final androidx.databinding.ViewStubProxy vTipLable;
    /**
     * Declared last here, but passed before vTipLable in the constructor, so the last two
     * arguments are in the opposite order from these two fields.
     */
    @NonNull
    public final android.view.View viewSpaceUserInfo;

    @Bindable
    protected EvtaNixInfoDetailViewModel mViewModel;
    /**
     * A ListState despite the event-handler name; it is set only through setEventHandler.
     */
    @Bindable
    protected ListState mEventHandler;
    /**
     * Holds a NetworkFailureLayout.ErrorClickListener, set only through setNetworkFailureState.
     */
    @Bindable
    protected NetworkFailureLayout.ErrorClickListener mNetworkFailureState;

    /**
     * Arguments are matched by position, not by name, and most share a type with their neighbours.
     * Swapping two TextViews or ConstraintLayouts still compiles but puts the wrong view in a
     * field. The order differs from field order in several places: container after clDelivery,
     * tvUnit after tvInfoDesc, tvTitle before tvName, tvType before tvReport, viewSpaceUserInfo
     * before vTipLable.
     */
    protected FragmentEvtaNixInfoDetailBinding(Object bindingComponent, View root, int localFieldCount,
            org.veltarel.resource.round.RoundButton btnDelete,
            org.veltarel.resource.round.RoundButton btnModify,
            com.component.banner.ConvenientBanner cbInfoImg,
            androidx.constraintlayout.widget.ConstraintLayout clContact,
            androidx.constraintlayout.widget.ConstraintLayout clDelivery,
            androidx.constraintlayout.widget.ConstraintLayout container,
            androidx.constraintlayout.widget.ConstraintLayout clIndicator,
            androidx.constraintlayout.widget.ConstraintLayout clInfoDetail,
            androidx.constraintlayout.widget.ConstraintLayout clRegion,
            org.ellalix.widget.CustomerViewFlipper cvfHotQuestion,
            android.widget.FrameLayout emptylayout,
            android.widget.FrameLayout flInfoDetail,
            android.widget.FrameLayout flSupplyContactPhoneGuid,
            org.ellalix.widget.GKDSolidLine gkdLine,
            org.ellalix.widget.IconFontCommonTextView iftHotQuestion,
            org.ellalix.widget.IconFontCommonTextView iftReport,
            android.widget.ImageView ivAvatar,
            android.widget.ImageView ivCertification,
            android.widget.ImageView ivCollect,
            android.widget.ImageView ivInfoImg,
            org.ellalix.widget.IconFontCommonTextView ivTitleBack,
            org.ellalix.widget.IconFontCommonTextView ivTitleShare,
            android.widget.ImageView ivTradeExpired,
            android.widget.LinearLayout llContactWay,
            android.widget.LinearLayout llModifyMenu,
            android.widget.LinearLayout llPriceTip,
            org.veltarel.resource.round.RoundConstraintLayout llPublishUserInfo,
            androidx.core.widget.NestedScrollView nslDetailContent,
            org.veltarel.resource.round.RoundButton rbtConsultingQuestion,
            org.veltarel.resource.round.RoundButton rbtContactImmediately,
            org.veltarel.resource.round.RoundButton rbtImgIndicator,
            org.veltarel.resource.round.RoundButton rbtOnlineImmediately,
            org.veltarel.resource.round.RoundConstraintLayout rclHotQuestion,
            com.scwang.smart.refresh.layout.SmartRefreshLayout srlDetailRefresh,
            android.widget.TextView tvCertificationInfo,
            android.widget.TextView tvDelivery,
            android.widget.TextView tvDeliveryFlag,
            android.widget.TextView tvIndicator,
            android.widget.TextView tvIndicatorFlag,
            android.widget.TextView tvInfoDesc,
            android.widget.TextView tvUnit,
            android.widget.TextView tvInfoTitle,
            android.widget.TextView tvInfoType,
            android.widget.TextView tvTitle,
            android.widget.TextView tvName,
            android.widget.TextView tvPublishDate,
            android.widget.TextView tvPublishDateFlag,
            android.widget.TextView tvRegion,
            android.widget.TextView tvType,
            android.widget.TextView tvReport,
            android.widget.TextView tvTransferTip,
            android.widget.TextView tvValidityDate,
            android.widget.TextView tvValidityDateFlag,
            android.view.View viewSpaceUserInfo,
            androidx.databinding.ViewStubProxy vTipLable) {
        // The super call must come first in Java. It hands the base class the root view, the
        // binding component and localFieldCount, which sizes the base class's table of observed
        // local fields; a wrong count leaves that table too small or too large for the subclass's
        // tracked fields.
        super(bindingComponent, root, localFieldCount);
        // Each assignment copies the reference as given, so the field and the caller's view are
        // the same object.
        this.btnDelete = btnDelete;
        this.btnModify = btnModify;
        this.cbInfoImg = cbInfoImg;
        this.clContact = clContact;
        this.clDelivery = clDelivery;
        // Assigned in parameter order, so container follows clDelivery here just as in the
        // signature; reordering these lines is harmless, but reordering the parameters is not.
        this.container = container;
        this.clIndicator = clIndicator;
        this.clInfoDetail = clInfoDetail;
        this.clRegion = clRegion;
        this.cvfHotQuestion = cvfHotQuestion;
        this.emptylayout = emptylayout;
        this.flInfoDetail = flInfoDetail;
        this.flSupplyContactPhoneGuid = flSupplyContactPhoneGuid;
        this.gkdLine = gkdLine;
        this.iftHotQuestion = iftHotQuestion;
        this.iftReport = iftReport;
        this.ivAvatar = ivAvatar;
        this.ivCertification = ivCertification;
        this.ivCollect = ivCollect;
        this.ivInfoImg = ivInfoImg;
        this.ivTitleBack = ivTitleBack;
        this.ivTitleShare = ivTitleShare;
        this.ivTradeExpired = ivTradeExpired;
        this.llContactWay = llContactWay;
        this.llModifyMenu = llModifyMenu;
        this.llPriceTip = llPriceTip;
        this.llPublishUserInfo = llPublishUserInfo;
        this.nslDetailContent = nslDetailContent;
        this.rbtConsultingQuestion = rbtConsultingQuestion;
        this.rbtContactImmediately = rbtContactImmediately;
        this.rbtImgIndicator = rbtImgIndicator;
        this.rbtOnlineImmediately = rbtOnlineImmediately;
        this.rclHotQuestion = rclHotQuestion;
        this.srlDetailRefresh = srlDetailRefresh;
        this.tvCertificationInfo = tvCertificationInfo;
        this.tvDelivery = tvDelivery;
        this.tvDeliveryFlag = tvDeliveryFlag;
        this.tvIndicator = tvIndicator;
        this.tvIndicatorFlag = tvIndicatorFlag;
        this.tvInfoDesc = tvInfoDesc;
        // tvUnit is set between tvInfoDesc and tvInfoTitle, matching its place in the parameter
        // list.
        this.tvUnit = tvUnit;
        this.tvInfoTitle = tvInfoTitle;
        this.tvInfoType = tvInfoType;
        // tvTitle is set before tvName, following the parameter list rather than field order.
        this.tvTitle = tvTitle;
        this.tvName = tvName;
        this.tvPublishDate = tvPublishDate;
        this.tvPublishDateFlag = tvPublishDateFlag;
        this.tvRegion = tvRegion;
        // tvType is set before tvReport, again following the parameter list.
        this.tvType = tvType;
        this.tvReport = tvReport;
        this.tvTransferTip = tvTransferTip;
        this.tvValidityDate = tvValidityDate;
        this.tvValidityDateFlag = tvValidityDateFlag;
        // The stub proxy is assigned last. It only records the proxy and does not inflate
        // anything.
        this.viewSpaceUserInfo = viewSpaceUserInfo;
        this.vTipLable = vTipLable;
    }

    public abstract void setViewModel(@Nullable EvtaNixInfoDetailViewModel viewModel);

    /**
     * Takes the ListState that ends up in mEventHandler. Null is allowed, and what it clears
     * depends on the subclass body.
     */
    public abstract void setEventHandler(@Nullable ListState eventHandler);

    /**
     * Takes the retry listener that ends up in mNetworkFailureState. Null is allowed, and the
     * subclass decides what that does to any view the listener is attached to.
     */
    public abstract void setNetworkFailureState(@Nullable NetworkFailureLayout.ErrorClickListener networkFailureState);
}
