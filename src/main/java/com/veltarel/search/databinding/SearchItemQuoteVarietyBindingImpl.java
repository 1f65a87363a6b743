/*
 * Holds the views of a quote variety row without binding any data. The constructor casts ten
 * layout slots into the base class, and with no binding expressions every slot except the root is
 * found by resource id through sViewsWithIds. The dirty-flag methods keep the usual rebind cycle,
 * but executeBindings only clears the flags and setVariable stores nothing.
 */
package com.veltarel.search.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veltarel.search.widget.StockQuotesTipsView;

import org.veltarel.identificationquote.IdentificationQuotesView;
import org.veltarel.resource.IconFontTextView;
import org.veltarel.resource.round.RoundLinearLayout;

import app.resource.ResourceIds;

public class SearchItemQuoteVarietyBindingImpl extends SearchItemQuoteVarietyBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public SearchItemQuoteVarietyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: slot 0 is the LinearLayout root and slots 1 to 9 come from the id map in the
        // static block; the order of casts in the super call must match those slot numbers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public SearchItemQuoteVarietyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (IconFontTextView) bindings[7]
                , (IdentificationQuotesView) bindings[5]
                , (RoundLinearLayout) bindings[6]
                , (LinearLayout) bindings[0]
                , (RelativeLayout) bindings[1]
                , (StockQuotesTipsView) bindings[3]
                , (TextView) bindings[8]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (View) bindings[9]);
        // Only the root needs its tag reset, since the other views were found by id.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, and it keeps hasPendingBindings true until the next
                // executeBindings.
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No bound variables; only clears the dirty flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    static {
        // Each resource id maps to the slot the constructor casts: rl_item_search goes to slot 1,
        // passed as the RelativeLayout, and view_quote_bottom_line to slot 9, passed as the plain
        // View.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.rl_item_search, 1);
        sViewsWithIds.put(ResourceIds.tv_search_quote, 2);
        sViewsWithIds.put(ResourceIds.sqtv_view, 3);
        sViewsWithIds.put(ResourceIds.tv_search_quote_short, 4);
        sViewsWithIds.put(ResourceIds.identification, 5);
        sViewsWithIds.put(ResourceIds.ll_add_quote, 6);
        sViewsWithIds.put(ResourceIds.iconFont, 7);
        sViewsWithIds.put(ResourceIds.tv_add_quote, 8);
        sViewsWithIds.put(ResourceIds.view_quote_bottom_line, 9);
    }

}
