/*
 * Implements the shop commodity binding by forwarding a ListState model and an error-click
 * listener to an included common status layout. It also passes the model to
 * StatusBindings.setSuccessStatusVisibility for the commodity list. Setters set dirty bits (model
 * 0x1, state 0x2) and request a rebind. executeBindings drains those bits atomically, runs the
 * matching branches and then executes the included binding. All views come from one ten-slot
 * mapBindings pass.
 */
package com.landalix.shoppingmall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.nornelia.oilbasearchiteture.databinding.LayoutCommonStatusLayoutBinding;

import org.ellalix.widget.NetworkFailureLayout;

import shopresources.BindingVariables;
import app.resources22.ViewIds;

import baseresources.CommonLayoutIds;

import state.ListState;


public class FragmentShopCommodityBindingImpl extends FragmentShopCommodityBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 the root ConstraintLayout, 1 a FrameLayout, 2 the commodity RecyclerView, 3
        // the status binding included in slot 1, and 4 to 9 the id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"layout_common_status_layout"},
            new int[] {3},
            new int[] {CommonLayoutIds.layout_common_status_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // These six ids fill slots 4 to 9, which the constructor casts by number.
        sViewsWithIds.put(ViewIds.cl_commodity_title, 4);
        sViewsWithIds.put(ViewIds.tv_all_special_flag, 5);
        sViewsWithIds.put(ViewIds.ift_all_special_flag, 6);
        sViewsWithIds.put(ViewIds.tv_sort_filter_flag, 7);
        sViewsWithIds.put(ViewIds.ift_sort_filter_flag, 8);
        sViewsWithIds.put(ViewIds.srl_commodity, 9);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView1;
    @Nullable
    public final LayoutCommonStatusLayoutBinding mboundView3;

    public FragmentShopCommodityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentShopCommodityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root at slot 0 becomes titleLayout, and slot 4 becomes filterLayout.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (org.ellalix.widget.IconFontCommonTextView) bindings[6]
            , (org.ellalix.widget.IconFontCommonTextView) bindings[8]
            , (RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the mapping tags only on views that took part in tag-based lookup: the root, slot
        // 1 and the list.
        this.titleLayout.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (LayoutCommonStatusLayoutBinding) bindings[3];
        setContainedBinding(this.mboundView3);
        this.commodityList.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x4, forcing a full first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both execute masks, 0x5 and 0x6.
                mDirtyFlags = 0x4L;
        }
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Unapplied changes in the status layout keep this binding pending.
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The model comes in under the commodityModel id; any other id except state returns false.
        if (BindingVariables.commodityModel == variableId) {
            setModel((ListState) variable);
        }
        else if (BindingVariables.state == variableId) {
            setState((NetworkFailureLayout.ErrorClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ListState Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 runs only the model branch.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.commodityModel);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable NetworkFailureLayout.ErrorClickListener State) {
        this.state = State;
        synchronized(this) {
            // Bit 0x2 runs only the state branch.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.state);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The status layout shares this binding's lifecycle owner.
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under one lock so a setter racing this pass sets a bit
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        ListState model = this.mModel;
        NetworkFailureLayout.ErrorClickListener state = this.state;
        // Example: flags 0x6 (state set plus full invalidate) match here via 0x4 and below via 0x2
        // and 0x4, so both branches run.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView3.setModel(model);
            ui.binding.StatusBindings.setSuccessStatusVisibility(this.commodityList, model);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView3.setState(state);
        }
        // Executes the included binding after its variables are updated, so both refresh in one
        // pass.
        executeBindingsOn(mboundView3);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commodityModel
        flag 1 (0x2L): state
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
