/*
 * Binds a QuoteCustomGridItemViewModel to one QuotesGridView inside a FrameLayout root, passing it
 * a click command, the expanded state and the quote module with its attributes. Changes set bits
 * in dirtyFlags (0x1 whole model, 0x2 attributes, 0x4 expanded, 0x8 quoteModule, 0x10 full
 * invalidation) and request a rebind. executeBindings takes the bits under the lock and calls each
 * grid binder only when its mask matches.
 */
package com.veltarel.martketquotation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alnobex.daldario.middleware.modules.QuoteModule;
import com.veltarel.martketquotation.viewmodels.QuoteBaseItemViewModel;
import com.veltarel.martketquotation.viewmodels.QuoteCustomGridItemViewModel;
import com.veltarel.martketquotation.widget.QuotesGridView;

import app.geometry.Vector3;
import command.BindingCommand;

import java.util.HashMap;

import quotation.BR;
import viewadapter.FormBindingAdapter;

public class ListitemQuoteCustomGridBindingImpl extends ListitemQuoteCustomGridBinding {

    // Included layouts
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;
    // Views
    @NonNull
    public final FrameLayout frameLayout;
    // Values

    public long dirtyFlags = -1L;

    static {
        includedLayouts = null;
        // With no id map, mapBindings fills its 2-slot array from binding tags alone: slot 0 the
        // root frame, slot 1 the grid.
        viewIdMap = null;
    }

    // Constructor
    public ListitemQuoteCustomGridBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewIdMap));
    }
    public ListitemQuoteCustomGridBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
                (QuotesGridView) bindings[1]
        );
        // 属性类的控件
        this.gridView.setTag(null);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Observeable Field
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelFieldChange((QuoteCustomGridItemViewModel) object, fieldId);
        }
        return false;
    }

    public final boolean onViewModelFieldChange(QuoteCustomGridItemViewModel viewModel, int fieldId) {
        // Each recognised field id sets its own bit and returns true to request a rebind; any
        // other id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.attributes) {
            synchronized(this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.expanded) {
            synchronized(this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.quoteModule) {
            synchronized(this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable QuoteCustomGridItemViewModel viewModel) {
        // A null model unregisters the listener, and the next pass passes false and null values to
        // the grid.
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
            setViewModel((QuoteCustomGridItemViewModel) variable);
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
            // Copying and clearing in one locked step keeps changes made during the update for the
            // next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The local is typed as QuoteBaseItemViewModel, so attributes, quoteModule, expanded and
        // clickCommand are read through that type.
        QuoteBaseItemViewModel viewModel = this.viewModel;
		// View变量
        HashMap<String, Vector3> viewModelAttrs = null;
        boolean viewModelExpanded = false;
        BindingCommand<View> clickCommand = null;
        QuoteModule viewModelProductModule = null;

// 行情属性值
        if(((dirtyFlags & 0x1fL) != 0)){
            // 0x1b is 0x10 | 0x8 | 0x2 | 0x1, so a change to either attributes or quoteModule
            // re-reads both, since bindCustomGridModule takes them together. For example,
            // dirtyFlags of 0x2 passes this check while 0x15 and 0x11 fail, so only the module
            // binding runs.
            if((dirtyFlags & 0x1bL) != 0
                    && viewModel != null){
                viewModelAttrs = viewModel.attributes;
            }
            if((dirtyFlags & 0x1bL) != 0
                    && viewModel != null){
                viewModelProductModule = viewModel.quoteModule;
            }

            // 0x15 covers expanded (0x4) plus invalidation and whole-model changes.
            if((dirtyFlags & 0x15L) != 0
                    && viewModel != null){
                viewModelExpanded = viewModel.expanded;
            }
            // 0x11 holds no field bit, so the click command is re-read only on invalidation or a
            // new or whole-model change.
            if((dirtyFlags & 0x11L) != 0
                    && viewModel != null){
                clickCommand = viewModel.clickCommand;
            }
        }

        // 命令
        if((dirtyFlags & 0x11L) != 0){
            FormBindingAdapter.setOnClick(this.gridView, clickCommand);
        }
        if((dirtyFlags & 0x15L) != 0) {
            // With a null view model, expanded stays false and the module and attributes stay
            // null, and these defaults still reach the grid.
            QuoteCustomGridItemViewModel.bindCustomGridColor(this.gridView, viewModelExpanded);
        }
        if((dirtyFlags & 0x1bL) != 0) {
            QuoteCustomGridItemViewModel.bindCustomGridModule(this.gridView, viewModelProductModule, viewModelAttrs);
        }
    }

	@Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 sits in every mask, so one invalidation re-runs all three grid bindings.
                dirtyFlags = 0x10L;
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
