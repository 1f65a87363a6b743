/*
 * Concrete binding for the right-hand toggle layout: it shows ToggleButtonViewModel.isChecked on
 * the switch and installs the model's OnCheckedChangeListener on it through
 * ToggleBtnViewBindingAdapter. The model is the only observable, in slot 0. Its notifications and
 * setViewModel set bits in mDirtyFlags, and executeBindings takes and clears those bits and
 * re-applies only what they cover.
 */
package com.component.publicform.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.component.publicform.BR;

public class FormRightToggleBindingBindingImpl extends FormRightToggleBindingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FormRightToggleBindingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds two views, the RelativeLayout root at index 0 and the switch at index
        // 1; the 1 later passed to super is the single observable slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FormRightToggleBindingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ToggleButton) bindings[1]
            );
        this.fmRightSwitch.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with bit 0x4 alone, which falls inside both masks
        // executeBindings tests, so the first pass sets both the checked state and the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.component.publicform.ToggleButtonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.component.publicform.ToggleButtonViewModel ViewModel) {
        // Moves slot 0's observer to the new model, or removes it when the model is null.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 refreshes the checked state and the listener together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.component.publicform.ToggleButtonViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.component.publicform.ToggleButtonViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.isChecked) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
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
        com.component.publicform.ToggleButtonViewModel viewModel = mViewModel;
        android.widget.CompoundButton.OnCheckedChangeListener viewModelListener = null;
        // A null model leaves these at false and null, and the switch is given those values.
        boolean viewModelIsChecked = false;
        // isChecked is read for any bit, but the listener only for 0x1 or 0x4. Example: flags of
        // 0x2 give a nonzero 0x2 & 0x7 and a zero 0x2 & 0x5, so setChecked runs with the current
        // value and the listener is left as it is.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.listener
                        viewModelListener = viewModel.listener;
                    }
            }
                if (viewModel != null) {
                    // read viewModel.isChecked
                    viewModelIsChecked = viewModel.isChecked;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.component.publicform.ToggleBtnViewBindingAdapter.setChecked(this.fmRightSwitch, viewModelIsChecked);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // No inverse listener is passed, so user toggles reach the model only through the
            // model's own listener.
            com.component.publicform.ToggleBtnViewBindingAdapter.setOnCheckedChangeWidgetListener(this.fmRightSwitch, viewModelListener, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.isChecked
        flag 2 (0x4L): null
    flag mapping end*/
}
