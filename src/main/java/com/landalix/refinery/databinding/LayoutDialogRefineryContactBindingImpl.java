package com.landalix.refinery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alnobex.daldario.BR;

/** Binds layout_dialog_refinery_contact: slot 0 is the root, slots 1 to 3 the tagged views, in the order of the base constructor. */
public class LayoutDialogRefineryContactBindingImpl extends LayoutDialogRefineryContactBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    public LayoutDialogRefineryContactBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LayoutDialogRefineryContactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]);
        ((View) bindings[0]).setTag(null);
        this.closeView.setTag(null);
        this.confirmButton.setTag(null);
        this.serviceView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.actionText == variableId) {
            setActionText(variable);
        } else if (BR.buttonText == variableId) {
            setButtonText(variable);
        } else if (BR.label == variableId) {
            setLabel(variable);
        } else if (BR.managerName == variableId) {
            setManagerName(variable);
        } else if (BR.refineryName == variableId) {
            setRefineryName(variable);
        } else if (BR.value == variableId) {
            setValue(variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setActionText(@Nullable java.lang.Object actionText) {
        this.mActionText = actionText;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.actionText);
        super.requestRebind();
    }

    @Override
    public void setButtonText(@Nullable java.lang.Object buttonText) {
        this.mButtonText = buttonText;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.buttonText);
        super.requestRebind();
    }

    @Override
    public void setLabel(@Nullable java.lang.Object label) {
        this.mLabel = label;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.label);
        super.requestRebind();
    }

    @Override
    public void setManagerName(@Nullable java.lang.Object managerName) {
        this.mManagerName = managerName;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.managerName);
        super.requestRebind();
    }

    @Override
    public void setRefineryName(@Nullable java.lang.Object refineryName) {
        this.mRefineryName = refineryName;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.refineryName);
        super.requestRebind();
    }

    @Override
    public void setValue(@Nullable java.lang.Object value) {
        this.mValue = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.value);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
