/*
 * Binds the refinery price index fragment layout by finding its root and 16 id-bearing child views
 * once and passing them to the base binding as typed fields. It tracks a single dirty flag. The
 * layout has no binding expressions or variables, so invalidateAll only schedules a rebind and
 * executeBindings only clears the flag.
 */
package com.landalix.refineryindex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ids.IdRes2;

import org.veltarel.resource.round.RoundConstraintLayout;
import org.veltarel.resource.round.RoundView;

public class FragmentRefineryPriceIndexBindingImpl extends FragmentRefineryPriceIndexBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so
        // these slots run from 1 to 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes2.iv_title_card_flag, 1);
        sViewsWithIds.put(IdRes2.tv_title_card_flag, 2);
        sViewsWithIds.put(IdRes2.iv_query_flag, 3);
        sViewsWithIds.put(IdRes2.tv_index_zero, 4);
        sViewsWithIds.put(IdRes2.tv_index_fifty, 5);
        sViewsWithIds.put(IdRes2.tv_index_full_mask, 6);
        sViewsWithIds.put(IdRes2.view_lowest, 7);
        sViewsWithIds.put(IdRes2.view_low, 8);
        sViewsWithIds.put(IdRes2.view_higher, 9);
        sViewsWithIds.put(IdRes2.view_highest, 10);
        sViewsWithIds.put(IdRes2.tv_lowest, 11);
        sViewsWithIds.put(IdRes2.tv_low, 12);
        sViewsWithIds.put(IdRes2.tv_middle, 13);
        sViewsWithIds.put(IdRes2.tv_higher, 14);
        sViewsWithIds.put(IdRes2.tv_highest, 15);
        sViewsWithIds.put(IdRes2.refinery_index_view, 16);
    }

    public FragmentRefineryPriceIndexBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots are the root plus the 16 entries of sViewsWithIds; sIncludes is null because
        // the layout includes no other bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public FragmentRefineryPriceIndexBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields. Arguments must follow the base constructor's
        // order, so each cast picks the slot registered for that view: for example, slot 16 is the
        // position view.
        super(bindingComponent, root, 0
            , (RoundConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.landalix.refineryindex.widget.RefineryIndexPositionView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (RoundView) bindings[9]
            , (RoundView) bindings[10]
            , (RoundView) bindings[8]
            , (RoundView) bindings[7]
            );
        // Clears the layout tag on the root once mapping is done, then stores this binding on the
        // root view so it can be found from that view.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only dirty bit, since nothing else is bound.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings use when they write
            // the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is stored, and every id is still reported as set.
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
