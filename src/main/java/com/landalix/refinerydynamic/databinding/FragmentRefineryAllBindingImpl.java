/*
 * Binds the all-refinery fragment layout to a page state and an error-click listener. Each setter
 * records a dirty bit under the object lock and requests a rebind. executeBindings clears the
 * bits, pushes the page state into the included status layout and into the list's visibility, and
 * passes the listener to the status layout. Two included bindings, the status layout and the VIP
 * lock, are registered as children and are invalidated, checked and executed along with this one.
 */
package com.landalix.refinerydynamic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.resources.IncludedLayoutIds;
import app.refinery.dynamic.BR;
import app.refinery.dynamic.R;

import com.nornelia.oilbasearchiteture.databinding.LayoutCommonStatusLayoutBinding;

public class FragmentRefineryAllBindingImpl extends FragmentRefineryAllBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final FrameLayout mboundView0;
    @NonNull
    public final FrameLayout mboundView1;
    @Nullable
    public final LayoutCommonStatusLayoutBinding mboundView3;

    static {
        // Six slots: 0 is the root, 1 the inner frame, 2 the list, 3 the status layout included
        // inside the frame at slot 1, 4 the refresh layout and 5 the lock.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1,
                new String[]{"layout_common_status_layout"},
                new int[]{3},
                new int[]{IncludedLayoutIds.layout_common_status_layout});
        // The VIP lock is included under the root, in slot 5.
        sIncludes.setIncludes(0,
                new String[]{"layout_refinery_dynamic_vip_tip"},
                new int[]{5},
                new int[]{res.LayoutResources.layout_refinery_dynamic_vip_tip});
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // The refresh layout is found by its id and placed at slot 4.
        sViewsWithIds.put(R.id.srl_dynamic, 4);
    }

    public FragmentRefineryAllBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentRefineryAllBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Again no observed local fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (LayoutRefineryDynamicVipTipBinding) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.nornelia.oilbasearchiteture.databinding.LayoutCommonStatusLayoutBinding) bindings[3];
        setContainedBinding(this.mboundView3);
        // Registering the lock as a child routes its rebind requests through this binding.
        setContainedBinding(this.layoutLock);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit, and it is part of both masks (0x6 and 0x5), so a
                // full pass refreshes the status, the list visibility and the listener.
                mDirtyFlags = 0x4L;
        }
        mboundView3.invalidateAll();
        // Both included bindings are invalidated directly, because this binding's flags do not
        // reach them.
        layoutLock.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        // Pending work in either included binding makes this binding pending too.
        if (layoutLock.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.errorClick == variableId) {
            setErrorClick((org.ellalix.widget.NetworkFailureLayout.ErrorClickListener) variable);
        }
        else if (BR.pageState == variableId) {
            setPageState((state.ListState) variable);
        }
        else {
            // An unknown id leaves variableSet false, telling the caller this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPageState(@Nullable state.ListState PageState) {
        this.mPageState = PageState;
        synchronized(this) {
            // Bit 1 marks the page state; executeBindings tests it through mask 0x6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.pageState);
        super.requestRebind();
    }
    @Override
    public void setErrorClick(@Nullable org.ellalix.widget.NetworkFailureLayout.ErrorClickListener ErrorClick) {
        this.mErrorClick = ErrorClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.errorClick);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and resetting the flags under the lock means a setter that runs during this
            // pass leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.ellalix.widget.NetworkFailureLayout.ErrorClickListener errorClick = mErrorClick;
        state.ListState pageState = mPageState;
        // Example: after only setErrorClick the flags are 0x1; 0x1 & 0x6 is zero, so the status
        // and list visibility stay as they are, while 0x1 & 0x5 is nonzero, so the listener is
        // pushed.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView3.setStatus(pageState);
            ui.binding.StatusBindings.setSuccessStatusVisibility(this.recyclerView, pageState);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView3.setErrorClick(errorClick);
        }
        // The included bindings run after their inputs have been set, the status layout first and
        // then the lock.
        executeBindingsOn(mboundView3);
        executeBindingsOn(layoutLock);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorClick
        flag 1 (0x2L): pageState
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
