/*
 * Binds an UpDownColorViewModel to two form rows under a title bar. The model's downColor goes to
 * formA and its upColor to formB, each passed as the last argument of PublicFormBindings.setTexts
 * with null texts and 0. Change listeners only set dirty bits and request a rebind, and
 * executeBindings applies them in one pass.
 */
package com.alnobex.daldario.binding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.kelin.mvvmlight.binding.input.PublicFormBindings;
import com.alnobex.daldario.R;
import com.alnobex.daldario.middleware.view.publicview.PublicForm;
import com.alnobex.daldario.middleware.view.publicview.TitleBar;
import com.alnobex.daldario.viewmodel.UpDownColorViewModel;

public class AltaRelFormBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final PublicForm formA;
    public final PublicForm formB;
    /**
     * Dirty bits: 1 view model, 2 upColor, 4 downColor, 8 full rebind.
     */
    private long mDirtyFlags = -1;
    private UpDownColorViewModel mViewModel;
    private final LinearLayout mRoot;
    public final TitleBar titleBar;

    static {
        // The title bar is the only view found by id, at index 3; the root and both rows are
        // matched by tag.
        sViewsWithIds.put(R.id.s9, 3);
    }

    public AltaRelFormBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot, slot 0, which holds the view model.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.formA = (PublicForm) bindings[2];
        this.formA.setTag(null);
        this.formB = (PublicForm) bindings[1];
        this.formB.setTag(null);
        this.titleBar = (TitleBar) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is in every mask used by executeBindings, so it alone refreshes both rows.
            this.mDirtyFlags = 8;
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
        if (com.alnobex.daldario.BR.viewModel == variableId) {
            setViewModel((UpDownColorViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(UpDownColorViewModel ViewModel) {
        // Moves the slot-0 listener to the new model; a null model removes it, and both rows then
        // get color 0 on the next pass.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(334);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((UpDownColorViewModel) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * upColor marks bit 2 and downColor bit 4; any other field returns false and causes no
     * rebind.
     */
    private boolean onChangeViewModel(UpDownColorViewModel ViewModel, int fieldId) {
        // A whole-model change marks bit 1, as setViewModel does, so both colors are read again.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == com.alnobex.daldario.BR.upColor) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId != com.alnobex.daldario.BR.downColor) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
    }

    @Override
    protected void executeBindings() {
        long j;
        int ViewModelSelectedIndex = 0;
        int ViewModelSelectedDirection = 0;
        synchronized (this) {
            // Taken and cleared under the lock so bits raised during the update wait for the next
            // pass.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        UpDownColorViewModel ViewModel = this.mViewModel;
        // Example: a downColor change alone gives j = 4, which meets mask 13 (8|4|1) but not 11
        // (8|2|1), so only formA is updated; an upColor change (j = 2) updates only formB.
        if ((15 & j) != 0) {
            if ((j & 13) != 0 && ViewModel != null) {
                // This local holds downColor, which is applied to formA.
                ViewModelSelectedDirection = ViewModel.downColor;
            }
            if ((j & 11) != 0 && ViewModel != null) {
                ViewModelSelectedIndex = ViewModel.upColor;
            }
        }
        if ((13 & j) != 0) {
            PublicFormBindings.setTexts(this.formA, (String) null, (String) null, 0, ViewModelSelectedDirection);
        }
        if ((j & 11) != 0) {
            PublicFormBindings.setTexts(this.formB, (String) null, (String) null, 0, ViewModelSelectedIndex);
        }
    }
}
