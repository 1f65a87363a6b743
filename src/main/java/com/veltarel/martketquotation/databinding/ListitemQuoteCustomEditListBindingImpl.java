/*
 * Binds a QuoteCustomListEditItemViewModel to the editable list item by giving editIcon an icon
 * glyph and attaching the model's clickListener command to the root layout. dirtyFlags uses 0x1
 * for a new or fully changed model and 0x2 for full invalidation. executeBindings consumes both
 * under the lock, and the label view is located by id but left unbound.
 */
package com.veltarel.martketquotation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veltarel.martketquotation.viewmodels.QuoteCustomListEditItemViewModel;

import command.BindingCommand;
import quotation.BR;
import app.ids.IdRes2;
import app.ids.StringResources;
import textviewadapter.TextViewAdapter;
import viewadapter.FormBindingAdapter;

public class ListitemQuoteCustomEditListBindingImpl extends ListitemQuoteCustomEditListBinding {

    // Included layouts
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;
    // Views
    @NonNull
    public final ConstraintLayout rootLayout;
    // Values

    public long dirtyFlags = -1L;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // tv_add_cus_quote is looked up by id and stored as slot 2 of the 3-slot bindings array,
        // which becomes label.
        viewIdMap.put(IdRes2.tv_add_cus_quote, 2);
    }

    // Constructor
    public ListitemQuoteCustomEditListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }
    public ListitemQuoteCustomEditListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is editIcon and slot 2 label; slot 0, the root, is kept here as rootLayout.
        super(bindingComponent, root, 1,
                (TextView) bindings[1],
                (TextView) bindings[2]
        );
        // 属性类的控件
        this.editIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Observeable Field
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelFieldChange((QuoteCustomListEditItemViewModel) object, fieldId);
        }
        return false;
    }

    public final boolean onViewModelFieldChange(QuoteCustomListEditItemViewModel viewModel, int fieldId) {
        // Only a whole-model notification is tracked, because no individual field of this model is
        // observed.
        if (fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable QuoteCustomListEditItemViewModel viewModel) {
        // Passing null drops the listener, after which executeBindings sets a null click command
        // on the root.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((QuoteCustomListEditItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // 属性变量
        synchronized(this) {
            // Consuming the bits in one locked step keeps a change that arrives mid-update for the
            // next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        QuoteCustomListEditItemViewModel viewModel = this.viewModel;
		// View变量
        BindingCommand<View> clickCommand = null;

// 行情属性值
        if(((dirtyFlags & 0x3L) != 0)){
            // Any set bit causes clickListener to be re-read, provided a model is present.
            if(viewModel != null){
                clickCommand = viewModel.clickListener;
            }
        }

        // The glyph comes from a string resource, not from the model, so it is applied only on
        // invalidation (0x2), from the constructor or invalidateAll, and not when the model is
        // swapped.
        if((dirtyFlags & 0x2L) != 0) {
            TextViewAdapter.setIconText(this.editIcon, this.editIcon.getResources().getString(StringResources.icons_k_edit));
        }

		// 命令
        if((dirtyFlags & 0x3L) != 0){
            FormBindingAdapter.setOnClick(this.rootLayout, clickCommand);
        }
    }

	@Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside both masks below it, so assigning it alone re-runs the icon and
                // click bindings.
                dirtyFlags = 0x2L;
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
}
