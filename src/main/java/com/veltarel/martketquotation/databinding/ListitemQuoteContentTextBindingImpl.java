/*
 * Binds a QuoteContentItemViewModel to a quote row: display name and code texts, a change-value
 * text, two MultiPriceViews whose price, colour and padding come from model fields, and a click
 * command on the root. The model is observed in slot 0. Each property notification sets one of ten
 * bits in mDirtyFlags, and bit 0x400 means refresh everything. executeBindings snapshots and
 * clears the mask and rereads only the fields whose masks intersect it. It then calls the view
 * model's static helpers, QuotePriceFlagUpdater and the text and click adapters under the same
 * masks.
 */
package com.veltarel.martketquotation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.alnobex.daldario.middleware.modules.QuoteModule;
import com.veltarel.martketquotation.viewmodels.QuoteContentItemViewModel;

import java.util.HashMap;

import app.quote2.QuotePriceFlagUpdater;
import command.BindingCommand;
import viewadapter.FormBindingAdapter;
import app.geometry.Vector3;
import quotes.BR;
import app.ids.IdRes2;

public class ListitemQuoteContentTextBindingImpl extends ListitemQuoteContentTextBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the inner named layout is found by id, into slot 6; slots 0 to 5 hold tagged views,
        // so the array needs seven slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(IdRes2.root_name, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListitemQuoteContentTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ListitemQuoteContentTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers do not follow field order: firstPriceView is slot 4, secondPriceView slot
        // 3, upperText slot 5, lowerText slot 2 and priceText slot 1.
        super(bindingComponent, root, 1
            , (com.mitafen.bindingadapter.mulpriceview.MultiPriceView) bindings[4]
            , (com.mitafen.bindingadapter.mulpriceview.MultiPriceView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (org.ellalix.widget.AutomaticScalingTextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (org.ellalix.widget.AutomaticScalingTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.firstPriceView.setTag(null);
        this.secondPriceView.setTag(null);
        this.upperText.setTag(null);
        this.lowerText.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is the full-refresh bit present in every mask, so the first pass after
                // construction rereads and reapplies all bindings.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.viewModel returns false without touching the current model.
        if (BR.viewModel == variableId) {
            setViewModel((QuoteContentItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable QuoteContentItemViewModel ViewModel) {
        // Registers the model in observed slot 0 so its property changes reach onFieldChange; the
        // 0x1 bit set below then forces every field to be reread.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return handleFieldChange((QuoteContentItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each recognised property id sets its own bit from 0x2 to 0x200, in the order of the flag
     * mapping below; BR._all sets the model bit 0x1. An unrecognised id returns false and leaves
     * the mask unchanged.
     */
    public final boolean handleFieldChange(QuoteContentItemViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == BR.displayName) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        if (fieldId == BR.quoteCode) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        if (fieldId == BR.initialized) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        if (fieldId == BR.attributes) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        if (fieldId == BR.expanded) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        if (fieldId == BR.quoteModule) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        if (fieldId == BR.visible) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        if (fieldId == BR.highlighted) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        if (fieldId == BR.changeValue) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so a notification during this
            // pass sets new bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QuoteContentItemViewModel viewModel = mViewModel;
        boolean viewModelExpanded = false;
        boolean viewModelInitialized = false;
        boolean viewModelNotInitialized = false;
        HashMap<String, Vector3> viewModelAttributes = null;
        boolean viewModelHighlighted = false;
        boolean viewModelVisible = false;
        QuoteModule viewModelQuoteModule = null;
        String viewModelChangeValue = null;
        BindingCommand viewModelClickCommand = null;
        String viewModelDisplayName = null;
        String viewModelQuoteCode = null;

        // 0x7ff covers all eleven bits; each inner mask combines the model bit 0x1, the refresh
        // bit 0x400 and the bits of the fields read inside it.
        if ((dirtyFlags & 0x7ffL) != 0) {


            if ((dirtyFlags & 0x403L) != 0) {
                if (viewModel != null) {
                    // read viewModel.displayName
                    viewModelDisplayName = viewModel.displayName;
                }
            }
            if ((dirtyFlags & 0x481L) != 0) {
                if (viewModel != null) {
                    // read viewModel.visible
                    viewModelVisible = viewModel.visible;
                }
            }
            // The click command has no property bit, so it is reread only when the model is
            // replaced or everything is invalidated.
            if ((dirtyFlags & 0x401L) != 0) {
                if (viewModel != null) {
                    // read viewModel.clickCommand
                    viewModelClickCommand = viewModel.clickCommand;
                }
            }
            if ((dirtyFlags & 0x405L) != 0) {
                if (viewModel != null) {
                    // read viewModel.quoteCode
                    viewModelQuoteCode = viewModel.quoteCode;
                }
            }
            // initialized, attributes and quoteModule share mask 0x459 because both price updates
            // below need all three. Example: an attributes change sets 0x10, which meets 0x459, so
            // all three are reread and both price views are updated, while the text and padding
            // groups are skipped.
            if ((dirtyFlags & 0x459L) != 0) {
                if (viewModel != null) {
                    // read viewModel.initialized
                    viewModelInitialized = viewModel.initialized;
                    // read viewModel.attributes
                    viewModelAttributes = viewModel.attributes;
                    // read viewModel.quoteModule
                    viewModelQuoteModule = viewModel.quoteModule;
                }
                // Computed even when the model is null: initialized then stays false, so the first
                // price view gets true and the second false, both with a null module and null
                // attributes.
                viewModelNotInitialized = !viewModelInitialized;
            }
            if ((dirtyFlags & 0x501L) != 0) {
                if (viewModel != null) {
                    // read viewModel.highlighted
                    viewModelHighlighted = viewModel.highlighted;
                }
            }
            if ((dirtyFlags & 0x421L) != 0) {
                if (viewModel != null) {
                    // read viewModel.expanded
                    viewModelExpanded = viewModel.expanded;
                }
            }
            if ((dirtyFlags & 0x601L) != 0) {
                if (viewModel != null) {
                    // read viewModel.changeValue
                    viewModelChangeValue = viewModel.changeValue;
                }
            }
        }
        if ((dirtyFlags & 0x401L) != 0) {
            FormBindingAdapter.setOnClick(this.mboundView0, viewModelClickCommand);
        }
        if ((dirtyFlags & 0x421L) != 0) {
            // Both price views take the same expanded value.
            com.veltarel.martketquotation.viewmodels.QuoteContentItemViewModel.setContentColor(this.firstPriceView, viewModelExpanded);
            com.veltarel.martketquotation.viewmodels.QuoteContentItemViewModel.setContentColor(this.secondPriceView, viewModelExpanded);
        }
        if ((dirtyFlags & 0x501L) != 0) {
            // highlighted sets the padding of the first price view and visible, further down, sets
            // that of the second; each is applied only when its own bit, the model bit or the
            // refresh bit is set.
            com.veltarel.martketquotation.viewmodels.QuoteContentItemViewModel.setMultiPadding(this.firstPriceView, viewModelHighlighted);
        }
        if ((dirtyFlags & 0x459L) != 0) {
            // The two calls receive opposite flags: the first view gets true while the model is
            // not initialized, and the second gets true once it is.
            QuotePriceFlagUpdater.updatePrice(this.firstPriceView, viewModelQuoteModule, viewModelAttributes, viewModelNotInitialized);
            QuotePriceFlagUpdater.updatePrice(this.secondPriceView, viewModelQuoteModule, viewModelAttributes, viewModelInitialized);
        }
        if ((dirtyFlags & 0x481L) != 0) {
            com.veltarel.martketquotation.viewmodels.QuoteContentItemViewModel.setMultiPadding(this.secondPriceView, viewModelVisible);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            // The change value goes to upperText, the quote code to lowerText and the display name
            // to priceText, each under its own mask.
            com.veltarel.martketquotation.viewmodels.QuoteContentItemViewModel.setAutoText(this.upperText, viewModelChangeValue);
        }
        if ((dirtyFlags & 0x405L) != 0) {
            TextViewBindingAdapter.setText(this.lowerText, viewModelQuoteCode);
        }
        if ((dirtyFlags & 0x403L) != 0) {
            TextViewBindingAdapter.setText(this.priceText, viewModelDisplayName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.displayName
        flag 2 (0x4L): viewModel.quoteCode
        flag 3 (0x8L): viewModel.initialized
        flag 4 (0x10L): viewModel.attributes
        flag 5 (0x20L): viewModel.expanded
        flag 6 (0x40L): viewModel.quoteModule
        flag 7 (0x80L): viewModel.visible
        flag 8 (0x100L): viewModel.highlighted
        flag 9 (0x200L): viewModel.changeValue
        flag 10 (0x400L): null
    flag mapping end*/
}
