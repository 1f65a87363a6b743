/*
 * Binds the bank transfer screen's views to typed fields but evaluates no expressions. The static
 * map gives each view id a slot in the array that mapBindings fills from the root. The second
 * constructor casts those slots into the parent's fields, tags the root and calls invalidateAll.
 * mDirtyFlags tracks a pending pass: invalidateAll sets bit 0x1 and requests a rebind,
 * hasPendingBindings reports any set bit, and executeBindings only clears the bits.
 */
package com.landalix.shoppingmall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources22.ViewIds;

public class ActivityBankTransferBindingImpl extends ActivityBankTransferBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each slot number must match the cast index used for the same view in the constructor
        // below; for example, slot 14 holds cl_account and is passed as the first ConstraintLayout
        // argument. Slot 0 is left for the root view.
        sViewsWithIds.put(ViewIds.tab_title_bar, 1);
        sViewsWithIds.put(ViewIds.iv_union_pay_flag, 2);
        sViewsWithIds.put(ViewIds.tv_online_pay_method, 3);
        sViewsWithIds.put(ViewIds.ift_rmb_value, 4);
        sViewsWithIds.put(ViewIds.tv_rmb_value_flag, 5);
        sViewsWithIds.put(ViewIds.tv_copy_money, 6);
        sViewsWithIds.put(ViewIds.ll_use_course, 7);
        sViewsWithIds.put(ViewIds.ll_transfer_tip, 8);
        sViewsWithIds.put(ViewIds.tv_transfer_tip, 9);
        sViewsWithIds.put(ViewIds.cl_payee, 10);
        sViewsWithIds.put(ViewIds.tv_payee_flag, 11);
        sViewsWithIds.put(ViewIds.tv_payee_value, 12);
        sViewsWithIds.put(ViewIds.tv_copy_payee, 13);
        sViewsWithIds.put(ViewIds.cl_account, 14);
        sViewsWithIds.put(ViewIds.tv_account_flag, 15);
        sViewsWithIds.put(ViewIds.tv_account_value, 16);
        sViewsWithIds.put(ViewIds.tv_copy_account, 17);
        sViewsWithIds.put(ViewIds.cl_bank, 18);
        sViewsWithIds.put(ViewIds.tv_bank_flag, 19);
        sViewsWithIds.put(ViewIds.tv_bank_value, 20);
        sViewsWithIds.put(ViewIds.tv_copy_bank, 21);
        sViewsWithIds.put(ViewIds.cl_bank_address, 22);
        sViewsWithIds.put(ViewIds.tv_bank_address_flag, 23);
        sViewsWithIds.put(ViewIds.tv_bank_address_value, 24);
        sViewsWithIds.put(ViewIds.tv_copy_bank_address, 25);
        sViewsWithIds.put(ViewIds.ll_bank_address_tip, 26);
        sViewsWithIds.put(ViewIds.cl_branch_bank, 27);
        sViewsWithIds.put(ViewIds.tv_branch_bank_flag, 28);
        sViewsWithIds.put(ViewIds.tv_branch_bank_value, 29);
        sViewsWithIds.put(ViewIds.tv_copy_branch_bank, 30);
        sViewsWithIds.put(ViewIds.ll_branch_bank_tip, 31);
        sViewsWithIds.put(ViewIds.cl_copy_bank_info, 32);
        sViewsWithIds.put(ViewIds.tv_copy_bank_info, 33);
        sViewsWithIds.put(ViewIds.ll_complete_transfer, 34);
        sViewsWithIds.put(ViewIds.rbt_pay_success, 35);
    }

    public ActivityBankTransferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 36 covers slot 0 for the root plus the 35 id entries, so the highest slot, 35 for
        // rbt_pay_success, stays in range. A new view id needs a new slot and a larger size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    public ActivityBankTransferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, since nothing is observed. Cast indexes must follow the
        // parent constructor's parameter order; a wrong index puts the wrong view in a field or
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (org.ellalix.widget.IconFontCommonTextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (org.veltarel.resource.round.RoundLinearLayout) bindings[26]
            , (org.veltarel.resource.round.RoundLinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (org.veltarel.resource.round.RoundButton) bindings[35]
            , (com.component.oiltitlebar.TitleActionBar) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        // The root view's plain tag is cleared once its views are mapped, and setRootTag then
        // records this binding on the root so it can be looked up from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Instance field initializers run before this body, so this call replaces the all-ones
        // starting value of mDirtyFlags with 0x1 and schedules the first binding pass.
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
            // Read under the same lock the writers use; any nonzero value means no binding pass
            // has run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, yet every id, known or not, is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a pass only clears the flags, so hasPendingBindings
            // returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidateAll
    flag mapping end*/
}
