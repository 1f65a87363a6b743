/*
 * Shows the title of a QuickPaymentItemModel in a single TextView inside a LinearLayout. setItem
 * registers the model in slot 0 and sets bit 0x1. onChangeItem sets 0x2 for property id 294, and
 * invalidateAll sets 0x4. Any of the three bits makes executeBindings re-read the title and set
 * the text.
 */
package com.alnobex.daldario.databinding2;

public class QuoteItemBinding extends androidx.databinding.ViewDataBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout container;
    private final android.widget.TextView valueView;
    // variables
    private com.alnobex.daldario.viewmodel.QuickPaymentItemModel item;
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;


    /**
     * mapBindings returns the container at index 0 and the text view at index 1. invalidateAll
     * then replaces the all-ones initial flags with 0x4.
     */
    public QuoteItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.container = ((android.widget.LinearLayout) bindings[0]);
        this.container.setTag(null);
        this.valueView = ((android.widget.TextView) bindings[1]);
        this.valueView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x4 lies inside mask 0x7, so the first pass sets the text.
     */
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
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
        // Only BR.viewModel is accepted. Other ids return false.
        if (com.alnobex.daldario.BR.viewModel == variableId) {
            setItem((com.alnobex.daldario.viewmodel.QuickPaymentItemModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Registering first moves the listener off the old model. With a null model, the next pass
     * sets null text.
     */
    public void setItem(com.alnobex.daldario.viewmodel.QuickPaymentItemModel Item) {
        updateRegistration(0, Item);
        this.item = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(334);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.alnobex.daldario.viewmodel.QuickPaymentItemModel) object, fieldId);
        }
        return false;
    }
    /**
     * Id 0 (all properties) and id 294 both lead to the same single text write. Any other id
     * returns false with the flags unchanged.
     */
    private boolean onChangeItem(com.alnobex.daldario.viewmodel.QuickPaymentItemModel Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 294) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and cleared in one locked step, so a change during the pass leaves
        // fresh bits behind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String itemText = null;
        com.alnobex.daldario.viewmodel.QuickPaymentItemModel item = this.item;

        // Both tests use 0x7, the union of all three bits, so any dirty bit re-reads and rewrites
        // the text.
        if ((dirtyFlags & 0x7L) != 0) {


            if (item != null) {
                // read item.title
                itemText = item.title;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, itemText);
        }
    }
}
