/*
 * Binds a QuoteModule to a list item's QuotesGridView through a bitmask of pending changes.
 * setQuote or invalidateAll sets a bit and requests a rebind. executeBindings later takes and
 * clears the mask under the object lock. If the quote bit 0x1 or the full-refresh bit 0x2 is set,
 * it hands the current quote to the grid. No observed field slots exist, so changes inside the
 * QuoteModule itself do not trigger a rebind; only a new setQuote call does.
 */
package com.veltarel.martketquotation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alnobex.daldario.middleware.modules.QuoteModule;

import quotes.BR;

public class LayoutItemRecommendQuoteBindingImpl extends LayoutItemRecommendQuoteBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public LayoutItemRecommendQuoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the size of the view array that mapBindings fills: slot 0 is the root
        // FrameLayout and slot 1 the quote grid, with no includes or id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public LayoutItemRecommendQuoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.veltarel.martketquotation.widget.QuotesGridView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.quoteGrid.setTag(null);
        setRootTag(root);
        // Sets only the full-refresh bit, so the first executeBindings passes the quote to the
        // grid even while it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (BR.quote == variableId) {
            setQuote((QuoteModule) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setQuote(@Nullable QuoteModule Quote) {
        this.mQuote = Quote;
        synchronized(this) {
            // Bit 0x1 marks the quote as changed; the lock keeps this update from racing with the
            // snapshot-and-clear in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.quote);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because the observed-field count given to the superclass is 0, so no
        // observable change is routed here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QuoteModule quote = mQuote;
        // Example: after setQuote the mask is 0x1, and 0x1 & 0x3 is nonzero, so setData runs; a
        // mask of 0 skips it.
        if ((dirtyFlags & 0x3L) != 0) {
            quoteGrid.setData(quote);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): quote
        flag 1 (0x2L): null
    flag mapping end*/
}
