/*
 * Binds a layout whose only view is a root FrameLayout and holds a TradeMiddleViewModel variable,
 * set through setVariable or setViewModel. Pending work is a long of flag bits guarded by the
 * binding's own lock. invalidateAll, run from the constructor, sets 0x2, and a whole-object change
 * on the model sets 0x1. executeBindings takes and clears these bits.
 */
package com.alnobex.daldario.databinding2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.alnobex.daldario.viewmodel.TradeMiddleViewModel;

public class FrameContainerBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final FrameLayout flContainer;

    private TradeMiddleViewModel viewModel;

    /**
     * Starts with every bit set, until the constructor's invalidateAll replaces it with 0x2, so
     * hasPendingBindings is true from construction until the first pass.
     */
    private long dirtyFlags = -1;

    public FrameContainerBinding(DataBindingComponent bindingComponent, View root) {
        // One observer slot, which matches the single case 0 branch in onFieldChange.
        super(bindingComponent, root, 1);

        // A single slot, holding the root FrameLayout at index 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.flContainer = (FrameLayout) bindings[0];
        this.flContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (com.alnobex.daldario.BR.viewModel == variableId) {
            setViewModel((TradeMiddleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(TradeMiddleViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((TradeMiddleViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(TradeMiddleViewModel ViewModel, int fieldId) {
        // Field id 0 is the id data binding sends for a whole-object change. Any other property id
        // is ignored and returns false, so no rebind is scheduled for it.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock makes hasPendingBindings false once the
            // pass begins. A change that arrives afterwards sets new bits for a later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
