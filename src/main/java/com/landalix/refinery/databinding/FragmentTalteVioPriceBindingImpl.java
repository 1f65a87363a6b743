/*
 * Binds the refinery price fragment layout to three variables (a price model, a list state and a
 * network-failure listener) and drives six included layouts from them. Setters store a variable,
 * set a bit in mDirtyFlags under the object lock, and request a rebind. executeBindings snapshots
 * and clears the bits, sends each variable only to the children and views tied to its bit, and
 * then flushes every child. onFieldChange turns whole-binding changes in four of the children into
 * their own bits. The constructor ends with invalidateAll, so the first pass sets everything.
 */
package com.landalix.refinery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import resources.BindingVariables;
import app.resources22.ViewIds;
import res.LayoutIds;

import state.ListState;

import va.ExclusiveReportModel;

/**
 * 炼厂报价fragment
 */
public class FragmentTalteVioPriceBindingImpl extends FragmentTalteVioPriceBinding {

    /**
     * Records which layouts are included inside which mapped views and where their bindings land
     * in the bindings array.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps id-only views to slots 15 to 39.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    /**
     * Head layout binding included inside the app bar, mapped to slot 11.
     */
    @Nullable
    public final ItemLayoutTalteVioPriceHeadBinding headBinding;
    /**
     * View at slot 2 that hosts both the price-info and dynamic-info includes.
     */
    @NonNull
    public final android.widget.LinearLayout infoLayout;
    /**
     * View at slot 4 whose visibility follows the list state.
     */
    @NonNull
    public final org.ellalix.widget.IconFontCommonTextView iconTextView;
    @NonNull
    public final android.widget.FrameLayout frameLayout;
    @NonNull
    public final androidx.core.widget.NestedScrollView nestedScrollView;
    @NonNull
    public final android.widget.FrameLayout secondFrameLayout;
    @Nullable
    public final LayoutTalteVioPriceStatusLayoutBinding statusBinding;
    /**
     * View at slot 8 whose visibility also follows the list state.
     */
    @NonNull
    public final android.widget.FrameLayout thirdFrameLayout;

    // bits: 0x1 dynamic info, 0x2 not-login, 0x4 price info, 0x8 vip tip,
    // 0x10 price model, 0x20 refinery data, 0x40 network failure status, 0x80 full rebind
    public long mDirtyFlags = -1L;

