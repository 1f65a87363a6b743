/*
 * Binds the capital account fragment's layout to its views and to two variables, a network-failure
 * click listener and a list state. The constructor resolves every view into the typed fields of
 * the base binding and nests the shared status layout inside the status container. Each setter
 * stores its value, sets a dirty bit and asks for a rebind. executeBindings later reads and clears
 * the bits under this object's lock, then applies only the changed values to the nested status
 * binding and the list. Bit 2, set by invalidateAll, makes both values apply; the nested binding
 * is invalidated, rebound and given the lifecycle owner along with this one.
 */
package com.landalix.capitalaccount.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import state.ListState;

import capitalres.BindingVariableIds;
import app.resources22.ViewIds;

import org.ellalix.widget.IconFontCommonTextView;
import org.ellalix.widget.NetworkFailureLayout;
import org.veltarel.resource.IconFontTextView;
import org.veltarel.resource.round.RoundConstraintLayout;

import baseresources.CommonLayoutIds;


public class FragmentCapitalAccountBindingImpl extends FragmentCapitalAccountBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The array has 15 slots: 0 is the root, 1 the status container, 2 the list, 3 the
        // included status layout, and 4 to 14 the views found by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The status layout is included inside the view in slot 1, so its binding is placed in
        // slot 3.
        sIncludes.setIncludes(1
            , new String[] {"layout_common_status_layout"}
            , new int[] {3}
            , new int[] { CommonLayoutIds.layout_common_status_layout});
        // Maps each view id to its slot, so mapBindings can place views that carry an id but no
        // binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.iv_opened, 4);
        sViewsWithIds.put(ViewIds.tab_title_bar, 5);
        sViewsWithIds.put(ViewIds.tv_account_balance, 6);
        sViewsWithIds.put(ViewIds.ift_account_balance_desc, 7);
        sViewsWithIds.put(ViewIds.tv_account_money, 8);
        sViewsWithIds.put(ViewIds.rcl_order_detail_card, 9);
        sViewsWithIds.put(ViewIds.tv_capital_list_flag, 10);
        sViewsWithIds.put(ViewIds.cl_screening, 11);
        sViewsWithIds.put(ViewIds.tv_check_order_type, 12);
        sViewsWithIds.put(ViewIds.iftv_screening, 13);
        sViewsWithIds.put(ViewIds.srl_capital_list, 14);
    }
    @NonNull
    public final ConstraintLayout rootLayout6;
    @NonNull
    public final FrameLayout statusContainer;
    @Nullable
    public final LayoutCommonStatusLayoutBinding mboundView0;

    public FragmentCapitalAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an array whose size, 15, must match
        // the slot count in sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public FragmentCapitalAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 0 observable fields is passed, which is why onFieldChange can always return
        // false. Slots are cast in the base constructor's parameter order, and a swapped slot
        // would fail its cast at run time.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[11]
            , (IconFontCommonTextView) bindings[7]
            , (IconFontTextView) bindings[13]
            , (ImageView) bindings[4]
            , (RoundConstraintLayout) bindings[9]
            , (RecyclerView) bindings[2]
            , (SmartRefreshLayout) bindings[14]
            , (TitleActionBar) bindings[5]
            , (TextView) bindings[6]
            , (IconFontCommonTextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[12]
            );
        this.mboundView0 = (LayoutCommonStatusLayoutBinding) bindings[3];
        // Registering the included binding makes it part of this binding's lifecycle and rebind
        // pass.
        setContainedBinding(this.mboundView0);
        this.rootLayout6 = (ConstraintLayout) bindings[0];
        // Clears the binding tag that mapBindings used to locate this view.
        this.rootLayout6.setTag(null);
        this.statusContainer = (FrameLayout) bindings[1];
        this.statusContainer.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the nested status layout receives the current
        // variables even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than ORed, because bit 2 alone already opens both
                // value branches in executeBindings.
                mDirtyFlags = 0x4L;
        }
        // The nested binding keeps its own flags, so it must be invalidated separately.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included layout also counts as pending for this binding.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariableIds.networkFailure == variableId) {
            setNetworkFailure((NetworkFailureLayout.ErrorClickListener) variable);
        }
        else if (BindingVariableIds.viewModel == variableId) {
            setViewModel((ListState) variable);
        }
        else {
            // Any other id yields false, which tells the caller that the variable does not belong
            // to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNetworkFailure(@Nullable NetworkFailureLayout.ErrorClickListener NetworkFailure) {
        this.mNetworkFailure = NetworkFailure;
        synchronized(this) {
            // Setting the bit under the lock means it cannot be lost between executeBindings
            // reading the flags and clearing them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariableIds.networkFailure);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ListState viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariableIds.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down, so the included layout observes with the same lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step; a setter that runs after this point sets
        // a fresh bit and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NetworkFailureLayout.ErrorClickListener networkFailure = mNetworkFailure;
        ListState viewModel = mViewModel;

        // Mask 0x6 means view model or full rebind. For example, after only setViewModel the flags
        // are 0x2: 0x2 & 0x6 is nonzero, so this branch runs, and 0x2 & 0x5 is zero, so the
        // listener branch is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            mboundView0.setViewModel(viewModel);
            // The same list state is also handed to StatusBindings together with the list view.
            ui.binding.StatusBindings.setSuccessStatusVisibility(this.recyclerView, viewModel);
        }
        // Mask 0x5 means failure listener or full rebind.
        if ((dirtyFlags & 0x5L) != 0) {
            mboundView0.setFailureListener(networkFailure);
        }
        // Runs the nested binding's pending work now, in this same pass.
        executeBindingsOn(mboundView0);
    }
    // bit 0: network failure, bit 1: view model, bit 2: rebind everything
    public long mDirtyFlags = 0xffffffffffffffffL;
}
