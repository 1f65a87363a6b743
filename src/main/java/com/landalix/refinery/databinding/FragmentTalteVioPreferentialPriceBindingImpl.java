/*
 * Binds the refinery preferential-price fragment layout to a list state and a network-error click
 * listener, and passes both on to the views and included layouts that show the loading outcome.
 * Each setter stores its variable, sets a bit in mDirtyFlags under the object lock, and requests a
 * rebind. executeBindings later snapshots and clears those bits and pushes only the values whose
 * own bit or the full-rebind bit is set. It then runs the pending work of the three included
 * bindings. The constructor ends with invalidateAll, so the first pass applies every value.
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

/**
 * 炼厂优惠报价fragment
 */
public class FragmentTalteVioPreferentialPriceBindingImpl extends FragmentTalteVioPreferentialPriceBinding {

    /**
     * Records which layout is included inside which mapped view, and the slot of the bindings
     * array where its binding lands; it is filled once in the static block.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to fixed slots 10 to 31 of the bindings
     * array, so mapBindings can place those views.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    /**
     * Binding of the head layout included inside the app bar; it is mapped to slot 7 and
     * registered as a child in the constructor.
     */
    @Nullable
    public final ItemLayoutTalteVioPreferentialPriceHeadBinding headBinding;
    @NonNull
    public final android.widget.FrameLayout frameLayout;
    @NonNull
    public final androidx.core.widget.NestedScrollView nestedScrollView;
    @NonNull
    public final android.widget.FrameLayout secondFrameLayout;
    /**
     * Binding of the included status layout at slot 9; executeBindings feeds it both the list
     * state and the error listener.
     */
    @Nullable
    public final LayoutTalteVioPriceStatusLayoutBinding statusBinding;
    /**
     * View at slot 6 whose visibility is driven from the list state.
     */
    @NonNull
    public final org.ellalix.widget.IconFontCommonTextView iconTextView;

    // bits: 0x1 vip tip layout, 0x2 preferential price data, 0x4 network state, 0x8 full rebind
    public long mDirtyFlags = -1L;

