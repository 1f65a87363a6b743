/*
 * Binds a RegisterViewModel to three PublicForm inputs, a checkbox and a TitleBar, with the
 * checkbox bound in both directions. Five observables are watched: the view model (slot 4), its
 * agreeChecked ObservableBoolean (slot 0), and its verify-code, captcha and phone input models
 * (slots 1 to 3). Their notifications, plus six view-model property ids, become bits of
 * dirtyFlags. executeBindings takes and clears the bits, then reads and re-registers only the
 * sources whose mask is hit. It applies each adapter under the same mask: every form gets an
 * input, a focus flag and an error text, and the title bar gets the back command. User taps on the
 * checkbox flow back through checkedListener into agreeChecked, which notifies slot 0.
 */
package com.alnobex.daldario.bindingsmain;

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
import android.widget.TextView;

import com.kelin.mvvmlight.binding.input.InputViewModel;
import com.kelin.mvvmlight.binding.input.PublicFormBindings;
import com.kelin.mvvmlight.binding.titlebar.TitleBarBindings;
import com.kelin.mvvmlight.command.Consumer;
import com.alnobex.daldario.R;
import com.alnobex.daldario.viewmodel.RegisterViewModel;
import com.alnobex.daldario.middleware.view.publicview.PublicForm;
import com.alnobex.daldario.middleware.view.publicview.TitleBar;

