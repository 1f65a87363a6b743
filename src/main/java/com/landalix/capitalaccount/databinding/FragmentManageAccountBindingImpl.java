/*
 * Builds the manage account binding from an inflated view tree. A static map gives each of the
 * sixteen id'd views a slot, and mapBindings fills a 17-slot array from it. The constructor hands
 * slots 1 to 16 to the base class and keeps slot 0 as the root layout. With no variables to apply,
 * executeBindings only clears the flag that invalidateAll sets.
 */
package com.landalix.capitalaccount.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.component.oiltitlebar.TitleActionBar;

import app.resources22.ViewIds;

import org.ellalix.widget.AutomaticScalingTextView;
import org.ellalix.widget.GKDSolidLine;
import org.ellalix.widget.roundedimageview.RoundedImageView;

public class FragmentManageAccountBindingImpl extends FragmentManageAccountBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Nothing is included from other layouts, so the id map alone drives the view lookup.
        sIncludes = null;
        // Slot numbers run in layout order, from the title bar at 1 to the bank account manage
        // icon at 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.tab_title_bar, 1);
        sViewsWithIds.put(ViewIds.cl_card_info, 2);
        sViewsWithIds.put(ViewIds.iv_bank_logo, 3);
        sViewsWithIds.put(ViewIds.tv_bank_number, 4);
        sViewsWithIds.put(ViewIds.gs_divider, 5);
        sViewsWithIds.put(ViewIds.tv_copy_card_number, 6);
        sViewsWithIds.put(ViewIds.tv_company_name, 7);
        sViewsWithIds.put(ViewIds.ll_function_list, 8);
        sViewsWithIds.put(ViewIds.cl_entry_deposit, 9);
        sViewsWithIds.put(ViewIds.iv_entry_deposit, 10);
        sViewsWithIds.put(ViewIds.cl_change_password, 11);
        sViewsWithIds.put(ViewIds.iv_change_password, 12);
        sViewsWithIds.put(ViewIds.cl_change_info, 13);
        sViewsWithIds.put(ViewIds.iv_change_info, 14);
        sViewsWithIds.put(ViewIds.cl_bank_account_manage, 15);
        sViewsWithIds.put(ViewIds.iv_bank_account_manage, 16);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public FragmentManageAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 17 is one more than the highest slot in sViewsWithIds, because the root
        // occupies slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public FragmentManageAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the base class's alphabetical parameter order; for example, slot 15,
        // the bank account manage container, is passed first.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[15]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[13]
            , (ConstraintLayout) bindings[11]
            , (ConstraintLayout) bindings[9]
            , (GKDSolidLine) bindings[5]
            , (ImageView) bindings[16]
            , (RoundedImageView) bindings[3]
            , (ImageView) bindings[14]
            , (ImageView) bindings[12]
            , (ImageView) bindings[10]
            , (LinearLayout) bindings[8]
            , (TitleActionBar) bindings[1]
            , (AutomaticScalingTextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Removes the binding tag that mapBindings used to find the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a pass, so hasPendingBindings is true until that
        // pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses.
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
        // True is returned for any id, although nothing is stored and no view depends on a
        // variable.
        boolean variableSet = true;
            return variableSet;
    }



    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given 0 observable fields, so no field change can need a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // No view depends on a variable, so a pass only resets the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // bit 0: rebind everything
    public long mDirtyFlags = 0xffffffffffffffffL;
}
