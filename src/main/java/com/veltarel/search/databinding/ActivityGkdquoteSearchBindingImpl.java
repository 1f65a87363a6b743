/*
 * Concrete binding for the search activity layout. The constructor maps the inflated tree into
 * four slots, hands the views to the base class and schedules one binding pass. There are no
 * variables and no observed fields, so executeBindings only clears the pending flags.
 */
package com.veltarel.search.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.resource.ResourceIds;

public class ActivityGkdquoteSearchBindingImpl extends ActivityGkdquoteSearchBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers index the bindings array that mapBindings builds, and slot 0 is the root,
        // so the ids start at 1.
        sViewsWithIds.put(ResourceIds.et_search, 1);
        sViewsWithIds.put(ResourceIds.tv_cancel_search, 2);
        sViewsWithIds.put(ResourceIds.fl_search_content, 3);
    }
    // pending rebind flags; all set until the first binding pass
    public long mDirtyFlags = -1L;

    public ActivityGkdquoteSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count is 4: the root plus the three ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityGkdquoteSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The binding observes no local fields, and each cast must match the view type at that
        // slot or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.veltarel.searchactionview.SearchActionView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This replaces the all-set initial flags with the single full-refresh bit 0x1 and queues
        // the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending work.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
