/*
 * Binds a seller order-detail screen to three variables. An OrderSettlementText supplies every
 * text and visibility shown, a ListState drives an included status layout and the visibility of
 * the content and refresh views, and an error-click listener is passed on to that included layout.
 * Each setter stores its value, ORs one bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears the flags and updates only the groups whose own bit, or
 * the full-rebind bit 0x8, is set. The included binding in mboundView21 follows this one through
 * invalidation, pending checks, lifecycle owner and execution.
 */
package com.landalix.shoppingmall.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;


import baseresources.CommonLayoutIds;

import com.nornelia.oilbasearchiteture.databinding.LayoutCommonStatusLayoutBinding;

import app.orderdetail.OrderSettlementText;

import org.ellalix.widget.NetworkFailureLayout;

import resources.BindingVariables;
import app.resources22.ViewIds;

import state.ListState;

public class ActivitySellerOrderDetailBindingImpl extends ActivitySellerOrderDetailBinding {

    /**
     * Sized 40 to match the bindings array that mapBindings fills. Slot 0 is the root, 1–21 are
     * views touched by bindings or the include, and 22–39 are views known only by id.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(40);
    /**
     * Maps view ids to array slots 22–39 so mapBindings can find views that carry an id but no
     * binding expression.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Binding of the included status layout, taken from slot 21. It is the one place the ListState
     * and the failure listener are forwarded to.
     */
    @Nullable
    public final LayoutCommonStatusLayoutBinding mboundView21;

