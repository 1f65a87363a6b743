/*
 * Holds a SettingFloatBottomViewModel for a layout whose root is a single TextView, but binds no
 * value from it: executeBindings only clears the pending bits. setViewModel stores the reference
 * without registering a listener, setting a bit or requesting a rebind.
 */
package com.alnobex.daldario.binding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.alnobex.daldario.viewmodel.SettingFloatBottomViewModel;

public class AltaRelTextBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1;
    private SettingFloatBottomViewModel mViewModel;
    public final TextView textView;

    public AltaRelTextBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // One view, the TextView, which is the root passed in.
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.textView = (TextView) bindings[0];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full-rebind bit here; it still counts as pending until the next
            // executeBindings clears it.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted; other ids return false.
        if (com.alnobex.daldario.BR.viewModel == variableId) {
            setViewModel((SettingFloatBottomViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(SettingFloatBottomViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((SettingFloatBottomViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModel(SettingFloatBottomViewModel ViewModel, int fieldId) {
        // Only a whole-object change (field 0) marks bit 1; any specific field returns false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // No expressions are bound here; only the pending flags are cleared.
        synchronized (this) {
            long j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }
}