    static {
        // Sized 40 to match mapBindings: slots 0 to 8 are tagged views, 9 to 14 are includes and
        // 15 to 39 are id-only views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(40);
        sIncludes.setIncludes(
                1,
                new String[]{"item_layout_oil_refinery_price_head"},
                new int[]{11},
                new int[]{LayoutIds.item_layout_oil_refinery_price_head});
        // Two includes share parent slot 2; the three arrays are read in parallel, so price info
        // lands at slot 9 and dynamic info at slot 10.
        sIncludes.setIncludes(
                2,
                new String[]{"layout_refinery_price_info", "layout_dynamic_info"},
                new int[]{9, 10},
                new int[]{LayoutIds.layout_refinery_price_info, LayoutIds.layout_dynamic_info});
        sIncludes.setIncludes(
                5,
                new String[]{"layout_refinery_vip_tip"},
                new int[]{12},
                new int[]{LayoutIds.layout_refinery_vip_tip});
        sIncludes.setIncludes(
                7,
                new String[]{"layout_oil_refinery_price_status_layout"},
                new int[]{13},
                new int[]{LayoutIds.layout_oil_refinery_price_status_layout});
        // The layout included directly in the view at slot 0 gets its binding at slot 14, which
        // becomes the not-login binding.
        sIncludes.setIncludes(
                0,
                new String[]{"layout_oil_refinery_price_not_login"},
                new int[]{14},
                new int[]{LayoutIds.layout_oil_refinery_price_not_login});
        // These slots must stay clear of 0 to 14, or a mapped view would overwrite a tagged view
        // or an include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.tag_filtrate_specification, 15);
        sViewsWithIds.put(ViewIds.view_dynamic_information, 16);
        sViewsWithIds.put(ViewIds.cl_location, 17);
        sViewsWithIds.put(ViewIds.ll_location, 18);
        sViewsWithIds.put(ViewIds.tv_location_flag, 19);
        sViewsWithIds.put(ViewIds.tv_location_city, 20);
        sViewsWithIds.put(ViewIds.ift_location_city_flag, 21);
        sViewsWithIds.put(ViewIds.ift_current_location_flag, 22);
        sViewsWithIds.put(ViewIds.tv_current_location, 23);
        sViewsWithIds.put(ViewIds.iv_look_preferential, 24);
        sViewsWithIds.put(ViewIds.gkd_location_line, 25);
        sViewsWithIds.put(ViewIds.cl_date_filter, 26);
        sViewsWithIds.put(ViewIds.ift_oil_date_flag, 27);
        sViewsWithIds.put(ViewIds.tv_oil_date, 28);
        sViewsWithIds.put(ViewIds.rbt_date_previous, 29);
        sViewsWithIds.put(ViewIds.rbt_date_next, 30);
        sViewsWithIds.put(ViewIds.ift_oil_refinery_tip, 31);
        sViewsWithIds.put(ViewIds.ift_oil_refinery_filtrate, 32);
        sViewsWithIds.put(ViewIds.tv_oil_refinery_filtrate, 33);
        sViewsWithIds.put(ViewIds.srl_oil_refinery_price, 34);
        sViewsWithIds.put(ViewIds.nsl_layout_refinery_vip_tip, 35);
        sViewsWithIds.put(ViewIds.iv_quick_price_comparison, 36);
        sViewsWithIds.put(ViewIds.iv_contact_refinery, 37);
        sViewsWithIds.put(ViewIds.rfl_loading_location, 38);
        sViewsWithIds.put(ViewIds.lv_loading_location, 39);
    }

