/*
 * Keeps a two-option screen in step with its view model: a title bar plus two forms whose right
 * icons, text colors and click commands follow view-model fields. Setters and field-change
 * callbacks only OR bits into dirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock, reads just the fields the bits call for, and pushes them to
 * the views through the binding adapters. The view model is watched through listener slot 0, so
 * its property notifications arrive in onFieldChange. Every read and write of dirtyFlags is
 * synchronized on the binding, so a setter and a binding pass never interleave on it.
 */
package com.alnobex.daldario.binding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.alnobex.daldario.middleware.view.publicview.PublicForm;
import com.alnobex.daldario.middleware.view.publicview.TitleBar;
import com.alnobex.daldario.viewmodel.SettingFloatPositionViewModel;

/**
 * Binds the float position screen to a SettingFloatPositionViewModel. Bits 0x2, 0x4 and 0x8 track
 * secondOptionSelected, secondOptionColor and firstOptionColor, 0x1 the view model, and 0x10 a full rebind. Bits 0x20 to
 * 0x100 are set only inside executeBindings.
 */
public class FormPairBinding extends ViewDataBinding {

    /**
     * Both are null: there are no included layouts, and no views are looked up by id alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Set only through setViewModel and may be null; every read in executeBindings then keeps its
     * default of false, 0 or null.
     */
    private SettingFloatPositionViewModel viewModel;
    /**
     * Starts with every bit set, then the constructor's invalidateAll replaces it with the
     * full-rebind bit 0x10.
     */
    private long dirtyFlags = -1L;
    public final PublicForm secondForm;
    public final PublicForm firstForm;
    public final TitleBar titleBar;
    private final LinearLayout rootLayout;

