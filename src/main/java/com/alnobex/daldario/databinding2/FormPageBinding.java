/*
 * Binds a ForgetPasswordViewModel's six input fields, button background, button enabled state and
 * two commands onto a ScrollView that holds six PublicForm views, a TextView used as a button and
 * a TitleBar. Change callbacks that arrive through onFieldChange set bits in dirtyFlags.
 * setViewModel and invalidateAll also set bits and then request a rebind. executeBindings later
 * takes and clears those bits under the lock and refreshes only the views whose masks overlap
 * them. Slots 0–5 observe the input field objects and slot 6 observes the model, so replacing a
 * field object re-registers its slot to follow the new one.
 */
package com.alnobex.daldario.databinding2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alnobex.daldario.viewmodel.ForgetPasswordViewModel;
import com.alnobex.daldario.middleware.view.publicview.PublicForm;
import com.alnobex.daldario.middleware.view.publicview.TitleBar;

public class FormPageBinding extends ViewDataBinding {
    
    /**
     * Both tables are null, so mapBindings gets no included layouts and no id-to-index table, and
     * every view below comes from a tagged view in the layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Shows checkCodeField. It is public, unlike the other five forms.
     */
    public final PublicForm formBody;
    // views
    private final ScrollView scrollContainer;
    private final PublicForm formFirst;
    private final PublicForm formSecond;
    private final PublicForm formThird;
    private final PublicForm formFourth;
    private final PublicForm formFifth;
    private final TextView valueText;
    public final TitleBar titleBar;

    /**
     * dirtyFlags bit layout: 0x1 confirmPasswordField, 0x2 checkCodeField, 0x4 passwordField, 0x8
     * nameField, 0x10 phoneField, 0x20 identityField (slots 0–5 in that order), 0x40 model, 0x80
     * buttonBackground, 0x100 buttonEnabled, 0x200 all-dirty.
     */
    private ForgetPasswordViewModel viewModel;
    /**
     * Kept across rebinds so executeBindings reuses one listener object and only swaps the model
     * it forwards to.
     */
    private ViewModelClickListener viewModelClickListener;
    // runtime
    private long dirtyFlags = -1l;

