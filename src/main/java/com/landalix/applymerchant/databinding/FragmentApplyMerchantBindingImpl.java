/*
 * Binds the apply-merchant fragment layout: it fills 13 view slots, embeds an included
 * status-layout binding, and pushes two variables into views, a ListState view model and a
 * network-failure click listener. Each setter stores its value, sets its own dirty bit and
 * requests a rebind. executeBindings then snapshots and clears the bits under the instance lock
 * and updates only the views whose inputs changed. The included status binding follows this
 * binding's invalidation, pending check, lifecycle owner and execution, so it refreshes in the
 * same pass.
 */
package com.landalix.applymerchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import state.ListState;

import baseresources.CommonLayoutIds;

import merchant.BR;
import app.resources22.ViewIds;


public class FragmentApplyMerchantBindingImpl extends FragmentApplyMerchantBinding  {

    /**
     * Tells mapBindings that the view in slot 0 includes layout_common_status_layout, and that the
     * included binding goes in slot 3 of the 13-slot array.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 4 to 12. Slots 0, 1 and 2 are not listed, so they are found by their
     * binding tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_status_layout"},
            new int[] {3},
            new int[] { CommonLayoutIds.layout_common_status_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.ll_capital_tip, 4);
        sViewsWithIds.put(ViewIds.tv_application_requirement_flag, 5);
        sViewsWithIds.put(ViewIds.cl_application_requirement, 6);
        sViewsWithIds.put(ViewIds.tv_tip, 7);
        sViewsWithIds.put(ViewIds.iv_capital_status, 8);
        sViewsWithIds.put(ViewIds.tv_open_capital_account, 9);
        sViewsWithIds.put(ViewIds.ift_open_capital_account, 10);
        sViewsWithIds.put(ViewIds.fl_apply_merchant_info, 11);
        sViewsWithIds.put(ViewIds.rbt_next_step, 12);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
    @Nullable
    public final com.nornelia.oilbasearchiteture.databinding.LayoutCommonStatusLayoutBinding statusLayout;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;

    public FragmentApplyMerchantBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 13 is one more than the highest slot index used, 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public FragmentApplyMerchantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding registers no observable fields.
        super(bindingComponent, root, 0
            , (org.veltarel.resource.round.RoundConstraintLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[2]
            , (org.ellalix.widget.IconFontCommonTextView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (org.veltarel.resource.round.RoundButton) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        // The views found by binding tag have their tags cleared once they are captured.
        this.flAudit.setTag(null);
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.statusLayout = (com.nornelia.oilbasearchiteture.databinding.LayoutCommonStatusLayoutBinding) bindings[3];
        // Registers the included binding as a child so this binding can drive it.
        setContainedBinding(this.statusLayout);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[1];
        this.scrollView.setTag(null);
        setRootTag(root);
        // Schedules a first pass so the initial values reach the views before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so pending bits are replaced. Nothing is lost,
                // because 0x4 falls inside both masks tested in executeBindings (0x6 and 0x5), so
                // every block reruns.
                mDirtyFlags = 0x4L;
        }
        statusLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included binding counts as pending here, because executeBindings is
        // what runs it.
        if (statusLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        statusLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for the two known ids; any other id changes nothing and returns false.
        // For a known id, null is accepted, but a value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.networkFailureListener == variableId) {
            setNetworkFailureListener((org.ellalix.widget.NetworkFailureLayout.ErrorClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ListState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNetworkFailureListener(@Nullable org.ellalix.widget.NetworkFailureLayout.ErrorClickListener NetworkFailureListener) {
        this.networkFailureListener = NetworkFailureListener;
        synchronized(this) {
            // 0x1 & 0x5 = 1 and 0x1 & 0x6 = 0, so only the listener block reruns.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.networkFailureListener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ListState viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x2 & 0x6 = 2 and 0x2 & 0x5 = 0, so the view-model block reruns and the listener is
            // not pushed again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter that runs during the pass marks a bit for
        // the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.ellalix.widget.NetworkFailureLayout.ErrorClickListener networkFailureListener = this.networkFailureListener;
        ListState viewModel = this.viewModel;
        // On a new view model or a full refresh, the same viewModel drives the visibility of
        // flAudit and scrollView and is passed to the included layout.
        if ((dirtyFlags & 0x6L) != 0) {
            ui.binding.StatusBindings.setSuccessStatusVisibility(this.flAudit, viewModel);
            this.statusLayout.setViewModel(viewModel);
            ui.binding.StatusBindings.setSuccessStatusVisibility(this.scrollView, viewModel);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.statusLayout.setNetworkFailureListener(networkFailureListener);
        }
        // Runs the included binding's own pending work after it has received its new variables.
        executeBindingsOn(statusLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): networkFailureListener
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
