/*
 * Binds a QuoteInternationalItemViewModel to the international quotation layout, whose root
 * FrameLayout holds three QuotesGridView columns. The constructor maps the views and marks
 * everything dirty. setItemViewModel and the model's property callbacks OR bits into the shared
 * mDirtyFlags and request a rebind. executeBindings then takes and clears the bits, reads only the
 * needed model fields, and passes them to the static QuoteCustomHeaderItemViewModel and
 * FormBindingAdapter helpers. mDirtyFlags is only accessed under the instance lock; view updates
 * run outside it.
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

public class FragmentInternationalQuotationBindingImpl extends FragmentInternationalQuotationBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives slots 4 to 7 of the bindings array to the flag and "more" icons and texts, which have
     * ids but no binding expression. The constructor reads slots 0 to 3 as the root and the grids.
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
        sViewsWithIds.put(IdRes2.iv_title_card_more, 6);
        sViewsWithIds.put(IdRes2.tv_title_card_more, 7);
    }

    public FragmentInternationalQuotationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 8 is one more than the highest slot used (7).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    /**
     * The slot order is reversed against the names: gridLeft is slot 3, gridCenter slot 2 and
     * gridRight slot 1. The local field count of 1 reserves observable id 0 for the item view
     * model.
     */
    public FragmentInternationalQuotationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (com.veltarel.martketquotation.widget.QuotesGridView) bindings[3]
            , (com.veltarel.martketquotation.widget.QuotesGridView) bindings[2]
            , (com.veltarel.martketquotation.widget.QuotesGridView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.gridLeft.setTag(null);
        this.gridCenter.setTag(null);
        this.gridRight.setTag(null);
        setRootTag(root);
        // Sets bit 0x40, so the first executeBindings reads every field and binds every view.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x40, which lies inside every mask tested in executeBindings,
     * so the next pass rebinds all views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction, because mDirtyFlags starts at -1, until executeBindings
     * clears it.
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
     * Only BR.itemViewModel is handled; any other id returns false and changes nothing. A value of
     * another type throws ClassCastException at the cast.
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
        // Observes the new model under local field id 0, matching case 0 in onFieldChange. Bit 0x1
        // is in every mask, so replacing the model rebinds everything. With a null model every
        // read is skipped and the helpers get false and nulls.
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
     * Converts a changed property into dirty bits, returning true to trigger a rebind and false
     * for unknown ids. jalvoNix sets 0x1, which matches every mask. goldModule and attributes set
     * 0x2, which matches the three grid masks and 0x7b. selected sets 0x4, which matches only 0x45
     * (header colors). silverModule and clickCommand2 set 0x20, which matches 0x63 and 0x7b, so
     * only gridLeft is rebound here.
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
        // Copies and zeroes the flags under the lock. A change during this pass then marks new
        // bits and schedules another pass rather than being dropped.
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


            // A null model skips every read, leaving selected false and all references null.
            if ((dirtyFlags & 0x45L) != 0 && itemViewModel != null) {
                // read itemViewModel.selected
                selected = itemViewModel.selected;
            }
            if ((dirtyFlags & 0x53L) != 0 && itemViewModel != null) {
                // read itemViewModel.goldModule
                goldModule = itemViewModel.goldModule;
            }
            // 0x7b equals 0x53 | 0x4b | 0x63, so attributes is re-read whenever any grid is about
            // to be rebound.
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
        // Example: invalidateAll leaves 0x40, and 0x40 & 0x45 is nonzero, so all three grids get a
        // header color. A lone selected change leaves 0x4, which misses 0x53, 0x4b and 0x63, so
        // grid contents stay as they are.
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
        // gridLeft gets silverModule, gridCenter gets goldModule and gridRight gets jalvoNix, each
        // with the same attributes map.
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
