/*
 * Binds a ToggleButtonViewModel to the one ToggleButton of the toggle layout, recording what must
 * be redrawn as bits in mDirtyFlags. setViewModel and onChangeViewModel set bits and ask for a
 * rebind. executeBindings takes and clears the mask under the object lock, reads background,
 * listener and isChecked from the model, and pushes each to the button only when one of its bits
 * is set. Bit 0, a new model, and bit 3, set by invalidateAll, are in every mask, so either one
 * refreshes all three properties.
 */
package com.alnobex.daldario.quotemodule.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.component.publicform.ToggleButtonViewModel;

import resources.BindingVariableIds;

public class FormCutomEditRightToggleBindingImpl extends FormCutomEditRightToggleBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FormCutomEditRightToggleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects one view from root with no includes or id table; element 0 of the
        // result is the ToggleButton passed to the parent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public FormCutomEditRightToggleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ToggleButton) bindings[0]
            );
        this.toggleButton.setTag(null);
        setRootTag(root);
        // invalidateAll leaves the mask at bit 3, so the first executeBindings pushes every value
        // to the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops the all-ones start value; 0x8 alone is
                // enough because each mask in executeBindings includes it.
                mDirtyFlags = 0x8L;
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
        // Only the viewModel id is accepted; other ids return false and change nothing, and a
        // value that is not a ToggleButtonViewModel fails the cast.
        if (BindingVariableIds.viewModel == variableId) {
            setViewModel((ToggleButtonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ToggleButtonViewModel ViewModel) {
        // Registers the new model as observed local field 0, so its property changes arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariableIds.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ToggleButtonViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModel(ToggleButtonViewModel ViewModel, int fieldId) {
        // Maps a changed property to a bit: _all to bit 0, background to bit 1, isChecked to bit
        // 2. Any other property returns false, and the listener has no bit, so it is pushed only
        // with bit 0 or 3.
        if (fieldId == BindingVariableIds._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BindingVariableIds.background) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BindingVariableIds.isChecked) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock keeps changes made during this pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.component.publicform.ToggleButtonViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable viewModelBackground = null;
        android.widget.CompoundButton.OnCheckedChangeListener viewModelListener = null;
        boolean viewModelIsChecked = false;

        // Example: after only isChecked changes the mask is 0x4; 0x4 & 0xd is nonzero, so
        // isChecked is read and set, while 0x4 & 0xb and 0x4 & 0x9 are zero, leaving background
        // and listener untouched.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xbL) != 0) {

                // With a null model the defaults are pushed: a null drawable, a null listener and
                // false.
                if (viewModel != null) {
                    // read viewModel.background
                    viewModelBackground = viewModel.background;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {

                if (viewModel != null) {
                    // read viewModel.listener
                    viewModelListener = viewModel.listener;
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isChecked
                    viewModelIsChecked = viewModel.isChecked;
                }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.toggleButton, viewModelBackground);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.component.publicform.ToggleBtnViewBindingAdapter.setChecked(this.toggleButton, viewModelIsChecked);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // No two-way listener is bound.
            com.component.publicform.ToggleBtnViewBindingAdapter.setOnCheckedChangeWidgetListener(this.toggleButton, viewModelListener, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.background
        flag 2 (0x4L): viewModel.isChecked
        flag 3 (0x8L): null
    flag mapping end*/
}
