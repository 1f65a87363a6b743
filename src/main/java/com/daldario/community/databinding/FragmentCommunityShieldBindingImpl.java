/*
 * Binds a fragment layout that holds a title bar, a refresh layout, a list and an included status
 * layout to two variables: a ListState and an error-click listener. Each setter stores its value,
 * sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits under the object's lock and pushes only the changed values into the included status binding
 * and into the list's visibility. The included binding is handled alongside this one for
 * invalidation, pending checks and lifecycle owner.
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


public class FragmentCommunityShieldBindingImpl extends FragmentCommunityShieldBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six slots match the bindings array. setIncludes(1, …) records that the view in slot 1
        // (the FrameLayout) holds an include whose binding goes into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1
            , new String[] {"layout_oil_user_status_layout"}
            , new int[] {3}
            , new int[] {LayoutRes.layout_oil_user_status_layout});
        sViewsWithIds = new SparseIntArray();
        // These views have ids but no expressions, so they are mapped by id. The title bar lands
        // in slot 4 and the refresh layout in slot 5, as the constructor casts them.
        sViewsWithIds.put(ViewIds.tb_shield_title, 4);
        sViewsWithIds.put(ViewIds.srl_refresh_content, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout containerLayout;
    @NonNull
    public final android.widget.FrameLayout frameLayout;

    public FragmentCommunityShieldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills six slots: 0 container, 1 frame, 2 list,
        // 3 status binding, 4 title bar, 5 refresh layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentCommunityShieldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves a single observed field, the status binding, which
        // onFieldChange receives as id 0.
        super(bindingComponent, root, 1
            , (com.daldario.community.databinding.LayoutOilUserStatusLayoutBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (com.component.oiltitlebar.TitleActionBar) bindings[4]
            );
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.containerLayout.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[1];
        this.frameLayout.setTag(null);
        setContainedBinding(this.statusLayout);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first binding pass can reach all
        // of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing the initial all-ones value. Bit 0x8
                // falls inside both masks in executeBindings (0x8 & 0xc and 0x8 & 0xa are both
                // nonzero), so the first pass applies both variables even while they are null.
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
        // The binding counts as pending when only the included layout has work left, so callers
        // flushing bindings also flush the child.
        if (statusLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The community id routes to setViewModel and the failureState id to setNetworkState. Any
        // other id returns false, so the caller can tell this layout lacks that variable.
        if (BindingVariables.community == variableId) {
            setViewModel((ListState) variable);
        }
        else if (BindingVariables.failureState == variableId) {
            setNetworkState((NetworkFailureLayout.ErrorClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ListState ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks the ListState. Only the block masked with 0xc reads it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.community);
        super.requestRebind();
    }
    @Override
    public void setNetworkState(@Nullable NetworkFailureLayout.ErrorClickListener NetworkState) {
        this.mNetworkState = NetworkState;
        synchronized(this) {
            // Bit 0x2 marks the listener. Only the block masked with 0xa reads it.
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
                return onStatusLayoutChange((com.daldario.community.databinding.LayoutOilUserStatusLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onStatusLayoutChange(com.daldario.community.databinding.LayoutOilUserStatusLayoutBinding statusLayout, int fieldId) {
        // Only an all-fields change sets bit 0x1; other field ids return false and schedule
        // nothing. Bit 0x1 is in neither mask below, so it just keeps the binding pending while
        // the child's own work runs through executeBindingsOn.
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
            // Copying and zeroing under the lock means a setter that runs during this pass sets
            // bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NetworkFailureLayout.ErrorClickListener networkState = this.mNetworkState;
        ListState viewModel = this.mViewModel;
        // The mask 0xc tests the viewModel bit (0x4) or the invalidate bit (0x8). After only
        // setViewModel, dirty is 0x4: this block runs, and 0x4 & 0xa is 0, so the error click is
        // left alone.
        if ((dirtyFlags & 0xcL) != 0) {
            this.statusLayout.setModel(viewModel);
            ui.binding.StatusBindings.setSuccessStatusVisibility(this.recyclerView, viewModel);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.statusLayout.setErrorClick(networkState);
        }
        // Runs after the child's variables are set above, so the child applies the new values in
        // this same pass.
        executeBindingsOn(statusLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): statusLayout
        flag 1 (0x2L): networkState
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
