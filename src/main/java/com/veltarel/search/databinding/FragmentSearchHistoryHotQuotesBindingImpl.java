/*
 * Concrete binding for the search history layout. The constructor maps seven slots, the root frame
 * plus six id-mapped views, hands them to the base class and schedules a pass. Its two setters
 * only store the variables, setting no flag and requesting no rebind, and executeBindings clears
 * the pending flags without touching any view.
 */
package com.veltarel.search.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import rl.BR;
import app.resource.ResourceIds;

public class FragmentSearchHistoryHotQuotesBindingImpl extends FragmentSearchHistoryHotQuotesBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The six id-mapped views take slots 1 to 6, and slot 0 is the root frame, kept in
        // mboundView0.
        sViewsWithIds.put(ResourceIds.rl_history, 1);
        sViewsWithIds.put(ResourceIds.tv_history, 2);
        sViewsWithIds.put(ResourceIds.tv_clear_search, 3);
        sViewsWithIds.put(ResourceIds.ift_clear_search, 4);
        sViewsWithIds.put(ResourceIds.tg_search_history_tag, 5);
        sViewsWithIds.put(ResourceIds.fl_search_adv, 6);
    }
    // pending rebind flags; all set until the first binding pass
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public FragmentSearchHistoryHotQuotesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 7 slots: the root and the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentSearchHistoryHotQuotesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class's rootFrame receives slot 6, the fl_search_adv view, and not the layout
        // root; the binding observes zero local fields.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (org.ellalix.widget.IconFontCommonTextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.veltarel.search.widget.MaxLineTagGroupLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // This clears the mapBindings tag on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit written at construction and on full invalidation, replacing the
                // initial -1.
                mDirtyFlags = 0x4L;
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
        // Other ids make the method return false, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (BR.networkFailure == variableId) {
            setNetworkFailure((org.ellalix.widget.NetworkFailureLayout) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((state.EmptyStateBase) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNetworkFailure(@Nullable org.ellalix.widget.NetworkFailureLayout NetworkFailure) {
		// Only the field changes, and because no dirty bit is set, hasPendingBindings is
		// unaffected.
		this.networkFailure = NetworkFailure;
    }
    public void setViewModel(@Nullable state.EmptyStateBase ViewModel) {
		// This assigns the field and nothing else, and executeBindings never reads it.
		this.viewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is all the pass does, so the variables never reach any view here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
