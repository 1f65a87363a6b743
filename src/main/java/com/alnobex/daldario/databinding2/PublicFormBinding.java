/*
 * Binds a TradeInfoItemViewModel to a single PublicForm root view. setModel and observed property
 * changes set bits in dirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits, reads valueText and title from the model, and pushes both strings with a color
 * resource to the form through PublicFormBindings.setTexts. Bit 0x1 marks a new model or a
 * whole-object change, 0x2 and 0x4 mark field ids 168 and 268, and 0x8 is set by invalidateAll.
 */
package com.alnobex.daldario.databinding2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.alnobex.daldario.R;
import com.alnobex.daldario.middleware.view.publicview.PublicForm;
import com.alnobex.daldario.viewmodel.TradeInfoItemViewModel;

public class PublicFormBinding extends ViewDataBinding {

    /**
     * Every read and write of this field is inside synchronized(this), so a bit set while a rebind
     * runs is kept for the next pass.
     */
    private long dirtyFlags;
    private TradeInfoItemViewModel model;
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final PublicForm formView;

    public PublicFormBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // -1 sets every bit, but invalidateAll at the end of the constructor replaces it with 8.
        dirtyFlags = -1;
        final Object[] os = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        formView = (PublicForm) os[0];
        // Slot 0 is the root itself; clearing its tag removes the binding marker the layout placed
        // on it.
        formView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 334 is handled; any other id returns false to tell the caller nothing
        // was set.
        if (334 == variableId) {
            setModel((TradeInfoItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(TradeInfoItemViewModel Model) {
        // Local slot 0 observes the model, so its property changes come back through onFieldChange
        // with localFieldId 0.
        updateRegistration(0, Model);
        this.model = Model;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(334);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModel((TradeInfoItemViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModel(TradeInfoItemViewModel Model, int fieldId) {
        // Field id 0 means the whole object changed, so it is flagged the same way as a new model.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1;
            }
            return true;
        } else if (fieldId == 168) {
            synchronized (this) {
                dirtyFlags |= 0x2;
            }
            return true;
        } else if (fieldId == 268) {
            synchronized (this) {
                dirtyFlags |= 0x4;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String valueTextModel = null;
        String titleModel = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TradeInfoItemViewModel model = this.model;

        // All four bits share mask 0xf, so any one of them, for example field 168 alone giving
        // 0x2, re-reads both strings and calls setTexts once; a null model passes both as null.
        if ((dirtyFlags & 0xfL) != 0) {

            if (model != null) {
                // read model.valueText
                valueTextModel = model.valueText;
                // read model.title
                titleModel = model.title;
            }
        }

        if ((dirtyFlags & 0xfL) != 0) {
            com.kelin.mvvmlight.binding.input.PublicFormBindings.setTexts(this.formView, valueTextModel, titleModel,
                    getColorFromResource(this.formView, R.color.bv), 0);
        }
    }

}
