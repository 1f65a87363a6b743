/*
 * Maps the attention edit layout into 6 binding slots and drives it from one ListState.
 * setAttentionData stores the state, sets bit 0x1 and asks for a rebind. executeBindings then
 * hands the state to the included status layout and sets the visibility of the content container,
 * confirm button and list from it. The included status binding is invalidated, checked for pending
 * work, given the lifecycle owner and executed along with this one.
 */
package com.landalix.refinery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;


import resources.BindingVariables;
import res.LayoutIds;
import app.resources22.ViewIds;

import state.ListState;

import org.veltarel.resource.round.RoundButton;

public class FragmentTalteVioAttentionEditBindingImpl extends FragmentTalteVioAttentionEditBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The view in slot 0 hosts the status layout, whose binding fills slot 4; slot 5 is the
        // sort label found by id, and slots 1 to 3 are the content container, list and confirm
        // button.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_oil_refinery_attention_status_layout"},
            new int[] {4},
            new int[] {LayoutIds.layout_oil_refinery_attention_status_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.tv_attention_sort, 5);
    }
    @NonNull
    public final FrameLayout mboundView0;
    @Nullable
    public final LayoutTalteVioAttentionStatusLayoutBinding statusLayout;
    @NonNull
    public final ConstraintLayout mboundView1;

    public FragmentTalteVioAttentionEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentTalteVioAttentionEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so no field is observed and onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (RoundButton) bindings[3]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.statusLayout = (LayoutTalteVioAttentionStatusLayoutBinding) bindings[4];
        setContainedBinding(this.statusLayout);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.confirmButton.setTag(null);
        this.attentionRecyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; it passes the 0x3 mask, so the first pass pushes
                // the state even if setAttentionData was never called.
                mDirtyFlags = 0x2L;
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
        // Pending work in the included status binding also counts as pending here.
        if (statusLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The state is accepted under the viewModel id, so callers set this screen's data through
        // that id.
        if (BindingVariables.viewModel == variableId) {
            setAttentionData((ListState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAttentionData(@Nullable ListState AttentionData) {
        mAttentionData = AttentionData;
        synchronized(this) {
            // Bit 0x1 marks new data; it is OR-ed in so that a pending full refresh is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        statusLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ListState attentionData = mAttentionData;
        // Mask 0x3 covers both bits: new data (0x1) or a full refresh (0x2) rebinds everything,
        // and with neither set only the child binding runs.
        if ((dirtyFlags & 0x3L) != 0) {
            this.statusLayout.setItem(attentionData);
            ui.binding.StatusBindings.setSuccessStatusVisibility(this.mboundView1, attentionData);
            ui.binding.StatusBindings.setSuccessStatusVisibility(this.confirmButton, attentionData);
            ui.binding.StatusBindings.setSuccessStatusVisibility(this.attentionRecyclerView, attentionData);
        }
        // Runs after setItem, so the status layout shows the new state in this same pass.
        ViewDataBinding.executeBindingsOn(statusLayout);
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): attentionData
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
