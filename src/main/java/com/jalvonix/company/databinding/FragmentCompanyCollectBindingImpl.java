/*
 * Implements the collection fragment binding over a 5-slot view array: the root frame layout, an
 * inner container, the RecyclerView, the status layout included at slot 3, and the refresh layout.
 * The setters store the list state and network listener, flag a dirty bit and request a rebind.
 * executeBindings snapshots the bits, hands the values to the included status layout, passes the
 * RecyclerView with the list state to StatusBindings, and then flushes the included binding. The
 * lifecycle owner, invalidation and pending checks are all forwarded to the included binding as
 * well.
 */
package com.jalvonix.company.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.alnobex.daldario.BR;
import app.resource.ResourceIds;

import com.nornelia.oilbasearchiteture.databinding.LayoutCommonStatusLayoutBinding;

import state.ListState;

import org.ellalix.widget.NetworkFailureLayout;

import baseresources.CommonLayoutIds;

public class FragmentCompanyCollectBindingImpl extends FragmentCompanyCollectBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Five slots: 0 is the root, 1 the container holding the include, 2 the RecyclerView, 3
        // the included binding, and 4 the refresh layout, the only view found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, new String[]{"layout_common_status_layout"},
                new int[]{3},
                new int[]{CommonLayoutIds.layout_common_status_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ResourceIds.srl_company, 4);
    }

    @NonNull
    public final android.widget.FrameLayout rootLayout;
    @NonNull
    public final android.widget.FrameLayout contentContainer;
    @Nullable
    public final LayoutCommonStatusLayoutBinding commonStatusLayout;
    // bit 0: network state, bit 1: company list state, bit 2: invalidate all
    public long mDirtyFlags = -1L;

    public FragmentCompanyCollectBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes,
                sViewsWithIds));
    }

    public FragmentCompanyCollectBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Arguments follow the superclass order: the RecyclerView from slot 2, then the refresh
        // layout from slot 4.
        super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentContainer = (android.widget.FrameLayout) bindings[1];
        this.contentContainer.setTag(null);
        this.commonStatusLayout = (LayoutCommonStatusLayoutBinding) bindings[3];
        setContainedBinding(this.commonStatusLayout);
        // recyclerView is assigned by the super constructor, so its tag can only be cleared after
        // that call.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with bit 2, which both masks in executeBindings include.
            mDirtyFlags = 4;
        }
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
        if (commonStatusLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false and leave both variables unchanged.
        if (BR.networkState == variableId) {
            setNetworkState((NetworkFailureLayout.ErrorClickListener) variable);
        } else if (BR.listState == variableId) {
            setCompany((ListState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCompany(@Nullable ListState company) {
        this.mCompany = company;
        synchronized (this) {
            // Bit 1 is ORed in, so a pending network bit survives. Flags then become 3, and both
            // blocks in executeBindings run.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listState);
        super.requestRebind();
    }

    /**
     * Defined only on this class. Code that holds the base type reaches it through setVariable
     * with BR.networkState.
     */
    public void setNetworkState(@Nullable NetworkFailureLayout.ErrorClickListener networkState) {
        this.mNetworkState = networkState;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.networkState);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Shares the same lifecycle owner with the included binding.
        commonStatusLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taken and cleared in one locked step, so a concurrent setter's bit is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NetworkFailureLayout.ErrorClickListener networkState = mNetworkState;
        ListState company = mCompany;

        // Example: flags = 1 after only setNetworkState. 1 & 6 = 0 skips this block, and 1 & 5 = 1
        // runs the next one.
        if ((dirtyFlags & 0x6L) != 0) {
            this.commonStatusLayout.setListState(company);
            ui.binding.StatusBindings.setSuccessStatusVisibility(this.recyclerView, company);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            commonStatusLayout.setNetworkState(networkState);
        }
        // Flushes the included binding in this same pass, so it does not wait for its own frame.
        ViewDataBinding.executeBindingsOn(commonStatusLayout);
    }
}
