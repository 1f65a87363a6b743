/*
 * Fills two text views from a NoDataViewModel: model.icon goes above labelText as a top drawable
 * and model.message into valueText. setModel and change events only set dirty bits, and
 * executeBindings applies the icon and the text whose bits are set. The model is observed through
 * slot 0.
 */
package com.alnobex.daldario.middleware.binding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mitafen.bindingadapter.NoDataViewModel;

/**
 * Binds a NoDataViewModel to two text views; dirty bit 1 is the model, 2 its icon, 4 its message,
 * 8 a full rebind.
 */
public class TextPairBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final LinearLayout container;
    public final TextView labelText;
    private NoDataViewModel model;
    public final TextView valueText;
    /**
     * All bits set at first; the constructor's invalidateAll replaces them with 8, found in every
     * mask.
     */
    private long dirtyFlags = -1;

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String modelNoDataTextGet = null;
        Drawable modelNoDataIconGet = null;
        // Taken and cleared under the lock, so changes during the pass are kept for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        NoDataViewModel model = this.model;
        // Mask 13 is model, message and rebind for the text; mask 11 is model, icon and rebind for
        // the icon.
        if ((dirtyFlags & 15) != 0) {
            if ((dirtyFlags & 13) != 0 && model != null) {
                modelNoDataTextGet = model.message;
            }
            if ((dirtyFlags & 11) != 0 && model != null) {
                modelNoDataIconGet = model.icon;
            }
        }
        // The icon shows above labelText; a null model passes null.
        if ((dirtyFlags & 11) != 0) {
            this.labelText.setCompoundDrawablesWithIntrinsicBounds(null, modelNoDataIconGet, null, null);
        }
        if ((dirtyFlags & 13) != 0) {
            // A null model passes null text, which clears valueText.
            TextViewBindingAdapter.setText(this.valueText, modelNoDataTextGet);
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

    public void setModel(NoDataViewModel Model) {
        // Slot 0 now observes the new model; bit 1 reaches both the icon and the text, and 334 is
        // the id setVariable accepts.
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
                return onChangeModel((NoDataViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeModel(NoDataViewModel Model, int fieldId) {
        // Id 0 means all properties changed and sets the model bit; ids other than icon and message
        // return false and do not rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == com.alnobex.daldario.BR.icon) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        } else if (fieldId != com.alnobex.daldario.BR.message) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        // Assigned rather than ORed: bit 8 alone reaches both updates.
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    public TextPairBinding(DataBindingComponent bindingComponent, View root) {
        // One observer slot and three bound views, container, labelText and valueText, each with
        // its tag cleared.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.labelText = (TextView) bindings[1];
        this.labelText.setTag(null);
        this.valueText = (TextView) bindings[2];
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // A value that is not a NoDataViewModel fails the cast with ClassCastException.
        if (334 != variableId) {
            return false;
        }
        setModel((NoDataViewModel) variable);
        return true;
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
