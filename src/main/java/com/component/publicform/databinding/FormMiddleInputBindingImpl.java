/*
 * Concrete binding for the middle input layout: it keeps the EditText's text and the delete icon's
 * visibility in step with a MiddleInputViewModel, and writes user edits back into viewModel.text.
 * Changes are recorded as bits in mDirtyFlags under the object's lock. requestRebind schedules
 * executeBindings, which takes and clears those bits and refreshes only the views they touch. Two
 * observables are registered, slot 0 for the model's text field and slot 1 for the model itself,
 * and onFieldChange turns their notifications into bits.
 */
package com.component.publicform.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.component.publicform.BR;

public class FormMiddleInputBindingImpl extends FormMiddleInputBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FormMiddleInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        // The layout supplies an array of root views, and mapBindings collects its two views into
        // bindings. The 2 later passed to super is the number of observable slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FormMiddleInputBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        super(bindingComponent, root[0], 2
            , (android.widget.EditText) bindings[0]
            , (android.widget.ImageView) bindings[1]
            );
        this.fmInput.setTag(null);
        this.fmInputDel.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones field initialiser with bit 0x8 alone. The first
        // executeBindings uses that bit to set the text, the icon visibility and the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set, yet it falls inside every mask executeBindings tests (0xb,
                // 0xe and 0x8), so a full refresh also reinstalls the text watcher.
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
        // viewModel is the only variable; any other id returns false so the caller knows the value
        // was not taken.
        if (BR.viewModel == variableId) {
            setViewModel((com.component.publicform.MiddleInputViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.component.publicform.MiddleInputViewModel ViewModel) {
        // Moves slot 1's listener from the old model to this one, or drops it when the model is
        // null.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 refreshes both the text and the icon visibility, because both are read from
            // the model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.component.publicform.MiddleInputViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelText(androidx.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
        // ObservableField.set notifies with BR._all, so a new text value arrives here; it sets
        // only bit 0x1, which refreshes the EditText and nothing else.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.component.publicform.MiddleInputViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.inputDelVisibility) {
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
        // Because the flags are taken and zeroed under the lock, a change that arrives during this
        // pass sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelText = null;
        com.component.publicform.MiddleInputViewModel viewModel = mViewModel;
        int viewModelInputDelVisibility = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelText_Get = null;

        // Example: after a text change the flags are 0x1. 0x1 & 0xb is nonzero, so the text is
        // read and set, while 0x1 & 0xe and 0x1 & 0x8 are both 0, so the icon and the watcher are
        // left alone.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xbL) != 0) {

                if (viewModel != null) {
                    // read viewModel.text
                    viewModelText_Get = viewModel.text;
                }
                // Registering again on every text refresh points slot 0 at the current model's
                // text field, or unregisters it when there is no field.
                updateRegistration(0, viewModelText_Get);


                if (viewModelText_Get != null) {
                    // read viewModel.text.get()
                    viewModelText = viewModelText_Get.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inputDelVisibility
                        viewModelInputDelVisibility = viewModel.inputDelVisibility;
                    }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The library's setText returns early when the new text matches what is shown, so a
            // value that came from the field itself is not applied again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fmInput, viewModelText);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The watcher is attached only on a full invalidation; its only listener is the
            // inverse one that copies edits back to the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fmInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fmInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // While the model is null the value stays 0, which is View.VISIBLE.
            this.fmInputDel.setVisibility(viewModelInputDelVisibility);
        }
    }
    /**
     * Runs on each edit of fmInput: it reads the text and stores it in viewModel.text when both
     * the model and its field exist. The notification that follows brings a text refresh back
     * through bit 0x1.
     */
    private androidx.databinding.InverseBindingListener fmInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.text.get()
            //         is viewModel.text.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(fmInput);
            // viewModel
            com.component.publicform.MiddleInputViewModel viewModel1 = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull4 = false;
            // viewModel.text
            androidx.databinding.ObservableField<java.lang.String> viewModelText2 = null;
            // viewModel.text != null
            boolean viewModelTextJavaLangObjectNull2 = false;



            viewModelJavaLangObjectNull4 = (viewModel1) != (null);
            if (viewModelJavaLangObjectNull4) {


                viewModelText2 = viewModel1.text;

                viewModelTextJavaLangObjectNull2 = (viewModelText2) != (null);
                if (viewModelTextJavaLangObjectNull2) {




                    viewModelText2.set(callbackArg_0);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.text
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.inputDelVisibility
        flag 3 (0x8L): null
    flag mapping end*/
}
