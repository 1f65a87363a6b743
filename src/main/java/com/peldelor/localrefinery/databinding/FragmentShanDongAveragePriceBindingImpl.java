/*
 * Locates the five identified views and the root by id, hands them to the base type and then has
 * nothing to keep in sync. With no variables and no observed fields, its dirty flag only records
 * that the first rebind has not yet run.
 */
package com.peldelor.localrefinery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources22.ViewIds;

import org.veltarel.resource.round.RoundConstraintLayout;

public class FragmentShanDongAveragePriceBindingImpl extends FragmentShanDongAveragePriceBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so slots come only from the root and sViewsWithIds.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 map to views by id; slot 0 is the root, giving the six slots requested from
        // mapBindings.
        sViewsWithIds.put(ViewIds.iv_title_card_flag, 1);
        sViewsWithIds.put(ViewIds.tv_title_card_flag, 2);
        sViewsWithIds.put(ViewIds.iv_title_card_more, 3);
        sViewsWithIds.put(ViewIds.tv_title_card_more, 4);
        sViewsWithIds.put(ViewIds.rv_average_list, 5);
    }
    public long mDirtyFlags = -1L;
    @NonNull
    public final RoundConstraintLayout rootLayout;

    public FragmentShanDongAveragePriceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentShanDongAveragePriceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        // The root is a RoundConstraintLayout kept only in this subclass.
        this.rootLayout = (RoundConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used; it marks that a pass is due.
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
        // No variables to bind, so a pass only clears the flag and hasPendingBindings turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
