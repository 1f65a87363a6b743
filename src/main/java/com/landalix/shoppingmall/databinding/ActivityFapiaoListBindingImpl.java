/*
 * Binds a list screen in which a RecyclerView and an included status layout both follow one list
 * state, and the status layout also gets an error-click listener. Each setter stores a value, sets
 * its dirty bit and requests a rebind. executeBindings then snapshots and clears the bits and
 * pushes only the changed values. The included binding is kept in step: invalidation, pending
 * checks, the lifecycle owner and execution are each forwarded to it after this binding's own
 * work.
 */
package com.landalix.shoppingmall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityFapiaoListBindingImpl extends ActivityFapiaoListBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots in all; the included status layout sits inside slot 1 (the content frame)
        // and lands in slot 3, which is why the id table uses slots 4 to 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"layout_common_status_layout"},
            new int[] {3},
            new int[] {baseresources.CommonLayoutIds.layout_common_status_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.resources22.ViewIds.tb_fapiao_list, 4);
        sViewsWithIds.put(app.resource.ResourceIds.fl_add_shipping_fapiao, 5);
        sViewsWithIds.put(app.resource.ResourceIds.rbt_add_shipping_fapiao, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.FrameLayout contentFrame;
    @Nullable
    public final com.nornelia.oilbasearchiteture.databinding.LayoutCommonStatusLayoutBinding statusLayout;
    // pending-binding bits: 0x1 status, 0x2 model, 0x4 all
    public long mDirtyFlags = -1L;

    public ActivityFapiaoListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityFapiaoListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (org.veltarel.resource.round.RoundButton) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.component.oiltitlebar.TitleActionBar) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentFrame = (android.widget.FrameLayout) bindings[1];
        this.contentFrame.setTag(null);
        this.statusLayout = (com.nornelia.oilbasearchiteture.databinding.LayoutCommonStatusLayoutBinding) bindings[3];
        setContainedBinding(this.statusLayout);
        this.fapiaoList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the all bit; it falls inside both the 0x6 and 0x5 masks in
                // executeBindings, so a full invalidation reapplies both the model and the
                // listener.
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
        // The binding still counts as pending when its own flags are clear but the included layout
        // has unapplied changes.
        if (statusLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (mallres.BindingVariables.status == variableId) {
            setStatus((org.ellalix.widget.NetworkFailureLayout.ErrorClickListener) variable);
        }
        else if (mallres.BindingVariables.model == variableId) {
            setModel((state.ListState) variable);
        }
        else {
            // Unknown ids return false so the caller can tell the variable was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    public void setStatus(@Nullable org.ellalix.widget.NetworkFailureLayout.ErrorClickListener Status) {
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(mallres.BindingVariables.status);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable state.ListState Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(mallres.BindingVariables.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        statusLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setter running during this pass
        // sets fresh bits for the next rebind instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.ellalix.widget.NetworkFailureLayout.ErrorClickListener status = mStatus;
        state.ListState model = mModel;
        // Example: after only setModel, the flags are 0x2. 0x2 & 0x6 is 2, so the model goes to
        // the status layout and drives the list's visibility, while 0x2 & 0x5 is 0 and the
        // listener is left alone.
        if ((dirtyFlags & 0x6L) != 0) {
            this.statusLayout.setModel(model);
            ui.binding.StatusBindings.setSuccessStatusVisibility(this.fapiaoList, model);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.statusLayout.setErrorClick(status);
        }
        // Runs the included layout's own bindings after its inputs above were set, so it sees the
        // new model and listener in the same pass.
        executeBindingsOn(statusLayout);
    }
}