    static {
        // The include sits inside the view in slot 0, and its binding object is stored in slot 21.
        sIncludes.setIncludes(0, new String[]{"layout_common_status_layout"}, new int[]{21},
                new int[]{CommonLayoutIds.layout_common_status_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.fl_order_title, 22);
        sViewsWithIds.put(ViewIds.fl_order_file, 23);
        sViewsWithIds.put(ViewIds.cl_commodity_info, 24);
        sViewsWithIds.put(ViewIds.tv_order_copy, 25);
        sViewsWithIds.put(ViewIds.ift_order_copy, 26);
        sViewsWithIds.put(ViewIds.line_name_number, 27);
        sViewsWithIds.put(ViewIds.tv_total_price_flag, 28);
        sViewsWithIds.put(ViewIds.tv_total_price_money_kind, 29);
        sViewsWithIds.put(ViewIds.tv_buy_count_flag, 30);
        sViewsWithIds.put(ViewIds.tv_logistics_price_flag, 31);
        sViewsWithIds.put(ViewIds.line_price, 32);
        sViewsWithIds.put(ViewIds.tv_currency_kind, 33);
        sViewsWithIds.put(ViewIds.tv_price_explain_tip, 34);
        sViewsWithIds.put(ViewIds.line_service_price, 35);
        sViewsWithIds.put(ViewIds.tv_currency_service_kind, 36);
        sViewsWithIds.put(ViewIds.tv_final_service_price_flag, 37);
        sViewsWithIds.put(ViewIds.fapiao_view, 38);
        sViewsWithIds.put(ViewIds.order_time_voucher, 39);
    }

    public ActivitySellerOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count passed here must equal the array size in sIncludes, because the second
        // constructor reads slots up to 39.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }

    public ActivitySellerOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false. The casts follow the parameter order of the
        // superclass constructor, not slot order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.landalix.shoppingmall.ui.view.FapiaoView) bindings[38]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[22]
            , (org.ellalix.widget.IconFontCommonTextView) bindings[26]
            , (org.ellalix.widget.GKDSolidLine) bindings[27]
            , (org.ellalix.widget.GkdDashLine) bindings[32]
            , (org.ellalix.widget.GkdDashLine) bindings[35]
            , (org.ellalix.widget.PriorityHorLinearLayout) bindings[13]
            , (com.landalix.shoppingmall.ui.view.OrderDetailOrderTimeVoucherView) bindings[39]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[12]
            , (org.ellalix.widget.IconFontCommonTextView) bindings[11]
            , (org.ellalix.widget.IconFontCommonTextView) bindings[19]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
        );
        // Clears the tags on views that carry binding expressions once they have been mapped.
        this.clUserInfo.setTag(null);
        this.flContent.setTag(null);
        this.llPayInfo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView21 = (com.nornelia.oilbasearchiteture.databinding.LayoutCommonStatusLayoutBinding) bindings[21];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView21);
        this.srlRefresh.setTag(null);
        this.tvTotalPrice.setTag(null);
        this.tvOrderStatus.setTag(null);
        this.tvTotalServicePrice.setTag(null);
        this.tvPrice.setTag(null);
        this.tvSellerServicePrice.setTag(null);
        this.tvUnitPrice.setTag(null);
        this.tvBuyerName.setTag(null);
        this.tvCountLabel.setTag(null);
        this.tvCount.setTag(null);
        this.tvOtherNotice.setTag(null);
        this.tvCurrencyName.setTag(null);
        this.tvShopName.setTag(null);
        this.tvFinalServicePrice.setTag(null);
        this.tvUserName.setTag(null);
        this.tvOrderNumberLabel.setTag(null);
        this.tvOrderNumber.setTag(null);
        // The root is tagged before invalidateAll, so the first executeBindings does a full bind
        // of every group.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any single-variable bits with the full-rebind
                // bit 0x8. Every group mask in executeBindings contains 0x8, so all groups run.
                mDirtyFlags = 0x8L;
        }
        // The included layout is invalidated too, so it also rebinds fully.
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding or the included one still has unexecuted changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the binding variable id. An unknown id returns false, and a value of the
        // wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BindingVariables.orderInfo == variableId) {
            setOrderInfo((OrderSettlementText) variable);
        }
        else if (BindingVariables.orderVoucher == variableId) {
            setOrderVoucher((ListState) variable);
        }
        else if (BindingVariables.networkFailure == variableId) {
            setNetworkFailure((NetworkFailureLayout.ErrorClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderInfo(@Nullable OrderSettlementText OrderInfo) {
        // The field is written before the dirty bit is set, so a rebind triggered by that bit
        // reads the new value.
        this.mOrderInfo = OrderInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.orderInfo);
        super.requestRebind();
    }
    /**
     * Same pattern as setOrderInfo, using bit 0x2.
     */
    @Override
    public void setOrderVoucher(@Nullable ListState OrderVoucher) {
        this.mOrderVoucher = OrderVoucher;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.orderVoucher);
        super.requestRebind();
    }
    /**
     * Same pattern, using bit 0x4.
     */
    @Override
    public void setNetworkFailure(@Nullable NetworkFailureLayout.ErrorClickListener NetworkFailure) {
        this.mNetworkFailure = NetworkFailure;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.networkFailure);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same owner, so anything it observes follows the same
        // lifecycle.
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the flags under the lock means a setter that runs during this pass
        // sets fresh bits and schedules another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderSettlementText orderInfo = mOrderInfo;
        ListState orderVoucher = mOrderVoucher;
        NetworkFailureLayout.ErrorClickListener networkFailure = mNetworkFailure;

        // The defaults apply when orderInfo is null. A visibility of 0 equals View.VISIBLE, so a
        // null orderInfo leaves these views visible with null text.
        int orderInfoUserInfoVisibility = 0;
        int orderInfoCountVisibility = 0;
        int orderInfoOtherNoticeVisibility = 0;
        int orderInfoOrderNumberVisibility = 0;
        int orderInfoPayInfoVisibility = 0;
        String orderInfoStatus = null;
        String orderInfoTotalPrice = null;
        String orderInfoOrderNumber = null;
        String orderInfoCount = null;
        String orderInfoUserName = null;
        String orderInfoSellerServicePrice = null;
        String orderInfoCurrencyName = null;
        SpannableString orderInfoPrice = null;
        String orderInfoFinalServicePrice = null;
        String orderInfoBuyerName = null;
        String orderInfoTotalServicePrice = null;
        String orderInfoUnitPrice = null;
        String orderInfoOtherNotice = null;
        String orderInfoShopName = null;

        // 0x9 is the orderInfo bit 0x1 plus the full bit 0x8. For example, after only
        // setOrderVoucher the flags are 0x2, and 0x2 & 0x9 = 0, so no text view is touched. After
        // invalidateAll, 0x8 & 0x9 = 0x8.
        long dirtyFlagsForOrderInfo = dirtyFlags & 0x9L;
        if (dirtyFlagsForOrderInfo != 0) {
            if (orderInfo != null) {
                orderInfoStatus = orderInfo.orderIncomeLabel();
                orderInfoCountVisibility = orderInfo.commissionVisibility();
                orderInfoTotalPrice = orderInfo.totalPriceText();
                // tvOrderNumber is filled from deliveryPriceText, and its visibility, shared with
                // tvOrderNumberLabel, comes from deliveryPriceVisibility.
                orderInfoOrderNumber = orderInfo.deliveryPriceText();
                orderInfoOtherNoticeVisibility = orderInfo.otherFeesVisibility();
                orderInfoOrderNumberVisibility = orderInfo.deliveryPriceVisibility();
                orderInfoPayInfoVisibility = orderInfo.serviceChargeBlockVisibility();
                orderInfoCount = orderInfo.commissionText();
                orderInfoUserName = orderInfo.serviceChargeLabel();
                orderInfoSellerServicePrice = orderInfo.serviceChargeTotalText();
                orderInfoCurrencyName = orderInfo.serviceChargeDiscountTotalUnitText();
                orderInfoPrice = orderInfo.finalPriceSpan();
                orderInfoFinalServicePrice = orderInfo.serviceChargeDiscountTotalText();
                orderInfoUserInfoVisibility = orderInfo.serviceChargeVisibility();
                orderInfoBuyerName = orderInfo.buyQuantityText();
                orderInfoTotalServicePrice = orderInfo.serviceChargeDiscountLabel();
                orderInfoUnitPrice = orderInfo.specificationText();
                orderInfoOtherNotice = orderInfo.otherFeesText();
                orderInfoShopName = orderInfo.commodityNameText();
            }
        }
        // 0xa = orderVoucher bit 0x2 | 0x8, and 0xc = networkFailure bit 0x4 | 0x8.
        long dirtyFlagsForOrderVoucher = dirtyFlags & 0xaL;
        long dirtyFlagsForNetworkFailure = dirtyFlags & 0xcL;

        if (dirtyFlagsForOrderInfo != 0) {
            // clUserInfo follows serviceChargeVisibility and llPayInfo follows
            // serviceChargeBlockVisibility.
            this.clUserInfo.setVisibility(orderInfoUserInfoVisibility);
            this.llPayInfo.setVisibility(orderInfoPayInfoVisibility);
            TextViewBindingAdapter.setText(this.tvTotalPrice, orderInfoTotalPrice);
            TextViewBindingAdapter.setText(this.tvOrderStatus, orderInfoStatus);
            TextViewBindingAdapter.setText(this.tvTotalServicePrice, orderInfoTotalServicePrice);
            TextViewBindingAdapter.setText(this.tvPrice, orderInfoPrice);
            TextViewBindingAdapter.setText(this.tvSellerServicePrice, orderInfoSellerServicePrice);
            TextViewBindingAdapter.setText(this.tvUnitPrice, orderInfoUnitPrice);
            TextViewBindingAdapter.setText(this.tvBuyerName, orderInfoBuyerName);
            // The label and value share commissionVisibility, so they always show or hide as a
            // pair.
            this.tvCountLabel.setVisibility(orderInfoCountVisibility);
            this.tvCount.setVisibility(orderInfoCountVisibility);
            TextViewBindingAdapter.setText(this.tvCount, orderInfoCount);
            TextViewBindingAdapter.setText(this.tvOtherNotice, orderInfoOtherNotice);
            this.tvOtherNotice.setVisibility(orderInfoOtherNoticeVisibility);
            TextViewBindingAdapter.setText(this.tvCurrencyName, orderInfoCurrencyName);
            // tvCurrencyName shows serviceChargeDiscountTotalUnitText but takes its visibility
            // from otherFeesVisibility, the same value as tvOtherNotice.
            this.tvCurrencyName.setVisibility(orderInfoOtherNoticeVisibility);
            TextViewBindingAdapter.setText(this.tvShopName, orderInfoShopName);
            TextViewBindingAdapter.setText(this.tvFinalServicePrice, orderInfoFinalServicePrice);
            TextViewBindingAdapter.setText(this.tvUserName, orderInfoUserName);
            this.tvOrderNumberLabel.setVisibility(orderInfoOrderNumberVisibility);
            this.tvOrderNumber.setVisibility(orderInfoOrderNumberVisibility);
            TextViewBindingAdapter.setText(this.tvOrderNumber, orderInfoOrderNumber);
        }
        if (dirtyFlagsForOrderVoucher != 0) {
            // flContent, the status layout and srlRefresh all receive the same ListState in one
            // pass, so their states are set together.
            ui.binding.StatusBindings.setSuccessStatusVisibility(this.flContent, orderVoucher);
            this.mboundView21.setListState(orderVoucher);
            ui.binding.StatusBindings.setSuccessStatusVisibility(this.srlRefresh, orderVoucher);
        }
        if (dirtyFlagsForNetworkFailure != 0) {
            // Runs only when the listener bit or the full bit is set.
            this.mboundView21.setNetworkFailure(networkFailure);
        }
        // Runs on every pass, so values just pushed into the included binding are applied in the
        // same frame.
        executeBindingsOn(mboundView21);
    }
    // bits: 0x1 orderInfo, 0x2 orderVoucher, 0x4 networkFailure, 0x8 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