    public FormPageBinding(DataBindingComponent bindingComponent, View root) {
        // Seven observation slots: 0–5 for the input fields and 6 for the model, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 7);
        // Collects the nine tagged views into an array. The indices read below fix which view each
        // field holds; for example, index 0 is the root ScrollView.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.formBody = (PublicForm) bindings[5];
        // Clears the tag that mapBindings used to find this view, so the view's tag is free
        // afterwards. The same step follows each view below.
        this.formBody.setTag(null);
        this.scrollContainer = (ScrollView) bindings[0];
        this.scrollContainer.setTag(null);
        this.formFirst = (PublicForm) bindings[2];
        this.formFirst.setTag(null);
        this.formSecond = (PublicForm) bindings[3];
        this.formSecond.setTag(null);
        this.formThird = (PublicForm) bindings[4];
        this.formThird.setTag(null);
        this.formFourth = (PublicForm) bindings[6];
        this.formFourth.setTag(null);
        this.formFifth = (PublicForm) bindings[7];
        this.formFifth.setTag(null);
        this.valueText = (TextView) bindings[8];
        this.valueText.setTag(null);
        this.titleBar = (TitleBar) bindings[1];
        this.titleBar.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full bind. Until it runs, hasPendingBindings reports true.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough here: 0x200 is in every mask in
            // executeBindings, so this single bit forces every view to refresh.
            dirtyFlags = 0x200l;
        }
        // This only schedules executeBindings. Several changes made before it runs merge into one
        // pass because they OR into the same flags.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including a lone all-dirty bit.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The body returns on its first pass, so the loop runs exactly once.
        while (true) {
            boolean variableSet = true;
            // Only the viewModel variable id is accepted. Any other id returns false and leaves
            // the binding unchanged.
            if (com.alnobex.daldario.BR.viewModel == variableId) {
                setViewModel((ForgetPasswordViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
        }
    }

    public void setViewModel(ForgetPasswordViewModel ViewModel) {
        // Moves slot 6 to the new model, so change events from the previous model stop arriving
        // here. A null model just empties the slot.
        updateRegistration(6, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x40 is in every mask in executeBindings, so a new model, including null,
            // refreshes every view.
            dirtyFlags |= 0x40l;
        }
        notifyPropertyChanged(com.alnobex.daldario.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that was passed to updateRegistration, and it selects
        // which handler turns the event into a bit. Slots outside 0–6 return false.
        switch (localFieldId) {
            case 0 :
                return onChangeField0((com.kelin.mvvmlight.binding.input.InputViewModel) object, fieldId);
            case 1 :
                return onChangeField1((com.kelin.mvvmlight.binding.input.InputViewModel) object, fieldId);
            case 2 :
                return onChangeField2((com.kelin.mvvmlight.binding.input.InputViewModel) object, fieldId);
            case 3 :
                return onChangeField3((com.kelin.mvvmlight.binding.input.InputViewModel) object, fieldId);
            case 4 :
                return onChangeField4((com.kelin.mvvmlight.binding.input.InputViewModel) object, fieldId);
            case 5 :
                return onChangeField5((com.kelin.mvvmlight.binding.input.InputViewModel) object, fieldId);
            case 6 :
                return onChangeViewModel((ForgetPasswordViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * fieldId 0 means the observed object reports a whole change. Only then is 0x1 set, which
     * through mask 0x241 re-registers slot 0 and refreshes formFifth. Any other property id is
     * ignored and returns false.
     */
    private boolean onChangeField0(com.kelin.mvvmlight.binding.input.InputViewModel Field0, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern for slot 1 (checkCodeField): bit 0x2 drives mask 0x242 and formBody.
     */
    private boolean onChangeField1(com.kelin.mvvmlight.binding.input.InputViewModel Field1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2l;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 (passwordField): bit 0x4 drives mask 0x244 and formFourth.
     */
    private boolean onChangeField2(com.kelin.mvvmlight.binding.input.InputViewModel Field2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4l;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 (nameField): bit 0x8 drives mask 0x248 and formFirst.
     */
    private boolean onChangeField3(com.kelin.mvvmlight.binding.input.InputViewModel Field3, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8l;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 (phoneField): bit 0x10 drives mask 0x250 and formThird.
     */
    private boolean onChangeField4(com.kelin.mvvmlight.binding.input.InputViewModel Field4, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10l;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 (identityField): bit 0x20 drives mask 0x260 and formSecond.
     */
    private boolean onChangeField5(com.kelin.mvvmlight.binding.input.InputViewModel Field5, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20l;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(ForgetPasswordViewModel ViewModel, int fieldId) {
        // buttonBackground sets bit 0x80, which only the background mask 0x2c0 uses. buttonEnabled
        // sets bit 0x100, which only the click mask 0x340 uses.
        if (fieldId == 0) {
            // A whole-object change on the model is handled like setting a new model, so every
            // view refreshes.
            synchronized (this) {
                dirtyFlags |= 0x40l;
            }
            return true;
        }
        else if (fieldId == com.alnobex.daldario.BR.buttonBackground) {
            synchronized (this) {
                dirtyFlags |= 0x80l;
            }
            return true;
        }
        else if (fieldId == com.alnobex.daldario.BR.buttonEnabled) {
            synchronized (this) {
                dirtyFlags |= 0x100l;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean viewModelEnableStateEnable = false;
        com.kelin.mvvmlight.binding.input.InputViewModel viewModelIScode = null;
        ViewModelClickListener viewModelOnSubmit = null;
        Drawable viewModelBgPublicMainStatePressed = null;
        com.kelin.mvvmlight.binding.input.InputViewModel viewModelICpwd = null;
        com.kelin.mvvmlight.binding.input.InputViewModel viewModelIPhone = null;
        com.kelin.mvvmlight.binding.input.InputViewModel viewModelIPwd = null;
        com.kelin.mvvmlight.command.Consumer viewModelTvSubmit = null;
        com.kelin.mvvmlight.binding.input.InputViewModel viewModelIIdNumber = null;
        com.kelin.mvvmlight.binding.input.InputViewModel viewModelIName = null;
        // Copies the flags and clears the field under the lock. A change that arrives during this
        // pass then sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The model is read once, so this pass uses one model throughout.
        final ForgetPasswordViewModel viewModel = this.viewModel;
        // 0x3ff covers all ten bits, so this block is skipped only when nothing is dirty. In that
        // case no setter below runs either, because every setter mask lies inside 0x3ff.
        if ((0x3ffL & dirtyFlags) != 0) {
            if ((dirtyFlags & 0x241l) != 0) {
                if (viewModel != null) {
                    viewModelICpwd = viewModel.confirmPasswordField;
                }
                // This runs even when the model is null, with a null field, which drops the
                // observer on the previous field object.
                updateRegistration(0, viewModelICpwd);
            }
            // Mask 0x340 is all-dirty plus model plus buttonEnabled. With a null model, the listener
            // stays null and the enable flag stays false.
            if ((dirtyFlags & 0x340l) != 0) {
                if (viewModel != null) {
                    // the click listener is created once and reused
                    if (viewModelClickListener == null) {
                        viewModelOnSubmit = new ViewModelClickListener();
                        viewModelClickListener = viewModelOnSubmit;
                    }
                    else {
                        viewModelOnSubmit = viewModelClickListener;
                    }
                    // withViewModel returns null only for a null model. The model is non-null
                    // here, so the listener itself is kept.
                    viewModelOnSubmit = viewModelOnSubmit.withViewModel(viewModel);
                    viewModelEnableStateEnable = viewModel.buttonEnabled;
                }
            }
            if ((dirtyFlags & 0x242l) != 0) {
                if (viewModel != null) {
                    viewModelIScode = viewModel.checkCodeField;
                }
                updateRegistration(1, viewModelIScode);
            }
            if ((dirtyFlags & 0x244l) != 0) {
                if (viewModel != null) {
                    viewModelIPwd = viewModel.passwordField;
                }
                updateRegistration(2, viewModelIPwd);
            }
            // The background depends only on buttonBackground (0x80), besides the model and all-dirty
            // bits.
            if ((dirtyFlags & 0x2c0l) != 0) {
                if (viewModel != null) {
                    viewModelBgPublicMainStatePressed = viewModel.buttonBackground;
                }
            }
            if ((dirtyFlags & 0x248l) != 0) {
                if (viewModel != null) {
                    viewModelIName = viewModel.nameField;
                }
                updateRegistration(3, viewModelIName);
            }
            if ((dirtyFlags & 0x250l) != 0) {
                if (viewModel != null) {
                    viewModelIPhone = viewModel.phoneField;
                }
                updateRegistration(4, viewModelIPhone);
            }
            // submitCommand is not observed on its own, so it is re-read only when the model or
            // the all-dirty bit changes.
            if ((dirtyFlags & 0x240l) != 0) {
                if (viewModel != null) {
                    viewModelTvSubmit = viewModel.submitCommand;
                }
            }
            if ((dirtyFlags & 0x260l) != 0) {
                if (viewModel != null) {
                    viewModelIIdNumber = viewModel.identityField;
                }
                updateRegistration(5, viewModelIIdNumber);
            }
        }
        // Each form refreshes only when its own field bit, the model bit or the all-dirty bit is
        // set. For example, a phoneField change sets 0x10, which passes only mask 0x250, so only
        // formThird is refreshed.
        if ((dirtyFlags & 0x242l) != 0) {
            com.kelin.mvvmlight.binding.input.PublicFormBindings.setMiddleInput(this.formBody, viewModelIScode);
        }
        if ((dirtyFlags & 0x248l) != 0) {
            com.kelin.mvvmlight.binding.input.PublicFormBindings.setMiddleInput(this.formFirst, viewModelIName);
        }
        if ((dirtyFlags & 0x260l) != 0) {
            com.kelin.mvvmlight.binding.input.PublicFormBindings.setMiddleInput(this.formSecond, viewModelIIdNumber);
        }
        if ((dirtyFlags & 0x250l) != 0) {
            com.kelin.mvvmlight.binding.input.PublicFormBindings.setMiddleInput(this.formThird, viewModelIPhone);
        }
        if ((dirtyFlags & 0x244l) != 0) {
            com.kelin.mvvmlight.binding.input.PublicFormBindings.setMiddleInput(this.formFourth, viewModelIPwd);
        }
        if ((dirtyFlags & 0x241l) != 0) {
            com.kelin.mvvmlight.binding.input.PublicFormBindings.setMiddleInput(this.formFifth, viewModelICpwd);
        }
        if ((dirtyFlags & 0x2c0l) != 0) {
            // With a null model the background passed is null.
            ViewBindingAdapter.setBackground(this.valueText, viewModelBgPublicMainStatePressed);
        }
        if ((dirtyFlags & 0x340l) != 0) {
            // setOnClick takes the listener together with the enabled flag. With a null model it
            // receives a null listener and false.
            ViewBindingAdapter.setOnClick(this.valueText, viewModelOnSubmit, viewModelEnableStateEnable);
        }
        if ((dirtyFlags & 0x240l) != 0) {
            // The title bar's left click is given submitCommand.
            com.kelin.mvvmlight.binding.titlebar.TitleBarBindings.bindLeftClick(this.titleBar, viewModelTvSubmit);
        }
    }
    /**
     * onClick calls onSubmit on the held model, so a model must be set through withViewModel
     * before a click arrives.
     */
    public static class ViewModelClickListener implements android.view.View.OnClickListener{
        private ForgetPasswordViewModel viewModel;
        public ViewModelClickListener withViewModel(ForgetPasswordViewModel value) {
            this.viewModel = value;
            // Returning null for a null model lets the caller pass null straight through as the
            // listener.
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onSubmit(arg0);
        }
    }
}
