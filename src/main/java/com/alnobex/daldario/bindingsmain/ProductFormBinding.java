/*
 * Binds a LoginViewModel to two PublicForm inputs and a TitleBar. Each form gets its input model,
 * a focus-request flag and an error text, and the title bar's left click gets the view model's
 * login command. Changes arrive through three observable slots (the password input, the phone
 * input and the view model itself) and through four view-model property ids, and each one is
 * turned into one bit of dirtyFlags. executeBindings takes and clears those bits under the lock
 * and reads only the view-model fields whose mask is hit. It then re-registers the two input
 * models and calls each binding adapter under the same mask as its read, so a local left at its
 * null or false default is never pushed.
 */
package com.alnobex.daldario.bindingsmain;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.binding.input.InputViewModel;
import com.kelin.mvvmlight.binding.input.PublicFormBindings;
import com.kelin.mvvmlight.binding.titlebar.TitleBarBindings;
import com.kelin.mvvmlight.command.Consumer;
import com.alnobex.daldario.R;
import com.alnobex.daldario.viewmodel.LoginViewModel;
import com.alnobex.daldario.middleware.view.publicview.PublicForm;
import com.alnobex.daldario.middleware.view.publicview.TitleBar;

public class ProductFormBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Ids map the unbound views to indices 4 to 11. Indices 0 to 3 are the root, title bar and two
     * forms, whose tags the constructor clears with setTag(null).
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private LoginViewModel viewModel;
    /**
     * Bit layout: 1 password input, 2 phone input, 4 view model, 8 showPhoneError, 16
     * phoneErrorMessage, 32 showPasswordError, 64 passwordErrorMessage, 128 full refresh. The
     * initial -1 marks everything pending.
     */
    private long dirtyFlags = -1L;
    public final TextView nameText;
    public final TextView valueText;
    public final PublicForm firstForm;
    public final PublicForm secondForm;
    public final ImageView iconView;
    private final LinearLayout rootLayout;
    public final TitleBar titleBar;
    public final TextView hintText;
    public final TextView unitText;
    public final TextView actionText;
    public final View topDivider;
    public final View bottomDivider;

    static {
        sViewsWithIds.put(R.id.hq, 4);
        sViewsWithIds.put(R.id.xn, 5);
        sViewsWithIds.put(R.id.xo, 6);
        sViewsWithIds.put(R.id.u3, 7);
        sViewsWithIds.put(R.id.btn_login, 8);
        sViewsWithIds.put(R.id.v9, 9);
        sViewsWithIds.put(R.id.b3, 10);
        sViewsWithIds.put(R.id.vw, 11);
    }

    public ProductFormBinding(DataBindingComponent bindingComponent, View view) {
        // Three observable slots, matching the three cases in onFieldChange.
        super(bindingComponent, view, 3);
        Object[] os = mapBindings(bindingComponent, view, 12, sIncludes, sViewsWithIds);
        this.nameText = (TextView) os[8];
        this.valueText = (TextView) os[10];
        this.firstForm = (PublicForm) os[2];
        this.firstForm.setTag(null);
        this.secondForm = (PublicForm) os[3];
        this.secondForm.setTag(null);
        this.iconView = (ImageView) os[4];
        this.rootLayout = (LinearLayout) os[0];
        this.rootLayout.setTag(null);
        this.titleBar = (TitleBar) os[1];
        this.titleBar.setTag(null);
        this.hintText = (TextView) os[7];
        this.unitText = (TextView) os[9];
        this.actionText = (TextView) os[11];
        this.topDivider = (View) os[5];
        this.bottomDivider = (View) os[6];
        setRootTag(view);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 128 is included in every mask executeBindings tests, so the next pass rebinds all
            // six form properties and the title bar click.
            this.dirtyFlags = 128;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        boolean bl = true;
        switch (variableId) {
            case com.alnobex.daldario.BR.viewModel: {
                this.setViewModel((LoginViewModel)object);
                break;
            }
            default: {
                bl = false;
                break;
            }
        }
        return bl;
    }

    public void setViewModel(LoginViewModel viewModel) {
        // Registering the new object on slot 2 drops the listener on the previous view model and
        // routes the new one's property notifications to onFieldChange case 2.
        this.updateRegistration(2, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 is part of every mask in executeBindings, so swapping the view model refreshes
            // every bound value. With null, each form gets a null input, a null error text and
            // false focus, and the title bar gets a null command.
            this.dirtyFlags |= 4;
        }
        // BR.viewModel is the id that setVariable accepts for this variable.
        this.notifyPropertyChanged(com.alnobex.daldario.BR.viewModel);
        // requestRebind schedules executeBindings for a later frame instead of running it here, so
        // several changes in a row coalesce into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int mLocalFieldId) {
        switch (localFieldId) {
            case 0: {
                // Slot 0 holds viewModel.passwordField (see the updateRegistration(0, ...) call in
                // executeBindings), so this sets bit 1, which drives the secondForm input.
                return this.onChangeFirstCommand((InputViewModel) object, mLocalFieldId);
            }
            case 1: {
                // Slot 1 holds viewModel.phoneField, and its bit 2 drives the firstForm input.
                return this.onChangeSecondCommand((InputViewModel) object, mLocalFieldId);
            }
            case 2: {
                return this.onChangeViewModel((LoginViewModel)object, mLocalFieldId);
            }
        }
        return false;
    }

    private boolean onChangeFirstCommand(InputViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSecondCommand(InputViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(LoginViewModel viewModel, int fieldId) {
        // Id 0 means every property changed. Each named id below sets one bit, and any other id
        // returns false, so no rebind is triggered for it.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        if (fieldId == com.alnobex.daldario.BR.showPhoneError) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        if (fieldId == com.alnobex.daldario.BR.phoneErrorMessage) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        }
        if (fieldId == com.alnobex.daldario.BR.showPasswordError) {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        }
        if (fieldId == com.alnobex.daldario.BR.passwordErrorMessage) {
            synchronized (this) {
                this.dirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        String passwordErrorMessage = null;
        boolean showPasswordError = false;
        boolean showPhoneError = false;
        String phoneErrorMessage = null;
        long dirtyFlags = 0;
        Consumer<View> loginCommand = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LoginViewModel viewModel = this.viewModel;
        InputViewModel firstCommand = null;
        InputViewModel secondCommand = null;
        // 255 covers all eight bits. When none is set, no view-model field is read and no adapter
        // runs.
        if ((dirtyFlags & 255) != 0) {
            // Each mask is 132 (full refresh plus view model) plus the bit of its own source. For
            // example, showPasswordError is read under 164 = 128 + 32 + 4.
            if ((dirtyFlags & 164) != 0) {
                if (viewModel != null) {
                    showPasswordError = viewModel.showPasswordError;
                }
            }
            if ((dirtyFlags & 132) != 0) {
                if (viewModel != null) {
                    loginCommand = viewModel.loginCommand;
                }
            }
            if ((dirtyFlags & 133) != 0) {
                if (viewModel != null) {
                    secondCommand = viewModel.passwordField;
                }
                // Re-registering slot 0 moves the listener to the current passwordField, or
                // removes it when the view model or field is null, so later input changes keep
                // setting bit 1.
                this.updateRegistration(0, secondCommand);
            }
            if ((dirtyFlags & 148) != 0) {
                if (viewModel != null) {
                    phoneErrorMessage = viewModel.phoneErrorMessage;
                }
            }
            if ((dirtyFlags & 196) != 0) {
                if (viewModel != null) {
                    passwordErrorMessage = viewModel.passwordErrorMessage;
                }
            }
            if ((dirtyFlags & 140) != 0) {
                if (viewModel != null) {
                    showPhoneError = viewModel.showPhoneError;
                }
            }
            if ((dirtyFlags & 134) != 0) {
                if (viewModel != null) {
                    firstCommand = viewModel.phoneField;
                }
                this.updateRegistration(1, firstCommand);
            }
        }
        // Example: a showPhoneError notification leaves only bit 8. Since 8 & 140 is nonzero, only
        // setFocusRequested on firstForm runs, and firstCommand, still null because 8 & 134 is 0,
        // is not passed on.
        if ((dirtyFlags & 134) != 0) {
            PublicFormBindings.setMiddleInput(this.firstForm, firstCommand);
        }
        if ((dirtyFlags & 140) != 0) {
            PublicFormBindings.setFocusRequested(this.firstForm, showPhoneError);
        }
        if ((dirtyFlags & 148) != 0) {
            PublicFormBindings.setErrorText(this.firstForm, phoneErrorMessage);
        }
        if ((dirtyFlags & 133) != 0) {
            PublicFormBindings.setMiddleInput(this.secondForm, secondCommand);
        }
        if ((dirtyFlags & 164) != 0) {
            PublicFormBindings.setFocusRequested(this.secondForm, showPasswordError);
        }
        if ((dirtyFlags & 196) != 0) {
            PublicFormBindings.setErrorText(this.secondForm, passwordErrorMessage);
        }
        if ((dirtyFlags & 132) != 0) {
            // loginCommand is a plain field with no property id of its own, so only bits 4 and 128
            // rebind the click.
            TitleBarBindings.bindLeftClick(this.titleBar, loginCommand);
        }
    }
}
