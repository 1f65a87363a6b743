/*
 * Resolves the change password fragment's twenty-one id'd views into the base binding's fields and
 * keeps the root layout itself. No variables are handled, so there are no values to apply. The
 * single dirty flag only makes hasPendingBindings report true until the first executeBindings
 * clears it.
 */
package com.landalix.capitalaccount.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.component.oiltitlebar.TitleActionBar;

import app.resources22.ViewIds;

import org.ellalix.widget.GKDSolidLine;
import org.veltarel.resource.round.RoundButton;

public class FragmentChangePasswordBindingImpl extends FragmentChangePasswordBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings needs only the id map.
        sIncludes = null;
        // Ids fill slots 1 to 21 and the root takes slot 0, which gives the array size 22 used
        // below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.tab_title_bar, 1);
        sViewsWithIds.put(ViewIds.cl_part1, 2);
        sViewsWithIds.put(ViewIds.tv_change_password_sub_title, 3);
        sViewsWithIds.put(ViewIds.tv_old_password, 4);
        sViewsWithIds.put(ViewIds.et_old_password, 5);
        sViewsWithIds.put(ViewIds.gs_divider1, 6);
        sViewsWithIds.put(ViewIds.tv_new_password, 7);
        sViewsWithIds.put(ViewIds.et_new_password, 8);
        sViewsWithIds.put(ViewIds.gs_divider2, 9);
        sViewsWithIds.put(ViewIds.tv_confirm_new_password, 10);
        sViewsWithIds.put(ViewIds.et_confirm_new_password, 11);
        sViewsWithIds.put(ViewIds.rb_confirm_change, 12);
        sViewsWithIds.put(ViewIds.cl_part2, 13);
        sViewsWithIds.put(ViewIds.tv_get_captcha_sub_title, 14);
        sViewsWithIds.put(ViewIds.tv_phone_number, 15);
        sViewsWithIds.put(ViewIds.et_phone_number, 16);
        sViewsWithIds.put(ViewIds.gs_divider3, 17);
        sViewsWithIds.put(ViewIds.tv_captcha, 18);
        sViewsWithIds.put(ViewIds.et_captcha, 19);
        sViewsWithIds.put(ViewIds.gs_divider4, 20);
        sViewsWithIds.put(ViewIds.tv_get_captcha, 21);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public FragmentChangePasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public FragmentChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the base constructor's parameter order, not slot order: slot 2 comes first
        // and the title bar in slot 1 comes near the end. Several slots share a type, so a swap
        // would still compile.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[13]
            , (EditText) bindings[19]
            , (EditText) bindings[11]
            , (EditText) bindings[8]
            , (EditText) bindings[5]
            , (EditText) bindings[16]
            , (GKDSolidLine) bindings[6]
            , (GKDSolidLine) bindings[9]
            , (GKDSolidLine) bindings[17]
            , (GKDSolidLine) bindings[20]
            , (RoundButton) bindings[12]
            , (TitleActionBar) bindings[1]
            , (TextView) bindings[18]
            , (TextView) bindings[3]
            , (TextView) bindings[10]
            , (TextView) bindings[21]
            , (TextView) bindings[14]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[15]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root was found by its binding tag, and clearing the tag leaves none behind on the
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the one flag and schedules a pass, which does nothing but clear it.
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
        // Every variable id is reported as accepted, although no value is stored.
        boolean variableSet = true;
            return variableSet;
    }



    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (the count passed to super is 0), so no field
        // change can trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to evaluate, so a pass changes no view and only resets the
        // flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // bit 0: rebind everything
    public long mDirtyFlags = 0xffffffffffffffffL;
}
