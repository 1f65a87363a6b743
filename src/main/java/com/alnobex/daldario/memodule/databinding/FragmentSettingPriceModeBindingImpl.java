package com.alnobex.daldario.memodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import resources.DataBindingBr;
import resources.ResIds;

/**
 * Binds the price mode layout to a SettingPriceModeViewModel by writing its up and down colors
 * into the right-hand text of two forms. mapBindings fills a four-slot array with the root, both
 * forms and the title bar. setViewModel and the view model's notifications mark bits in
 * mDirtyFlags. executeBindings takes and clears those bits, then updates only the forms whose mask
 * was hit.
 */
public class FragmentSettingPriceModeBindingImpl extends FragmentSettingPriceModeBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the title bar, in slot 3, is found by id. Slots 1 and 2 hold the forms, which have
        // bindings and are found by tag.
        sViewsWithIds.put(ResIds.titleBar, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragmentSettingPriceModeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentSettingPriceModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots cross over: slot 2 becomes firstForm and slot 1 becomes secondForm.
        super(bindingComponent, root, 1
            , (com.component.publicform.PublicForm) bindings[2]
            , (com.component.publicform.PublicForm) bindings[1]
            , (com.component.oiltitlebar.TitleActionBar) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.firstForm.setTag(null);
        this.secondForm.setTag(null);
        setRootTag(root);
        // Sets only 0x8, which both 0xb and 0xd contain, so the first pass writes both colors.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setViewModel((com.alnobex.daldario.presenters.SettingPriceModeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.alnobex.daldario.presenters.SettingPriceModeViewModel ViewModel) {
        // Local field 0 is the view model, and its notifications return through onFieldChange.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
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
                return onChangeViewModel((com.alnobex.daldario.presenters.SettingPriceModeViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * value, extraText and extra set flags 0x1, 0x2 and 0x4. Any other property returns false and
     * triggers no rebind.
     */
    public final boolean onChangeViewModel(com.alnobex.daldario.presenters.SettingPriceModeViewModel ViewModel, int fieldId) {
        if (fieldId == DataBindingBr.value) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == DataBindingBr.extraText) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == DataBindingBr.extra) {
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
            // Taking a copy and clearing it under the lock means a notification during binding
            // sets bits for the next pass.
            mDirtyFlags = 0;
        }
        // Both colors stay 0 when the view model is null.
        int viewModelUpColor = 0;
        int viewModelDownColor = 0;

        com.alnobex.daldario.presenters.SettingPriceModeViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xb is 0x1|0x2|0x8, so the view model, extraText or a full invalidate will re-read
            // upColor.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.upColor
                        viewModelUpColor = viewModel.upColor;
                    }
            }
            // 0xd is 0x1|0x4|0x8. Example: if only extra fires, the flags are 0x4, and 0x4 & 0xd
            // is 4, so downColor is read and firstForm is updated. Meanwhile 0x4 & 0xb is 0, so
            // secondForm keeps its color.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.downColor
                        viewModelDownColor = viewModel.downColor;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // firstForm gets the down color and secondForm the up color. Only the color argument
            // varies between the two calls.
            com.component.publicform.ViewBindingAdapter.setRightText(this.firstForm, null, null, 0, viewModelDownColor);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            com.component.publicform.ViewBindingAdapter.setRightText(this.secondForm, null, null, 0, viewModelUpColor);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.extraText
        flag 2 (0x4L): viewModel.extra
        flag 3 (0x8L): null
    flag mapping end*/
}
