/*
 * Binds a ConditionViewModel to a row with a container visibility, a name text and a number text.
 * setModel registers the model in slot 0 and sets bit 0x1. onChangeModel adds one bit per
 * property, and executeBindings reads only what the matching masks need, with 0x20 as the
 * full-rebind bit. The number text is the result of NumberUtils.format called with value,
 * precision and false.
 */
package com.alnobex.daldario.databinding2;

public class QuoteRowBinding extends androidx.databinding.ViewDataBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout container;
    private final android.widget.TextView nameView;
    private final android.widget.TextView valueView;
    // variables
    private com.alnobex.daldario.viewmodel.ConditionViewModel model;
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;


    /**
     * mapBindings returns three views: container 0, name 1 and value 2. invalidateAll then leaves
     * only 0x20 set.
     */
    public QuoteRowBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.container = ((android.widget.LinearLayout) bindings[0]);
        this.container.setTag(null);
        this.nameView = ((android.widget.TextView) bindings[1]);
        this.nameView.setTag(null);
        this.valueView = ((android.widget.TextView) bindings[2]);
        this.valueView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x20 is in each of the masks 0x23, 0x25 and 0x39, so a full pass redoes all three views.
     */
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.alnobex.daldario.BR.viewModel == variableId) {
            setModel((com.alnobex.daldario.viewmodel.ConditionViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * With a null model, the next pass sets visibility 0 and null name text, and formats 0.0 with
     * precision 0.
     */
    public void setModel(com.alnobex.daldario.viewmodel.ConditionViewModel Model) {
        updateRegistration(0, Model);
        this.model = Model;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.alnobex.daldario.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.alnobex.daldario.viewmodel.ConditionViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * labelSize, symbol, value and precision set bits 0x2 to 0x10; bits 0x8 and 0x10 both trigger the value
     * text.
     */
    private boolean onChangeModel(com.alnobex.daldario.viewmodel.ConditionViewModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == com.alnobex.daldario.BR.labelSize) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == com.alnobex.daldario.BR.symbol) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == com.alnobex.daldario.BR.value) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == com.alnobex.daldario.BR.precision) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so bits set during this pass are handled
        // by the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String modelName = null;
        int modelVisible = 0;
        com.alnobex.daldario.viewmodel.ConditionViewModel model = this.model;
        java.lang.String numberUtilsFormatDModelValueModelDecimalValue = null;
        double modelValue = 0.0;
        int modelDecimalValue = 0;

        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x39 joins value 0x8, precision 0x10, new model 0x1 and full pass 0x20. Example: a
            // precision change alone sets 0x10, and 0x10 & 0x39 is nonzero, so both fields are
            // re-read and the text is reformatted even though value did not change.
            if ((dirtyFlags & 0x39L) != 0) {
                if (model != null) {
                    // read model.value
                    modelValue = model.value;
                    // read model.decimalValue
                    modelDecimalValue = model.precision;
                }


                // read NumberUtils.format(model.value,model.decimalValue,false)
                numberUtilsFormatDModelValueModelDecimalValue = com.android.sdk.util.NumberUtils.format(modelValue, modelDecimalValue, false);
            }
            // symbol and labelSize have no derived value, so they are read directly under their
            // own masks.
            if (model != null) {
                if ((dirtyFlags & 0x25L) != 0) {
                    // read model.name
                    modelName = model.symbol;
                }
                // labelSize is passed unchanged as the container's visibility value.
                if ((dirtyFlags & 0x23L) != 0) {
                    // read model.visibility
                    modelVisible = model.labelSize;
                }
            }
        }
        if ((dirtyFlags & 0x23L) != 0) {

            this.container.setVisibility(modelVisible);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, modelName);
        }
        // Mask 0x39 is the same mask used for the format call, so the text is written whenever it
        // was recomputed.
        if ((dirtyFlags & 0x39L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, numberUtilsFormatDModelValueModelDecimalValue);
        }
    }
}
