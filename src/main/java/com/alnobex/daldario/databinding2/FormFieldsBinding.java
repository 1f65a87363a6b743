/*
 * Binds a linear layout holding a title bar, four PublicForm views and a status TextView to a
 * BankCardViewModel through Android data binding. The view model is registered in observable slot
 * 4 and its four InputViewModel fields in slots 0 to 3. Their change handlers set bits in
 * dirtyFlags under the object's lock. executeBindings() then takes and clears those bits in one
 * step, rereads from the model only the values whose masks match, and pushes them into the views.
 * Placement follows the code rather than the names: firstForm shows subBankField, secondForm
 * cardNoField, thirdForm bankNameField and fourthForm nameField.
 */
package com.alnobex.daldario.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnobex.daldario.middleware.view.publicview.PublicForm;
import com.alnobex.daldario.middleware.view.publicview.TitleBar;
import com.alnobex.daldario.viewmodel.BankCardViewModel;

public class FormFieldsBinding extends androidx.databinding.ViewDataBinding {
    public final PublicForm thirdForm;
    public final PublicForm fourthForm;
    private final LinearLayout rootLayout;
    private long dirtyFlags;
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final PublicForm firstForm;
    public final PublicForm secondForm;
    public final TitleBar titleBar;
    public final TextView statusText;
    private BankCardViewModel viewModel;

