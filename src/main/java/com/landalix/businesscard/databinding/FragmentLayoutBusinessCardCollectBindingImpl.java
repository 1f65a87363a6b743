/*
 * Binds the collect-screen layout. A static table maps one included status layout and one view id
 * into a four-slot array, and the constructor takes its views from that array. The setters mark
 * dirty bits, and executeBindings later reads and clears them to push the view model and error
 * listener into the included status binding and the refresh layout's visibility. Every dirty-flag
 * read and write sits in a synchronized block, and the included binding is invalidated, checked
 * and run together with this one.
 */
package com.landalix.businesscard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.nornelia.oilbasearchiteture.databinding.LayoutCommonStatusLayoutBinding;

import businesscard.BindingVariables;
import app.resources22.ViewIds;

import state.ListState;

import baseresources.CommonLayoutIds;


public class FragmentLayoutBusinessCardCollectBindingImpl extends FragmentLayoutBusinessCardCollectBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 the refresh layout, 2 the included status binding and 3 the
        // recycler view; the include is declared under view 0 and lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_status_layout"},
            new int[] {2},
            new int[] {CommonLayoutIds.layout_common_status_layout});
        sViewsWithIds = new SparseIntArray();
        // The refresh layout has no entry here, so it is located by its tag during mapping; that
        // is why the constructor clears its tag and the root's.
        sViewsWithIds.put(ViewIds.rv_business_card, 3);
    }

    @Nullable
    public final LayoutCommonStatusLayoutBinding mboundView2;

    public FragmentLayoutBusinessCardCollectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentLayoutBusinessCardCollectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.rootLayout.setTag(null);
        this.mboundView2 = (com.nornelia.oilbasearchiteture.databinding.LayoutCommonStatusLayoutBinding) bindings[2];
        setContainedBinding(this.mboundView2);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with the invalidate-all bit, so the
        // first pass pushes both variables even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone suffices because both masks in executeBindings include it, so
                // every binding step runs.
                mDirtyFlags = 0x4L;
        }
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false and changes nothing; a value of the wrong type for a known
        // id fails at the cast with ClassCastException.
        if (BindingVariables.status == variableId) {
            setStatus((org.ellalix.widget.NetworkFailureLayout.ErrorClickListener) variable);
        }
        else if (BindingVariables.viewModel == variableId) {
            setViewModel((ListState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatus(@Nullable org.ellalix.widget.NetworkFailureLayout.ErrorClickListener Status) {
        this.status = Status;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers hear of the change now, but the views change only at the scheduled
        // executeBindings, so several setter calls before it cost one pass.
        notifyPropertyChanged(BindingVariables.status);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ListState ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A field count of 0 was passed to the superclass, so no observable field is tracked and
        // nothing here triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter running during this pass sets a
            // fresh bit that the next pass picks up instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.ellalix.widget.NetworkFailureLayout.ErrorClickListener status = this.status;
        ListState viewModel = this.mViewModel;
        // 0x6 means viewModel or invalidate-all. Example: after only setStatus the flags are 0x1,
        // and 0x1 & 0x6 is 0, so the status view is not rebound; after only setViewModel, 0x2 &
        // 0x5 is 0, so the error click is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView2.setStatus(viewModel);
            ui.binding.StatusBindings.setSuccessStatusVisibility(this.refreshLayout, viewModel);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView2.setErrorClick(status);
        }
        // Runs the include after its variables were set above, so its views update in this same
        // pass.
        executeBindingsOn(mboundView2);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): status
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
