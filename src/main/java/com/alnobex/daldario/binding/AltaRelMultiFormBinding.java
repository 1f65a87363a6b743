/*
 * Binds a FloatSettingsViewModel to four form rows and a title bar. formA and formB show the
 * model's kindText and positionText and carry its kind and position click commands. formC and
 * formD are inflated from the two toggle models the model exposes, stableEnhanceCommand and
 * floatWindowCommand, each using its own layoutId. Three observable slots are used: 0 for
 * floatWindowCommand, 1 for stableEnhanceCommand and 2 for the view model. Each change only raises
 * its dirty bit and requests a rebind, and executeBindings runs each update block whose mask meets
 * the pending bits.
 */
package com.alnobex.daldario.binding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.component.publicform.ToggleButtonViewModel;
import com.kelin.mvvmlight.binding.input.PublicFormBindings;
import com.kelin.mvvmlight.binding.view.CommandBindings;
import com.kelin.mvvmlight.command.Consumer;
import com.alnobex.daldario.R;
import com.alnobex.daldario.middleware.view.publicview.PublicForm;
import com.alnobex.daldario.middleware.view.publicview.TitleBar;
import com.alnobex.daldario.viewmodel.FloatSettingsViewModel;

public class AltaRelMultiFormBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final PublicForm formA;
    private final PublicForm formB;
    private final PublicForm formC;
    public final PublicForm formD;
    /**
     * Dirty bits: 1 floatWindowCommand, 2 stableEnhanceCommand, 4 view model, 8 and 16 the layoutId
     * of each, 32 kindText, 64 positionText, 128 full rebind.
     */
    private long mDirtyFlags = -1;
    private FloatSettingsViewModel mViewModel;
    private final LinearLayout mRoot;
    public final TitleBar titleBar;

    static {
        sViewsWithIds.put(R.id.s9, 5);
    }

    public AltaRelMultiFormBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 3);
        // Six views; only the title bar, at index 5, is found by id, and the rest are matched by
        // tag.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.formA = (PublicForm) bindings[2];
        this.formA.setTag(null);
        this.formB = (PublicForm) bindings[3];
        this.formB.setTag(null);
        this.formC = (PublicForm) bindings[4];
        this.formC.setTag(null);
        this.formD = (PublicForm) bindings[1];
        this.formD.setTag(null);
        this.titleBar = (TitleBar) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 128 is in every mask in executeBindings, so it alone refreshes all four rows.
            this.mDirtyFlags = 128;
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
            setViewModel((FloatSettingsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(FloatSettingsViewModel ViewModel) {
        // Moves the slot-2 listener to the new model. With null, every row gets null text, null
        // click commands or layout id 0 on the next pass, and the slot-0 and slot-1 listeners are
        // dropped.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(334);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds floatWindowCommand, which feeds formD, and goes to onChangeFormA; slot 1
        // holds stableEnhanceCommand, which feeds formC, and goes to onChangeFormB.
        switch (localFieldId) {
            case 0:
                return onChangeFormA((ToggleButtonViewModel) object, fieldId);
            case 1:
                return onChangeFormB((ToggleButtonViewModel) object, fieldId);
            case 2:
                return onChangeViewModel((FloatSettingsViewModel) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Marks bit 1 when the whole floatWindowCommand changes and bit 8 when its layoutId changes;
     * both meet mask 141 (128|8|4|1), which inflates formD again.
     */
    private boolean onChangeFormA(ToggleButtonViewModel FormA, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId != com.alnobex.daldario.BR.layoutId) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
    }

    /**
     * Marks bit 2 or bit 16 for stableEnhanceCommand; both meet mask 150 (128|16|4|2), which
     * inflates formC again.
     */
    private boolean onChangeFormB(ToggleButtonViewModel FormB, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId != com.alnobex.daldario.BR.layoutId) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
    }

    /**
     * A whole-object change marks bit 4, as setViewModel does; kindText marks 32, positionText
     * marks 64, and other fields return false.
     */
    private boolean onChangeViewModel(FloatSettingsViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == com.alnobex.daldario.BR.kindText) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        } else if (fieldId != com.alnobex.daldario.BR.positionText) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        }
    }

    @Override
    protected void executeBindings() {
        long j;
        ToggleButtonViewModel FormB = null;
        ToggleButtonViewModel FormA = null;
        int ViewModelFormALayoutId = 0;
        int ViewModelFormBLayoutId = 0;
        String ViewModelPositionText = null;
        Consumer<View> ViewModelKindClickCommand = null;
        Consumer<View> ViewModelPositionClickCommand = null;
        String ViewModelKindText = null;
        synchronized (this) {
            // Taken and cleared under the lock so bits raised during the update wait for the next
            // pass.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        FloatSettingsViewModel ViewModel = this.mViewModel;
        // The masks below are 132 = 128|4 for the click commands, 164 = 128|32|4 for kindText, 196
        // = 128|64|4 for positionText, 141 = 128|8|4|1 for formD and 150 = 128|16|4|2 for formC.
        // For example, j = 32 after a kindText change runs only the formA text update.
        if ((255 & j) != 0) {
            if ((j & 132) != 0 && ViewModel != null) {
                ViewModelPositionClickCommand = ViewModel.positionClickCommand;
                ViewModelKindClickCommand = ViewModel.kindClickCommand;
            }
            if ((j & 164) != 0 && ViewModel != null) {
                ViewModelKindText = ViewModel.kindText;
            }
            if ((j & 141) != 0) {
                if (ViewModel != null) {
                    FormB = ViewModel.floatWindowCommand;
                }
                // Registers slot 0 again on whatever floatWindowCommand is read now, so a replaced
                // toggle model stops reporting and the new one starts; its layoutId goes to
                // ViewModelFormALayoutId, which is used for formD.
                updateRegistration(0, FormB);
                if (FormB != null) {
                    ViewModelFormALayoutId = FormB.layoutId;
                }
            }
            if ((j & 150) != 0) {
                if (ViewModel != null) {
                    FormA = ViewModel.stableEnhanceCommand;
                }
                // The same for slot 1 with stableEnhanceCommand, whose layoutId is used for formC.
                updateRegistration(1, FormA);
                if (FormA != null) {
                    ViewModelFormBLayoutId = FormA.layoutId;
                }
            }
            if ((j & 196) != 0 && ViewModel != null) {
                ViewModelPositionText = ViewModel.positionText;
            }
        }
        if ((j & 132) != 0) {
            // Click commands are set again only for a new model or a full rebind; a text change
            // alone leaves them in place.
            CommandBindings.setClickCommand(this.formA, ViewModelKindClickCommand);
            CommandBindings.setClickCommand(this.formB, ViewModelPositionClickCommand);
        }
        if ((j & 164) != 0) {
            PublicFormBindings.setTexts(this.formA, ViewModelKindText, (String) null, 0, 0);
        }
        if ((j & 196) != 0) {
            PublicFormBindings.setTexts(this.formB, ViewModelPositionText, (String) null, 0, 0);
        }
        if ((j & 150) != 0) {
            PublicFormBindings.inflateBinding(this.formC, ViewModelFormBLayoutId, FormA);
        }
        if ((j & 141) != 0) {
            PublicFormBindings.inflateBinding(this.formD, ViewModelFormALayoutId, FormB);
        }
    }
}
