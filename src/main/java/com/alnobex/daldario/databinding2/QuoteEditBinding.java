/*
 * Binds a BankInputViewModel to an input row made of an icon, a label and an EditText, with
 * two-way binding for the text. setQuote registers the model in slot 0 and sets bit 0x1.
 * onChangeQuote maps property ids to bits 0x1 through 0x20. executeBindings reads only the model
 * fields whose masks match and applies them, using 0x40 as the full-rebind bit. Typed text flows
 * back through inputWatcher, which the full pass attaches to the EditText and which writes the
 * text into the model's inputText.
 */
package com.alnobex.daldario.databinding2;

public class QuoteEditBinding extends androidx.databinding.ViewDataBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.ImageView icon;
    public final android.widget.TextView label;
    private final android.widget.LinearLayout container;
    private final android.widget.EditText input;
    // variables
    private com.alnobex.daldario.viewmodel.BankInputViewModel quote;
    // listeners
    private androidx.databinding.InverseBindingListener inputWatcher = new androidx.databinding.InverseBindingListener() {
        // The model is read from the field when the text changes, so text typed while no model is
        // set is not stored. The value is assigned straight to the field, so no setter on the
        // model runs.
        @Override
        public void onChange() {
            // Inverse of the input's text binding: copies the typed text back into the view model
            java.lang.String eventValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(input);
            com.alnobex.daldario.viewmodel.BankInputViewModel quoteVar = quote;
            boolean quoteJavaLangObjectNull = false;
            quoteJavaLangObjectNull = (quoteVar) != (null);
            if (quoteJavaLangObjectNull) {
                quoteVar.inputText = eventValue;
            }
        }
    };
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;


    /**
     * One observable slot is reserved for the model. mapBindings returns four views by binding
     * index: container 0, icon 1, label 2 and input 3. Each tag is cleared after lookup, and
     * invalidateAll then leaves only 0x40 set.
     */
    public QuoteEditBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.icon = ((android.widget.ImageView) bindings[1]);
        this.icon.setTag(null);
        this.container = ((android.widget.LinearLayout) bindings[0]);
        this.container.setTag(null);
        this.input = ((android.widget.EditText) bindings[3]);
        this.input.setTag(null);
        this.label = ((android.widget.TextView) bindings[2]);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x40 is in every mask below, so a full pass rewrites every view. It is also the only pass
     * that attaches inputWatcher.
     */
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x40L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit, including the full-rebind bit, means a pass is still pending.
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
        // The viewModel variable is the only id accepted; any other id returns false and leaves the
        // binding unchanged.
        if (com.alnobex.daldario.BR.viewModel == variableId) {
            setQuote((com.alnobex.daldario.viewmodel.BankInputViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x1 is in every mask except the watcher's, so a new model re-reads all fields and
     * rebinds the three commands. With null, the texts and commands become null, icon visibility
     * becomes 0 and the focus request becomes false.
     */
    public void setQuote(com.alnobex.daldario.viewmodel.BankInputViewModel Quote) {
        updateRegistration(0, Quote);
        this.quote = Quote;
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
                // Slot 0 is the only registered observable, so any other slot returns false.
                return onChangeQuote((com.alnobex.daldario.viewmodel.BankInputViewModel) object, fieldId);
        }
        return false;
    }
    // Each changed property id of the view model marks its own dirty bit
    private boolean onChangeQuote(com.alnobex.daldario.viewmodel.BankInputViewModel Quote, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == com.alnobex.daldario.BR.state) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == com.alnobex.daldario.BR.yuanText) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == com.alnobex.daldario.BR.amountText) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == com.alnobex.daldario.BR.inputText) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 263) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under the lock lets a change made during this pass set new
        // bits for the following pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String quoteHint = null;
        int quoteIconVisibility = 0;
        boolean quoteCanInput = false;
        com.kelin.mvvmlight.command.Consumer<java.lang.Boolean> quoteFocusChangeCommand = null;
        com.alnobex.daldario.viewmodel.BankInputViewModel quote = this.quote;
        java.lang.String quoteLabel = null;
        com.kelin.mvvmlight.command.Consumer<android.view.View> quoteIconClickCommand = null;
        com.kelin.mvvmlight.command.Consumer<com.kelin.mvvmlight.binding.input.EditTextBindings.TextChange> quoteTextChangedCommand = null;
        java.lang.String quoteInputValue = null;

        if ((dirtyFlags & 0x7fL) != 0) {


            // Every read sits inside the null check, so with no model each local keeps its
            // default.
            if (quote != null) {
                if ((dirtyFlags & 0x49L) != 0) {
                    quoteHint = quote.amountText;
                }
                // The three commands have no property bit of their own. They are re-read only for
                // a new model or a full rebind.
                if ((dirtyFlags & 0x41L) != 0) {
                    quoteFocusChangeCommand = quote.focusCommand;
                    quoteIconClickCommand = quote.clearCommand;
                    quoteTextChangedCommand = quote.textChangedCommand;
                }
                if ((dirtyFlags & 0x43L) != 0) {
                    quoteIconVisibility = quote.state;
                }
                if ((dirtyFlags & 0x45L) != 0) {
                    quoteLabel = quote.yuanText;
                }
                if ((dirtyFlags & 0x61L) != 0) {
                    quoteCanInput = quote.focused;
                }
                if ((dirtyFlags & 0x51L) != 0) {
                    quoteInputValue = quote.inputText;
                }
            }
        }

        if ((dirtyFlags & 0x41L) != 0) {

            com.kelin.mvvmlight.binding.view.CommandBindings.setClickCommand(this.icon, quoteIconClickCommand);
            com.kelin.mvvmlight.binding.input.EditTextBindings.bindFocusChange(this.input, quoteFocusChangeCommand);
            // Only the last of the four consumer arguments is given; the first three are null.
            com.kelin.mvvmlight.binding.input.EditTextBindings.bindTextChanges(this.input, ((com.kelin.mvvmlight.command.Consumer) null), ((com.kelin.mvvmlight.command.Consumer) null), ((com.kelin.mvvmlight.command.Consumer) null), quoteTextChangedCommand);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            this.icon.setVisibility(quoteIconVisibility);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            this.input.setHint(quoteHint);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text has not changed,
            // so a value that inputWatcher just copied from the EditText is not written back into
            // it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.input, quoteInputValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // focused is boxed and passed as the request-focus flag.
            com.kelin.mvvmlight.binding.input.EditTextBindings.setRequestFocus(this.input, java.lang.Boolean.valueOf(quoteCanInput));
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Because mask 0x40 is set only by invalidateAll, the watcher is attached on full
            // passes and not on ordinary property changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.input, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, inputWatcher);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, quoteLabel);
        }
    }
}
