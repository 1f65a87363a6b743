/*
 * Binds a layout whose one mapped view is a ScrollView and keeps a TestViewModel reference.
 * executeBindings() only clears the dirty flags, so no view property is set from the model.
 */
package com.alnobex.daldario.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import com.alnobex.daldario.viewmodel.TestViewModel;

public class ScrollViewBinding extends androidx.databinding.ViewDataBinding {
    private long dirtyFlags;
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ScrollView scrollView;
    private TestViewModel viewModel;

    public ScrollViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // One observable slot, id 0, which onFieldChange() routes to onChangeViewModel().
        super(bindingComponent, root, 1);
        this.dirtyFlags = -1;
        this.scrollView = (ScrollView) mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds)[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full-refresh bit; nothing in executeBindings() reads it.
            this.dirtyFlags = 2;
        }
        requestRebind();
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (com.alnobex.daldario.BR.viewModel == variableId) {
            setViewModel((TestViewModel) variable);
            return variableSet;
        }
        variableSet = false;
        return variableSet;
    }

    public void setViewModel(TestViewModel ViewModel) {
        // Only stores the reference: it registers no slot, sets no dirty bit and requests no
        // rebind.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((TestViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModel(TestViewModel ViewModel, int fieldId) {
        // Only a whole-object change (fieldId 0) sets bit 1; any other id returns false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // Zeroing the flags under the lock is the whole effect of a pass; afterwards
        // hasPendingBindings() reports false until a change handler or invalidateAll() sets a bit
        // again.
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
