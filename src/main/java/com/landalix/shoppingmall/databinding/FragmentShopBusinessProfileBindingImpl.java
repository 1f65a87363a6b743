/*
 * Binds a business-profile layout whose twenty-seven labelled rows (text views and solid lines)
 * are only looked up by id and carry no expressions. The layout's dynamic parts are a ListState
 * model and an error-click listener, which are forwarded to an included common status layout. The
 * model also goes to StatusBindings.setSuccessStatusVisibility for the scroll view. The setters
 * set dirty bits (model 0x1, state 0x2) and request a rebind. executeBindings clears the bits
 * under the lock and runs the matching branches before executing the included binding.
 */
package com.landalix.shoppingmall.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.nornelia.oilbasearchiteture.databinding.LayoutCommonStatusLayoutBinding;

import org.ellalix.widget.NetworkFailureLayout;

import shopresources.BindingVariables;
import app.resources22.ViewIds;

import baseresources.CommonLayoutIds;

import state.ListState;


public class FragmentShopBusinessProfileBindingImpl extends FragmentShopBusinessProfileBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirty slots: 0 is the root FrameLayout, 1 the NestedScrollView, 2 the included status
        // binding, and 3 to 29 the views listed in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        // The status layout is declared directly inside the root view at slot 0, and its binding
        // is stored at slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_status_layout"},
            new int[] {2},
            new int[] {CommonLayoutIds.layout_common_status_layout});
        // Each id maps to a fixed slot; the superclass constructor arguments below must cast the
        // same slot numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.tv_company_flag, 3);
        sViewsWithIds.put(ViewIds.tv_company_name, 4);
        sViewsWithIds.put(ViewIds.line_company_name, 5);
        sViewsWithIds.put(ViewIds.tv_legal_representative_flag, 6);
        sViewsWithIds.put(ViewIds.tv_legal_representative_name, 7);
        sViewsWithIds.put(ViewIds.line_legal_representative, 8);
        sViewsWithIds.put(ViewIds.tv_company_type_flag, 9);
        sViewsWithIds.put(ViewIds.tv_company_type, 10);
        sViewsWithIds.put(ViewIds.line_company_type, 11);
        sViewsWithIds.put(ViewIds.tv_register_capital_flag, 12);
        sViewsWithIds.put(ViewIds.tv_register_capital, 13);
        sViewsWithIds.put(ViewIds.line_register_capital, 14);
        sViewsWithIds.put(ViewIds.tv_social_credit_code_flag, 15);
        sViewsWithIds.put(ViewIds.tv_social_credit_code, 16);
        sViewsWithIds.put(ViewIds.line_social_credit_code, 17);
        sViewsWithIds.put(ViewIds.tv_register_address_flag, 18);
        sViewsWithIds.put(ViewIds.tv_register_address, 19);
        sViewsWithIds.put(ViewIds.line_register_address, 20);
        sViewsWithIds.put(ViewIds.tv_business_scope_flag, 21);
        sViewsWithIds.put(ViewIds.tv_business_scope, 22);
        sViewsWithIds.put(ViewIds.line_business_scope, 23);
        sViewsWithIds.put(ViewIds.tv_business_license_flag, 24);
        sViewsWithIds.put(ViewIds.tv_business_license, 25);
        sViewsWithIds.put(ViewIds.line_business_license, 26);
        sViewsWithIds.put(ViewIds.tv_commodity_business_license_flag, 27);
        sViewsWithIds.put(ViewIds.tv_commodity_business_license, 28);
        sViewsWithIds.put(ViewIds.line_commodity_license, 29);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @Nullable
    public final LayoutCommonStatusLayoutBinding mboundView2;
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView1;

    public FragmentShopBusinessProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A single walk of the root fills all thirty slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    public FragmentShopBusinessProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, slot 26
        // (line_business_license) is passed first and slot 3 (tv_company_flag) is the sixteenth
        // argument, so reordering ids here would hand the wrong view to a field.
        super(bindingComponent, root, 0
            , (org.ellalix.widget.GKDSolidLine) bindings[26]
            , (org.ellalix.widget.GKDSolidLine) bindings[23]
            , (org.ellalix.widget.GKDSolidLine) bindings[29]
            , (org.ellalix.widget.GKDSolidLine) bindings[5]
            , (org.ellalix.widget.GKDSolidLine) bindings[11]
            , (org.ellalix.widget.GKDSolidLine) bindings[8]
            , (org.ellalix.widget.GKDSolidLine) bindings[20]
            , (org.ellalix.widget.GKDSolidLine) bindings[14]
            , (org.ellalix.widget.GKDSolidLine) bindings[17]
            , (TextView) bindings[25]
            , (TextView) bindings[24]
            , (TextView) bindings[22]
            , (TextView) bindings[21]
            , (TextView) bindings[28]
            , (TextView) bindings[27]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[19]
            , (TextView) bindings[18]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (TextView) bindings[16]
            , (TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (LayoutCommonStatusLayoutBinding) bindings[2];
        // Makes this binding the parent of the included status binding for rebind routing.
        setContainedBinding(this.mboundView2);
        this.mboundView1 = (androidx.core.widget.NestedScrollView) bindings[1];
        // Only slots 0 and 1 are cleared here; the id-mapped views are located by id, not by tag.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x4 so the first pass applies both model and
        // state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 satisfies both masks 0x5 and 0x6 in executeBindings.
                mDirtyFlags = 0x4L;
        }
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending changes in the status layout also count as pending here.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The model arrives under the businessModel variable id, not the generic model id; unknown
        // ids return false.
        if (BindingVariables.businessModel == variableId) {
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
        this.model = Model;
        synchronized(this) {
            // Model uses bit 0x1 here, the reverse of the order-list bindings, so the masks in
            // executeBindings are swapped accordingly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.businessModel);
        super.requestRebind();
    }
    public void setState(@Nullable NetworkFailureLayout.ErrorClickListener State) {
        this.state = State;
        synchronized(this) {
            // Bit 0x2 marks only the state forwarding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.state);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included layout the same lifecycle owner.
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step stops a concurrent setter's bit from
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        ListState model = this.model;
        NetworkFailureLayout.ErrorClickListener state = this.state;
        // Example: after setModel only, flags are 0x1; 0x1 & 0x5 runs this branch and 0x1 & 0x6 =
        // 0 skips the state branch.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView2.setModel(model);
            // Visibility is driven on the NestedScrollView rather than a list.
            ui.binding.StatusBindings.setSuccessStatusVisibility(this.mboundView1, model);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView2.setState(state);
        }
        // Applies the included binding's own changes in the same pass, after its inputs are set.
        executeBindingsOn(mboundView2);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): state
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
