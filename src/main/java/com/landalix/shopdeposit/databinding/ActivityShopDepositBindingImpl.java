/*
 * Connects the shop deposit layout's views to a list state and an error-click listener, and
 * forwards both into an included common status layout. The static tables tell mapBindings where
 * each view lands in a 14-slot array, and the constructor casts those slots into fields before
 * calling invalidateAll. Setters record a variable, set its bit in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears the flags under the object's lock, updates only
 * what the set bits cover, and then runs the included binding's pending work.
 */
package com.landalix.shopdeposit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.component.oiltitlebar.TitleActionBar;
import com.nornelia.oilbasearchiteture.databinding.LayoutCommonStatusLayoutBinding;

import state.ListState;

import depositids.BindingBrIds;
import app.resources22.ViewIds;

import org.ellalix.widget.IconFontCommonTextView;
import org.ellalix.widget.NetworkFailureLayout;

import baseresources.CommonLayoutIds;

public class ActivityShopDepositBindingImpl extends ActivityShopDepositBinding  {

    /**
     * Slot 1, the FrameLayout, holds the include of layout_common_status_layout, and that
     * include's binding is stored in slot 3 of the array.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"layout_common_status_layout"},
            new int[] {3},
            new int[] {CommonLayoutIds.layout_common_status_layout});
        // Views found by resource id go to slots 4 to 13; slots 0 to 2 are located through their
        // tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.tab_title_bar, 4);
        sViewsWithIds.put(ViewIds.ll_deposit_tip, 5);
        sViewsWithIds.put(ViewIds.tv_deposit_tip, 6);
        sViewsWithIds.put(ViewIds.ift_close_deposit_tip, 7);
        sViewsWithIds.put(ViewIds.tv_sd_balance_flag, 8);
        sViewsWithIds.put(ViewIds.tv_sd_desc_flag, 9);
        sViewsWithIds.put(ViewIds.ift_sd_desc_flag, 10);
        sViewsWithIds.put(ViewIds.ift_rmb_value, 11);
        sViewsWithIds.put(ViewIds.ll_deposit_top_up, 12);
        sViewsWithIds.put(ViewIds.ift_deposit_top_up_rmb_value, 13);
    }
    // views
    @NonNull
    public final FrameLayout mboundView1;
    @Nullable
    public final LayoutCommonStatusLayoutBinding statusLayoutBinding;

    public ActivityShopDepositBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of 14 entries indexed by the
        // slot numbers above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ActivityShopDepositBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (IconFontCommonTextView) bindings[7]
            , (IconFontCommonTextView) bindings[13]
            , (IconFontCommonTextView) bindings[11]
            , (IconFontCommonTextView) bindings[10]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[12]
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[2]
            , (TitleActionBar) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            );
        // The tags used during mapping are cleared on the three tag-located views, and setRootTag
        // then attaches this binding to root.
        this.rootLayout.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.statusLayoutBinding = (LayoutCommonStatusLayoutBinding) bindings[3];
        // Registering the included binding as contained ties it to this one, and the closing
        // invalidateAll makes the first pass push both variables even while they are still null.
        setContainedBinding(this.statusLayoutBinding);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x4 marks a full refresh: it matches both masks in executeBindings, 0x6 and 0x5, so
        // every binding runs once.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        statusLayoutBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included status layout counts as pending here too.
        if (statusLayoutBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id leaves the binding untouched and returns false, telling the caller this
        // layout has no such variable.
        if (BindingBrIds.networkFailureState == variableId) {
            setNetworkFailureState((NetworkFailureLayout.ErrorClickListener) variable);
        }
        else if (BindingBrIds.viewModel == variableId) {
            setViewModel((ListState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ListState ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingBrIds.viewModel);
        super.requestRebind();
    }
    @Override
    public void setNetworkFailureState(@Nullable NetworkFailureLayout.ErrorClickListener NetworkFailureState) {
        this.networkFailureState = NetworkFailureState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingBrIds.networkFailureState);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The same owner is passed to the included status binding, so both share one lifecycle
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        statusLayoutBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter running meanwhile sets a fresh
        // bit for the next pass instead of having it lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NetworkFailureLayout.ErrorClickListener networkFailureState = this.networkFailureState;
        ListState viewModel = this.viewModel;
        // Example: after setViewModel alone the flags are 0x2. Since 0x2 & 0x6 is nonzero, the
        // list state is rebound; since 0x2 & 0x5 is 0, the error listener is left as it was.
        if ((dirtyFlags & 0x6L) != 0) {

            statusLayoutBinding.setListState(viewModel);
            // The same list state goes with the RecyclerView to StatusBindings, and it is null
            // there when no view model has been set.
            ui.binding.StatusBindings.setSuccessStatusVisibility(this.recyclerView, viewModel);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            statusLayoutBinding.setErrorClick(networkFailureState);
        }
        // Runs the included binding's pending bindings now, so the values just handed to it reach
        // its views in this same pass.
        executeBindingsOn(statusLayoutBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): networkFailureState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
