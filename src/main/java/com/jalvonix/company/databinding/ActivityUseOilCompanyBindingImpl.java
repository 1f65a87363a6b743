/*
 * Binds a layout that has no bindable variables and no included layouts. The binding only maps 25
 * views into fixed slots and hands them to the superclass: slot 0 is the root, and slots 1 to 24
 * come from the id table. invalidateAll and executeBindings just set or clear a single dirty bit,
 * so a rebind updates no view.
 */
package com.jalvonix.company.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resource.ResourceIds;

public class ActivityUseOilCompanyBindingImpl extends ActivityUseOilCompanyBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Each id maps to its slot. With 24 entries plus the root, mapBindings needs 25 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ResourceIds.titleBar, 1);
        sViewsWithIds.put(ResourceIds.cl_filter, 2);
        sViewsWithIds.put(ResourceIds.view_open_service_bg, 3);
        sViewsWithIds.put(ResourceIds.tv_open_service_tip, 4);
        sViewsWithIds.put(ResourceIds.view_open_service_arrow, 5);
        sViewsWithIds.put(ResourceIds.tv_go_open, 6);
        sViewsWithIds.put(ResourceIds.cl_select_region_flag, 7);
        sViewsWithIds.put(ResourceIds.tv_select_region, 8);
        sViewsWithIds.put(ResourceIds.iv_select_region, 9);
        sViewsWithIds.put(ResourceIds.line_region, 10);
        sViewsWithIds.put(ResourceIds.cl_select_industry_flag, 11);
        sViewsWithIds.put(ResourceIds.tg_industry, 12);
        sViewsWithIds.put(ResourceIds.line_industry, 13);
        sViewsWithIds.put(ResourceIds.tv_select_registered_capital_flag, 14);
        sViewsWithIds.put(ResourceIds.tv_select_registered_capital, 15);
        sViewsWithIds.put(ResourceIds.iv_select_registered_capital, 16);
        sViewsWithIds.put(ResourceIds.line_registered_capital, 17);
        sViewsWithIds.put(ResourceIds.tv_select_establishing_time_flag, 18);
        sViewsWithIds.put(ResourceIds.tv_select_establishing_time, 19);
        sViewsWithIds.put(ResourceIds.iv_select_establishing_time, 20);
        sViewsWithIds.put(ResourceIds.line_establishing_time, 21);
        sViewsWithIds.put(ResourceIds.tv_select_contact_flag, 22);
        sViewsWithIds.put(ResourceIds.tg_contact, 23);
        sViewsWithIds.put(ResourceIds.btn_search, 24);
    }

    // bit 0: invalidate all
    public long mDirtyFlags = -1L;

    public ActivityUseOilCompanyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the slot count. Slot 0, the root, has no id entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    public ActivityUseOilCompanyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the superclass's parameter order, not slot order, so each cast must
        // match the parameter at its position. The first argument, for example, is the RoundButton
        // from slot 24.
        super(bindingComponent, root, 0
                , (org.veltarel.resource.round.RoundButton) bindings[24]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[16]
                , (org.ellalix.widget.GKDSolidLine) bindings[21]
                , (org.ellalix.widget.GKDSolidLine) bindings[13]
                , (org.ellalix.widget.GKDSolidLine) bindings[10]
                , (org.ellalix.widget.GKDSolidLine) bindings[17]
                , (org.ellalix.widget.TagGroup) bindings[23]
                , (org.ellalix.widget.TagGroup) bindings[12]
                , (com.component.oiltitlebar.TitleActionBar) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[14]
                , (android.widget.ImageView) bindings[5]
                , (android.view.View) bindings[3]
        );
        // Clears clRoot's tag once the superclass has assigned it, then ties this binding to root
        // and schedules the first pass.
        this.clRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 exists here, so invalidating just sets it.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock the writers use, so the result is consistent with
            // invalidateAll and executeBindings.
            return mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever handled.
        return false;
    }

    @Override
    public void executeBindings() {
        // With no variables or expressions there is nothing to apply. Clearing the flags marks the
        // pass done, so hasPendingBindings then returns false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
