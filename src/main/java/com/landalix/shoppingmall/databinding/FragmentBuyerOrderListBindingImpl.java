/*
 * Connects the buyer order-list layout to a ListState model and a
 * NetworkFailureLayout.ErrorClickListener, passing both into an included common status layout and
 * giving the model to StatusBindings.setSuccessStatusVisibility for the order list. The two
 * setters record each change as a bit in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock and runs only the affected branches. Invalidation,
 * pending checks and the lifecycle owner are passed on to the included binding together with this
 * binding's own.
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


public class FragmentBuyerOrderListBindingImpl extends FragmentBuyerOrderListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 and 1 hold the two FrameLayouts, 2 the RecyclerView, 3 the status layout
        // binding included inside the view at slot 1, and 4 the refresh layout, which is found by
        // its id through sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"layout_common_status_layout"},
            new int[] {3},
            new int[] {CommonLayoutIds.layout_common_status_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.srl_order, 4);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.FrameLayout mboundView1;
    @Nullable
    public final LayoutCommonStatusLayoutBinding mboundView3;

    public FragmentBuyerOrderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and fills the five-slot array that the other
        // constructor casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentBuyerOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are watched, which is why onFieldChange
        // can simply return false.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that was used to locate the view during mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (LayoutCommonStatusLayoutBinding) bindings[3];
        // Registers the included binding as a child, so its rebind requests pass through this
        // binding.
        setContainedBinding(this.mboundView3);
        this.orderList.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4, so the first executeBindings pushes both
        // variables into the included layout even while they are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone matches both masks used in executeBindings
                // (0x6 and 0x5), so keeping earlier bits would add nothing.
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
        // Still pending if only the included layout has unapplied changes.
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false. A known id with a value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BindingVariables.state == variableId) {
            setNetworkState((NetworkFailureLayout.ErrorClickListener) variable);
        }
        else if (BindingVariables.model == variableId) {
            setViewModel((ListState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNetworkState(@Nullable NetworkFailureLayout.ErrorClickListener NetworkState) {
        this.networkState = NetworkState;
        synchronized(this) {
            // Bit 0x1 selects only the state branch of executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.state);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ListState ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter running during this pass sets fresh
        // bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        NetworkFailureLayout.ErrorClickListener state = this.networkState;
        ListState model = this.mViewModel;
        // Example: after only setViewModel, dirtyFlags is 0x2; 0x2 & 0x6 = 0x2 runs this branch,
        // while 0x2 & 0x5 = 0 skips the state branch below.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView3.setModel(model);
            ui.binding.StatusBindings.setSuccessStatusVisibility(this.orderList, model);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView3.setState(state);
        }
        // Runs the included binding's pending work now, after its variables were set above, so it
        // shows the new values in the same pass.
        executeBindingsOn(mboundView3);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): model
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
