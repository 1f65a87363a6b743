/*
 * Concrete binding for the shopping mall list screen. The constructor has mapBindings collect
 * sixteen slots: views found by id, views found by their binding tags, and one included status
 * layout. It then calls invalidateAll. Setting the list state or the retry listener sets that
 * variable's own dirty bit and requests a rebind. executeBindings then uses bit masks to push only
 * what changed into the included layout and the commodity list, and finally runs the included
 * layout's own bindings. invalidateAll, hasPendingBindings and setLifecycleOwner also act on the
 * included binding.
 */
package com.landalix.shoppingmall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import state.ListState;

import org.ellalix.widget.NetworkFailureLayout;

import mallresources.BindingVariables;
import app.resources22.ViewIds;

import baseresources.CommonLayoutIds;


public class FragmentShoppingMallBindingImpl extends FragmentShoppingMallBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 16 must equal the slot count given to mapBindings. The include is placed inside the view
        // in slot 1, and its binding object lands in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"layout_common_status_layout"},
            new int[] {3},
            new int[] {CommonLayoutIds.layout_common_status_layout});
        // Slots 4 to 15 are resolved by id. Slots 0 to 3 are not listed here: the root, the frame
        // in slot 1, the list in slot 2 and the include are found through their binding tags and
        // the include table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.tb_shopping_mall, 4);
        sViewsWithIds.put(ViewIds.fl_banner, 5);
        sViewsWithIds.put(ViewIds.cl_order, 6);
        sViewsWithIds.put(ViewIds.iv_order_trumpet, 7);
        sViewsWithIds.put(ViewIds.cvf_order, 8);
        sViewsWithIds.put(ViewIds.rcl_mall_commodity_list, 9);
        sViewsWithIds.put(ViewIds.tv_all_special_flag, 10);
        sViewsWithIds.put(ViewIds.ift_all_special_flag, 11);
        sViewsWithIds.put(ViewIds.tv_sort_filter_flag, 12);
        sViewsWithIds.put(ViewIds.ift_sort_filter_flag, 13);
        sViewsWithIds.put(ViewIds.srl_commodity, 14);
        sViewsWithIds.put(ViewIds.iv_my_btn_order, 15);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.FrameLayout mboundView1;
    @Nullable
    public final com.nornelia.oilbasearchiteture.databinding.LayoutCommonStatusLayoutBinding mboundView3;

    public FragmentShoppingMallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public FragmentShoppingMallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2, the commodity RecyclerView, is the only view passed here that is missing from
        // the id table. It is also the view that executeBindings updates.
        super(bindingComponent, root, 0
            , (org.veltarel.resource.round.RoundConstraintLayout) bindings[6]
            , (org.ellalix.widget.CustomerViewFlipper) bindings[8]
            , (android.widget.FrameLayout) bindings[5]
            , (org.ellalix.widget.IconFontCommonTextView) bindings[11]
            , (org.ellalix.widget.IconFontCommonTextView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (org.veltarel.resource.round.RoundConstraintLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[14]
            , (com.component.oiltitlebar.TitleActionBar) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.nornelia.oilbasearchiteture.databinding.LayoutCommonStatusLayoutBinding) bindings[3];
        // Links the included binding to this one as its container before the first invalidateAll
        // reaches into it.
        setContainedBinding(this.mboundView3);
        this.rvMallCommodity.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is the full-invalidation flag. It overlaps both masks in executeBindings,
                // so the next rebind pushes both the list state and the retry listener again.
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
        // Also counts as pending while the included layout still has bindings it has not applied,
        // even when this binding's own flags are clear.
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id, so callers can tell the variable does not belong to this
        // layout.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((ListState) variable);
        }
        else if (BindingVariables.retryListener == variableId) {
            setRetryListener((NetworkFailureLayout.ErrorClickListener) variable);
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
            // Bit 0x1L marks the list state as changed. The update shares its lock with
            // executeBindings, which reads and clears the flags under the same lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }
    @Override
    public void setRetryListener(@Nullable NetworkFailureLayout.ErrorClickListener RetryListener) {
        this.mFailureListener = RetryListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.retryListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included status layout observes with the same owner as this one.
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ListState viewModel = mViewModel;
        NetworkFailureLayout.ErrorClickListener retryListener = mFailureListener;
        // 0x5L is the list state bit plus the full-invalidation bit. For example, after only
        // setRetryListener the flags are 0x2L. 0x2 & 0x5 is 0, so this block is skipped, while 0x2
        // & 0x6 is 2, so only the listener is pushed.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView3.setViewModel(viewModel);
            ui.binding.StatusBindings.setSuccessStatusVisibility(this.rvMallCommodity, viewModel);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView3.setRetryListener(retryListener);
        }
        // Runs after the two setters above, so the included layout applies the values handed to it
        // in this same pass.
        executeBindingsOn(mboundView3);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): retryListener
        flag 2 (0x4L): null
    flag mapping end*/
}
