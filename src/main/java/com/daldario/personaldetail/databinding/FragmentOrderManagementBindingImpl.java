/*
 * Builds the binding for the order layout declared by FragmentOrderManagementBinding. mapBindings
 * finds fourteen views by id into slots 1 to 14, the constructor hands them to the superclass and
 * keeps slot 0 as the root. With no variables and no local fields, each pass in executeBindings
 * only clears dirtyFlags.
 */
package com.daldario.personaldetail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import hh.PersonalDetailIds;

public class FragmentOrderManagementBindingImpl extends FragmentOrderManagementBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here decide which superclass field each view reaches. For example,
        // ift_all_order_next goes to slot 2, which the constructor passes as the first view
        // parameter, allOrderNextIcon.
        sViewsWithIds.put(PersonalDetailIds.tv_my_order, 1);
        sViewsWithIds.put(PersonalDetailIds.ift_all_order_next, 2);
        sViewsWithIds.put(PersonalDetailIds.tv_all_order_next, 3);
        sViewsWithIds.put(PersonalDetailIds.ll_pending_payment, 4);
        sViewsWithIds.put(PersonalDetailIds.iv_pending_payment, 5);
        sViewsWithIds.put(PersonalDetailIds.rpv_pending_payment, 6);
        sViewsWithIds.put(PersonalDetailIds.line_1, 7);
        sViewsWithIds.put(PersonalDetailIds.ll_wait_sending, 8);
        sViewsWithIds.put(PersonalDetailIds.iv_wait_sending, 9);
        sViewsWithIds.put(PersonalDetailIds.rpv_wait_sending, 10);
        sViewsWithIds.put(PersonalDetailIds.line_2, 11);
        sViewsWithIds.put(PersonalDetailIds.ll_wait_delivery, 12);
        sViewsWithIds.put(PersonalDetailIds.iv_wait_delivery, 13);
        sViewsWithIds.put(PersonalDetailIds.rpv_wait_receiving, 14);
    }
    // views
    @NonNull
    public final org.veltarel.resource.round.RoundConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    public FragmentOrderManagementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is slot 0 for the root plus the fourteen id-mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public FragmentOrderManagementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order: 2, 5, 13, 9, 7, 11, 4, 12, 8, 6, 14,
        // 10, 3, 1. For example, slot 13, iv_wait_delivery, comes before slot 9, iv_wait_sending.
        // Changing the table or this list without the other would put views in the wrong fields or
        // fail a cast.
        super(bindingComponent, root, 0
                , (org.ellalix.widget.IconFontCommonTextView) bindings[2]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[9]
                , (android.view.View) bindings[7]
                , (android.view.View) bindings[11]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[8]
                , (org.ellalix.widget.RedPointView) bindings[6]
                , (org.ellalix.widget.RedPointView) bindings[14]
                , (org.ellalix.widget.RedPointView) bindings[10]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (org.veltarel.resource.round.RoundConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x1 only marks a due pass. executeBindings clears it and changes no view.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and ignores the value, since no variable is declared.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were registered (count 0), so every change returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The snapshot-and-clear inside the lock is the whole pass. Nothing is read or written
        // afterwards.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