    static {
        // Sized 32, the same count passed to mapBindings, because the highest slot used is 31.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(32);
        // The layout included inside the view at slot 1 (the app bar) gets its binding at slot 7;
        // the name, slot and layout-id arrays are read in parallel.
        sIncludes.setIncludes(
                1,
                new String[]{"item_layout_oil_refinery_preferential_price_head"},
                new int[]{7},
                new int[]{LayoutIds.item_layout_oil_refinery_preferential_price_head});
        // The vip tip layout inside the frame at slot 3 lands at slot 8, which the constructor
        // passes on as the inherited vipTipLayout.
        sIncludes.setIncludes(
                3,
                new String[]{"layout_refinery_vip_tip"},
                new int[]{8},
                new int[]{LayoutIds.layout_refinery_vip_tip});
        // The status layout inside the frame at slot 5 lands at slot 9.
        sIncludes.setIncludes(
                5,
                new String[]{"layout_oil_refinery_price_status_layout"},
                new int[]{9},
                new int[]{LayoutIds.layout_oil_refinery_price_status_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // These slots must not collide with the tagged views 0 to 6 or the include slots 7 to 9,
        // or one mapped object would overwrite another.
        sViewsWithIds.put(ViewIds.tag_filtrate_specification, 10);
        sViewsWithIds.put(ViewIds.view_line, 11);
        sViewsWithIds.put(ViewIds.srl_oil_refinery_price, 12);
        sViewsWithIds.put(ViewIds.fl_refinery_preferential_chart, 13);
        sViewsWithIds.put(ViewIds.cl_location, 14);
        sViewsWithIds.put(ViewIds.ll_location, 15);
        sViewsWithIds.put(ViewIds.tv_location_flag, 16);
        sViewsWithIds.put(ViewIds.tv_location_city, 17);
        sViewsWithIds.put(ViewIds.ift_location_city_flag, 18);
        sViewsWithIds.put(ViewIds.ift_current_location_flag, 19);
        sViewsWithIds.put(ViewIds.tv_current_location, 20);
        sViewsWithIds.put(ViewIds.gkd_location_line, 21);
        sViewsWithIds.put(ViewIds.cl_date_filter, 22);
        sViewsWithIds.put(ViewIds.ift_oil_date_flag, 23);
        sViewsWithIds.put(ViewIds.tv_oil_date, 24);
        sViewsWithIds.put(ViewIds.rbt_date_previous, 25);
        sViewsWithIds.put(ViewIds.rbt_date_next, 26);
        sViewsWithIds.put(ViewIds.ift_oil_refinery_tip, 27);
        sViewsWithIds.put(ViewIds.ift_oil_refinery_filtrate, 28);
        sViewsWithIds.put(ViewIds.tv_oil_refinery_filtrate, 29);
        sViewsWithIds.put(ViewIds.nsl_layout_refinery_vip_tip, 30);
        sViewsWithIds.put(ViewIds.iv_contact_refinery, 31);
    }

    /**
     * Maps the inflated tree into a 32-slot array and hands that array to the main constructor.
     */
    public FragmentTalteVioPreferentialPriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    public FragmentTalteVioPreferentialPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count, matching the single case in onFieldChange; each cast
        // must follow the parent constructor's parameter order, or a ClassCastException results.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (android.widget.FrameLayout) bindings[13]
                , (android.widget.FrameLayout) bindings[0]
                , (org.ellalix.widget.GKDSolidLine) bindings[21]
                , (org.ellalix.widget.IconFontCommonTextView) bindings[19]
                , (org.ellalix.widget.IconFontCommonTextView) bindings[18]
                , (org.ellalix.widget.IconFontCommonTextView) bindings[23]
                , (org.ellalix.widget.IconFontCommonTextView) bindings[28]
                , (org.ellalix.widget.IconFontCommonTextView) bindings[27]
                , (android.widget.ImageView) bindings[31]
                , (LayoutRefineryVipTipBinding) bindings[8]
                , (org.ellalix.widget.PriorityHorLinearLayout) bindings[15]
                , (androidx.core.widget.NestedScrollView) bindings[30]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (org.veltarel.resource.round.RoundButton) bindings[26]
                , (org.veltarel.resource.round.RoundButton) bindings[25]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[12]
                , (org.ellalix.widget.TagGroup) bindings[10]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[16]
                , (org.ellalix.widget.MidBoldTextView) bindings[24]
                , (android.widget.TextView) bindings[29]
                , (org.ellalix.widget.GKDSolidLine) bindings[11]
        );
        // Clears the tag that was used to locate this view during mapping, so the tag is free
        // again; each tagged view below gets the same treatment.
        this.bottomFrame.setTag(null);
        // Registers the inherited vip tip binding as a child of this binding; the head and status
        // bindings are registered the same way once assigned.
        setContainedBinding(this.vipTipLayout);
        this.appBarLayout = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.appBarLayout.setTag(null);
        this.headBinding = (ItemLayoutTalteVioPreferentialPriceHeadBinding) bindings[7];
        setContainedBinding(this.headBinding);
        this.frameLayout = (android.widget.FrameLayout) bindings[3];
        this.frameLayout.setTag(null);
        this.nestedScrollView = (androidx.core.widget.NestedScrollView) bindings[4];
        this.nestedScrollView.setTag(null);
        this.secondFrameLayout = (android.widget.FrameLayout) bindings[5];
        this.secondFrameLayout.setTag(null);
        this.statusBinding = (LayoutTalteVioPriceStatusLayoutBinding) bindings[9];
        setContainedBinding(this.statusBinding);
        this.iconTextView = (org.ellalix.widget.IconFontCommonTextView) bindings[6];
        this.iconTextView.setTag(null);
        this.recyclerView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Until here the field initializer has every bit set; this call replaces that with the
        // single full-rebind bit 0x8, invalidates the children and schedules the first pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own bits under the same lock the setters use, then asks each included binding
        // in turn; the first true answer ends the scan.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headBinding.hasPendingBindings()) {
            return true;
        }
        if (vipTipLayout.hasPendingBindings()) {
            return true;
        }
        if (statusBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because every mask tested in executeBindings includes 0x8,
            // so this one bit triggers every block.
            mDirtyFlags = 0x8L;
        }
        headBinding.invalidateAll();
        vipTipLayout.invalidateAll();
        statusBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headBinding.setLifecycleOwner(lifecycleOwner);
        vipTipLayout.setLifecycleOwner(lifecycleOwner);
        statusBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The refineryData variable id feeds the preferential-price list state; a value of any
        // other type fails at the cast with a ClassCastException.
        if (BindingVariables.refineryData == variableId) {
            setPreferentialPriceData((ListState) variable);
        } else if (BindingVariables.networkState == variableId) {
            setNetworkState((org.ellalix.widget.NetworkFailureLayout.ErrorClickListener) variable);
        } else {
            // An unknown id changes nothing and makes the method report false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPreferentialPriceData(@Nullable ListState PreferentialPriceData) {
        this.mPreferentialPriceData = PreferentialPriceData;
        synchronized (this) {
            // Bit 0x2 selects only the list-state block of executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.refineryData);
        // Schedules a pass instead of binding at once, so several setter calls before the next
        // frame share a single executeBindings.
        super.requestRebind();
    }

    @Override
    public void setNetworkState(@Nullable org.ellalix.widget.NetworkFailureLayout.ErrorClickListener NetworkState) {
        this.mNetworkState = NetworkState;
        synchronized (this) {
            // Bit 0x4 selects only the error-state block of executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.networkState);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the vip tip child; any other id is not handled and returns false, so no
        // rebind is scheduled for it.
        switch (localFieldId) {
            case 0:
                return onChangeVipTipLayout((LayoutRefineryVipTipBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only a whole-binding change (_all) marks bit 0x1. No mask in executeBindings tests that bit,
     * so its effect is to keep mDirtyFlags non-zero, which makes hasPendingBindings report true
     * until the next pass.
     */
    public final boolean onChangeVipTipLayout(LayoutRefineryVipTipBinding VipTipLayout, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the bits in one locked step, so a setter that runs during this pass
        // sets fresh bits for the following pass instead of losing them.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ListState preferentialPriceData = mPreferentialPriceData;
        org.ellalix.widget.NetworkFailureLayout.ErrorClickListener networkState = mNetworkState;

        // 0xa is the data bit 0x2 or the full-rebind bit 0x8. For example, after only
        // setNetworkState the flags are 0x4, 0x4 & 0xa is 0, and this block is skipped.
        if ((dirtyFlags & 0xaL) != 0) {
            ui.binding.StatusBindings.setSuccessStatusVisibility(this.headBinding.getRoot(), preferentialPriceData);
            ui.binding.StatusBindings.setSuccessStatusVisibility(this.nestedScrollView, preferentialPriceData);
            this.statusBinding.setPriceInfo(preferentialPriceData);
            ui.binding.StatusBindings.setSuccessStatusVisibility(this.iconTextView, preferentialPriceData);
            ui.binding.StatusBindings.setSuccessStatusVisibility(this.recyclerView, preferentialPriceData);
        }
        // 0xc is the listener bit 0x4 or 0x8, so a full rebind (0x8) runs both blocks.
        if ((dirtyFlags & 0xcL) != 0) {
            this.statusBinding.setErrorState(networkState);
        }
        // These calls come after the parent has pushed new values into the children, so each
        // child's own pass in this frame already sees them.
        ViewDataBinding.executeBindingsOn(headBinding);
        ViewDataBinding.executeBindingsOn(vipTipLayout);
        ViewDataBinding.executeBindingsOn(statusBinding);
    }
}
