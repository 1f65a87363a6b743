/*
 * Keeps one TextView in step with the String held in a BankInfoViewModel's field. setViewModel and
 * the two change handlers set bits in mDirtyFlags (0x1 for the field, 0x2 for the model, 0x4 for a
 * full rebind) and ask for a rebind. executeBindings then clears the bits, re-reads the field,
 * moves the slot 0 observer to it and writes the text.
 */
package com.alnobex.daldario.databinding2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnobex.daldario.viewmodel.BankInfoViewModel;

/**
 * Binds one text row to a BankInfoViewModel, showing its observable value (bankList). Slot 0 observes the
 * title field and slot 1 observes the view model.
 */
public class ItemTextBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout rootLayout;
    private final TextView valueText;
    private BankInfoViewModel viewModel;
    /**
     * -1 sets every bit, so a pass is pending from construction until invalidateAll narrows the
     * flags to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemTextBinding(DataBindingComponent _bindingComponent, View _root) {
        // Two observer slots, matching the two cases in onFieldChange.
        super(_bindingComponent, _root, 2);
        final Object[] _views = mapBindings(_bindingComponent, _root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) _views[0];
        this.rootLayout.setTag(null);
        this.valueText = (TextView) _views[1];
        this.valueText.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies inside the 0x7 mask in executeBindings, so the next pass rewrites the text.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean set = false;
        // 334 is the id of the viewModel variable
        if (com.alnobex.daldario.BR.viewModel == variableId) {
            setViewModel((BankInfoViewModel) variable);
            set = true;
        }
        return set;
    }

    public void setViewModel(BankInfoViewModel ViewModel) {
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(334);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitle((ObservableField) object, fieldId);
            case 1:
                return onChangeViewModel((BankInfoViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitle(ObservableField<String> Title, int fieldId) {
        // ObservableField.set notifies with fieldId 0, so every new string sets bit 0x1.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(BankInfoViewModel ViewModel, int fieldId) {
        // Only whole-object notifications count. Property-specific ids from the model return false
        // and cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps changes made during the pass for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String titleGet = null;
        BankInfoViewModel viewModel = this.viewModel;
        ObservableField<String> title = null;

        // Any of the three bits takes the same path, so a model swap, a field change and a full
        // rebind all re-read the field.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    title = viewModel.bankList;
                }
                // Runs even when title is null, so a previous model's field stops notifying this
                // binding.
                updateRegistration(0, title);

                if (title != null) {
                    titleGet = title.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // titleGet stays null when the model or its field is null, and that null is what
            // setText receives.
            TextViewBindingAdapter.setText(this.valueText, titleGet);
        }
    }
}
