/*
 * Binds a QuoteInternationalItemViewModel to the dark quotation layout, whose root FrameLayout
 * holds three DarkQuotesGridView columns. The constructor maps the inflated views and marks
 * everything dirty. setItemViewModel and the model's property callbacks OR bits into the shared
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, reads only
 * the model fields they require, and passes them to the static QuoteCustomHeaderItemViewModel and
 * FormBindingAdapter helpers. mDirtyFlags is only touched under the instance lock, while view work
 * runs outside it.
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

import uk.BR;
import app.ids.IdRes2;

public class FragmentDarkInternationalQuotationBindingImpl extends FragmentDarkInternationalQuotationBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives bindings-array slots 4 to 6 to views that have an id but no binding expression. The
     * constructor reads slots 0 to 3 as the root and the three grids.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    // dirty bits: 0x1 view model, 0x2-0x20 its observed fields, 0x40 invalidateAll
    public long mDirtyFlags = -1L;
    @NonNull
    public final FrameLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes2.iv_title_card_flag, 4);
        sViewsWithIds.put(IdRes2.tv_title_card_flag, 5);
        sViewsWithIds.put(IdRes2.iv_query_flag, 6);
    }

    public FragmentDarkInternationalQuotationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 7 is one more than the highest slot used (6), so every mapped view fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    /**
     * Note the slot order: gridCenter is slot 1, gridLeft slot 2 and gridRight slot 3. The local
     * field count of 1 reserves observable id 0 for the item view model.
     */
    public FragmentDarkInternationalQuotationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (com.veltarel.martketquotation.widget.DarkQuotesGridView) bindings[2]
            , (com.veltarel.martketquotation.widget.DarkQuotesGridView) bindings[1]
            , (com.veltarel.martketquotation.widget.DarkQuotesGridView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.gridLeft.setTag(null);
        this.gridCenter.setTag(null);
        this.gridRight.setTag(null);
        setRootTag(root);
        // Sets bit 0x40, so the first executeBindings reads every model field and binds every
        // view.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x40. That bit is inside every mask executeBindings tests
     * (0x45, 0x53, 0x7b, 0x4b, 0x63, 0x41), so the next pass rebinds all views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction, since mDirtyFlags starts at -1. It stays true until
     * executeBindings zeroes the flags.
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
     * Only BR.itemViewModel is accepted; any other id changes nothing and returns false. A value
     * of the wrong type fails the cast with ClassCastException.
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
        // Observes the new model under local field id 0, which is why onFieldChange sends case 0
        // to onChangeItemViewModel. Bit 0x1 is in every mask, so a new model rebinds everything. A
        // null model makes executeBindings pass false and nulls.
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
     * Turns a changed model property into dirty bits and returns true so a rebind follows; unknown
     * ids return false. jalvoNix sets 0x1, which matches every mask. goldModule and attributes set
     * 0x2, which matches 0x53, 0x7b, 0x4b and 0x63, so all three grids are rebound. selected sets
     * 0x4, which matches only 0x45, so only header colors change. silverModule and clickCommand2
     * set 0x20, which matches 0x63 and 0x7b, so only gridRight is rebound.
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
        // Snapshots the flags and clears them under the lock. A change that arrives during binding
        // then sets fresh bits and gets its own pass instead of being lost.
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


            // Each read is skipped when the model is null, which leaves the defaults false and
            // null.
            if ((dirtyFlags & 0x45L) != 0 && itemViewModel != null) {
                // read itemViewModel.selected
                selected = itemViewModel.selected;
            }
            if ((dirtyFlags & 0x53L) != 0 && itemViewModel != null) {
                // read itemViewModel.goldModule
                goldModule = itemViewModel.goldModule;
            }
            // The mask 0x7b is the union of the three grid masks 0x53, 0x4b and 0x63, so whichever
            // grid is rebound gets the current attributes.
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
        // Example: after a selected change the flags are 0x4. 0x4 & 0x45 is nonzero, so all three
        // grids get the new color. 0x4 & 0x53, 0x4b and 0x63 are all zero, so no grid content is
        // rebound.
        if ((dirtyFlags & 0x45L) != 0) {
            com.veltarel.martketquotation.viewmodels.QuoteCustomHeaderItemViewModel.bindDarkHeaderColor(this.gridLeft, selected);
            com.veltarel.martketquotation.viewmodels.QuoteCustomHeaderItemViewModel.bindDarkHeaderColor(this.gridCenter, selected);
            com.veltarel.martketquotation.viewmodels.QuoteCustomHeaderItemViewModel.bindDarkHeaderColor(this.gridRight, selected);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            viewadapter.FormBindingAdapter.setOnClick(this.gridLeft, clickCommand2);
            viewadapter.FormBindingAdapter.setOnClick(this.gridCenter, clickCommand2);
            viewadapter.FormBindingAdapter.setOnClick(this.gridRight, clickCommand2);
        }
        // In this dark layout gridLeft gets goldModule, gridCenter gets jalvoNix and gridRight
        // gets silverModule, each with the shared attributes map.
        if ((dirtyFlags & 0x53L) != 0) {
            com.veltarel.martketquotation.viewmodels.QuoteCustomHeaderItemViewModel.bindDarkQuotesGrid(this.gridLeft, goldModule, attributes);
        }
        if ((dirtyFlags & 0x4bL) != 0) {
            com.veltarel.martketquotation.viewmodels.QuoteCustomHeaderItemViewModel.bindDarkQuotesGrid(this.gridCenter, jalvoNix, attributes);
        }
        if ((dirtyFlags & 0x63L) != 0) {
            com.veltarel.martketquotation.viewmodels.QuoteCustomHeaderItemViewModel.bindDarkQuotesGrid(this.gridRight, silverModule, attributes);
        }
    }
}
