/*
 * Maps a card layout into its base binding: a root plus seventeen views found by id, covering a
 * title row, a diesel group and a gasoline group each with two labels, an up-down text, a
 * yesterday text and an image, and a GKDSolidLine. Nothing is bound from variables, so after
 * construction the class only tracks whether its first, empty rebind has run.
 */
package com.peldelor.localrefinery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources22.ViewIds;

import org.ellalix.widget.GKDSolidLine;
import org.veltarel.resource.round.RoundConstraintLayout;

public class FragmentShanDongPmRatioCardBindingImpl extends FragmentShanDongPmRatioCardBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 17 are assigned by id and slot 0 is the root, which is why mapBindings is
        // asked for 18 slots; adding a view needs a new slot and a matching count.
        sViewsWithIds.put(ViewIds.iv_title_card_flag, 1);
        sViewsWithIds.put(ViewIds.tv_title_card_flag, 2);
        sViewsWithIds.put(ViewIds.iv_title_card_more, 3);
        sViewsWithIds.put(ViewIds.tv_title_card_more, 4);
        sViewsWithIds.put(ViewIds.cl_diesel, 5);
        sViewsWithIds.put(ViewIds.tv_diesel_pm_flag, 6);
        sViewsWithIds.put(ViewIds.tv_diesel_pm_value, 7);
        sViewsWithIds.put(ViewIds.tv_diesel_up_down, 8);
        sViewsWithIds.put(ViewIds.tv_yesterday_diesel_pm, 9);
        sViewsWithIds.put(ViewIds.iv_diesel_pm_ratio, 10);
        sViewsWithIds.put(ViewIds.gkd_pm_line, 11);
        sViewsWithIds.put(ViewIds.cl_gasoline, 12);
        sViewsWithIds.put(ViewIds.tv_gasoline_pm_flag, 13);
        sViewsWithIds.put(ViewIds.tv_gasoline_pm_value, 14);
        sViewsWithIds.put(ViewIds.tv_gasoline_up_down, 15);
        sViewsWithIds.put(ViewIds.tv_yesterday_gasoline_pm, 16);
        sViewsWithIds.put(ViewIds.iv_gasoline_pm_ratio, 17);
    }
    public long mDirtyFlags = -1L;
    @NonNull
    public final RoundConstraintLayout rootLayout;

    public FragmentShanDongPmRatioCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public FragmentShanDongPmRatioCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's field order, not slot order: the two
        // ConstraintLayouts come first from slots 5 and 12, then the line from slot 11, then the
        // images from slots 10, 17, 1 and 3.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[12]
            , (GKDSolidLine) bindings[11]
            , (ImageView) bindings[10]
            , (ImageView) bindings[17]
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[16]
            );
        // Slot 0 is the root; clearing its tag and setting the root tag lets the binding be found
        // from the view.
        this.rootLayout = (RoundConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because the layout binds nothing.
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
        // Clearing the flag is all a pass does, so hasPendingBindings is false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
