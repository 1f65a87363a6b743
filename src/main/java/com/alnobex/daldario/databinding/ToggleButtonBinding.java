/*
 * Binds a ToggleButtonViewModel to one ToggleButton, setting its background, its checked state and
 * its checked-change listener. setViewModel moves observer slot 0 to the new model, and
 * onChangeViewModel maps background and isChecked notifications to dirty bits. executeBindings
 * takes and clears the bits, reads only the fields whose masks match, and applies them in order:
 * background, then checked state, then listener.
 */
package com.alnobex.daldario.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

/**
 * Binding for a single ToggleButton driven by one view model. Dirty bits: 1 = view model replaced
 * or all its properties changed, 2 = background, 4 = isChecked, 8 = full rebind.
 */
public class ToggleButtonBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final ToggleButton toggleButton;

    private com.component.publicform.ToggleButtonViewModel mViewModel;
    private long mDirtyFlags = -1L;

    public ToggleButtonBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Only one slot is mapped: the ToggleButton is the root view itself at index 0.
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        toggleButton = (ToggleButton) bindings[0];
        toggleButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The variable id is matched against the literal 334, and setViewModel notifies with the
        // same literal.
        if (334 == variableId) {
            setViewModel((com.component.publicform.ToggleButtonViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.component.publicform.ToggleButtonViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 1 is in all three masks, so a new model rewrites the background, checked state
            // and listener on the next pass.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(334);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModel((com.component.publicform.ToggleButtonViewModel) object, fieldId);
    }

    // Maps a changed property id of the view model to its dirty bit.
    private boolean onChangeViewModel(com.component.publicform.ToggleButtonViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId == com.alnobex.daldario.BR.background) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        } else if (fieldId == com.alnobex.daldario.BR.isChecked) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // With a null model the button gets a null background, is set unchecked and gets a null
        // listener.
        boolean checked = false;
        Drawable icon = null;
        com.component.publicform.ToggleButtonViewModel viewModel = mViewModel;
        CompoundButton.OnCheckedChangeListener listener = null;
        if ((0x00000000000000FL & dirtyFlags) != 0) {
            // 0xD = 1|4|8: the checked state is reread when the model is replaced, isChecked
            // changes, or on a full rebind.
            if ((dirtyFlags & 0x000000000000000DL) != 0) {
                if (viewModel != null) {
                    checked = viewModel.isChecked;
                }
            }
            // 0xB = 1|2|8: background drives the icon.
            if ((dirtyFlags & 0x000000000000000BL) != 0) {
                if (viewModel != null) {
                    icon = viewModel.background;
                }
            }
            // 0x9 = 1|8: the listener has no property bit, so it is reread only on a model swap or
            // a full rebind.
            if ((dirtyFlags & 0x0000000000000009L) != 0) {
                if (viewModel != null) {
                    listener = viewModel.listener;
                }
            }
        }
        if ((0x000000000000000BL & dirtyFlags) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.toggleButton, icon);
        }
        if ((0x000000000000000DL & dirtyFlags) != 0) {
            // Example: an isChecked change sets bit 4; 4 & 0xD is nonzero, so setChecked runs,
            // while 4 & 0xB and 4 & 0x9 are zero, so the background and listener are not touched.
            com.kelin.mvvmlight.binding.toggle.ToggleButtonBindings.setChecked(this.toggleButton, checked);
        }
        if ((0x0000000000000009L & dirtyFlags) != 0) {
            // On a model swap, setChecked above runs before this call replaces the listener, so
            // the new checked state is applied while any listener from the previous model is still
            // attached.
            com.kelin.mvvmlight.binding.toggle.ToggleButtonBindings.setCheckedChangeListener(this.toggleButton, listener, (androidx.databinding.InverseBindingListener) null);
        }
    }
}
