/*
 * Wires the views of a screen layout to named fields and keeps a dirty-flag record so the data
 * binding runtime knows when a rebind is due. A static table maps view ids to slots. mapBindings
 * fills an array with the root and each mapped view, and the three-argument constructor casts each
 * slot to its field type and hands it to the superclass. The layout declares no variables and no
 * observed fields, so a rebind only clears the dirty flags.
 */
package com.landalix.shoppingmall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources22.ViewIds;

public class FragmentShopSpotMarketHomeBindingImpl extends FragmentShopSpotMarketHomeBinding {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings has no child bindings
     * to create.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 1 to 34 must stay unique and
        // below the 35 passed to mapBindings, because slot 0 holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.ll_tab_shop_mall, 1);
        sViewsWithIds.put(ViewIds.ll_choiceness, 2);
        sViewsWithIds.put(ViewIds.tv_choiceness, 3);
        sViewsWithIds.put(ViewIds.iv_choiceness, 4);
        sViewsWithIds.put(ViewIds.srl_sp_home, 5);
        sViewsWithIds.put(ViewIds.nsl_scroll_view, 6);
        sViewsWithIds.put(ViewIds.fl_banner, 7);
        sViewsWithIds.put(ViewIds.fl_quick_top, 8);
        sViewsWithIds.put(ViewIds.cl_parent_refinery_price, 9);
        sViewsWithIds.put(ViewIds.fl_refinery_price, 10);
        sViewsWithIds.put(ViewIds.iv_price_position_animation, 11);
        sViewsWithIds.put(ViewIds.cl_parent_refinery_dynamic, 12);
        sViewsWithIds.put(ViewIds.fl_refinery_dynamic, 13);
        sViewsWithIds.put(ViewIds.iv_dynamic_position_animation, 14);
        sViewsWithIds.put(ViewIds.fl_parent_inventory, 15);
        sViewsWithIds.put(ViewIds.web_inventory, 16);
        sViewsWithIds.put(ViewIds.iv_inventory_position_animation, 17);
        sViewsWithIds.put(ViewIds.nel_error_view_inventory, 18);
        sViewsWithIds.put(ViewIds.loading_view_inventory, 19);
        sViewsWithIds.put(ViewIds.fl_parent_profit, 20);
        sViewsWithIds.put(ViewIds.web_profit, 21);
        sViewsWithIds.put(ViewIds.iv_profit_position_animation, 22);
        sViewsWithIds.put(ViewIds.nel_error_view_profit, 23);
        sViewsWithIds.put(ViewIds.loading_view_profit, 24);
        sViewsWithIds.put(ViewIds.fl_international, 25);
        sViewsWithIds.put(ViewIds.fl_sp_guid, 26);
        sViewsWithIds.put(ViewIds.iv_quick_entry_top, 27);
        sViewsWithIds.put(ViewIds.iv_sp_refinery_price_guid, 28);
        sViewsWithIds.put(ViewIds.iv_sp_refinery_dynamic_guid, 29);
        sViewsWithIds.put(ViewIds.rll_skip_guid, 30);
        sViewsWithIds.put(ViewIds.rbt_next_guid, 31);
        sViewsWithIds.put(ViewIds.tv_skip_guid, 32);
        sViewsWithIds.put(com.landalix.shoppingmall.R.id.v_status_bar, 33);
        sViewsWithIds.put(com.landalix.shoppingmall.R.id.v_guide_cover, 34);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentShopSpotMarketHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is the array size: the root at index 0 plus one slot for each mapped view up to 34.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    public FragmentShopSpotMarketHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks the slot that the id table gave that view, in the order the superclass
        // constructor takes its parameters. For example, the first argument is slot 12, the view
        // registered under cl_parent_refinery_dynamic. Changing a slot number here or in the table
        // without the other hands the wrong view to a field, or throws ClassCastException when the
        // view type differs. The 0 is the count of observed local fields, since nothing in this
        // layout is observed.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[25]
            , (org.veltarel.resource.round.RoundFrameLayout) bindings[15]
            , (org.veltarel.resource.round.RoundFrameLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[8]
            , (org.veltarel.resource.round.RoundFrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[22]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (org.ellalix.widget.LoadingView) bindings[19]
            , (org.ellalix.widget.LoadingView) bindings[24]
            , (org.ellalix.widget.NetworkFailureLayout) bindings[18]
            , (org.ellalix.widget.NetworkFailureLayout) bindings[23]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (org.veltarel.resource.round.RoundButton) bindings[31]
            , (org.veltarel.resource.round.RoundLinearLayout) bindings[30]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[32]
            , (com.rentalio.hybridweb.BaseWebView) bindings[16]
            , (com.rentalio.hybridweb.BaseWebView) bindings[21]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[34]
            );
        // Slot 0 is always the root view of the layout. Its tag is cleared so the binding tag set
        // by the layout no longer sits on the view, and setRootTag then ties the root to this
        // binding object.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and asks for a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag this layout has, and the flag mapping shows it stands for
                // a full invalidation rather than any variable.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True as long as any flag is set, that is, from invalidateAll until executeBindings
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because no observable field is registered, so every call returns
        // false and no rebind is requested.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, executing the bindings only resets the flags, which
            // makes hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
