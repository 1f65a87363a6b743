/*
 * Binds a DebugSettingsViewModel to a form of twelve buttons, two text boxes and a spinner. One
 * shared ButtonClickListener forwards every button click to model.onClick, button3 shows
 * model.encryptLabel, and input2 is two-way with model.tokenKey. Model changes arrive through
 * onChangeModel as dirty bits and are applied in executeBindings. Edits to input2 go straight into
 * tokenKey through priceInputAttrChanged. input1 and the spinner are only located, not bound.
 */
package com.alnobex.daldario.middleware.binding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import com.alnobex.daldario.R;
import com.alnobex.daldario.middleware.viewmodels.DebugSettingsViewModel;

/**
 * Dirty bit 1 is the model, 2 its property id 96, 4 its property id 303 and 8 a full rebind; the
 * model is the only observed object, in slot 0.
 */
public class FormBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final Button button1;
    public final Button button10;
    public final Button button11;
    public final Button button12;
    public final Button button2;
    public final Button button3;
    public final Button button4;
    public final Button button5;
    public final Button button6;
    public final Button button7;
    public final Button button8;
    public final Button button9;
    /**
     * Created on the first pass that has a model and reused by later passes.
     */
    private ButtonClickListener buttonClickListener;
    public final EditText input1;
    public final EditText input2;
    private final ConstraintLayout mboundView0;
    private DebugSettingsViewModel model;
    public final Spinner spinner;
    /**
     * Copies input2's text into model.tokenKey on each edit. This is a plain field write, so it
     * raises no change event and no rebind follows; with no model the edit is dropped.
     */
    private InverseBindingListener priceInputAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean z = false;
            String callbackArg_0 = TextViewBindingAdapter.getTextString(FormBinding.this.input2);
            DebugSettingsViewModel ViewModel = FormBinding.this.model;
            if (ViewModel != null) {
                z = true;
            }
            if (z) {
                ViewModel.tokenKey = callbackArg_0;
            }
        }
    };
    private long dirtyFlags = -1;

    public static class ButtonClickListener implements View.OnClickListener {
        private DebugSettingsViewModel model;

        /**
         * Stores the model and returns this listener for chaining; a null model gives null
         * instead.
         */
        public ButtonClickListener setModel(DebugSettingsViewModel value) {
            this.model = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View arg0) {
            // The clicked view is passed on, since one listener serves all twelve buttons and the
            // view is what tells them apart.
            this.model.onClick(arg0);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String modelEncryptLabelGet = null;
        String modelTokenKeyGet = null;
        ButtonClickListener buttonClickListener = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DebugSettingsViewModel model = this.model;
        if ((dirtyFlags & 15) != 0) {
            if ((dirtyFlags & 11) != 0 && model != null) {
                modelEncryptLabelGet = model.encryptLabel;
            }
            // Mask 9 is model or full rebind. The listener is built only when a model exists, so
            // with a null model buttonClickListener stays null here.
            if ((dirtyFlags & 9) != 0 && model != null) {
                if (this.buttonClickListener == null) {
                    buttonClickListener = new ButtonClickListener();
                    this.buttonClickListener = buttonClickListener;
                } else {
                    buttonClickListener = this.buttonClickListener;
                }
                buttonClickListener = buttonClickListener.setModel(model);
            }
            if ((dirtyFlags & 13) != 0 && model != null) {
                modelTokenKeyGet = model.tokenKey;
            }
        }
        // Worked case: setModel(null) sets bit 1, mask 9 passes, no listener is built, and each of
        // the twelve buttons gets null, which removes its click handling.
        if ((dirtyFlags & 9) != 0) {
            this.button1.setOnClickListener(buttonClickListener);
            this.button2.setOnClickListener(buttonClickListener);
            this.button3.setOnClickListener(buttonClickListener);
            this.button4.setOnClickListener(buttonClickListener);
            this.button5.setOnClickListener(buttonClickListener);
            this.button6.setOnClickListener(buttonClickListener);
            this.button7.setOnClickListener(buttonClickListener);
            this.button8.setOnClickListener(buttonClickListener);
            this.button9.setOnClickListener(buttonClickListener);
            this.button10.setOnClickListener(buttonClickListener);
            this.button11.setOnClickListener(buttonClickListener);
            this.button12.setOnClickListener(buttonClickListener);
        }
        // Mask 11 is model, id 96 or full rebind; only button3 shows encryptLabel.
        if ((dirtyFlags & 11) != 0) {
            TextViewBindingAdapter.setText(this.button3, modelEncryptLabelGet);
        }
        // Mask 13 is model, id 303 or full rebind. Typing does not trigger this, because the
        // inverse listener's write raises no event; a later pass writes the same text back, and
        // setText skips unchanged content.
        if ((dirtyFlags & 13) != 0) {
            TextViewBindingAdapter.setText(this.input2, modelTokenKeyGet);
        }
        if ((dirtyFlags & 8) != 0) {
            // Attached only on a full rebind; the watcher reads the current model on every edit.
            TextViewBindingAdapter.setTextWatcher(this.input2, null, null, null, this.priceInputAttrChanged);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed: bit 8 alone reaches every mask, so the next pass rewrites
            // everything.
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

    public void setModel(DebugSettingsViewModel Model) {
        // The model takes observer slot 0; id 84 is the same variable id setVariable accepts.
        updateRegistration(0, Model);
        this.model = Model;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModel((DebugSettingsViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeModel(DebugSettingsViewModel Model, int fieldId) {
        // Id 0 marks the whole model; ids 96 and 303 set bits 2 and 4; any other id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 96) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        } else if (fieldId != 303) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
    }

    public FormBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.button1 = (Button) bindings[10];
        this.button1.setTag(null);
        this.button2 = (Button) bindings[9];
        this.button2.setTag(null);
        this.button3 = (Button) bindings[3];
        this.button3.setTag(null);
        this.button4 = (Button) bindings[13];
        this.button4.setTag(null);
        this.button5 = (Button) bindings[6];
        this.button5.setTag(null);
        this.button6 = (Button) bindings[5];
        this.button6.setTag(null);
        this.button7 = (Button) bindings[4];
        this.button7.setTag(null);
        this.button8 = (Button) bindings[2];
        this.button8.setTag(null);
        this.button9 = (Button) bindings[1];
        this.button9.setTag(null);
        this.button10 = (Button) bindings[12];
        this.button10.setTag(null);
        this.button11 = (Button) bindings[8];
        this.button11.setTag(null);
        this.button12 = (Button) bindings[7];
        this.button12.setTag(null);
        // input1 and spinner, at indexes 15 and 14, are located through the id map in the static
        // block; unlike the tagged views, their tags are not cleared.
        this.input1 = (EditText) bindings[15];
        this.input2 = (EditText) bindings[11];
        this.input2.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.spinner = (Spinner) bindings[14];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (84 != variableId) {
            return false;
        }
        setModel((DebugSettingsViewModel) variable);
        return true;
    }

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // R.id.qt fills binding index 14, the spinner, and R.id.dw index 15, input1.
        sparseIntArray.put(R.id.qt, 14);
        sparseIntArray.put(R.id.dw, 15);
    }
}
