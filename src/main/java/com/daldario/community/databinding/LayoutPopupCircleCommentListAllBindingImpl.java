package com.daldario.community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import state.ListState;

import org.ellalix.widget.NetworkFailureLayout;

import communityres.BindingVariables;
import res.LayoutRes2;
import app.resources22.ViewIds;

/**
 * Binding for the full comment-list popup: a FrameLayout holding an included status layout, a
 * RecyclerView and a refresh layout, driven by a ListState model and a failure state.
 */
public class LayoutPopupCircleCommentListAllBindingImpl extends LayoutPopupCircleCommentListAllBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    static {
        // Seven view slots in total (indices 0 to 6); slot 1 hosts the included status layout,
        // which lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, new String[] {"layout_oil_community_status_layout"}, new int[] {4},
                new int[] {LayoutRes2.layout_oil_community_status_layout});
        // Views that carry an id but no binding expression, mapped to their slots in the bindings
        // array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.ll_bottom_menu, 3);
        sViewsWithIds.put(ViewIds.view_input_line, 5);
        sViewsWithIds.put(ViewIds.srl_community, 6);
    }

    public LayoutPopupCircleCommentListAllBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public LayoutPopupCircleCommentListAllBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // Local field count 1: slot 0 is the included status layout, watched through
            // onFieldChange.
            super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[3]
            , (LayoutOilCommunityStatusLayoutBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (android.view.View) bindings[5]
            );
        this.rootLayout.setTag(null);
        // Slot 1 is the FrameLayout that receives the included status layout.
        this.mboundView0 = (android.widget.FrameLayout) bindings[1];
        this.mboundView0.setTag(null);
        // Registers the included binding so its changes arrive here as local field 0.
        setContainedBinding(this.statusLayout);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 3, the "rebind everything" flag; both masks in executeBindings
                // include it, so every branch runs on the next pass.
                mDirtyFlags = 0x8L;
        }
        // The included layout is invalidated too, or it would keep stale bindings after a full
        // refresh.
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
        // Pending work in the included layout counts as pending here as well.
        if (statusLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so callers can tell the variable was
        // ignored.
        boolean variableSet = true;
        if (BindingVariables.failureState == variableId) {
            setFailureState((NetworkFailureLayout.ErrorClickListener) variable);
        }
        else if (BindingVariables.model == variableId) {
            setModel((ListState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFailureState(@Nullable NetworkFailureLayout.ErrorClickListener FailureState) {
        this.mfailureState = FailureState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.failureState);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable ListState Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycle_owner) {
        super.setLifecycleOwner(lifecycle_owner);
        statusLayout.setLifecycleOwner(lifecycle_owner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStatusLayout((LayoutOilCommunityStatusLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change to the whole included binding sets flag 0; any other field id is reported as
     * unhandled.
     */
    public final boolean onChangeStatusLayout(LayoutOilCommunityStatusLayoutBinding StatusLayout, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter called during binding
        // queues another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NetworkFailureLayout.ErrorClickListener failureState = mfailureState;
        ListState model = mModel;
        // 0xa is flag 1 (failureState) plus flag 3 (all); 0xc is flag 2 (model) plus flag 3.
        long dirtyFlagsAny0 = dirtyFlags & 0xaL;
        long dirtyFlagsAny1 = dirtyFlags & 0xcL;
        if ((dirtyFlagsAny1) != 0) {

            // The same model feeds both the status layout and the list, so neither can show a
            // different state from the other.
            statusLayout.setModel(model);
            ui.binding.StatusBindings.setSuccessStatusVisibility(this.recyclerView, model);
        }
        if ((dirtyFlagsAny0) != 0) {

            this.statusLayout.setErrorClick(failureState);
        }
        // Runs the included layout's bindings now, after its variables were set above.
        executeBindingsOn(statusLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): statusLayout
        flag 1 (0x2L): failureState
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
