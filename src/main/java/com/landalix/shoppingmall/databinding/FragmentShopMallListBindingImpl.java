/*
 * Binds a list screen whose frame at slot 1 includes a shared status layout, and passes the
 * screen's view model and retry listener into that included binding. Each setter sets its own
 * dirty bit (0x1 for the retry listener, 0x2 for the view model) and requests a rebind.
 * executeBindings snapshots the bits, pushes changed values into the include, sets the
 * RecyclerView's visibility from the view model through StatusBindings, and then runs the
 * include's own bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each also act on
 * the include, so both bindings refresh together and share one lifecycle owner.
 */
package com.landalix.shoppingmall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mallres.BindingVariables;
import app.resources22.ViewIds;

import baseresources.CommonLayoutIds;


public class FragmentShopMallListBindingImpl extends FragmentShopMallListBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 7 matches the slot count passed to mapBindings. setIncludes records that the
        // view at slot 1 contains the layout_common_status_layout include, whose binding object is
        // stored at slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
            sIncludes.setIncludes(1
                , new String[] {"layout_common_status_layout"}
                , new int[] {3}
                , new int[] {CommonLayoutIds.layout_common_status_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.tb_shopping_mall, 4);
        sViewsWithIds.put(ViewIds.fl_banner, 5);
        sViewsWithIds.put(ViewIds.srl_commodity, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.FrameLayout mboundView1;
    @Nullable
    public final com.nornelia.oilbasearchiteture.databinding.LayoutCommonStatusLayoutBinding mboundView3;

    public FragmentShopMallListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentShopMallListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (com.component.oiltitlebar.TitleActionBar) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Slot 3 holds the include's binding object, not a view. setContainedBinding makes this
        // binding its container, so the include's rebind requests are routed through this one.
        this.mboundView3 = (com.nornelia.oilbasearchiteture.databinding.LayoutCommonStatusLayoutBinding) bindings[3];
        setContainedBinding(this.mboundView3);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. Both masks in executeBindings (0x6 and 0x5) contain
                // it, so one invalidate re-applies both the view model and the retry listener.
                mDirtyFlags = 0x4L;
        }
        // The include keeps its own dirty flags, so it must be invalidated separately or its views
        // would keep stale values.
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
        // Pending work in the include counts as pending here, because its bindings run through
        // executeBindingsOn at the end of executeBindings.
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false, which tells the caller this layout has no such variable. A
        // value of the wrong type fails with a ClassCastException at the cast.
        if (BindingVariables.retryListener == variableId) {
            setRetryListener((org.ellalix.widget.NetworkFailureLayout.ErrorClickListener) variable);
        }
        else if (BindingVariables.viewModel == variableId) {
            setViewModel((state.ListState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRetryListener(@Nullable org.ellalix.widget.NetworkFailureLayout.ErrorClickListener RetryListener) {
        this.mRetryListener = RetryListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.retryListener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable state.ListState ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.ellalix.widget.NetworkFailureLayout.ErrorClickListener mRetryListener = this.mRetryListener;
        state.ListState mViewModel = this.mViewModel;
        // Mask 0x6 is the view-model bit plus the full-refresh bit. For example, after only
        // setViewModel, dirtyFlags is 0x2, so this block runs and the 0x5 block below does not.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView3.setViewModel(mViewModel);
            ui.binding.StatusBindings.setSuccessStatusVisibility(this.recyclerView, mViewModel);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView3.setRetryListener(mRetryListener);
        }
        // Runs the include's pending bindings after its inputs were set above, so it sees the new
        // view model and listener in the same pass.
        executeBindingsOn(mboundView3);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): RetryListener
        flag 1 (0x2L): ViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
