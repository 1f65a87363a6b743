/*
 * Binds the home-screen layout. A static table maps one included status layout and ten view ids
 * into a thirteen-slot array, and the constructor casts each slot to its view type. Setters record
 * dirty bits and request a rebind. executeBindings then snapshots those bits and pushes the view
 * model and error listener only to the views that depend on the changed variable. The included
 * status binding is invalidated, checked for pending work, given the lifecycle owner and executed
 * along with this binding.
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


public class FragmentLayoutBusinessCardHomeBindingImpl extends FragmentLayoutBusinessCardHomeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: 0 is the root, 1 the refresh layout, 2 the included status binding, and
        // 3 to 12 the views listed below by id. The constructor casts by these slot numbers, so
        // both places must change together.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_status_layout"},
            new int[] {2},
            new int[] {CommonLayoutIds.layout_common_status_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.titleBar, 3);
        sViewsWithIds.put(ViewIds.ll_filter, 4);
        sViewsWithIds.put(ViewIds.ll_region_type, 5);
        sViewsWithIds.put(ViewIds.tv_region_type, 6);
        sViewsWithIds.put(ViewIds.ift_region_type, 7);
        sViewsWithIds.put(ViewIds.ll_filter_kind, 8);
        sViewsWithIds.put(ViewIds.tv_filter_kind, 9);
        sViewsWithIds.put(ViewIds.ift_filter_kind, 10);
        sViewsWithIds.put(ViewIds.rv_business_card, 11);
        // The refresh layout has no id entry and is found by its tag during mapping, which is why
        // its tag is cleared in the constructor.
        sViewsWithIds.put(ViewIds.iv_mine_status, 12);
    }

    @Nullable
    public final LayoutCommonStatusLayoutBinding mboundView2;

    public FragmentLayoutBusinessCardHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public FragmentLayoutBusinessCardHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (org.ellalix.widget.IconFontCommonTextView) bindings[10]
            , (org.ellalix.widget.IconFontCommonTextView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (com.component.oiltitlebar.TitleActionBar) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout.setTag(null);
        this.mboundView2 = (com.nornelia.oilbasearchiteture.databinding.LayoutCommonStatusLayoutBinding) bindings[2];
        setContainedBinding(this.mboundView2);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial mDirtyFlags with 0x4, so the first executeBindings
        // pushes both variables, null ones included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included status layout is invalidated too, so the first pass rebinds it as well.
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
        // Pending work in the included status layout counts as pending here too.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false and leaves state unchanged; a wrongly typed value for a
        // known id fails at the cast.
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
        // The views update only at the next executeBindings, so repeated setter calls before it
        // cost a single pass.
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
        // Forwards the owner so the included layout uses the same lifecycle as this binding.
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked (count 0 was given to the superclass), so this never
        // triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps a setter call made during this
            // pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.ellalix.widget.NetworkFailureLayout.ErrorClickListener status = this.status;
        ListState viewModel = this.mViewModel;
        // 0x6 is viewModel or invalidate-all, and 0x5 is status or invalidate-all. Example:
        // setViewModel alone leaves 0x2; 0x2 & 0x6 is nonzero and 0x2 & 0x5 is 0, so the error
        // listener is not reapplied.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView2.setStatus(viewModel);
            ui.binding.StatusBindings.setSuccessStatusVisibility(this.refreshLayout, viewModel);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView2.setErrorClick(status);
        }
        // Runs after the include's variables are set above, so the included views update in this
        // same pass.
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
