/*
 * Builds the activity_notification_message_detail binding from an inflated root. It maps 6 slots,
 * links the included status layout as a child binding, and feeds the error-click listener and
 * ListState into it and into the message list's visibility. Setters OR a bit into mDirtyFlags and
 * request a rebind. executeBindings clears the bits under the lock and applies only the affected
 * updates before running the child's pending bindings.
 */
package com.daldario.oilmessage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import org.ellalix.widget.NetworkFailureLayout;

import res.BindingVariables;
import res.LayoutResources;
import app.resources22.ViewIds;
import state.ListState;

public class ActivityNotificationMessageDetailBindingImpl extends ActivityNotificationMessageDetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot layout: 0 is the root LinearLayout, 1 the FrameLayout holding the include, 2 the
        // RecyclerView, 3 the status binding, 4 the title bar and 5 the refresh layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"layout_oil_message_status_layout"},
            new int[] {3},
            new int[] {LayoutResources.layout_oil_message_status_layout});
        sViewsWithIds = new SparseIntArray();
        // Only the title bar and refresh layout are found by id; slot 2 is found through its
        // binding tag, which is cleared in the constructor.
        sViewsWithIds.put(ViewIds.tb_oil_message_detail, 4);
        sViewsWithIds.put(ViewIds.srl_sys_message, 5);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final FrameLayout mboundView1;

    public ActivityNotificationMessageDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityNotificationMessageDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, for statusLayout at field 0. The casts must match the
        // slot indices above; for example, srl_sys_message is mapped to 5, so bindings[5] is cast
        // to SmartRefreshLayout.
        super(bindingComponent, root, 1
            , (com.daldario.oilmessage.databinding.LayoutOilMessageStatusLayoutBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (com.component.oiltitlebar.TitleActionBar) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers statusLayout so that its changes are delivered to onFieldChange with
        // localFieldId 0.
        setContainedBinding(this.statusLayout);
        this.rvMessage.setTag(null);
        setRootTag(root);
        // Makes the first pass apply both variables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 alone triggers both updates, because 0x8 is part of the masks 0xc and
                // 0xa.
                mDirtyFlags = 0x8L;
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
        // A child with pending work also keeps this binding pending.
        if (statusLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.errorClick == variableId) {
            setErrorClick((NetworkFailureLayout.ErrorClickListener) variable);
        }
        else if (BindingVariables.viewModel == variableId) {
            setViewModel((ListState) variable);
        }
        else {
            // Unknown variable ids leave the binding unchanged and report false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setErrorClick(@Nullable NetworkFailureLayout.ErrorClickListener ErrorClick) {
        this.mErrorClick = ErrorClick;
        synchronized(this) {
            // Flag 1 (0x2) is picked up only by the error-click mask 0xa.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.errorClick);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ListState ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 2 (0x4) is picked up only by the view-model mask 0xc.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner to the child keeps its lifecycle-aware observers tied to the same
        // screen.
        statusLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStatusLayout((com.daldario.oilmessage.databinding.LayoutOilMessageStatusLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeStatusLayout(com.daldario.oilmessage.databinding.LayoutOilMessageStatusLayoutBinding StatusLayout, int fieldId) {
        // Only a whole-object change (_all) of the child sets flag 0 and counts as handled.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting in one locked block keeps bits set by a concurrent setter for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.ellalix.widget.NetworkFailureLayout.ErrorClickListener errorClick = mErrorClick;
        ListState viewModel = mViewModel;
        // When the view model changes or everything is invalidated, the status layout gets the new
        // state and the list's visibility is recomputed from the same ListState. With dirty = 0x4,
        // 0x4 & 0xc = 0x4, so this branch runs, and 0x4 & 0xa = 0, so the listener branch is
        // skipped.
        if ((dirtyFlags & 0xcL) != 0) {
            this.statusLayout.setState(viewModel);
            ui.binding.StatusBindings.setSuccessStatusVisibility(this.rvMessage, viewModel);
        }
        // The listener is passed again only when flag 1 or flag 3 is set.
        if ((dirtyFlags & 0xaL) != 0) {
            this.statusLayout.setErrorClick(errorClick);
        }
        // The child's bindings run last, so they use the values set in this pass.
        executeBindingsOn(statusLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): statusLayout
        flag 1 (0x2L): errorClick
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
