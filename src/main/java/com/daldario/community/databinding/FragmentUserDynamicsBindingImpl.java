/*
 * Implements FragmentUserDynamicsBinding for a layout whose root FrameLayout holds the refresh
 * layout and an included community status layout, with the list found by id. Setters store a
 * variable, set a dirty bit and request a rebind. executeBindings swaps out the bits under lock,
 * applies the listener to the status binding's error click, and applies the ListState to the
 * status binding and to the refresh layout's visibility. The included binding is invalidated,
 * checked for pending work and given the lifecycle owner together with this one.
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
import app.resources22.ViewIds;


public class FragmentUserDynamicsBindingImpl extends FragmentUserDynamicsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four slots. setIncludes(0, …) places the include in the root view at slot 0, and its
        // binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0
            , new String[] {"layout_oil_community_status_layout"}
            , new int[] {2}
            , new int[] {LayoutRes.layout_oil_community_status_layout});
        sViewsWithIds = new SparseIntArray();
        // The list has an id but no expression, so it is mapped by id into slot 3.
        sViewsWithIds.put(ViewIds.rv_user_community, 3);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout frameLayout;

    public FragmentUserDynamicsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot order after mapping: 0 root frame, 1 refresh layout, 2 status binding, 3 list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentUserDynamicsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.daldario.community.databinding.LayoutOilCommunityStatusLayoutBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        setContainedBinding(this.statusLayout);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Called once all view fields are set, so the first pass can apply both variables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 drops the all-ones start value. 0x8 passes both the 0xa and 0xc
                // masks, so both blocks run on the next pass.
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
        // Pending work in the included status binding keeps this binding pending too.
        if (statusLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than community and failureState return false.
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
            // Bit 0x4 is tested only by the 0xc mask.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.community);
        super.requestRebind();
    }
    @Override
    public void setFailureState(@Nullable NetworkFailureLayout.ErrorClickListener FailureState) {
        this.mFailureState = FailureState;
        synchronized(this) {
            // Bit 0x2 is tested only by the 0xa mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.failureState);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
        // Only an all-fields change of the child sets bit 0x1, which no execute mask reads; it
        // just leaves the binding pending.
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
            // Copying and zeroing under the lock keeps any bit that a setter sets meanwhile for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NetworkFailureLayout.ErrorClickListener failureState = this.mFailureState;
        ListState community = this.mCommunity;
        // The error click is applied before the model in this layout. Example: dirty 0x2 runs only
        // this block.
        if ((dirtyFlags & 0xaL) != 0) {
            this.statusLayout.setErrorClick(failureState);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.statusLayout.setModel(community);
            // Visibility is driven on the refresh layout, which wraps the list, rather than on the
            // list itself.
            ui.binding.StatusBindings.setSuccessStatusVisibility(this.refreshLayout, community);
        }
        // The child applies the values set above in the same pass.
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
