/*
 * Binds the commodity detail screen. It resolves forty-one view slots, one of them an included
 * common status layout, and copies values from a CommodityDetailText, a ListState and an
 * error-click listener into those views. Each setter stores its value, sets its own dirty bit and
 * requests a rebind. executeBindings then reads and clears the bits under the lock, calls the
 * detail's getters only when the detail or full-rebind bit is set, and updates just the affected
 * views. The included status binding is invalidated, checked, given the lifecycle owner and
 * executed together with this one.
 */
package com.landalix.shoppingmall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import imagebinding.TextBindingAdapters;

import com.component.oiltitlebar.TitleActionBar;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.nornelia.oilbasearchiteture.databinding.LayoutCommonStatusLayoutBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.orderdetail.CommodityDetailText;

import org.ellalix.widget.GKDSolidLine;
import org.ellalix.widget.IconFontCommonTextView;
import org.ellalix.widget.NetworkFailureLayout;
import org.veltarel.resource.round.RoundButton;
import org.veltarel.resource.round.RoundFrameLayout;

import mall.BindingVariables;
import app.resources22.ViewIds;

import baseresources.CommonLayoutIds;

import state.ListState;


/**
 * 商品详情
 */
public class ActivityShoppingCommodityDetailBindingImpl extends ActivityShoppingCommodityDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray sparseIds;

    static {
        // 41 slots in all. The include entry says the root (index 0) contains
        // layout_common_status_layout, whose binding goes into slot 18.
        includedLayouts = new ViewDataBinding.IncludedLayouts(41);
        includedLayouts.setIncludes(0, new String[]{"layout_common_status_layout"}, new int[]{18}, new int[]{CommonLayoutIds.layout_common_status_layout});
        // The ids listed here fill slots 19 to 40. Slots 1 to 17 and the include's slot 18 have no
        // entry.
        sparseIds = new SparseIntArray();

        sparseIds.put(ViewIds.tb_commodity_detail, 19);
        sparseIds.put(ViewIds.nsl_order_detail, 20);
        sparseIds.put(ViewIds.cl_buy_info, 21);
        sparseIds.put(ViewIds.tv_unit, 22);
        sparseIds.put(ViewIds.cl_product_info, 23);
        sparseIds.put(ViewIds.tv_min_number_flag, 24);
        sparseIds.put(ViewIds.line_min_number, 25);
        sparseIds.put(ViewIds.tv_oil_depot_flag, 26);
        sparseIds.put(ViewIds.line_oil_depot, 27);
        sparseIds.put(ViewIds.tv_oil_depot_address_flag, 28);
        sparseIds.put(ViewIds.line_oil_depot_address, 29);
        sparseIds.put(ViewIds.tv_logistics_flag, 30);
        sparseIds.put(ViewIds.line_logistics, 31);
        sparseIds.put(ViewIds.tv_period_flag, 32);
        sparseIds.put(ViewIds.ll_shop_commondity_disclaimer, 33);
        sparseIds.put(ViewIds.ll_commodity_comment, 34);
        sparseIds.put(ViewIds.rv_commodity_comment, 35);
        sparseIds.put(ViewIds.ll_order_menu, 36);
        sparseIds.put(ViewIds.ift_phone_contact_kefu, 37);
        sparseIds.put(ViewIds.tv_phone_contact_kefu, 38);
        sparseIds.put(ViewIds.rbt_order_immediately, 39);
        sparseIds.put(ViewIds.iv_online_kefu, 40);
    }

    /**
     * Binding of the included status layout from slot 18. invalidateAll, hasPendingBindings,
     * setLifecycleOwner and executeBindings each forward to it.
     */
    @Nullable
    public final LayoutCommonStatusLayoutBinding commonStatusLayout;

    public ActivityShoppingCommodityDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count, 41, matches the size given to includedLayouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, ActivityShoppingCommodityDetailBindingImpl.includedLayouts, ActivityShoppingCommodityDetailBindingImpl.sparseIds));
    }

    public ActivityShoppingCommodityDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument casts one slot to the base constructor's parameter type in parameter
        // order; a mismatched view throws ClassCastException here.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[21], (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[23], (FrameLayout) bindings[17], (IconFontCommonTextView) bindings[37], (ImageView) bindings[40], (SubsamplingScaleImageView) bindings[16], (GKDSolidLine) bindings[31], (GKDSolidLine) bindings[25], (GKDSolidLine) bindings[27], (GKDSolidLine) bindings[29], (GKDSolidLine) bindings[10], (GKDSolidLine) bindings[13], (LinearLayout) bindings[34], (LinearLayout) bindings[36], (LinearLayout) bindings[33], (NestedScrollView) bindings[20], (RoundButton) bindings[39], (RoundFrameLayout) bindings[15], (RecyclerView) bindings[35], (SmartRefreshLayout) bindings[1], (TitleActionBar) bindings[19], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[30], (TextView) bindings[8], (TextView) bindings[24], (TextView) bindings[5], (TextView) bindings[28], (TextView) bindings[7], (TextView) bindings[26], (TextView) bindings[6], (TextView) bindings[32], (TextView) bindings[9], (TextView) bindings[38], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[14], (TextView) bindings[22], (IconFontCommonTextView) bindings[3]);
        this.buyInfoLayout.setTag(null);
        this.productInfoLayout.setTag(null);
        this.titleText.setTag(null);
        this.minNumberFlag.setTag(null);
        this.oilDepotFlag.setTag(null);
        this.commonStatusLayout = (LayoutCommonStatusLayoutBinding) bindings[18];
        // Registers the included binding as contained in this one, so it is driven by this
        // binding's rebinds; executeBindingsOn at the end of executeBindings runs it.
        setContainedBinding(commonStatusLayout);
        this.logisticsFlag.setTag(null);
        this.refreshLayout.setTag(null);
        this.unitText.setTag(null);
        this.productNameText.setTag(null);
        this.minNumberText.setTag(null);
        this.oilDepotText.setTag(null);
        this.oilDepotAddressText.setTag(null);
        this.logisticsText.setTag(null);
        this.periodText.setTag(null);
        this.kefuFlag.setTag(null);
        this.kefuContentText.setTag(null);
        this.kefuLayout.setTag(null);
        this.commentTitleText.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit 0x8 here and, through invalidateAll, in the included binding
        // too.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        // Invalidates the child as well, so a full rebind also refreshes the included status
        // layout.
        commonStatusLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts, so this returns true even when only the
        // child is dirty.
        if (commonStatusLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Reference-typed variables accept null, but a value of another type throws
        // ClassCastException in the cast. The id BindingVariables.detail reaches
        // setCommodityDetail.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((ListState) variable);
        } else if (BindingVariables.detail == variableId) {
            setCommodityDetail((CommodityDetailText) variable);
        } else if (BindingVariables.networkState == variableId) {
            setNetworkState((NetworkFailureLayout.ErrorClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ListState viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 selects the status-visibility block (mask 0x9) in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    public void setCommodityDetail(@Nullable CommodityDetailText commodityDetail) {
        this.commodityDetail = commodityDetail;
        synchronized (this) {
            // Bit 0x2 selects the detail block (mask 0xa) in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.detail);
        super.requestRebind();
    }

    @Override
    public void setNetworkState(@Nullable NetworkFailureLayout.ErrorClickListener networkState) {
        this.networkState = networkState;
        synchronized (this) {
            // Bit 0x4 selects the listener hand-off (mask 0xc) in executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.networkState);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same lifecycle owner as this one.
        commonStatusLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear happen in one locked step, so a setter running during the view
            // updates sets a new bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields into locals so the whole pass uses one set of values even if a setter
        // runs meanwhile.
        ListState viewModel = this.viewModel;
        CommodityDetailText commodityDetail = this.commodityDetail;
        NetworkFailureLayout.ErrorClickListener networkState = this.networkState;
        // These defaults stay in place when the detail is null. Since 0 equals View.VISIBLE, a
        // null detail blanks the texts and makes visible each view whose visibility this pass
        // sets.
        String commodityDetailCommentTitle = null;
        int commodityDetailMinNumberVisibility = 0;
        String commodityDetailUnit = null;
        String commodityDetailImageUrl = null;
        String commodityDetailOilDepot = null;
        String commodityDetailLogistics = null;
        int commodityDetailOilDepotVisibility = 0;
        String commodityDetailProductName = null;
        String commodityDetailMinNumber = null;
        String commodityDetailOilDepotAddress = null;
        String commodityDetailPeriod = null;
        String commodityDetailKefuContent = null;

        // 0xa is 0x8 (full rebind) or 0x2 (detail). Flags of 0x2 after setCommodityDetail give 0x2
        // & 0xa = 0x2, so the getters are read; flags of 0x1 give 0, so they are skipped.
        if ((dirtyFlags & 0xaL) != 0) {

                // A null detail skips every getter and leaves the defaults above.
                if (commodityDetail != null) {
                    // read commodityDetail.showTimeText()
                    commodityDetailCommentTitle = commodityDetail.showTimeText();
                    // read commodityDetail.remarkVisibility()
                    commodityDetailMinNumberVisibility = commodityDetail.remarkVisibility();
                    // read commodityDetail.priceText()
                    commodityDetailUnit = commodityDetail.priceText();
                    // read commodityDetail.testReportUrlText()
                    commodityDetailImageUrl = commodityDetail.testReportUrlText();
                    // read commodityDetail.oilDepotNameText()
                    commodityDetailOilDepot = commodityDetail.oilDepotNameText();
                    // read commodityDetail.deliveryModeText()
                    commodityDetailLogistics = commodityDetail.deliveryModeText();
                    // read commodityDetail.needReportVisibility()
                    commodityDetailOilDepotVisibility = commodityDetail.needReportVisibility();
                    // read commodityDetail.commodityNameText()
                    commodityDetailProductName = commodityDetail.commodityNameText();
                    // read commodityDetail.minBuyQuantityText()
                    commodityDetailMinNumber = commodityDetail.minBuyQuantityText();
                    // read commodityDetail.oilDepotAreaText()
                    commodityDetailOilDepotAddress = commodityDetail.oilDepotAreaText();
                    // read commodityDetail.pickUpTimeLimitText()
                    commodityDetailPeriod = commodityDetail.pickUpTimeLimitText();
                    // read commodityDetail.remarkText()
                    commodityDetailKefuContent = commodityDetail.remarkText();
                }
        }
        // 0x9 is full rebind or viewModel. After only setViewModel (flags 0x1) this block runs and
        // both detail blocks are skipped.
        if ((dirtyFlags & 0x9L) != 0) {
                ui.binding.StatusBindings.setSuccessStatusVisibility(this.productInfoLayout, viewModel);
                // The included binding receives the same ListState, so its state follows the one
                // applied to the two layouts here.
                this.commonStatusLayout.setViewModel(viewModel);
                ui.binding.StatusBindings.setSuccessStatusVisibility(this.refreshLayout, viewModel);
        }
        // Uses the same mask as the read block above, so the views are written exactly when the
        // locals were refreshed or left at their defaults.
        if ((dirtyFlags & 0xaL) != 0) {
                // loadImage receives the testReportUrlText result, which is null when the detail
                // is null.
                TextBindingAdapters.loadImage(this.view16, commodityDetailImageUrl);
                // minNumberFlag follows remarkVisibility and oilDepotFlag follows
                // needReportVisibility, the values held in the locals named after them.
                this.minNumberFlag.setVisibility(commodityDetailMinNumberVisibility);
                this.oilDepotFlag.setVisibility(commodityDetailOilDepotVisibility);
                // The logistics and kefu layout visibilities follow the report's visibility, and
                // the kefu flag and text follow the remark's.
                this.logisticsFlag.setVisibility(commodityDetailOilDepotVisibility);
                // unitText shows priceText, and commentTitleText below shows showTimeText; the
                // local names match the target views, not the getters.
                TextViewBindingAdapter.setText(this.unitText, commodityDetailUnit);
                TextViewBindingAdapter.setText(this.productNameText, commodityDetailProductName);
                TextViewBindingAdapter.setText(this.minNumberText, commodityDetailMinNumber);
                TextViewBindingAdapter.setText(this.oilDepotText, commodityDetailOilDepot);
                TextViewBindingAdapter.setText(this.oilDepotAddressText, commodityDetailOilDepotAddress);
                TextViewBindingAdapter.setText(this.logisticsText, commodityDetailLogistics);
                TextViewBindingAdapter.setText(this.periodText, commodityDetailPeriod);
                this.kefuFlag.setVisibility(commodityDetailMinNumberVisibility);
                TextViewBindingAdapter.setText(this.kefuContentText, commodityDetailKefuContent);
                this.kefuContentText.setVisibility(commodityDetailMinNumberVisibility);
                this.kefuLayout.setVisibility(commodityDetailOilDepotVisibility);
                TextViewBindingAdapter.setText(this.commentTitleText, commodityDetailCommentTitle);
        }
        // 0xc is full rebind or networkState.
        if ((dirtyFlags & 0xcL) != 0) {
                this.commonStatusLayout.setNetworkState(networkState);
        }
        // Runs last so the included binding executes with the viewModel and listener just handed
        // to it. Running it earlier would apply the previous values until the next pass.
        executeBindingsOn(commonStatusLayout);
    }

    // dirty flags: 0x1 viewModel, 0x2 commodityDetail, 0x4 networkState, 0x8 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
