/*
 * Binds the manage bank account fragment's layout: the constructor resolves the button, card list
 * and title bar, and nests the shared status layout inside a status container. Setters for the
 * failure listener and the list state store the value, set a dirty bit and request a rebind.
 * executeBindings snapshots and clears the bits under this object's lock, then forwards only the
 * changed values to the nested status binding, and the state also to the card list's visibility
 * helper. invalidateAll and setLifecycleOwner reach the nested binding as well as this one.
 */
package com.landalix.capitalaccount.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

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

import capitalres.BindingVariableIds;
import app.resources22.ViewIds;

import org.ellalix.widget.NetworkFailureLayout;
import org.veltarel.resource.round.RoundButton;

import baseresources.CommonLayoutIds;


public class FragmentManageBankAccountBindingImpl extends FragmentManageBankAccountBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The array has six slots: 0 root, 1 status container, 2 card list, 3 included status
        // layout, 4 title bar and 5 add button.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The status layout sits inside the view in slot 1, and its binding is stored in slot 3.
        sIncludes.setIncludes(1
            , new String[] {"layout_common_status_layout"}
            , new int[] {3}
            , new int[] { CommonLayoutIds.layout_common_status_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.tab_title_bar, 4);
        sViewsWithIds.put(ViewIds.rb_add_bank_card, 5);
    }
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final FrameLayout statusContainer;
    @Nullable
    public final LayoutCommonStatusLayoutBinding mboundView0;

    public FragmentManageBankAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 must match the slot count given to IncludedLayouts above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentManageBankAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's order: button, list, title bar.
        super(bindingComponent, root, 0
            , (RoundButton) bindings[5]
            , (RecyclerView) bindings[2]
            , (TitleActionBar) bindings[4]
            );
        this.mboundView0 = (LayoutCommonStatusLayoutBinding) bindings[3];
        // Registering the included binding lets it take part in this binding's rebinds and
        // lifecycle.
        setContainedBinding(this.mboundView0);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusContainer = (FrameLayout) bindings[1];
        this.statusContainer.setTag(null);
        // The list was found by its binding tag, which is cleared here.
        this.rcvBankCardList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 alone is enough to make both value branches in executeBindings run.
                mDirtyFlags = 0x4L;
        }
        // The included binding tracks its own flags and must be invalidated on its own.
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
        // Pending work in the nested layout also keeps this binding pending.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariableIds.failureListener == variableId) {
            setFailureListener((NetworkFailureLayout.ErrorClickListener) variable);
        }
        else if (BindingVariableIds.bankViewModel == variableId) {
            setViewModel((ListState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Declared only on this subclass, so setting it requires this type or setVariable.
     */
    public void setFailureListener(@Nullable NetworkFailureLayout.ErrorClickListener FailureListener) {
        this.mFailureListener = FailureListener;
        synchronized(this) {
            // Bit 0 is ORed in under the lock, so a concurrent executeBindings cannot drop it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariableIds.failureListener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ListState ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // The change notification uses the same bankViewModel id that setVariable accepts.
        notifyPropertyChanged(BindingVariableIds.bankViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout observes with the same lifecycle owner as this binding.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and zeroes them in one locked step, so a setter running later triggers a
        // new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NetworkFailureLayout.ErrorClickListener failureListener = mFailureListener;
        ListState viewModel = mViewModel;

        // Mask 0x6 means view model or full rebind. For example, after the constructor's
        // invalidateAll the flags are 0x4, and both 0x4 & 0x6 and 0x4 & 0x5 are nonzero, so both
        // values are applied.
        if ((dirtyFlags & 0x6L) != 0) {
            mboundView0.setViewModel(viewModel);
            ui.binding.StatusBindings.setSuccessStatusVisibility(this.rcvBankCardList, viewModel);
        }
        // Mask 0x5 means failure listener or full rebind; after only setViewModel (0x2) this
        // branch is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            mboundView0.setFailureListener(failureListener);
        }
        // Runs the nested binding's pending work in this same pass.
        executeBindingsOn(mboundView0);
    }
    // bit 0: failure listener, bit 1: view model, bit 2: rebind everything
    public long mDirtyFlags = 0xffffffffffffffffL;
}
