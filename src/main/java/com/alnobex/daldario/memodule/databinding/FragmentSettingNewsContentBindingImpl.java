/*
 * Binds a SettingNewsContentViewModel to a LinearLayout root whose PublicForm is set up as a
 * toggle from the view model's ToggleButtonViewModel. Two objects are observed: the view model as
 * local field 0 and its toggle as local field 1, which executeBindings re-registers on each pass.
 * Every dirty bit leads to the same single call, intToggleButton, with the toggle and its
 * layoutId.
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

public class FragmentSettingNewsContentBindingImpl extends FragmentSettingNewsContentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the title bar is mapped by id, to slot 2; slot 0 is the root and slot 1 the form.
        sViewsWithIds.put(ResIds.titleBar, 2);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public FragmentSettingNewsContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentSettingNewsContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: the view model and the toggle it holds.
        super(bindingComponent, root, 2
            , (com.component.publicform.PublicForm) bindings[1]
            , (com.component.oiltitlebar.TitleActionBar) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentForm.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites any pending bits. Because executeBindings checks only the
                // combined mask 0xf, the result is the same single toggle update that any other
                // bit produces.
                mDirtyFlags = 0x8L;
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
            setViewModel((com.alnobex.daldario.presenters.SettingNewsContentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.alnobex.daldario.presenters.SettingNewsContentViewModel ViewModel) {
        // Only the listener for local field 0 moves here. The toggle's listener moves later,
        // inside executeBindings, once the new toggle has been read.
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
                return onChangeViewModel((com.alnobex.daldario.presenters.SettingNewsContentViewModel) object, fieldId);
            case 1 :
                return onChangeToggle((com.component.publicform.ToggleButtonViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModel(com.alnobex.daldario.presenters.SettingNewsContentViewModel ViewModel, int fieldId) {
        if (fieldId == DataBindingBr.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeToggle(com.component.publicform.ToggleButtonViewModel Toggle, int fieldId) {
        // A whole-object change sets bit 1 and a layoutId change sets bit 2; other toggle
        // properties return false and do not cause a rebind.
        if (fieldId == DataBindingBr.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == DataBindingBr.layoutId) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        int viewModelToggleLayoutId = 0;
        com.alnobex.daldario.presenters.SettingNewsContentViewModel viewModel = mViewModel;
        com.component.publicform.ToggleButtonViewModel viewModelToggle = null;

        // Mask 0xf covers all four bits. With a null view model the toggle is null, so layoutId
        // stays 0 and intToggleButton receives 0 and null.
        if ((dirtyFlags & 0xfL) != 0) {


                if (viewModel != null) {
                    // read viewModel.toggle
                    viewModelToggle = viewModel.toggle;
                }
                // Keeps local field 1 on whichever toggle the view model holds now, so that
                // toggle's layoutId changes reach onChangeToggle.
                updateRegistration(1, viewModelToggle);


                if (viewModelToggle != null) {
                    // read viewModel.toggle.layoutId
                    viewModelToggleLayoutId = viewModelToggle.layoutId;
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            com.component.publicform.ViewBindingAdapter.intToggleButton(this.contentForm, viewModelToggleLayoutId, viewModelToggle);
        }
    }
    // dirty flags: bit 0 view model, bit 1 toggle, bit 2 toggle layout id, bit 3 rebind all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
