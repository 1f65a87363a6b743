/*
 * Binds the price window settings layout to a SettingPriceWindowViewModel. Three commands become
 * click handlers, three strings fill the forms' right-hand text, and two ToggleButtonViewModel
 * objects drive toggle forms. It observes three local fields: the toggles as 0 and 1, and the view
 * model as 2. Each notification sets one bit in mDirtyFlags. executeBindings takes and clears
 * those bits, re-reads only the values whose mask was hit, re-registers the toggles it reads, and
 * writes each value to its one view.
 */
package com.alnobex.daldario.memodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.component.publicform.ToggleButtonViewModel;
import com.component.publicform.ViewBindingAdapter;
import com.alnobex.daldario.presenters.SettingPriceWindowViewModel;

import command.BindingCommand;
import viewadapter.FormBindingAdapter;
import resources.DataBindingBr;
import resources.ResIds;

public class FragmentSettingPriceWindowBindingImpl extends FragmentSettingPriceWindowBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the title bar, in slot 6, is found by id. Slots 1 to 5 hold forms with bindings and
        // are found by their binding tags.
        sViewsWithIds.put(ResIds.titleBar, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * The three toggle forms are held here because they have no entry in sViewsWithIds and appear
     * only in this subclass.
     */
    @NonNull
    public final com.component.publicform.PublicForm firstToggleForm;
    @NonNull
    public final com.component.publicform.PublicForm secondToggleForm;
    @NonNull
    public final com.component.publicform.PublicForm thirdToggleForm;

    public FragmentSettingPriceWindowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentSettingPriceWindowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 counts the observed local fields, which are the two toggles and the view model.
        // Slot 1 becomes firstForm and slot 5 becomes secondForm.
        super(bindingComponent, root, 3
            , (com.component.publicform.PublicForm) bindings[1]
            , (com.component.publicform.PublicForm) bindings[5]
            , (com.component.oiltitlebar.TitleActionBar) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.firstToggleForm = (com.component.publicform.PublicForm) bindings[2];
        this.firstToggleForm.setTag(null);
        this.secondToggleForm = (com.component.publicform.PublicForm) bindings[3];
        this.secondToggleForm.setTag(null);
        this.thirdToggleForm = (com.component.publicform.PublicForm) bindings[4];
        this.thirdToggleForm.setTag(null);
        this.firstForm.setTag(null);
        this.secondForm.setTag(null);
        setRootTag(root);
        // Sets only 0x100, which every mask in executeBindings contains, so the first pass writes
        // all six views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (DataBindingBr.viewModel == variableId) {
            setViewModel((com.alnobex.daldario.presenters.SettingPriceWindowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.alnobex.daldario.presenters.SettingPriceWindowViewModel ViewModel) {
        // Local field 2 is the view model. The toggles use slots 0 and 1, but they are registered
        // later, in executeBindings, once they are read from the view model.
        updateRegistration(2, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in every mask, so a new view model refreshes the commands, the texts and both
            // toggles.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(DataBindingBr.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts the object back to the type that was registered at that slot by
        // updateRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeFirstToggle((com.component.publicform.ToggleButtonViewModel) object, fieldId);
            case 1 :
                return onChangeSecondToggle((com.component.publicform.ToggleButtonViewModel) object, fieldId);
            case 2 :
                return onChangeViewModel((com.alnobex.daldario.presenters.SettingPriceWindowViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Changes to the first toggle set flag 0 for itself and flag 3 for its layoutId; both feed the
     * 0x10d mask.
     */
    public final boolean onChangeFirstToggle(com.component.publicform.ToggleButtonViewModel FirstToggle, int fieldId) {
        if (fieldId == DataBindingBr._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == DataBindingBr.layoutId) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change sets 0x2 and a layoutId change sets 0x10. Both fall inside 0x116, so
     * either one rebinds only firstForm's toggle.
     */
    public final boolean onChangeSecondToggle(com.component.publicform.ToggleButtonViewModel SecondToggle, int fieldId) {
        if (fieldId == DataBindingBr._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == DataBindingBr.layoutId) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Quotes, position and mode text changes set flags 5, 6 and 7; each drives just one form's
     * right-hand text.
     */
    public final boolean onChangeViewModel(com.alnobex.daldario.presenters.SettingPriceWindowViewModel ViewModel, int fieldId) {
        // _all means every property changed, so it sets 0x4, which refreshes every view just as a
        // new view model does.
        if (fieldId == DataBindingBr._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == DataBindingBr.quotesText) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == DataBindingBr.positionText) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == DataBindingBr.modeText) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking a copy and clearing it under the lock means notifications during binding set bits
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SettingPriceWindowViewModel viewModel = this.viewModel;
        BindingCommand<View> viewModelPositionCommand;
        BindingCommand<View> viewModelQuotesCommand;
        BindingCommand<View> viewModelModeCommand;
        String viewModelQuotesText;
        ToggleButtonViewModel firstToggle;
        int firstToggleLayoutId;
        ToggleButtonViewModel secondToggle;
        int secondToggleLayoutId;
        String viewModelPositionText;
        String viewModelModeText;

        // Mask 0x1ff covers all nine flags. Every local also gets a default in the else branch, so
        // each one is assigned before the writes below.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // Only the view model flag or a full invalidate re-reads the commands. The mode
            // command comes from styleCommand.
            if ((dirtyFlags & 0x104L) != 0 && viewModel != null) {
                viewModelPositionCommand = viewModel.positionCommand;
                viewModelQuotesCommand = viewModel.quotesCommand;
                viewModelModeCommand = viewModel.styleCommand;
            } else {
                viewModelPositionCommand = null;
                viewModelQuotesCommand = null;
                viewModelModeCommand = null;
            }
            // Mask 0x124 adds the quotes text flag.
            viewModelQuotesText = (dirtyFlags & 0x124L) != 0 && viewModel != null ? viewModel.quotesText : null;
            if ((dirtyFlags & 0x10dL) != 0) {
                if (viewModel != null) {
                    firstToggle = viewModel.stableToggle;
                } else {
                    firstToggle = null;
                }
                // Registering here moves observation to whichever toggle the view model holds now.
                // Example: after setViewModel the flags are 0x4, and 0x4 & 0x10d is non-zero, so
                // stableToggle is read and observed at slot 0.
                updateRegistration(0, firstToggle);
                // layoutId falls back to 0 when there is no toggle.
                firstToggleLayoutId = firstToggle != null ? firstToggle.layoutId : 0;
            } else {
                firstToggleLayoutId = 0;
                firstToggle = null;
            }
            // 0x116 is 0x2|0x4|0x10|0x100: the second toggle, its layoutId, the view model or a
            // full invalidate.
            if ((dirtyFlags & 0x116L) != 0) {
                if (viewModel != null) {
                    secondToggle = viewModel.floatWindowToggle;
                } else {
                    secondToggle = null;
                }
                // The floating window toggle gets the same treatment at slot 1.
                updateRegistration(1, secondToggle);
                secondToggleLayoutId = secondToggle != null ? secondToggle.layoutId : 0;
            } else {
                secondToggleLayoutId = 0;
                secondToggle = null;
            }
            // Position text follows its flag (0x144) and mode text its flag (0x184).
            viewModelPositionText = (dirtyFlags & 0x144L) != 0 && viewModel != null ? viewModel.positionText : null;
            viewModelModeText = (dirtyFlags & 0x184L) != 0 && viewModel != null ? viewModel.modeText : null;
        } else {
            // When no flag is set, nothing is read, and no view is written below, because every
            // write mask lies inside 0x1ff.
            viewModelModeText = null;
            viewModelPositionCommand = null;
            viewModelQuotesCommand = null;
            viewModelModeCommand = null;
            secondToggleLayoutId = 0;
            viewModelPositionText = null;
            firstToggleLayoutId = 0;
            secondToggle = null;
            viewModelQuotesText = null;
            firstToggle = null;
        }
        // batch finished
        if ((dirtyFlags & 0x104L) != 0) {
            // firstToggleForm runs quotesCommand, secondToggleForm runs positionCommand, and
            // secondForm runs styleCommand. With a null view model, null is passed for each.
            FormBindingAdapter.setOnClick(this.firstToggleForm, viewModelQuotesCommand);
            FormBindingAdapter.setOnClick(this.secondToggleForm, viewModelPositionCommand);
            FormBindingAdapter.setOnClick(this.secondForm, viewModelModeCommand);
        }
        if ((dirtyFlags & 0x124L) != 0) {
            // Quotes text goes to firstToggleForm, position text to secondToggleForm, and mode
            // text to secondForm. With a null view model the text passed is null.
            ViewBindingAdapter.setRightText(this.firstToggleForm, viewModelQuotesText, null, 0, 0);
        }
        if ((dirtyFlags & 0x144L) != 0) {
            ViewBindingAdapter.setRightText(this.secondToggleForm, viewModelPositionText, null, 0, 0);
        }
        if ((dirtyFlags & 0x10dL) != 0) {
            // stableToggle drives thirdToggleForm and floatWindowToggle drives firstForm. Example:
            // a layoutId change on floatWindowToggle sets 0x10, and 0x10 & 0x116 is non-zero, so
            // firstForm rebinds. But 0x10 & 0x10d is 0, so thirdToggleForm is left alone.
            ViewBindingAdapter.intToggleButton(this.thirdToggleForm, firstToggleLayoutId, firstToggle);
        }
        if ((dirtyFlags & 0x116L) != 0) {
            ViewBindingAdapter.intToggleButton(this.firstForm, secondToggleLayoutId, secondToggle);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            ViewBindingAdapter.setRightText(this.secondForm, viewModelModeText, null, 0, 0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.stableToggle
        flag 1 (0x2L): viewModel.floatWindowToggle
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.stableToggle.layoutId
        flag 4 (0x10L): viewModel.floatWindowToggle.layoutId
        flag 5 (0x20L): viewModel.quotesText
        flag 6 (0x40L): viewModel.positionText
        flag 7 (0x80L): viewModel.modeText
        flag 8 (0x100L): null
    flag mapping end*/
}