    public FragmentTalteVioPriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated tree into a 40-slot array and hands it to the main constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }

    public FragmentTalteVioPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 4 matches the four cases in onFieldChange; the casts follow the parent
        // constructor's parameter order, and slot 0 goes into the inherited chartContainer field.
        super(bindingComponent, root, 4
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
                , (android.widget.FrameLayout) bindings[0]
                , (org.ellalix.widget.GKDSolidLine) bindings[25]
                , (org.ellalix.widget.IconFontCommonTextView) bindings[22]
                , (org.ellalix.widget.IconFontCommonTextView) bindings[21]
                , (org.ellalix.widget.IconFontCommonTextView) bindings[27]
                , (org.ellalix.widget.IconFontCommonTextView) bindings[32]
                , (org.ellalix.widget.IconFontCommonTextView) bindings[31]
                , (android.widget.ImageView) bindings[37]
                , (android.widget.ImageView) bindings[24]
                , (android.widget.ImageView) bindings[36]
                , (LayoutDynamicInfoBinding) bindings[10]
                , (LayoutTalteVioPriceNotLoginBinding) bindings[14]
                , (LayoutRefineryPriceInfoBinding) bindings[9]
                , (LayoutRefineryVipTipBinding) bindings[12]
                , (org.ellalix.widget.PriorityHorLinearLayout) bindings[18]
                , (org.ellalix.widget.LoadingView) bindings[39]
                , (androidx.core.widget.NestedScrollView) bindings[35]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (org.veltarel.resource.round.RoundButton) bindings[30]
                , (org.veltarel.resource.round.RoundButton) bindings[29]
                , (org.veltarel.resource.round.RoundFrameLayout) bindings[38]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[34]
                , (org.ellalix.widget.TagGroup) bindings[15]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[19]
                , (org.ellalix.widget.MidBoldTextView) bindings[28]
                , (android.widget.TextView) bindings[33]
                , (android.view.View) bindings[16]
        );
        // Clears the tag used to find this view during mapping; each tagged view below gets the
        // same treatment.
        this.chartContainer.setTag(null);
        // Registers the four inherited included bindings as children; the head and status bindings
        // are registered once they are assigned below.
        setContainedBinding(this.dynamicInfoBinding);
        setContainedBinding(this.notLoginBinding);
        setContainedBinding(this.priceInfoBinding);
        setContainedBinding(this.vipTipBinding);
        this.appBarLayout = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.appBarLayout.setTag(null);
        this.headBinding = (ItemLayoutTalteVioPriceHeadBinding) bindings[11];
        setContainedBinding(this.headBinding);
        this.infoLayout = (android.widget.LinearLayout) bindings[2];
        this.infoLayout.setTag(null);
        this.iconTextView = (org.ellalix.widget.IconFontCommonTextView) bindings[4];
        this.iconTextView.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[5];
        this.frameLayout.setTag(null);
        this.nestedScrollView = (androidx.core.widget.NestedScrollView) bindings[6];
        this.nestedScrollView.setTag(null);
        this.secondFrameLayout = (android.widget.FrameLayout) bindings[7];
        this.secondFrameLayout.setTag(null);
        this.statusBinding = (LayoutTalteVioPriceStatusLayoutBinding) bindings[13];
        setContainedBinding(this.statusBinding);
        this.thirdFrameLayout = (android.widget.FrameLayout) bindings[8];
        this.thirdFrameLayout.setTag(null);
        // recyclerView is inherited and was assigned by the parent constructor from slot 3.
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with the single full-rebind bit and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits first, under the setters' lock, then each of the six children in turn; the
        // first true answer ends the scan.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (priceInfoBinding.hasPendingBindings()) {
            return true;
        }
        if (dynamicInfoBinding.hasPendingBindings()) {
            return true;
        }
        if (headBinding.hasPendingBindings()) {
            return true;
        }
        if (vipTipBinding.hasPendingBindings()) {
            return true;
        }
        if (statusBinding.hasPendingBindings()) {
            return true;
        }
        if (notLoginBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because every mask tested in executeBindings contains 0x80.
            mDirtyFlags = 0x80L;
        }
        priceInfoBinding.invalidateAll();
        dynamicInfoBinding.invalidateAll();
        headBinding.invalidateAll();
        vipTipBinding.invalidateAll();
        statusBinding.invalidateAll();
        notLoginBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        priceInfoBinding.setLifecycleOwner(lifecycleOwner);
        dynamicInfoBinding.setLifecycleOwner(lifecycleOwner);
        headBinding.setLifecycleOwner(lifecycleOwner);
        vipTipBinding.setLifecycleOwner(lifecycleOwner);
        statusBinding.setLifecycleOwner(lifecycleOwner);
        notLoginBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Three variable ids are recognised; the networkState id feeds setNetworkFailureStatus. A
        // value of the wrong type fails at the cast.
        if (BindingVariables.priceModel == variableId) {
            setPriceModel((ExclusiveReportModel) variable);
        } else if (BindingVariables.refineryData == variableId) {
            setRefineryData((ListState) variable);
        } else if (BindingVariables.networkState == variableId) {
            setNetworkFailureStatus((org.ellalix.widget.NetworkFailureLayout.ErrorClickListener) variable);
        } else {
            // An unknown id changes nothing and reports false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPriceModel(@Nullable ExclusiveReportModel PriceModel) {
        this.mPriceModel = PriceModel;
        synchronized (this) {
            // Bit 0x10 selects only the price-info block of executeBindings.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingVariables.priceModel);
        super.requestRebind();
    }

    @Override
    public void setRefineryData(@Nullable ListState RefineryData) {
        this.mRefineryData = RefineryData;
        synchronized (this) {
            // Bit 0x20 selects only the list-state block.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingVariables.refineryData);
        super.requestRebind();
    }

    @Override
    public void setNetworkFailureStatus(@Nullable org.ellalix.widget.NetworkFailureLayout.ErrorClickListener NetworkFailureStatus) {
        this.mNetworkFailureStatus = NetworkFailureStatus;
        synchronized (this) {
            // Bit 0x40 selects only the error-state block.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BindingVariables.networkState);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each observed slot to its child: 0 is dynamic info, 1 is not-login, 2 is price info
        // and 3 is vip tip. A true result makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeDynamicInfoBinding((LayoutDynamicInfoBinding) object, fieldId);
            case 1:
                return onChangeNotLoginBinding((LayoutTalteVioPriceNotLoginBinding) object, fieldId);
            case 2:
                return onChangePriceInfoBinding((LayoutRefineryPriceInfoBinding) object, fieldId);
            case 3:
                return onChangeVipTipBinding((LayoutRefineryVipTipBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only a whole-binding change (_all) sets a bit. Bits 0x1 to 0x8 appear in no mask of
     * executeBindings, so they only keep hasPendingBindings true until the next pass; the same
     * holds for the three handlers below.
     */
    public final boolean onChangeDynamicInfoBinding(LayoutDynamicInfoBinding DynamicInfoBinding, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeNotLoginBinding(LayoutTalteVioPriceNotLoginBinding NotLoginBinding, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangePriceInfoBinding(LayoutRefineryPriceInfoBinding PriceInfoBinding, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeVipTipBinding(LayoutRefineryVipTipBinding VipTipBinding, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the bits in one locked step, so a setter that runs during this pass
        // leaves bits for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExclusiveReportModel priceModel = mPriceModel;
        ListState refineryData = mRefineryData;
        org.ellalix.widget.NetworkFailureLayout.ErrorClickListener networkFailureStatus = mNetworkFailureStatus;

        // 0xa0 is the list-state bit 0x20 or the full-rebind bit 0x80. The list state goes to the
        // not-login, price-info (as vip state) and status children and drives the visibility of
        // five views.
        if ((dirtyFlags & 0xa0L) != 0) {
            this.notLoginBinding.setPriceInfo(refineryData);
            this.priceInfoBinding.setVipState(refineryData);
            ui.binding.StatusBindings.setSuccessStatusVisibility(this.headBinding.getRoot(), refineryData);
            ui.binding.StatusBindings.setSuccessStatusVisibility(this.iconTextView, refineryData);
            ui.binding.StatusBindings.setSuccessStatusVisibility(this.nestedScrollView, refineryData);
            this.statusBinding.setPriceInfo(refineryData);
            ui.binding.StatusBindings.setSuccessStatusVisibility(this.thirdFrameLayout, refineryData);
            ui.binding.StatusBindings.setSuccessStatusVisibility(this.recyclerView, refineryData);
        }
        // 0x90 is the price-model bit or 0x80. For example, setPriceModel then setRefineryData
        // before a frame leave 0x30: 0x30 & 0xa0 is 0x20 and 0x30 & 0x90 is 0x10, so both blocks
        // run, while 0x30 & 0xc0 is 0 and the error state is not sent again.
        if ((dirtyFlags & 0x90L) != 0) {
            this.priceInfoBinding.setPriceInfo(priceModel);
        }
        // 0xc0 is the failure-listener bit 0x40 or 0x80.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.statusBinding.setErrorState(networkFailureStatus);
        }
        // Children are flushed only after receiving their new values, so priceInfoBinding applies
        // both its vip state and its price model in this same pass.
        ViewDataBinding.executeBindingsOn(priceInfoBinding);
        ViewDataBinding.executeBindingsOn(dynamicInfoBinding);
        ViewDataBinding.executeBindingsOn(headBinding);
        ViewDataBinding.executeBindingsOn(vipTipBinding);
        ViewDataBinding.executeBindingsOn(statusBinding);
        ViewDataBinding.executeBindingsOn(notLoginBinding);
    }
}
