package com.alnobex.daldario.binding2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.alnobex.daldario.R;
import com.alnobex.daldario.middleware.view.publicview.TabScrollButton;
import com.alnobex.daldario.views.HorizontalFlowView;
import com.alnobex.daldario.views.TabCalendarButton;
import com.alnobex.daldario.viewmodel.CalendarViewModel;

/**
 * Binding for a layout whose root is a ConstraintLayout; the three ID'd children are exposed as
 * fields, and no expressions are bound, so executeBindings only clears the flags.
 */
public class FlowTabBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each value is the slot index in the array returned by mapBindings; slot 0 is reserved
        // for the root, so indices start at 1.
        sViewsWithIds.put(R.id.qe, 1);
        sViewsWithIds.put(R.id.rd, 2);
        sViewsWithIds.put(R.id.ek, 3);
    }
    // views
    public final HorizontalFlowView flowView;
    private final ConstraintLayout rootLayout;
    public final TabScrollButton tabScrollButton;
    public final TabCalendarButton tabCalendarButton;
    // variables
    private CalendarViewModel viewModel;

    // dirty flag
    private long mDirtyFlags = -1L;

    public FlowTabBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the count of observable registrations this binding may hold; onFieldChange only
        // handles local id 0.
        super(bindingComponent, root, 1);
        // The 4 is the array size: the root plus the three views listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.flowView = (HorizontalFlowView) bindings[3];
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the tag is done only for the root; the ID'd children keep their tags.
        this.rootLayout.setTag(null);
        this.tabScrollButton = (TabScrollButton) bindings[1];
        this.tabCalendarButton = (TabCalendarButton) bindings[2];
        setRootTag(root);
        // Starts with every binding dirty so the first executeBindings pass runs.
        invalidateAll();
    }

    /**
     * Marks all binding expressions as dirty.
     */
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the full-invalidate bit, one above the only field bit 0x1, so it never
            // collides with a field change.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * @return true if any of the fields or child variable interfaces are dirty.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * @return true if the variable was set, false otherwise.
     * @param variableId The id of the variable being set
     * @param value the value to set for the variable
     */
    @Override
    public boolean setVariable(int variableId, Object value)  {
        boolean variableSet = true;
        // 334 is the variable id shared by every binding here; any other id is rejected and
        // reported as false.
        if (com.alnobex.daldario.BR.viewModel == variableId) {
            setViewModel((CalendarViewModel) value);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * @param viewModel the view model of this layout
     */
    public void setViewModel( CalendarViewModel viewModel) {
        // Stores only; no registration, dirty bit or rebind follows, so a later change on the view
        // model never reaches onChangeViewModel.
        this.viewModel = viewModel;
    }

    /**
     * Called when an observed field has changed.
     *
     * @param variableFieldId The local id of the observed object.
     * @param object The observed object that has been changed.
     * @param fieldId The id of the field within the given object that has changed.
     * @return true if the bindings were marked dirty, false otherwise.
     */
    @Override
    protected boolean onFieldChange(int variableFieldId, Object object, int fieldId) {
        switch (variableFieldId) {
            case 0 :
                return onChangeViewModel((CalendarViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(CalendarViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Sets the field bit, but executeBindings reads no flag, so the change triggers no
                // view update.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Executes pending bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears under the lock so a change that arrives during execution sets
            // fresh bits and leads to a new pass.
            mDirtyFlags = 0;
        }
    }
}