public class SwitchFormBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Ids map the hint text to index 6 and the title text to index 7. Indices 0 to 5 are the bound
     * views whose tags the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private RegisterViewModel viewModel;
    /**
     * Inverse binding for the checkbox: on each user change it copies isChecked into
     * viewModel.agreeChecked, and does nothing when the view model or that field is null.
     * executeBindings installs it only on a full-refresh pass (bit 2048).
     */
    private InverseBindingListener checkedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean isBox = SwitchFormBinding.this.switchBox.isChecked();
            RegisterViewModel viewModel = SwitchFormBinding.this.viewModel;
            boolean needUpdate = false;
            if (viewModel != null) {
                needUpdate = true;
            }
            if (needUpdate) {
                ObservableBoolean switchState = viewModel.agreeChecked;
                boolean needSet = false;
                if (switchState != null) {
                    needSet = true;
                }
                if (needSet) {
                    // Setting the observable notifies slot 0, so onChangeSwitchState sets bit 1
                    // and the next pass runs only setChecked with the value just written.
                    switchState.set(isBox);
                }
            }
        }
    };
    /**
     * Bits: 1 agreeChecked, 2 verifyCodeField, 4 captchaField, 8 phoneField, 16 view model, 32
     * phoneError, 64 phoneErrorText, 128 and 256 the two literal property ids, 512
     * verifyCodeError, 1024 verifyErrorText, 2048 full refresh.
     */
    private long dirtyFlags = -1L;
    public final TextView titleText;
    public final AppCompatCheckBox switchBox;
    public final PublicForm firstForm;
    public final PublicForm secondForm;
    public final PublicForm thirdForm;
    private final LinearLayout rootLayout;
    public final TitleBar titleBar;
    public final TextView hintText;

    static {
        sViewsWithIds.put(R.id.vp, 6);
        sViewsWithIds.put(R.id.btn_next, 7);
    }

    public SwitchFormBinding(DataBindingComponent bindingComponent, View view) {
        // Five observable slots, matching cases 0 to 4 in onFieldChange.
        super(bindingComponent, view, 5);
        Object[] os = mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds);
        this.titleText = (TextView) os[7];
        this.switchBox = (AppCompatCheckBox) os[5];
        this.switchBox.setTag(null);
        this.firstForm = (PublicForm) os[2];
        this.firstForm.setTag(null);
        this.secondForm = (PublicForm) os[4];
        this.secondForm.setTag(null);
        this.thirdForm = (PublicForm) os[3];
        this.thirdForm.setTag(null);
        this.rootLayout = (LinearLayout) os[0];
        this.rootLayout.setTag(null);
        this.titleBar = (TitleBar) os[1];
        this.titleBar.setTag(null);
        this.hintText = (TextView) os[6];
        setRootTag(view);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 2048 is in every mask executeBindings tests. It is alone in the mask that installs
            // the checkbox listeners, so only invalidateAll attaches them.
            this.dirtyFlags = 2048;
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
                this.setViewModel((RegisterViewModel)object);
                break;
            }
            default: {
                bl = false;
                break;
            }
        }
        return bl;
    }

    public void setViewModel(RegisterViewModel viewModel) {
        // Slot 4 listens to the view model so its notifications reach onChangeViewModel. Any
        // listener on the previous view model is dropped.
        this.updateRegistration(4, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 16 is in every view-model-dependent mask, so a new or null view model refreshes
            // all forms, the checkbox state and the title bar click.
            this.dirtyFlags |= 16;
        }
        this.notifyPropertyChanged(com.alnobex.daldario.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int mLocalFieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onChangeSwitchState((ObservableBoolean)object, mLocalFieldId);
            }
            case 1: {
                // Slot 1 holds verifyCodeField (see executeBindings), so bit 2 drives the
                // secondForm input.
                return this.onChangeFirstCommand((InputViewModel)object, mLocalFieldId);
            }
            case 2: {
                // Slot 2 holds captchaField, and its bit 4 drives the thirdForm input.
                return this.onChangeSecondCommand((InputViewModel)object, mLocalFieldId);
            }
            case 3: {
                // Slot 3 holds phoneField, and its bit 8 drives the firstForm input.
                return this.onChangeThirdCommand((InputViewModel)object, mLocalFieldId);
            }
            case 4: {
                return this.onChangeViewModel((RegisterViewModel)object, mLocalFieldId);
            }
        }
        return false;
    }

    private boolean onChangeSwitchState(ObservableBoolean switchState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFirstCommand(InputViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSecondCommand(InputViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeThirdCommand(InputViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(RegisterViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        }
        if (fieldId == com.alnobex.daldario.BR.phoneError) {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        }
        if (fieldId == com.alnobex.daldario.BR.phoneErrorText) {
            synchronized (this) {
                this.dirtyFlags |= 64;
            }
            return true;
        }
        // The two literal ids set bits 128 and 256. executeBindings tests them with masks 2192
        // (the needCaptcha read) and 2320 (the captchaText read).
        if (fieldId == 229) {
            synchronized (this) {
                this.dirtyFlags |= 128;
            }
            return true;
        }
        if (fieldId == 228) {
            synchronized (this) {
                this.dirtyFlags |= 256;
            }
            return true;
        }
        if (fieldId == com.alnobex.daldario.BR.verifyCodeError) {
            synchronized (this) {
                this.dirtyFlags |= 512;
            }
            return true;
        }
        if (fieldId == com.alnobex.daldario.BR.verifyErrorText) {
            synchronized (this) {
                this.dirtyFlags |= 1024;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean agreeChecked = false;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        InputViewModel firstCommand = null;
        String sendErrorText = null;
        boolean needCaptcha = false;
        String phoneErrorText = null;
        String hintTextString = null;
        boolean phoneError = false;
        Consumer<View> captchaCommand = null;
        boolean showCapchaError = false;
        RegisterViewModel viewModel = this.viewModel;
        InputViewModel secondCommand = null;
        InputViewModel thirdCommand = null;
        // 4095 is all twelve bits. Each inner mask is 2064 (full refresh plus view model) plus its
        // source's bit, e.g. phoneErrorText under 2128 = 2048 + 64 + 16.
        if ((dirtyFlags & 4095) != 0) {
            if ((dirtyFlags & 2065) != 0) {
                ObservableBoolean switchState=null;
                if(viewModel!=null){
                    switchState = viewModel.agreeChecked;
                }
                // Re-registering slot 0 follows the current agreeChecked object, or removes the
                // listener when it or the view model is null. In that case agreeChecked stays
                // false and the box is unchecked.
                this.updateRegistration(0, switchState);
                if(switchState!=null){
                    agreeChecked = switchState.get();
                }
            }
            if ((dirtyFlags & 2066) != 0) {
                if (viewModel != null) {
                    secondCommand = viewModel.verifyCodeField;
                }
                this.updateRegistration(1, secondCommand);
            }
            // backCommand is a plain field, so only a new view model, a whole-object notification
            // or a full refresh re-reads it.
            if ((dirtyFlags & 2064) != 0) {
                if (viewModel != null) {
                    captchaCommand = viewModel.backCommand;
                }
            }
            if ((dirtyFlags & 2068) != 0) {
                if (viewModel != null) {
                    thirdCommand = viewModel.captchaField;
                }
                this.updateRegistration(2, thirdCommand);
            }
            if ((dirtyFlags & 2128) != 0) {
                if (viewModel != null) {
                    phoneErrorText = viewModel.phoneErrorText;
                }
            }
            if ((dirtyFlags & 2576) != 0) {
                if (viewModel != null) {
                    showCapchaError = viewModel.verifyCodeError;
                }
            }
            if ((dirtyFlags & 2192) != 0) {
                if (viewModel != null) {
                    needCaptcha = viewModel.needCaptcha;
                }
            }
            if ((dirtyFlags & 2320) != 0) {
                if (viewModel != null) {
                    sendErrorText = viewModel.captchaText;
                }
            }
            if ((dirtyFlags & 2096) != 0) {
                if (viewModel != null) {
                    phoneError = viewModel.phoneError;
                }
            }
            if ((dirtyFlags & 2072) != 0) {
                if (viewModel != null) {
                    firstCommand = viewModel.phoneField;
                }
                this.updateRegistration(3, firstCommand);
            }
            if ((dirtyFlags & 3088) != 0) {
                if (viewModel != null) {
                    hintTextString = viewModel.verifyErrorText;
                }
            }
        }
        // Example: a checkbox tap gives a pass with only bit 1. 1 & 2065 is nonzero and 1 & 2048
        // is 0, so setChecked runs and no other adapter or listener setup does.
        if ((dirtyFlags & 2065) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.switchBox, agreeChecked);
        }
        if ((dirtyFlags & 2048) != 0) {
            // With a null plain listener, checkbox changes are reported only through
            // checkedListener's inverse binding.
            CompoundButtonBindingAdapter.setListeners(this.switchBox, (CompoundButton.OnCheckedChangeListener) null, this.checkedListener);
        }
        if ((dirtyFlags & 2072) != 0) {
            PublicFormBindings.setMiddleInput(this.firstForm, firstCommand);
        }
        if ((dirtyFlags & 2096) != 0) {
            PublicFormBindings.setFocusRequested(this.firstForm, phoneError);
        }
        if ((dirtyFlags & 2128) != 0) {
            PublicFormBindings.setErrorText(this.firstForm, phoneErrorText);
        }
        if ((dirtyFlags & 2066) != 0) {
            PublicFormBindings.setMiddleInput(this.secondForm, secondCommand);
        }
        if ((dirtyFlags & 2576) != 0) {
            PublicFormBindings.setFocusRequested(this.secondForm, showCapchaError);
        }
        if ((dirtyFlags & 3088) != 0) {
            PublicFormBindings.setErrorText(this.secondForm, hintTextString);
        }
        if ((dirtyFlags & 2068) != 0) {
            PublicFormBindings.setMiddleInput(this.thirdForm, thirdCommand);
        }
        if ((dirtyFlags & 2192) != 0) {
            PublicFormBindings.setFocusRequested(this.thirdForm, needCaptcha);
        }
        if ((dirtyFlags & 2320) != 0) {
            PublicFormBindings.setErrorText(this.thirdForm, sendErrorText);
        }
        if ((dirtyFlags & 2064) != 0) {
            TitleBarBindings.bindLeftClick(this.titleBar, captchaCommand);
        }
    }
}