    public FormFieldsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 5 is the number of observable slots this binding may register, matching local field
        // ids 0 to 4 used by updateRegistration() and onFieldChange().
        super(bindingComponent, root, 5);
        this.dirtyFlags = -1;
        // Collects 7 views from the binding tags on root and its children; the indices are those
        // tag positions, so bindings[5] is firstForm even though it is named first.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Each bound view's binding tag is cleared once it has been mapped, so the tag does not
        // stay on the view.
        this.rootLayout.setTag(null);
        this.firstForm = (PublicForm) bindings[5];
        this.firstForm.setTag(null);
        this.secondForm = (PublicForm) bindings[3];
        this.secondForm.setTag(null);
        this.thirdForm = (PublicForm) bindings[4];
        this.thirdForm.setTag(null);
        this.fourthForm = (PublicForm) bindings[2];
        this.fourthForm.setTag(null);
        this.titleBar = (TitleBar) bindings[1];
        this.titleBar.setTag(null);
        this.statusText = (TextView) bindings[6];
        this.statusText.setTag(null);
        setRootTag(root);
        // Queues the first full pass so the views are filled even before any view model is set,
        // using the null, false and 0 defaults in executeBindings().
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 32768 is in every mask in executeBindings(), so it forces a complete rebind.
            this.dirtyFlags = 32768;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work from the moment any change handler or invalidateAll() sets a
            // bit until executeBindings() swaps the flags back to zero.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable id is accepted; any other id returns false and leaves the
        // binding unchanged.
        if (com.alnobex.daldario.BR.viewModel == variableId) {
            setViewModel((BankCardViewModel) variable);
            return variableSet;
        }
        variableSet = false;
        return variableSet;
    }

    public void setViewModel(BankCardViewModel ViewModel) {
        // Registers the new model in slot 4, replacing any earlier one there, so its property
        // notifications reach onFieldChange() with localFieldId 4.
        updateRegistration(4, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 16 is in every mask in executeBindings(), so a new model, or null, makes every
            // field be reread and every view be updated.
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(com.alnobex.daldario.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The return value tells the data binding framework whether a rebind is needed; each case
        // returns true only when it set a dirty bit, and unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeFirstForm((com.kelin.mvvmlight.binding.input.InputViewModel) object, fieldId);
            case 1:
                return onChangeSecondForm((com.kelin.mvvmlight.binding.input.InputViewModel) object, fieldId);
            case 2:
                return onChangeThirdForm((com.kelin.mvvmlight.binding.input.InputViewModel) object, fieldId);
            case 3:
                return onChangeFourthForm((com.kelin.mvvmlight.binding.input.InputViewModel) object, fieldId);
            case 4:
                return onChangeViewModel((BankCardViewModel) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Slot 0 holds viewModel.bankNameField, which is shown in thirdForm. Only fieldId 0, the
     * whole-object change notification, sets bit 1; a change reported for any single property of
     * the field returns false and triggers no rebind.
     */
    private boolean onChangeFirstForm(com.kelin.mvvmlight.binding.input.InputViewModel FirstForm, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Slot 1 holds viewModel.nameField, which is shown in fourthForm; only a whole-object change
     * sets bit 2.
     */
    private boolean onChangeSecondForm(com.kelin.mvvmlight.binding.input.InputViewModel SecondForm, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Slot 2 holds viewModel.cardNoField, which is shown in secondForm; only a whole-object change
     * sets bit 4.
     */
    private boolean onChangeThirdForm(com.kelin.mvvmlight.binding.input.InputViewModel ThirdForm, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Slot 3 holds viewModel.subBankField, which is shown in firstForm; only a whole-object change
     * sets bit 8.
     */
    private boolean onChangeFourthForm(com.kelin.mvvmlight.binding.input.InputViewModel FourthForm, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Each recognized fieldId sets its own bit, and executeBindings() tests that bit with a mask
     * tied to one property. For example, fieldId 8 sets bit 32, and of the value masks only 32816
     * contains it, so only hasBankName is reread and only thirdForm's focus flag is updated.
     * Likewise fieldId 31 sets 1024, which sends subBank into firstForm's error text. Unlisted ids
     * return false.
     */
    private boolean onChangeViewModel(BankCardViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        } else if (fieldId == 8) {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        } else if (fieldId == 7) {
            synchronized (this) {
                this.dirtyFlags |= 64;
            }
            return true;
        } else if (fieldId == 29) {
            synchronized (this) {
                this.dirtyFlags |= 128;
            }
            return true;
        } else if (fieldId == 28) {
            synchronized (this) {
                this.dirtyFlags |= 256;
            }
            return true;
        } else if (fieldId == 32) {
            synchronized (this) {
                this.dirtyFlags |= 512;
            }
            return true;
        } else if (fieldId == 31) {
            synchronized (this) {
                this.dirtyFlags |= 1024;
            }
            return true;
        } else if (fieldId == 26) {
            synchronized (this) {
                this.dirtyFlags |= 2048;
            }
            return true;
        } else if (fieldId == 25) {
            synchronized (this) {
                this.dirtyFlags |= 4096;
            }
            return true;
        } else if (fieldId == com.alnobex.daldario.BR.canSubmit) {
            synchronized (this) {
                this.dirtyFlags |= 8192;
            }
            return true;
        } else if (fieldId != com.alnobex.daldario.BR.visibility) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 16384;
            }
            return true;
        }
    }

    // Each bit of dirtyFlags marks a group of bindings that must be refreshed.
    @Override
    protected void executeBindings() {
        com.kelin.mvvmlight.binding.input.InputViewModel DummyFirstForm = null;
        boolean ViewModelHasAccountName = false;
        String viewModelBankCardNo = null;
        boolean ViewModelHasCardNo = false;
        com.kelin.mvvmlight.binding.input.InputViewModel DummySecondForm = null;
        boolean ViewModelHasSubBank = false;
        com.kelin.mvvmlight.binding.input.InputViewModel DummyThirdForm = null;
        String viewModelBankName = null;
        boolean ViewModelHasBankName = false;
        String viewModelSubBank = null;
        String viewModelAccountName = null;
        com.kelin.mvvmlight.binding.input.InputViewModel ViewModelSubBankField = null;
        com.kelin.mvvmlight.command.Consumer<View> viewModelSubmitCommand = null;
        boolean ViewModelCanSubmit = false;
        int ViewModelVisibility = 0;
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a change that arrives while the
        // views are being updated sets its bits again and is handled on the next pass instead of
        // being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The model is read once into a local so every value in this pass comes from the same
        // object, even if setViewModel() runs meanwhile.
        BankCardViewModel viewModel = this.viewModel;
        // 65535 covers bits 0 to 15, which include every bit the handlers and invalidateAll() set.
        if ((dirtyFlags & 65535) != 0) {
            if ((dirtyFlags & 32785) != 0) {
                // Registering again on each model change moves the slot 0 listener to the current
                // field object; with a null model, null is registered in that slot, which removes
                // the listener.
                DummyFirstForm = viewModel != null ? viewModel.bankNameField : null;
                updateRegistration(0, DummyFirstForm);
            }
            if ((dirtyFlags & 32786) != 0) {
                DummySecondForm = viewModel != null ? viewModel.nameField : null;
                updateRegistration(1, DummySecondForm);
            }
            if ((dirtyFlags & 32784) != 0 && viewModel != null) {
                // Plain values are read only from a non-null model; otherwise they keep the null,
                // false or 0 defaults declared above, and the second stage writes those defaults
                // into the views.
                viewModelSubmitCommand = viewModel.submitCommand;
            }
            if ((dirtyFlags & 32788) != 0) {
                DummyThirdForm = viewModel != null ? viewModel.cardNoField : null;
                updateRegistration(2, DummyThirdForm);
            }
            // 40976 = 32768 + 8192 + 16, the canSubmit bit.
            if ((dirtyFlags & 40976) != 0 && viewModel != null) {
                ViewModelCanSubmit = viewModel.canSubmit;
            }
            if ((dirtyFlags & 32816) != 0 && viewModel != null) {
                ViewModelHasBankName = viewModel.hasBankName;
            }
            if ((dirtyFlags & 33808) != 0 && viewModel != null) {
                viewModelSubBank = viewModel.subBank;
            }
            if ((dirtyFlags & 32912) != 0 && viewModel != null) {
                ViewModelHasCardNo = viewModel.hasCardNo;
            }
            // 49168 = 32768 + 16384 + 16, the visibility bit.
            if ((dirtyFlags & 49168) != 0 && viewModel != null) {
                ViewModelVisibility = viewModel.visibility;
            }
            if ((dirtyFlags & 33040) != 0 && viewModel != null) {
                viewModelAccountName = viewModel.accountName;
            }
            if ((dirtyFlags & 32792) != 0) {
                ViewModelSubBankField = viewModel != null ? viewModel.subBankField : null;
                updateRegistration(3, ViewModelSubBankField);
            }
            if ((dirtyFlags & 36880) != 0 && viewModel != null) {
                viewModelBankCardNo = viewModel.bankCardNo;
            }
            if ((dirtyFlags & 34832) != 0 && viewModel != null) {
                ViewModelHasAccountName = viewModel.hasAccountName;
            }
            if ((dirtyFlags & 33296) != 0 && viewModel != null) {
                ViewModelHasSubBank = viewModel.hasSubBank;
            }
            if ((dirtyFlags & 32848) != 0 && viewModel != null) {
                viewModelBankName = viewModel.bankName;
            }
        }
        // In the second stage, each view setter is guarded by the same mask that loaded its value.
        // For example, a canSubmit change sets bit 8192 alone, which only mask 40976 matches, so
        // only statusText.setClickable runs.
        if ((dirtyFlags & 32792) != 0) {
            com.kelin.mvvmlight.binding.input.PublicFormBindings.setMiddleInput(this.firstForm, ViewModelSubBankField);
        }
        if ((dirtyFlags & 33296) != 0) {
            com.kelin.mvvmlight.binding.input.PublicFormBindings.setFocusRequested(this.firstForm, ViewModelHasSubBank);
        }
        if ((dirtyFlags & 33808) != 0) {
            com.kelin.mvvmlight.binding.input.PublicFormBindings.setErrorText(this.firstForm, viewModelSubBank);
        }
        if ((dirtyFlags & 32788) != 0) {
            com.kelin.mvvmlight.binding.input.PublicFormBindings.setMiddleInput(this.secondForm, DummyThirdForm);
        }
        if ((dirtyFlags & 32912) != 0) {
            com.kelin.mvvmlight.binding.input.PublicFormBindings.setFocusRequested(this.secondForm, ViewModelHasCardNo);
        }
        if ((36880 & dirtyFlags) != 0) {
            com.kelin.mvvmlight.binding.input.PublicFormBindings.setErrorText(this.secondForm, viewModelBankCardNo);
        }
        if ((32785 & dirtyFlags) != 0) {
            com.kelin.mvvmlight.binding.input.PublicFormBindings.setMiddleInput(this.thirdForm, DummyFirstForm);
        }
        if ((32816 & dirtyFlags) != 0) {
            com.kelin.mvvmlight.binding.input.PublicFormBindings.setFocusRequested(this.thirdForm, ViewModelHasBankName);
        }
        if ((32848 & dirtyFlags) != 0) {
            com.kelin.mvvmlight.binding.input.PublicFormBindings.setErrorText(this.thirdForm, viewModelBankName);
        }
        if ((32786 & dirtyFlags) != 0) {
            com.kelin.mvvmlight.binding.input.PublicFormBindings.setMiddleInput(this.fourthForm, DummySecondForm);
        }
        if ((34832 & dirtyFlags) != 0) {
            com.kelin.mvvmlight.binding.input.PublicFormBindings.setFocusRequested(this.fourthForm, ViewModelHasAccountName);
        }
        if ((33040 & dirtyFlags) != 0) {
            com.kelin.mvvmlight.binding.input.PublicFormBindings.setErrorText(this.fourthForm, viewModelAccountName);
        }
        if ((32784 & dirtyFlags) != 0) {
            // The title bar's left click runs submitCommand; with a null model a null command is
            // passed.
            com.kelin.mvvmlight.binding.titlebar.TitleBarBindings.bindLeftClick(this.titleBar, viewModelSubmitCommand);
        }
        if ((dirtyFlags & 40976) != 0) {
            this.statusText.setClickable(ViewModelCanSubmit);
        }
        if ((dirtyFlags & 49168) != 0) {
            // A null model leaves ViewModelVisibility at 0, which is View.VISIBLE, so the status
            // text stays shown.
            this.statusText.setVisibility(ViewModelVisibility);
        }
    }
}
