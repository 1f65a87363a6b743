/*
 * Binds a layout made of a RelativeLayout root and one TextView to a QuoteDetailEditViewModel. The
 * constructor finds both views with mapBindings and then calls invalidateAll, which schedules a
 * first pass. setVariable and setViewModel store the view model, and onFieldChange can set dirty
 * bit 0x1. executeBindings only takes and clears the dirty bits, so no view content is written
 * from the view model. mDirtyFlags is the shared state, and every access to it synchronizes on the
 * binding.
 */
package com.alnobex.daldario.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alnobex.daldario.R;
import com.alnobex.daldario.viewmodel.QuoteDetailEditViewModel;

public class PlaceholderBinding extends androidx.databinding.ViewDataBinding  {

    private static final IncludedLayouts sIncludes = null;
    /**
     * The view with R.id.un goes to slot 1 of the bindings array, which the constructor casts to
     * messageText. Slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.un, 1);
    }
    // views
    public final RelativeLayout rootLayout;
    public final TextView messageText;
    // variables
    private QuoteDetailEditViewModel viewModel;

    public PlaceholderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Two slots are used, 0 for the root and 1 for the id-mapped view. sIncludes is null
        // because no layout is included.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageText = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-invalidation bit. Plain assignment replaces every earlier
                // bit, including the all-ones start value.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 70 is accepted. For any other id nothing is stored and false tells the
        // caller the variable was not taken.
        if (70 == variableId) {
            setViewModel((com.alnobex.daldario.viewmodel.QuoteDetailEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(QuoteDetailEditViewModel ViewModel) {
        this.viewModel = ViewModel;
	}


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((QuoteDetailEditViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(QuoteDetailEditViewModel viewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }


    // dirtyFlags
    private long mDirtyFlags = 0xffffffffffffffffL;


}
