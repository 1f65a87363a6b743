/*
 * Drives the visibility of an arrow icon and a list from one Boolean. When the value is true the
 * list shows and the arrow hides; when it is false or null, the reverse happens. Setters record a
 * change as a bit in mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits under the object's lock, and touches the views only if a relevant bit was set. The
 * constructor gets its views from an array built by mapBindings and ends with a full invalidation,
 * so the first pass sets both visibilities.
 */
package com.landalix.refinery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import resources.BindingVariables;
import app.resources22.ViewIds;

public class FragmentRefinerySaleHeaderBindingImpl extends FragmentRefinerySaleHeaderBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3 and 4 hold views that have an id but no binding expression; they are handed to the
     * parent constructor and never updated here.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.rll_notice_bar, 3);
        sViewsWithIds.put(ViewIds.ift_look_more, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x2; bit
     * 0x1 marks a new selected value and 0x2 a full refresh.
     */
    public long mDirtyFlags = -1L;
    public FragmentRefinerySaleHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root layout, 1 the arrow image, 2 the list, and 3 and 4 the id-only
        // views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentRefinerySaleHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (org.ellalix.widget.IconFontCommonTextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (org.veltarel.resource.round.RoundLinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Clears the binding tags that mapBindings used to locate the bound views; the id-only
        // views are left as they are.
        this.arrowIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.itemList.setTag(null);
        setRootTag(root);
        // Runs after the views are assigned, so the rebind it schedules has views to write to.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, which drops a pending 0x1 bit; that is harmless
                // because 0x2 alone passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from a setter or invalidateAll until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The id tested is showList, yet the value goes to setSelected. A non-Boolean value fails
        // the cast with ClassCastException, and any other id returns false.
        if (BindingVariables.showList == variableId) {
            setSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelected(@Nullable Boolean Selected) {
        this.selected = Selected;
        synchronized(this) {
            // OR keeps any pending full-refresh bit set alongside this one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.showList);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a local field count of 0, so no observable is tracked and nothing
        // here schedules a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the flags inside the same lock means a setter that runs during this pass
            // leaves fresh bits for the next pass instead of losing them.
            mDirtyFlags = 0;
        }
        java.lang.Boolean selected = this.selected;
        int viewVisibility = 0;
        int viewVisibility1 = 0;

        // Example: after setSelected(true) the flags are 0x1, which passes the 0x3 mask. The value
        // unboxes to true, so the arrow becomes GONE and the list VISIBLE. A null value unboxes to
        // false and gives the opposite.
        if ((dirtyFlags & 0x3L) != 0) {

                // read SafeUnbox.unbox(selected)
                boolean selectedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(selected);

                // read SafeUnbox.unbox(selected) ? View.GONE : View.VISIBLE
                viewVisibility = (selectedBoolean) ? (View.GONE) : (View.VISIBLE);
                // read SafeUnbox.unbox(selected) ? View.VISIBLE : View.GONE
                viewVisibility1 = (selectedBoolean) ? (View.VISIBLE) : (View.GONE);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.arrowIcon.setVisibility(viewVisibility);
            this.itemList.setVisibility(viewVisibility1);
        }
    }
    /* flag mapping
        flag 0 (0x1L): selected
        flag 1 (0x2L): null
    flag mapping end*/
}
