/*
 * Binds a SettingFloatPositionViewModel to a pair of PublicForm rows. Each row gets a click
 * command, the checked flag shows the right-hand image on one row and hides it on the other, and
 * the rows' right text takes the accent color and the text color. Only the view model is observed,
 * as local field 0, but its change handler maps single properties to separate dirty bits, so
 * executeBindings can update just the views that a property affects.
 */
package com.alnobex.daldario.memodule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import resources.DataBindingBr;
import resources.ResIds;

public class FragmentSettingFloatPositionBindingImpl extends FragmentSettingFloatPositionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the title bar is found by id, in slot 3; slot 0 is the root and slots 1 and 2 are
        // the forms.
        sViewsWithIds.put(ResIds.titleBar, 3);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public FragmentSettingFloatPositionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentSettingFloatPositionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, because only the view model is registered. The forms are swapped
        // relative to slot order: bindings[2] becomes firstForm and bindings[1] becomes
        // secondForm.
        super(bindingComponent, root, 1
            , (com.component.publicform.PublicForm) bindings[2]
            , (com.component.publicform.PublicForm) bindings[1]
            , (com.component.oiltitlebar.TitleActionBar) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstForm.setTag(null);
        this.secondForm.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 is the full-rebind bit here because bits 0 to 3 belong to the view model
                // and its three properties.
                mDirtyFlags = 0x10L;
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
            setViewModel((com.alnobex.daldario.presenters.SettingFloatPositionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.alnobex.daldario.presenters.SettingFloatPositionViewModel ViewModel) {
        // The new view model replaces the old one as local field 0 before bit 0 marks every
        // binding that depends on the view model as dirty.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(DataBindingBr.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.alnobex.daldario.presenters.SettingFloatPositionViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModel(com.alnobex.daldario.presenters.SettingFloatPositionViewModel ViewModel, int fieldId) {
        // Each recognised property sets its own bit: all 0x1, checked 0x2, textColor 0x4,
        // accentColor 0x8. Any other id returns false and schedules nothing.
        if (fieldId == DataBindingBr.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == DataBindingBr.checked) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == DataBindingBr.textColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == DataBindingBr.accentColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alnobex.daldario.presenters.SettingFloatPositionViewModel viewModel = mViewModel;
        int viewModelAccentColor = 0;
        boolean viewModelChecked = false;
        boolean viewModelChecked1 = false;
        int viewModelTextColor = 0;
        command.BindingCommand<View> viewModelOnCommand = null;
        command.BindingCommand<View> viewModelOffCommand = null;
        int viewModelCheckedViewVISIBLEViewGONE = 0;
        int viewModelCheckedViewGONEViewVISIBLE = 0;

        // Mask 0x1f spans bits 0 to 4, so any change rereads every view model value. With a null
        // view model, checked is false, both commands are null and both colors are 0.
        if ((dirtyFlags & 0x1fL) != 0) {


                if (viewModel != null) {
                    // read viewModel.accentColor
                    viewModelAccentColor = viewModel.accentColor;
                    // read viewModel.checked
                    viewModelChecked = viewModel.checked;
                    // read viewModel.textColor
                    viewModelTextColor = viewModel.textColor;
                    // read viewModel.onCommand
                    viewModelOnCommand = viewModel.onCommand;
                    // read viewModel.offCommand
                    viewModelOffCommand = viewModel.offCommand;
                }
                // read viewModel.checked ? View.VISIBLE : View.GONE
                viewModelCheckedViewVISIBLEViewGONE = ((viewModelChecked) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if ((dirtyFlags & 0x13L) != 0) {
                if(viewModelChecked) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read !viewModel.checked
                viewModelChecked1 = !viewModelChecked;
            if ((dirtyFlags & 0x13L) != 0) {
                if(viewModelChecked1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read !viewModel.checked ? View.VISIBLE : View.GONE
                viewModelCheckedViewGONEViewVISIBLE = ((viewModelChecked1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x11 (view model or full rebind) reattaches the click commands: onCommand goes to
        // firstForm and offCommand to secondForm.
        if ((dirtyFlags & 0x11L) != 0) {

            viewadapter.FormBindingAdapter.setOnClick(this.firstForm, viewModelOnCommand);
            viewadapter.FormBindingAdapter.setOnClick(this.secondForm, viewModelOffCommand);
        }
        // Mask 0x13 adds the checked bit. For example, checked true makes firstForm's right image
        // VISIBLE and secondForm's GONE, and false gives the reverse, so exactly one row shows it.
        if ((dirtyFlags & 0x13L) != 0) {

            com.component.publicform.ViewBindingAdapter.setRightSrcVisible(this.firstForm, viewModelCheckedViewVISIBLEViewGONE);
            com.component.publicform.ViewBindingAdapter.setRightSrcVisible(this.secondForm, viewModelCheckedViewGONEViewVISIBLE);
        }
        // Mask 0x19 reacts to the accent color. A change to textColor alone (0x4) gives 0x4 & 0x19
        // = 0, which leaves firstForm untouched.
        if ((dirtyFlags & 0x19L) != 0) {

            com.component.publicform.ViewBindingAdapter.setRightText(this.firstForm, null, null, 0, viewModelAccentColor);
        }
        // Mask 0x15 reacts to the text color. A change to accentColor alone (0x8) gives 0x8 & 0x15
        // = 0, so secondForm keeps its color.
        if ((dirtyFlags & 0x15L) != 0) {

            com.component.publicform.ViewBindingAdapter.setRightText(this.secondForm, null, null, 0, viewModelTextColor);
        }
    }
    // dirty flags: bits 0-3 view model, checked, text color, accent color; bit 4 rebind all; bits 5-8 visibility branches
    public long mDirtyFlags = 0xffffffffffffffffL;
}
