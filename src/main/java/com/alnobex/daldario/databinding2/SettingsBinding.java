/*
 * Binds a settings form to an OpenAccountViewModel: input fields, error texts and focus flags on
 * PublicForm views, two row visibilities, a check box tied to the agreed flag, and the title bar's
 * left click. Seven observable objects read from the view model, plus the view model itself, each
 * hold an observer slot. Their change callbacks set bits 0x1 to 0x80000 in mDirtyFlags, and
 * 0x100000 requests a full rebind. executeBindings copies and clears the bits, re-reads only the
 * fields whose masks match, re-registers slots 0 to 6 on the objects it reads, and pushes the
 * values into the views. The check box writes back through checkedListener into agreed.
 */
package com.alnobex.daldario.databinding2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.appcompat.widget.AppCompatCheckBox;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alnobex.daldario.R;
import com.alnobex.daldario.middleware.view.publicview.PublicForm;
import com.alnobex.daldario.middleware.view.publicview.TitleBar;
import com.alnobex.daldario.viewmodel.OpenAccountViewModel;

@SuppressWarnings("unchecked")
public class SettingsBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The id table lists the five views found by resource id rather than by binding tag; each is
     * mapped to an index from 11 to 15 in the bindings array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.n2, 11);
        sViewsWithIds.put(R.id.n1, 12);
        sViewsWithIds.put(R.id.vp, 13);
        sViewsWithIds.put(R.id.tk, 14);
        sViewsWithIds.put(R.id.b1, 15);
    }

    public final TextView titleText;

    private final LinearLayout rootLayout;

    public final PublicForm formOne;

    public final PublicForm formTwo;

    public final PublicForm formThree;

    public final PublicForm formFour;

    public final PublicForm formFive;

    public final PublicForm formSix;

    public final PublicForm formSeven;

    public final PublicForm formEight;

    public final TitleBar titleBar;

    public final TextView labelOne;

    public final TextView labelTwo;

    private final RelativeLayout rowOne;

    private final RelativeLayout rowTwo;

    private final AppCompatCheckBox switchCheckBox;

    private OpenAccountViewModel viewModel;
    // writes the check box state back to the view model
    private InverseBindingListener checkedListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            // Runs on each toggle once the full-rebind pass has installed this listener with
            // setListeners.
            boolean newValue = switchCheckBox.isChecked();
            OpenAccountViewModel viewModel = SettingsBinding.this.viewModel;
            // With no view model, or a null agreed, the new state is not stored anywhere and the
            // next pass sets the box back from the model.
            if (viewModel != null) {
                ObservableBoolean agreed = viewModel.agreed;
                if (agreed != null) {
                    agreed.set(newValue);
                } 
            } 
        } 
    };
    // one bit per tracked property; the top bit requests a full rebind
    private long mDirtyFlags = -1;

    public SettingsBinding(DataBindingComponent bindingComponent, View root) {
        // Eight observer slots, following the updateRegistration calls in executeBindings: 0
        // emailField, 1 agreed, 2 codeField, 3 passwordField, 4 idCardField, 5 nameField, 6
        // phoneField, 7 the view model.
        super(bindingComponent, root, 8);
        // Sixteen views: index 0 is the root, indices 1 to 10 are tagged views, and indices 11 to
        // 15 come from the id table.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        // Index 15 comes from the id table, so this view has no binding tag and no setTag(null)
        // follows. The same holds for formThree, formFour, labelOne and labelTwo below.
        this.titleText = (TextView) bindings[15];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.switchCheckBox = (AppCompatCheckBox) bindings[10];
        this.switchCheckBox.setTag(null);
        this.rowOne = (RelativeLayout) bindings[4];
        this.rowOne.setTag(null);
        this.rowTwo = (RelativeLayout) bindings[7];
        this.rowTwo.setTag(null);
        this.formOne = (PublicForm) bindings[6];
        this.formOne.setTag(null);
        this.formTwo = (PublicForm) bindings[3];
        this.formTwo.setTag(null);
        this.formThree = (PublicForm) bindings[12];
        this.formFour = (PublicForm) bindings[11];
        this.formFive = (PublicForm) bindings[5];
        this.formFive.setTag(null);
        this.formSix = (PublicForm) bindings[8];
        this.formSix.setTag(null);
        this.formSeven = (PublicForm) bindings[9];
        this.formSeven.setTag(null);
        this.formEight = (PublicForm) bindings[2];
        this.formEight.setTag(null);
        this.titleBar = (TitleBar) bindings[1];
        this.titleBar.setTag(null);
        this.labelOne = (TextView) bindings[14];
        this.labelTwo = (TextView) bindings[13];
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100000 is part of every mask in executeBindings. This one bit therefore makes each
            // read and apply block run, and it alone gates installing checkedListener.
            mDirtyFlags = 0x100000L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including one raised by another thread during a pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than BR.viewModel, so the caller can tell that the
        // variable was not taken.
        if (com.alnobex.daldario.BR.viewModel == variableId) {
            setViewModel(((OpenAccountViewModel) variable));
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(OpenAccountViewModel ViewModel) {
        // Slot 7 now observes the new model. Bit 0x80 is in every view-model read mask, so all of
        // that model's fields are re-read on the next pass.
        this.updateRegistration(7, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        this.notifyPropertyChanged(334);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFormOne((com.kelin.mvvmlight.binding.input.InputViewModel) object, fieldId);
            case 1 :
                return onChangeChecked((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeFormTwo((com.kelin.mvvmlight.binding.input.InputViewModel) object, fieldId);
            case 3 :
                return onChangeFormThree((com.kelin.mvvmlight.binding.input.InputViewModel) object, fieldId);
            case 4 :
                return onChangeFormFour((com.kelin.mvvmlight.binding.input.InputViewModel) object, fieldId);
            case 5 :
                return onChangeFormFive((com.kelin.mvvmlight.binding.input.InputViewModel) object, fieldId);
            case 6 :
                return onChangeFormSix((com.kelin.mvvmlight.binding.input.InputViewModel) object, fieldId);
            case 7 :
                return onChangeViewModel((OpenAccountViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFormOne(com.kelin.mvvmlight.binding.input.InputViewModel FormOne, int fieldId) {
        // Only a whole-object change (field 0) counts. It sets 0x1, which reruns the emailField
        // read and setMiddleInput on formOne. Any other property id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChecked(ObservableBoolean Checked, int fieldId) {
        // An agreed change sets 0x2, which re-reads agreed.get() and calls setChecked. setChecked
        // skips the call when the box already shows that state, so a toggle written back by
        // checkedListener does not loop.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormTwo(com.kelin.mvvmlight.binding.input.InputViewModel FormTwo, int fieldId) {
        // codeField changes set 0x4, which rebinds formSeven's input.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormThree(com.kelin.mvvmlight.binding.input.InputViewModel FormThree, int fieldId) {
        // passwordField changes set 0x8, which rebinds formFive's input.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormFour(com.kelin.mvvmlight.binding.input.InputViewModel FormFour, int fieldId) {
        // idCardField changes set 0x10, which rebinds formTwo's input.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormFive(com.kelin.mvvmlight.binding.input.InputViewModel FormFive, int fieldId) {
        // nameField changes set 0x20, which rebinds formEight's input.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormSix(com.kelin.mvvmlight.binding.input.InputViewModel FormSix, int fieldId) {
        // phoneField changes set 0x40, which rebinds formSix's input.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(OpenAccountViewModel ViewModel, int fieldId) {
        // Each property id sets its own bit: nameError → 0x100, 204 → 0x200, 129 → 0x400,
        // idCardError → 0x800, authVisibility → 0x1000, 221 → 0x2000, passwordError → 0x4000, 95 →
        // 0x8000, emailError → 0x10000, loginVisibility → 0x20000, 227 → 0x40000, phoneError →
        // 0x80000 (the names the view model notifies; the error flags are read with their errors).
        // Unknown ids return false.
        if (fieldId == 0) {
            // A whole-model change sets 0x80, the same bit setViewModel sets, so every view-model
            // field is re-read.
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == com.alnobex.daldario.BR.nameError) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 204) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 129) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == com.alnobex.daldario.BR.idCardError) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == com.alnobex.daldario.BR.authVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 221) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == com.alnobex.daldario.BR.passwordError) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 95) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == com.alnobex.daldario.BR.emailError) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == com.alnobex.daldario.BR.loginVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 227) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == com.alnobex.daldario.BR.phoneError) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock keeps bits set by another thread during this pass for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelPasswordError = null;
        com.kelin.mvvmlight.binding.input.InputViewModel viewModelFormFour = null;
        String viewModelPhoneError = null;
        OpenAccountViewModel viewModel = this.viewModel;
        String viewModelEmailError = null;
        com.kelin.mvvmlight.binding.input.InputViewModel viewModelCodeField = null;
        com.kelin.mvvmlight.binding.input.InputViewModel viewModelPasswordField = null;
        com.kelin.mvvmlight.command.Consumer<View> viewModelClickCommand = null;
        String viewModelNameError = null;
        int viewModelLoginVisibility = 0;
        com.kelin.mvvmlight.binding.input.InputViewModel viewModelIdCardField = null;
        boolean viewModelAgreed = false;
        com.kelin.mvvmlight.binding.input.InputViewModel viewModelEmailField = null;
        boolean viewModelIdCardErrorVisible = false;
        boolean viewModelPasswordErrorVisible = false;
        boolean viewModelPhoneErrorVisible = false;
        com.kelin.mvvmlight.binding.input.InputViewModel viewModelFormFive = null;
        boolean viewModelEmailErrorVisible = false;
        boolean viewModelNameErrorVisible = false;
        String viewModelIdCardError = null;
        // Holds the agreed object itself; viewModelAgreed holds its current value and defaults to
        // false.
        ObservableBoolean formOneAgreed = null;
        int viewModelAuthVisibility = 0;

        // 0x1fffff covers all twenty-one bits from 0x1 to 0x100000. If none is set, nothing is
        // read or applied.
        if ((dirtyFlags & 0x1fffffL) != 0) {


            // Each plain view-model read mask is 0x100000 (full rebind) plus 0x80 (new model) plus
            // one property bit. Example: 0x100880 adds 0x800, set when idCardError is notified, so
            // that notification alone re-reads only idCardError and reapplies formTwo's error
            // text.
            if ((dirtyFlags & 0x100880L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.idCardError
                        viewModelIdCardError = viewModel.idCardError;
                    }
            }
            if ((dirtyFlags & 0x110080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emailError
                        viewModelEmailError = viewModel.emailError;
                    }
            }
            if ((dirtyFlags & 0x100180L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nameError
                        viewModelNameError = viewModel.nameError;
                    }
            }
            // Field-object reads use their slot's bit instead of a property bit. 0x100081 uses
            // 0x1, so a change reported by emailField reruns this read and formOne's
            // setMiddleInput.
            if ((dirtyFlags & 0x100081L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emailField
                        viewModelEmailField = viewModel.emailField;
                    }
                    // Runs even when viewModel is null, so slot 0 is moved to whatever emailField
                    // was read, null included; the same pattern repeats for slots 2 to 6.
                    updateRegistration(0, viewModelEmailField);
            }
            if ((dirtyFlags & 0x100082L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.agreed
                        formOneAgreed = viewModel.agreed;
                    }
                    // agreed is re-registered before get() is read. If the model or agreed is
                    // null, viewModelAgreed stays false and the box is shown unchecked.
                    updateRegistration(1, formOneAgreed);


                    if (formOneAgreed != null) {
                        // read viewModel.agreed.get()
                        viewModelAgreed = formOneAgreed.get();
                    }
            }
            // The error-visible flags are gated like the other properties. Here 0x8000, set in
            // onChangeViewModel, plus 0x80 and 0x100000 cause a re-read.
            if ((dirtyFlags & 0x108080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emailErrorVisible
                        viewModelEmailErrorVisible = viewModel.emailErrorVisible;
                    }
            }
            if ((dirtyFlags & 0x100084L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.codeField
                        viewModelCodeField = viewModel.codeField;
                    }
                    updateRegistration(2, viewModelCodeField);
            }
            if ((dirtyFlags & 0x102080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordErrorVisible
                        viewModelPasswordErrorVisible = viewModel.passwordErrorVisible;
                    }
            }
            // clickCommand has no property bit of its own, so it is re-read only for a new or
            // wholly changed model or a full rebind.
            if ((dirtyFlags & 0x100080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clickCommand
                        viewModelClickCommand = viewModel.clickCommand;
                    }
            }
            if ((dirtyFlags & 0x120080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loginVisibility
                        viewModelLoginVisibility = viewModel.loginVisibility;
                    }
            }
            if ((dirtyFlags & 0x100088L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordField
                        viewModelPasswordField = viewModel.passwordField;
                    }
                    updateRegistration(3, viewModelPasswordField);
            }
            if ((dirtyFlags & 0x180080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneError
                        viewModelPhoneError = viewModel.phoneError;
                    }
            }
            if ((dirtyFlags & 0x101080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.authVisibility
                        viewModelAuthVisibility = viewModel.authVisibility;
                    }
            }
            if ((dirtyFlags & 0x104080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordError
                        viewModelPasswordError = viewModel.passwordError;
                    }
            }
            if ((dirtyFlags & 0x100480L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.idCardErrorVisible
                        viewModelIdCardErrorVisible = viewModel.idCardErrorVisible;
                    }
            }
            if ((dirtyFlags & 0x100090L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.idCardField
                        viewModelIdCardField = viewModel.idCardField;
                    }
                    updateRegistration(4, viewModelIdCardField);
            }
            if ((dirtyFlags & 0x1000a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nameField
                        viewModelFormFive = viewModel.nameField;
                    }
                    updateRegistration(5, viewModelFormFive);
            }
            if ((dirtyFlags & 0x100280L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nameErrorVisible
                        viewModelNameErrorVisible = viewModel.nameErrorVisible;
                    }
            }
            if ((dirtyFlags & 0x140080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneErrorVisible
                        viewModelPhoneErrorVisible = viewModel.phoneErrorVisible;
                    }
            }
            if ((dirtyFlags & 0x1000c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneField
                        viewModelFormFour = viewModel.phoneField;
                    }
                    updateRegistration(6, viewModelFormFour);
            }
        }
        if ((dirtyFlags & 0x100082L) != 0) {

                // Uses the same mask as the agreed read, so the box follows both a new model and
                // each change of agreed.
                CompoundButtonBindingAdapter.setChecked(this.switchCheckBox, viewModelAgreed);
        }
        if ((dirtyFlags & 0x100000L) != 0) {

                // Installed only on the full rebind, since the listener reads this.viewModel on
                // each toggle and never needs replacing.
                CompoundButtonBindingAdapter.setListeners(this.switchCheckBox, (CompoundButton.OnCheckedChangeListener)null, checkedListener);
        }
        if ((dirtyFlags & 0x101080L) != 0) {

                // rowOne follows authVisibility and rowTwo follows loginVisibility. With no view
                // model both get 0, which is View.VISIBLE.
                this.rowOne.setVisibility(viewModelAuthVisibility);
        }
        if ((dirtyFlags & 0x120080L) != 0) {

                this.rowTwo.setVisibility(viewModelLoginVisibility);
        }
        if ((dirtyFlags & 0x100081L) != 0) {

                // Each PublicForm can get up to three calls: setMiddleInput with a field object,
                // setFocusRequested with an error-visible flag and setErrorText with an error
                // string. formOne takes the email values, formTwo the idCard values, formFive the
                // password values, formSix the phone values and formEight the name values, while
                // formSeven only gets codeField as input.
                com.kelin.mvvmlight.binding.input.PublicFormBindings.setMiddleInput(this.formOne, viewModelEmailField);
        }
        if ((dirtyFlags & 0x108080L) != 0) {

                com.kelin.mvvmlight.binding.input.PublicFormBindings.setFocusRequested(this.formOne, viewModelEmailErrorVisible);
        }
        if ((dirtyFlags & 0x110080L) != 0) {

                com.kelin.mvvmlight.binding.input.PublicFormBindings.setErrorText(this.formOne, viewModelEmailError);
        }
        if ((dirtyFlags & 0x100090L) != 0) {

                com.kelin.mvvmlight.binding.input.PublicFormBindings.setMiddleInput(this.formTwo, viewModelIdCardField);
        }
        if ((dirtyFlags & 0x100480L) != 0) {

                com.kelin.mvvmlight.binding.input.PublicFormBindings.setFocusRequested(this.formTwo, viewModelIdCardErrorVisible);
        }
        if ((dirtyFlags & 0x100880L) != 0) {

                com.kelin.mvvmlight.binding.input.PublicFormBindings.setErrorText(this.formTwo, viewModelIdCardError);
        }
        if ((dirtyFlags & 0x100088L) != 0) {

                com.kelin.mvvmlight.binding.input.PublicFormBindings.setMiddleInput(this.formFive, viewModelPasswordField);
        }
        if ((dirtyFlags & 0x102080L) != 0) {

                com.kelin.mvvmlight.binding.input.PublicFormBindings.setFocusRequested(this.formFive, viewModelPasswordErrorVisible);
        }
        if ((dirtyFlags & 0x104080L) != 0) {

                com.kelin.mvvmlight.binding.input.PublicFormBindings.setErrorText(this.formFive, viewModelPasswordError);
        }
        if ((dirtyFlags & 0x1000c0L) != 0) {

                com.kelin.mvvmlight.binding.input.PublicFormBindings.setMiddleInput(this.formSix, viewModelFormFour);
        }
        if ((dirtyFlags & 0x140080L) != 0) {

                com.kelin.mvvmlight.binding.input.PublicFormBindings.setFocusRequested(this.formSix, viewModelPhoneErrorVisible);
        }
        if ((dirtyFlags & 0x180080L) != 0) {

                com.kelin.mvvmlight.binding.input.PublicFormBindings.setErrorText(this.formSix, viewModelPhoneError);
        }
        if ((dirtyFlags & 0x100084L) != 0) {

                com.kelin.mvvmlight.binding.input.PublicFormBindings.setMiddleInput(this.formSeven, viewModelCodeField);
        }
        if ((dirtyFlags & 0x1000a0L) != 0) {

                com.kelin.mvvmlight.binding.input.PublicFormBindings.setMiddleInput(this.formEight, viewModelFormFive);
        }
        if ((dirtyFlags & 0x100180L) != 0) {

                com.kelin.mvvmlight.binding.input.PublicFormBindings.setErrorText(this.formEight, viewModelNameError);
        }
        if ((dirtyFlags & 0x100280L) != 0) {

                com.kelin.mvvmlight.binding.input.PublicFormBindings.setFocusRequested(this.formEight, viewModelNameErrorVisible);
        }
        if ((dirtyFlags & 0x100080L) != 0) {

                // The title bar's left click runs clickCommand, which is rebound under the plain
                // 0x100080 mask.
                com.kelin.mvvmlight.binding.titlebar.TitleBarBindings.bindLeftClick(this.titleBar, viewModelClickCommand);
        }
    }
}
