/*
 * Implements FragmentOilCommunityBinding for a layout whose root is the refresh layout, wrapping a
 * FrameLayout that holds the list and an included community status layout. setCommunity and
 * setFailureState record the value, mark a dirty bit and schedule a rebind. executeBindings takes
 * and clears the bits under lock, then feeds the ListState to the status binding and to the list's
 * visibility, and the listener to the status binding's error click. The included binding follows
 * this one for invalidation, pending checks and lifecycle owner.
 */
package com.daldario.community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import state.ListState;

import org.ellalix.widget.NetworkFailureLayout;

import resources.BindingVariables;
import res.LayoutRes;


public class FragmentOilCommunityBindingImpl extends FragmentOilCommunityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 the refresh root, 1 the frame, 2 the list, 3 the status binding. The
        // include sits in the view at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1
            , new String[] {"layout_oil_community_status_layout"}
            , new int[] {3}
            , new int[] {LayoutRes.layout_oil_community_status_layout});
        // No id-only views are mapped here; every slot is filled from tags or the include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.FrameLayout frameLayout;

    public FragmentOilCommunityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the four slots once; the constructor below then casts each slot to its
        // view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentOilCommunityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.daldario.community.databinding.LayoutOilCommunityStatusLayoutBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            );
        this.frameLayout = (android.widget.FrameLayout) bindings[1];
        this.frameLayout.setTag(null);
        setContainedBinding(this.statusLayout);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned, so the first pass finds them all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies in both masks in executeBindings, so one invalidate refreshes both
                // the model and the error click.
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
        // Any pending work in the included layout also counts as pending here.
        if (statusLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false and changes nothing.
        if (BindingVariables.community == variableId) {
            setCommunity((ListState) variable);
        }
        else if (BindingVariables.failureState == variableId) {
            setFailureState((NetworkFailureLayout.ErrorClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommunity(@Nullable ListState Community) {
        this.mCommunity = Community;
        synchronized(this) {
            // Bit 0x4 is read only by the 0xc block.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.community);
        super.requestRebind();
    }
    @Override
    public void setFailureState(@Nullable NetworkFailureLayout.ErrorClickListener FailureState) {
        this.mFailureState = FailureState;
        synchronized(this) {
            // Bit 0x2 is read only by the 0xa block.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.failureState);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included status binding gets the same lifecycle owner as this one.
        statusLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onStatusLayoutChange((com.daldario.community.databinding.LayoutOilCommunityStatusLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onStatusLayoutChange(com.daldario.community.databinding.LayoutOilCommunityStatusLayoutBinding statusLayout, int fieldId) {
        // Bit 0x1 is in neither execute mask; it only marks this binding pending when the child
        // changes as a whole.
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
            // Swapping under the lock keeps bits that a concurrent setter sets for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NetworkFailureLayout.ErrorClickListener failureState = this.mFailureState;
        ListState community = this.mCommunity;
        // Example: after setCommunity alone, dirty is 0x4, and 0x4 & 0xc is nonzero, so both the
        // model and the list visibility update.
        if ((dirtyFlags & 0xcL) != 0) {
            this.statusLayout.setModel(community);
            ui.binding.StatusBindings.setSuccessStatusVisibility(this.recyclerView, community);
        }
        // Example: after setFailureState alone, dirty is 0x2, so 0x2 & 0xa is nonzero and only the
        // error click is reapplied.
        if ((dirtyFlags & 0xaL) != 0) {
            this.statusLayout.setErrorClick(failureState);
        }
        // Flushes the child after its variables were set above.
        executeBindingsOn(statusLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): statusLayout
        flag 1 (0x2L): failureState
        flag 2 (0x4L): community
        flag 3 (0x8L): null
    flag mapping end*/
}
