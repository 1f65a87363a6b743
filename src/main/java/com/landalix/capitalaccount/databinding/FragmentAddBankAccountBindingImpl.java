/*
 * Concrete binding for the add bank account screen layout. It maps eighteen view slots, gives
 * seventeen of them to the base class as typed fields, and keeps the ConstraintLayout root from
 * slot 0. With no variables or observed fields, the dirty-flag methods only track whether the
 * first rebind has run.
 */
package com.landalix.capitalaccount.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class FragmentAddBankAccountBindingImpl extends FragmentAddBankAccountBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
                // Slots 1 to 17 follow this put order, from the title bar at 1 to rbt_bind_bank at
                // 17.
                sViewsWithIds.put(app.resources22.ViewIds.tab_title_bar, 1);
                sViewsWithIds.put(app.resources22.ViewIds.tv_open_account_sub_title, 2);
                sViewsWithIds.put(app.resources22.ViewIds.tv_open_account_name, 3);
                sViewsWithIds.put(app.resources22.ViewIds.et_open_account_name, 4);
                sViewsWithIds.put(app.resources22.ViewIds.gs_divider, 5);
                sViewsWithIds.put(app.resources22.ViewIds.tv_account, 6);
                sViewsWithIds.put(app.resources22.ViewIds.et_bank_account, 7);
                sViewsWithIds.put(app.resources22.ViewIds.gs_account_line, 8);
                sViewsWithIds.put(app.resources22.ViewIds.tv_open_account_bank, 9);
                sViewsWithIds.put(app.resources22.ViewIds.et_bank_name, 10);
                sViewsWithIds.put(app.resources22.ViewIds.gs_bank_line, 11);
                sViewsWithIds.put(app.resources22.ViewIds.tv_open_account_branch_bank, 12);
                sViewsWithIds.put(app.resources22.ViewIds.et_branch_bank_name, 13);
                sViewsWithIds.put(app.resources22.ViewIds.tv_account_authentication, 14);
                sViewsWithIds.put(app.resources22.ViewIds.tv_authentication_description, 15);
                sViewsWithIds.put(app.resources22.ViewIds.rb_start_certify, 16);
                sViewsWithIds.put(app.resources22.ViewIds.rbt_bind_bank, 17);
            }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAddBankAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 covers the root in slot 0 plus the seventeen id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public FragmentAddBankAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the base constructor's parameter order: first the four EditTexts from
        // slots 7, 10, 13 and 4, then three GKDSolidLine dividers, the two RoundButtons from 16
        // and 17, the title bar and seven TextViews. A cast that does not match the inflated view
        // throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[4]
            , (org.ellalix.widget.GKDSolidLine) bindings[8]
            , (org.ellalix.widget.GKDSolidLine) bindings[11]
            , (org.ellalix.widget.GKDSolidLine) bindings[5]
            , (org.veltarel.resource.round.RoundButton) bindings[16]
            , (org.veltarel.resource.round.RoundButton) bindings[17]
            , (com.component.oiltitlebar.TitleActionBar) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Root slot 0 must be a ConstraintLayout for this cast to pass.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, so the first rebind is requested only after every field has been assigned.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing a value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flag, because this layout writes no values to its views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
