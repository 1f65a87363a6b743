/*
 * Keeps an EditText and a clear icon in step with an InputViewModel. Setting the model or
 * receiving a change event only ORs bits into dirtyFlags and requests a rebind. executeBindings
 * then pushes model.text into the box and model.visibility onto the icon. Typing flows back
 * through inputTextAttrChanged into model.text, whose own change event returns through
 * onChangeText. Observer slot 0 holds the text field and slot 1 the model.
 */
package com.alnobex.daldario.middleware.binding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.kelin.mvvmlight.binding.input.InputViewModel;

/**
 * Binds an InputViewModel model to an EditText two-way and to a clear icon's visibility; dirty bit 1 is the
 * text field, 2 the model, 4 its visibility, 8 a full rebind.
 */
public class EditTextBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final ImageView clearIcon;
    public final EditText inputText;
    private InputViewModel model;
    /**
     * Inverse binding: each edit of inputText is written back into model.text, so typing updates the
     * model without a rebind.
     */
    private InverseBindingListener inputTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            int oldModelBoundZeroX = 0;
            String callbackArg_0 = TextViewBindingAdapter.getTextString(EditTextBinding.this.inputText);
            InputViewModel ViewModel = EditTextBinding.this.model;
            if (ViewModel != null) {
                oldModelBoundZeroX = 1;
            }
            // Skipped while no model is set, and when model.text is null, so edits before binding are
            // not stored.
            if (oldModelBoundZeroX != 0) {
                ObservableField<String> ViewModelTextGet = ViewModel.text;
                if (ViewModelTextGet != null) {
                    ViewModelTextGet.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 8, the
     * full-rebind bit, which each mask in executeBindings includes.
     */
    private long dirtyFlags = -1;

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        int modelVisibility = 0;
        String modelTextGet = null;
        // Bits are taken and cleared under the lock, so a change arriving mid-pass sets fresh bits
        // and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        InputViewModel model = this.model;
        if ((dirtyFlags & 15) != 0) {
            if ((dirtyFlags & 14) != 0 && model != null) {
                // With a null model this stays 0, which is View.VISIBLE, so the icon shows.
                modelVisibility = model.visibility;
            }
            if ((dirtyFlags & 11) != 0) {
                ObservableField<String> modelText;
                if (model != null) {
                    modelText = model.text;
                } else {
                    modelText = null;
                }
                // Slot 0 is moved to the current ObservableField, so replacing model.text keeps
                // change events arriving from the new field only.
                updateRegistration(0, modelText);
                if (modelText != null) {
                    modelTextGet = modelText.get();
                }
            }
        }
        if ((dirtyFlags & 11) != 0) {
            // TextViewBindingAdapter.setText leaves the box alone when its content already
            // matches, so the loop from typing to model.text to onChangeText and back here stops
            // after one pass.
            TextViewBindingAdapter.setText(this.inputText, modelTextGet);
        }
        if ((dirtyFlags & 8) != 0) {
            // Attached only on a full rebind, not on setModel, since the listener looks up the
            // current model on every edit.
            TextViewBindingAdapter.setTextWatcher(this.inputText, null, null, null, this.inputTextAttrChanged);
        }
        if ((dirtyFlags & 14) != 0) {
            this.clearIcon.setVisibility(modelVisibility);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void setModel(InputViewModel Model) {
        // Slot 1 now observes the new model in place of any earlier one. Bit 2 lies in masks 11
        // and 14, so the next pass re-reads both text and visibility.
        updateRegistration(1, Model);
        this.model = Model;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(com.alnobex.daldario.middleware.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeText((ObservableField) object, fieldId);
            case 1:
                return onChangeModel((InputViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeText(ObservableField<String> Text, int fieldId) {
        // ObservableField.set reports id 0; other ids are ignored. Bit 1 lies only in mask 11, so
        // the icon is not touched.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeModel(InputViewModel Model, int fieldId) {
        // BR.visibility sets bit 4, found only in mask 14, so only the icon updates.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        } else if (fieldId != com.alnobex.daldario.middleware.BR.visibility) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
    }

    public EditTextBinding(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots[0], 2);
        // Index 0 is the text box and index 1 the icon; their tags are cleared once read.
        Object[] bindings = mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds);
        this.inputText = (EditText) bindings[0];
        this.inputText.setTag(null);
        this.clearIcon = (ImageView) bindings[1];
        this.clearIcon.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is accepted; a value that is not an InputViewModel fails the cast with
        // ClassCastException.
        if (com.alnobex.daldario.middleware.BR.viewModel != variableId) {
            return false;
        }
        setModel((InputViewModel) variable);
        return true;
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