    public FormPairBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observable slots; only the view model is watched.
        super(bindingComponent, root, 1);
        // The returned array has 4 slots: 0 the root layout, 1 the title bar, 2 the second form
        // and 3 the first form.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstForm = (PublicForm) bindings[3];
        this.firstForm.setTag(null);
        this.secondForm = (PublicForm) bindings[2];
        this.secondForm.setTag(null);
        this.titleBar = (TitleBar) bindings[1];
        this.titleBar.setTag(null);
        setRootTag(root);
        // Requests the first binding pass with every binding marked dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x10 alone is enough: every mask in executeBindings
            // includes it.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True after any setter or field change, until executeBindings takes the flags.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is known; any other id returns false and changes nothing.
        if (com.alnobex.daldario.BR.viewModel == variableId) {
            setViewModel((SettingFloatPositionViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(SettingFloatPositionViewModel viewModel) {
        // Moves slot 0's listener from the old view model to the new one, or drops it for null, so
        // later notifications come from the current object.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x1 re-reads every view-model value, since each mask in executeBindings contains it.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(334);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, so any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((SettingFloatPositionViewModel) object, fieldId);
        }
        return false;
    }

    // Marks the bindings that depend on the changed field as dirty
    private boolean onChangeViewModel(SettingFloatPositionViewModel ViewModel, int fieldId) {
        // Field id 0 sets the same bit as setViewModel. Unknown ids return false, so no rebind
        // follows.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == com.alnobex.daldario.BR.secondOptionSelected) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == com.alnobex.daldario.BR.secondOptionColor) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == com.alnobex.daldario.BR.firstOptionColor) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Snapshot and clear under the lock, so a change reported during this pass sets a
            // fresh bit for the next pass instead of being wiped.
            this.dirtyFlags = 0;
        }
        int viewModelTextColor = 0;
        boolean viewModelLeftSelected = false;
        int secondFormVisibility = 0;
        int firstFormVisibility = 0;
        int viewModelBackColor = 0;
        com.kelin.mvvmlight.command.Consumer<View> viewModelRightCommand = null;
        com.kelin.mvvmlight.command.Consumer<View> viewModelLeftCommand = null;
        com.kelin.mvvmlight.command.Consumer<View> viewModelBackCommand = null;
        com.alnobex.daldario.viewmodel.SettingFloatPositionViewModel viewModel = this.viewModel;
        // 0x1f covers every input bit; the narrower masks below then pick which fields to read.
        if (((0x1fL & dirtyFlags) != 0)) {
            // 0x13 is full rebind, view model or secondOptionSelected. For example, selecting the
            // second option sets 0x2, so only this block and the icon block near the end run.
            if (((dirtyFlags & 0x13L) != 0)) {
                if (viewModel != null) {
                    // read !viewModel.secondOptionSelected
                    viewModelLeftSelected = !viewModel.secondOptionSelected;
                }
                if (((dirtyFlags & 0x13L) != 0)) {
                    if (viewModelLeftSelected) {
                        {
                                dirtyFlags |= 0x40L;
                        }
                    }                    else {
                        {
                                dirtyFlags |= 0x20L;
                        }
                    }
                }                // read viewModelLeftSelected ? View.VISIBLE : View.GONE
                // The two forms are always shown one at a time. When the second option is selected,
                // including when the view model is null, the second form is shown.
                firstFormVisibility = ((viewModelLeftSelected) ? (View.VISIBLE) : (View.GONE));                // read viewModelLeftSelected ? View.GONE : View.VISIBLE
                secondFormVisibility = ((viewModelLeftSelected) ? (View.GONE) : (View.VISIBLE));

                if (((dirtyFlags & 0x13L) != 0)) {
                    if (!viewModelLeftSelected) {
                        {
                                dirtyFlags |= 0x100L;
                        }
                    }                    else {
                        {
                                dirtyFlags |= 0x80L;
                        }
                    }
                }            }            if (((dirtyFlags & 0x11L) != 0)) {
                // Commands are re-read only on a new view model or a full rebind, because no
                // field-change bit maps to them.
                if (viewModel != null) {
                    // read viewModel.backCommand
                    viewModelLeftCommand = viewModel.backCommand;
                    // read viewModel.firstOptionCommand
                    viewModelRightCommand = viewModel.firstOptionCommand;
                    // read viewModel.secondOptionCommand
                    viewModelBackCommand = viewModel.secondOptionCommand;
                }
            }            if (((dirtyFlags & 0x19L) != 0)) {
                // With a null view model the color stays 0 and is still pushed to the form below.
                if (viewModel != null) {
                    // read viewModel.firstOptionColor
                    viewModelBackColor = viewModel.firstOptionColor;
                }
            }            if (((dirtyFlags & 0x15L) != 0)) {
                if (viewModel != null) {
                    // read viewModel.secondOptionColor
                    viewModelTextColor = viewModel.secondOptionColor;
                }
            }        }
        if ((dirtyFlags & 0x11L) != 0) {
            // firstOptionCommand goes to firstForm and secondOptionCommand goes to secondForm, even though the
            // local variables are named right and back.
            com.kelin.mvvmlight.binding.view.CommandBindings.setClickCommand(this.firstForm, viewModelRightCommand);
            com.kelin.mvvmlight.binding.view.CommandBindings.setClickCommand(this.secondForm, viewModelBackCommand);
            // backCommand becomes the title bar's left click. With a null view model, all three
            // receivers get null commands.
            com.kelin.mvvmlight.binding.titlebar.TitleBarBindings.bindLeftClick(this.titleBar, viewModelLeftCommand);
        }
        // These visibilities go to each form's right icon through PublicFormBindings, not to the
        // form view itself.
        if ((dirtyFlags & 0x13L) != 0) {
            com.kelin.mvvmlight.binding.input.PublicFormBindings.setRightIconVisibility(this.firstForm, firstFormVisibility);
            com.kelin.mvvmlight.binding.input.PublicFormBindings.setRightIconVisibility(this.secondForm, secondFormVisibility);
        }
        // 0x19 ties firstOptionColor to its field. The text arguments are null and 0, so only the
        // color changes.
        if ((dirtyFlags & 0x19L) != 0) {
            String text = (String) null;
            com.kelin.mvvmlight.binding.input.PublicFormBindings.setTexts(this.firstForm, text, text, 0, viewModelBackColor);
        }
        // 0x15 ties secondOptionColor to its field and applies it to secondForm.
        if ((dirtyFlags & 0x15L) != 0) {
            // Example: a secondOptionColor change sets 0x4. 0x4 & 0x15 is nonzero but 0x4 & 0x19
            // is zero, so only secondForm's color is pushed and firstForm's is left alone.
            String text = (String) null;
            com.kelin.mvvmlight.binding.input.PublicFormBindings.setTexts(this.secondForm, text, text, 0, viewModelTextColor);
        }
    }
}
