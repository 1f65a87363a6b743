/*
 * Binds the second publish screen's layout. Thirty view ids map to slots 1 to 30 of the array
 * mapBindings fills, with the root ConstraintLayout at slot 0 handed to the superclass as clRoot.
 * The three-argument constructor casts each slot into the superclass's typed fields in that
 * class's parameter order. With no variables or expressions, the dirty-flag methods only record
 * whether the initial or a later invalidateAll rebind is still pending, and executeBindings clears
 * that record.
 */
package com.landalix.trade.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resource.ResourceIds;

public class FragmentEvtaNixPublishTwoBindingImpl extends FragmentEvtaNixPublishTwoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The -1 initializer takes effect after the superclass constructor returns. invalidateAll in
     * the constructor then sets it to 0x1, and afterwards it holds only 0x1 or 0.
     */
    public long mDirtyFlags = -1L;

    static {
        // Each slot here must match an index cast in the constructor below. For example,
        // tv_publish_region_imp is slot 17 and arrives as the TextView bindings[17], and btn_next
        // is slot 30 and is the first view argument.
        sViewsWithIds.put(ResourceIds.ll_publish_two, 1);
        sViewsWithIds.put(ResourceIds.tv_publish_count, 2);
        sViewsWithIds.put(ResourceIds.et_price_count_input, 3);
        sViewsWithIds.put(ResourceIds.tv_price_count_unit, 4);
        sViewsWithIds.put(ResourceIds.view_input_title_line, 5);
        sViewsWithIds.put(ResourceIds.tv_publish_expect_price, 6);
        sViewsWithIds.put(ResourceIds.et_expect_price_input, 7);
        sViewsWithIds.put(ResourceIds.tv_expect_price_unit, 8);
        sViewsWithIds.put(ResourceIds.cl_publish_delivery, 9);
        sViewsWithIds.put(ResourceIds.tv_publish_delivery, 10);
        sViewsWithIds.put(ResourceIds.tv_delivery_one, 11);
        sViewsWithIds.put(ResourceIds.ift_delivery_one, 12);
        sViewsWithIds.put(ResourceIds.tv_delivery_two, 13);
        sViewsWithIds.put(ResourceIds.ift_delivery_two, 14);
        sViewsWithIds.put(ResourceIds.cl_publish_delivery_region, 15);
        sViewsWithIds.put(ResourceIds.tv_publish_region, 16);
        sViewsWithIds.put(ResourceIds.tv_publish_region_imp, 17);
        sViewsWithIds.put(ResourceIds.tv_select_publish_region, 18);
        sViewsWithIds.put(ResourceIds.ift_region_more, 19);
        sViewsWithIds.put(ResourceIds.view_input_region_line, 20);
        sViewsWithIds.put(ResourceIds.rv_publish_region, 21);
        sViewsWithIds.put(ResourceIds.tv_publish_contact, 22);
        sViewsWithIds.put(ResourceIds.et_phone_number_input, 23);
        sViewsWithIds.put(ResourceIds.tv_get_phone, 24);
        sViewsWithIds.put(ResourceIds.tv_publish_expiration_date, 25);
        sViewsWithIds.put(ResourceIds.tv_select_publish_expiration_date, 26);
        sViewsWithIds.put(ResourceIds.ift_select_publish_expiration_date, 27);
        sViewsWithIds.put(ResourceIds.iv_contact_kefu, 28);
        sViewsWithIds.put(ResourceIds.fl_two_next, 29);
        sViewsWithIds.put(ResourceIds.btn_next, 30);
    }

    public FragmentEvtaNixPublishTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 slots: index 0 for the root plus the 30 table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    public FragmentEvtaNixPublishTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are listed in superclass parameter order, so the slots jump around (30, 9, 15,
        // 0 and so on). Editing the table, the layout or the superclass means rechecking every
        // index. The 0 means no observable fields.
        super(bindingComponent, root, 0
                , (org.veltarel.resource.round.RoundButton) bindings[30]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (EditText) bindings[7]
                , (EditText) bindings[23]
                , (EditText) bindings[3]
                , (FrameLayout) bindings[29]
                , (org.ellalix.widget.IconFontCommonTextView) bindings[12]
                , (org.ellalix.widget.IconFontCommonTextView) bindings[14]
                , (org.ellalix.widget.IconFontCommonTextView) bindings[19]
                , (org.ellalix.widget.IconFontCommonTextView) bindings[27]
                , (ImageView) bindings[28]
                , (LinearLayout) bindings[1]
                , (RecyclerView) bindings[21]
                , (TextView) bindings[11]
                , (TextView) bindings[13]
                , (TextView) bindings[8]
                , (TextView) bindings[24]
                , (TextView) bindings[4]
                , (TextView) bindings[22]
                , (TextView) bindings[2]
                , (TextView) bindings[10]
                , (TextView) bindings[6]
                , (TextView) bindings[25]
                , (TextView) bindings[16]
                , (TextView) bindings[17]
                , (TextView) bindings[26]
                , (TextView) bindings[18]
                , (View) bindings[20]
                , (View) bindings[5]
        );
        // clRoot was filled from bindings[0]; its tag is cleared now that mapBindings has placed
        // it.
        this.clRoot.setTag(null);
        // Stores this binding on the root view so it can be fetched from the view later.
        setRootTag(root);
        // Runs after every field is assigned, so the first scheduled rebind sees a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Synchronized so the write cannot interleave with executeBindings resetting the flag.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending from construction or invalidateAll until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so nothing triggers a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions to evaluate, resetting the flag is all a rebind does.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
