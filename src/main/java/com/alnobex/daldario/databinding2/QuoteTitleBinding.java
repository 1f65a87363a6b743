/*
 * Binds a BankSelectViewModel to a header with a title and a subtitle, both clickable through the
 * same command. It watches two observables: the model in slot 1 and the model's labelText field in
 * slot 0, which executeBindings registers again each time it runs with bits set. Bit 0x1 marks a
 * title change, 0x2 a new model and 0x4 a full rebind. The subtitle text comes from a string
 * resource and is set only on the full pass.
 */
package com.alnobex.daldario.databinding2;

import com.alnobex.daldario.R;

public class QuoteTitleBinding extends androidx.databinding.ViewDataBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.RelativeLayout container;
    public final android.widget.TextView subtitleView;
    private final android.widget.TextView titleView;
    // variables
    private com.alnobex.daldario.viewmodel.BankSelectViewModel detail;
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;


    /**
     * The 2 passed to super reserves both observable slots. mapBindings returns container 0, title
     * 1 and subtitle 2.
     */
    public QuoteTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.container = ((android.widget.RelativeLayout) bindings[0]);
        this.container.setTag(null);
        this.subtitleView = ((android.widget.TextView) bindings[2]);
        this.subtitleView.setTag(null);
        this.titleView = ((android.widget.TextView) bindings[1]);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x4 is in the masks 0x7, 0x6 and 0x4, so the first pass sets the title, both click commands
     * and the subtitle.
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
        if (com.alnobex.daldario.BR.viewModel == variableId) {
            setDetail((com.alnobex.daldario.viewmodel.BankSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The model takes slot 1 and bit 0x2. Slot 0 moves to the new model's labelText only during
     * the next executeBindings.
     */
    public void setDetail(com.alnobex.daldario.viewmodel.BankSelectViewModel Detail) {
        updateRegistration(1, Detail);
        this.detail = Detail;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.alnobex.daldario.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the labelText field and slot 1 is the model. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDetail((com.alnobex.daldario.viewmodel.BankSelectViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * An ObservableField reports a new value with field id 0, which sets 0x1 and redoes only the
     * title text.
     */
    private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only id 0 is recognised here. Any specific property id from the model returns false and
     * changes nothing.
     */
    private boolean onChangeDetail(com.alnobex.daldario.viewmodel.BankSelectViewModel Detail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String titleTitleGet = null;
        com.alnobex.daldario.viewmodel.BankSelectViewModel detail = this.detail;
        androidx.databinding.ObservableField<java.lang.String> title = null;
        com.kelin.mvvmlight.command.Consumer<android.view.View> detailTitleClickCommand = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // labelText is fetched whenever any bit is set, even for a title-only change, because
            // the registration below needs the current field. With a null model, title stays null,
            // which clears slot 0 and leaves the title text null.
            if (detail != null) {
                if ((dirtyFlags & 0x6L) != 0) {
                    detailTitleClickCommand = detail.clickCommand;
                }
                title = detail.labelText;
            }
            // the title field is observed itself, so its changes rebind the title text
            updateRegistration(0, title);


            if (title != null) {
                titleTitleGet = title.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleTitleGet);
        }
        // Both views share mask 0x6 and the same consumer, so a title-only change (0x1) skips the
        // click bindings.
        if ((dirtyFlags & 0x6L) != 0) {

            com.kelin.mvvmlight.binding.view.CommandBindings.setClickCommand(this.titleView, detailTitleClickCommand);
            com.kelin.mvvmlight.binding.view.CommandBindings.setClickCommand(this.subtitleView, detailTitleClickCommand);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The subtitle does not depend on the model, so it is set only when the full-rebind
            // bit 0x4 is present.
            com.kelin.mvvmlight.binding.text.TextSpanBindings.setFontText(this.subtitleView, this.subtitleView.getResources().getString(R.string.c3));
        }
    }
}
