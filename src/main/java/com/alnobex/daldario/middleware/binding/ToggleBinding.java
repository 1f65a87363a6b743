/*
 * Binds a ToggleButton two-way to a ToggleViewModel. Once setModel or a change event has set dirty
 * bits, executeBindings passes the model's checked value and listener to the toggle. Each user
 * toggle is copied back into model.checked by toggleAttrChanged. The model is observed through
 * slot 0, and the layout at binding index 0 is only located.
 */
package com.alnobex.daldario.middleware.binding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import com.kelin.mvvmlight.binding.input.ToggleViewModel;
import com.kelin.mvvmlight.binding.toggle.ToggleButtonBindings;

/**
 * Binds a ToggleViewModel to a ToggleButton two-way; dirty bit 1 is the model, 2 its checked
 * property, 4 a full rebind.
 */
public class ToggleBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Layout at binding index 0; only its tag is cleared.
     */
    private final RelativeLayout mboundView0;
    private ToggleViewModel model;
    public final ToggleButton toggle;
    /**
     * Inverse binding: the checked state read from the toggle is written into model.checked on
     * every change.
     */
    private InverseBindingListener toggleAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            int oldModelBoundZeroX = 0;
            boolean callbackArg_0 = ToggleButtonBindings.isChecked(ToggleBinding.this.toggle);
            ToggleViewModel ViewModel = ToggleBinding.this.model;
            if (ViewModel != null) {
                oldModelBoundZeroX = 1;
            }
            if (oldModelBoundZeroX != 0) {
                // A plain field write, so it raises no change event and no rebind follows; with no
                // model set the new state is dropped.
                ViewModel.checked = callbackArg_0;
            }
        }
    };
    /**
     * All bits set at first; the constructor's invalidateAll replaces them with 4.
     */
    private long dirtyFlags = -1;

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        boolean modelCheckedGet = false;
        CompoundButton.OnCheckedChangeListener modelListenerGet = null;
        // Taken and cleared under the lock, so mid-pass changes lead to another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ToggleViewModel model = this.model;
        if ((dirtyFlags & 7) != 0) {
            // Read on any dirty bit, since mask 7 covers all three; a null model leaves false, so
            // the toggle is unchecked.
            if (model != null) {
                modelCheckedGet = model.checked;
            }
            if ((dirtyFlags & 5) != 0 && model != null) {
                modelListenerGet = model.listener;
            }
        }
        if ((dirtyFlags & 7) != 0) {
            ToggleButtonBindings.setChecked(this.toggle, modelCheckedGet);
        }
        // Mask 5 leaves out the checked property, so a change to it updates only the checked state
        // and the listener stays as it is.
        if ((dirtyFlags & 5) != 0) {
            // The model's own listener and the inverse listener are handed over together; a null
            // model passes a null model listener.
            ToggleButtonBindings.setCheckedChangeListener(this.toggle, modelListenerGet, this.toggleAttrChanged);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void setModel(ToggleViewModel Model) {
        // Slot 0 now observes the new model; bit 1 is in masks 7 and 5, so both the state and the
        // listeners are reapplied.
        updateRegistration(0, Model);
        this.model = Model;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(334);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModel((ToggleViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeModel(ToggleViewModel Model, int fieldId) {
        // Id 0 means all properties changed and sets the model bit; checked sets bit 2; others do not
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (fieldId != com.alnobex.daldario.BR.checked) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone reaches both masks.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    public ToggleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // One observer slot and two bound views: the layout at index 0 and the toggle at index 1.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.toggle = (ToggleButton) bindings[1];
        this.toggle.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 334 is the same id setModel reports.
        if (334 != variableId) {
            return false;
        }
        setModel((ToggleViewModel) variable);
        return true;
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
