/*
 * Binds a QuoteInternationalItemViewModel to the bottom quotation layout, whose root LinearLayout
 * holds three QuotesGridView columns and a control price text. The constructor maps the views and
 * marks everything dirty. setItemViewModel and property callbacks from the model set bits in the
 * shared mDirtyFlags and request a rebind. executeBindings then snapshots and clears those bits,
 * reads just the fields they select, and calls the static QuoteCustomHeaderItemViewModel and
 * FormBindingAdapter helpers. Flags are only read or written under the instance lock.
 */
package com.veltarel.martketquotation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alnobex.daldario.middleware.modules.QuoteModule;

import uk.BR;
import app.ids.IdRes2;

public class FragmentInternationalQuotationBottomBindingImpl extends FragmentInternationalQuotationBottomBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives slot 4 to the control price text, the only id-bearing view without a binding
     * expression. Slots 0 to 3 hold the root and the grids.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    // dirty bits: 0x1 view model, 0x2-0x20 its observed fields, 0x40 invalidateAll
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes2.ift_control_quote_price, 4);
    }

    public FragmentInternationalQuotationBottomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 5 is one more than the highest slot used (4).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * gridLeft is slot 3, gridCenter slot 2 and gridRight slot 1. The local field count of 1
     * reserves observable id 0 for the item view model.
     */
    public FragmentInternationalQuotationBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (org.ellalix.widget.IconFontCommonTextView) bindings[4]
            , (com.veltarel.martketquotation.widget.QuotesGridView) bindings[3]
            , (com.veltarel.martketquotation.widget.QuotesGridView) bindings[2]
            , (com.veltarel.martketquotation.widget.QuotesGridView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.gridLeft.setTag(null);
        this.gridCenter.setTag(null);
        this.gridRight.setTag(null);
        setRootTag(root);
        // Sets bit 0x40, so the first executeBindings reads and binds everything.
        invalidateAll();
    }

    /**
     * Overwrites pending bits with 0x40. Every mask in executeBindings includes it, so all views
     * are rebound.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction, since mDirtyFlags starts at -1, until executeBindings zeroes
     * it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.itemViewModel is handled; other ids return false. A value of the wrong type throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.itemViewModel == variableId) {
            setItemViewModel((com.veltarel.martketquotation.viewmodels.QuoteInternationalItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemViewModel(@Nullable com.veltarel.martketquotation.viewmodels.QuoteInternationalItemViewModel ItemViewModel) {
        // Observes the model under local field id 0, which onFieldChange dispatches as case 0. Bit
        // 0x1 is in every mask, so a new model rebinds all views. A null model leaves every read
        // skipped and passes false and nulls on.
        updateRegistration(0, ItemViewModel);
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemViewModel((com.veltarel.martketquotation.viewmodels.QuoteInternationalItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true with bits set for known properties and false otherwise. jalvoNix sets 0x1,
     * which matches every mask. goldModule and attributes set 0x2, which rebinds all three grids.
     * selected sets 0x4, which matches only 0x45, so only header colors update. silverModule and
     * clickCommand2 set 0x20, which matches 0x63 and 0x7b, rebinding gridLeft only.
     */
    public final boolean onChangeItemViewModel(com.veltarel.martketquotation.viewmodels.QuoteInternationalItemViewModel ItemViewModel, int fieldId) {
        if (fieldId == BR.jalvoNix) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.goldModule) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.attributes) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.selected) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.silverModule) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.clickCommand2) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together under the lock means a change made during this
        // pass sets new bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean selected = false;
        com.veltarel.martketquotation.viewmodels.QuoteInternationalItemViewModel itemViewModel = mItemViewModel;
        QuoteModule goldModule = null;
        java.util.HashMap<java.lang.String, app.geometry.Vector3> attributes = null;
        QuoteModule jalvoNix = null;
        QuoteModule silverModule = null;
        command.BindingCommand<View> clickCommand2 = null;

        if ((dirtyFlags & 0x7fL) != 0) {


            // Each read needs a non-null model; otherwise selected stays false and the references
            // stay null.
            if ((dirtyFlags & 0x45L) != 0 && itemViewModel != null) {
                // read itemViewModel.selected
                selected = itemViewModel.selected;
            }
            if ((dirtyFlags & 0x53L) != 0 && itemViewModel != null) {
                // read itemViewModel.goldModule
                goldModule = itemViewModel.goldModule;
            }
            // Reads attributes under 0x7b, the union of 0x53, 0x4b and 0x63, so every grid rebind
            // sees the current map.
            if ((dirtyFlags & 0x7bL) != 0 && itemViewModel != null) {
                // read itemViewModel.attributes
                attributes = itemViewModel.attributes;
            }
            if ((dirtyFlags & 0x4bL) != 0 && itemViewModel != null) {
                // read itemViewModel.jalvoNix
                jalvoNix = itemViewModel.jalvoNix;
            }
            if ((dirtyFlags & 0x63L) != 0 && itemViewModel != null) {
                // read itemViewModel.silverModule
                silverModule = itemViewModel.silverModule;
            }
            if ((dirtyFlags & 0x41L) != 0 && itemViewModel != null) {
                // read itemViewModel.clickCommand2
                clickCommand2 = itemViewModel.clickCommand2;
            }
        }
        // Example: a goldModule change leaves 0x2. 0x2 & 0x45 is zero, so colors are untouched,
        // while 0x2 & 0x53, 0x4b and 0x63 are nonzero, so all three grids are rebound.
        if ((dirtyFlags & 0x45L) != 0) {
            com.veltarel.martketquotation.viewmodels.QuoteCustomHeaderItemViewModel.bindHeaderColor(this.gridLeft, selected);
            com.veltarel.martketquotation.viewmodels.QuoteCustomHeaderItemViewModel.bindHeaderColor(this.gridCenter, selected);
            com.veltarel.martketquotation.viewmodels.QuoteCustomHeaderItemViewModel.bindHeaderColor(this.gridRight, selected);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            viewadapter.FormBindingAdapter.setOnClick(this.gridLeft, clickCommand2);
            viewadapter.FormBindingAdapter.setOnClick(this.gridCenter, clickCommand2);
            viewadapter.FormBindingAdapter.setOnClick(this.gridRight, clickCommand2);
        }
        // gridLeft gets silverModule, gridCenter gets goldModule and gridRight gets jalvoNix,
        // sharing one attributes map.
        if ((dirtyFlags & 0x63L) != 0) {
            com.veltarel.martketquotation.viewmodels.QuoteCustomHeaderItemViewModel.bindQuotesGrid(this.gridLeft, silverModule, attributes);
        }
        if ((dirtyFlags & 0x53L) != 0) {
            com.veltarel.martketquotation.viewmodels.QuoteCustomHeaderItemViewModel.bindQuotesGrid(this.gridCenter, goldModule, attributes);
        }
        if ((dirtyFlags & 0x4bL) != 0) {
            com.veltarel.martketquotation.viewmodels.QuoteCustomHeaderItemViewModel.bindQuotesGrid(this.gridRight, jalvoNix, attributes);
        }
    }
}
