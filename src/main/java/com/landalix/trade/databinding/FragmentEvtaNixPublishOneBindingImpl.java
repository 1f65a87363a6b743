/*
 * Binds the first publish screen's layout. A static table maps 31 view ids to slots 1 to 31 of the
 * array that mapBindings fills, and slot 0 holds the root ConstraintLayout. The three-argument
 * constructor casts each slot into the superclass's typed view fields. The layout has no bound
 * variables or expressions, so the dirty-flag methods only track whether a rebind is pending:
 * invalidateAll sets the flag, hasPendingBindings tests it and executeBindings clears it.
 */
package com.landalix.trade.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resource.ResourceIds;

public class FragmentEvtaNixPublishOneBindingImpl extends FragmentEvtaNixPublishOneBinding {

    /**
     * Null because no other layouts are included here; it is handed to mapBindings unchanged.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each slot number here must equal the index cast in the three-argument constructor. For
     * example, et_publish_title is slot 4 and arrives there as the EditText bindings[4].
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The -1 initializer runs only after the superclass constructor returns. The constructor's
     * invalidateAll then replaces it with 0x1, and from then on the value is only 0x1 or 0.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(ResourceIds.sl_publish_one, 1);
        sViewsWithIds.put(ResourceIds.tv_publish_title, 2);
        sViewsWithIds.put(ResourceIds.tv_title_count, 3);
        sViewsWithIds.put(ResourceIds.et_publish_title, 4);
        sViewsWithIds.put(ResourceIds.view_input_title_line, 5);
        sViewsWithIds.put(ResourceIds.cl_supply, 6);
        sViewsWithIds.put(ResourceIds.btn_title_select_one, 7);
        sViewsWithIds.put(ResourceIds.btn_title_select_two, 8);
        sViewsWithIds.put(ResourceIds.btn_title_select_three, 9);
        sViewsWithIds.put(ResourceIds.btn_title_select_four, 10);
        sViewsWithIds.put(ResourceIds.cl_purchase, 11);
        sViewsWithIds.put(ResourceIds.btn_title_purchase_select_two, 12);
        sViewsWithIds.put(ResourceIds.btn_title_purchase_select_one, 13);
        sViewsWithIds.put(ResourceIds.tv_publish_type, 14);
        sViewsWithIds.put(ResourceIds.tv_select_publish_type, 15);
        sViewsWithIds.put(ResourceIds.ift_type_more, 16);
        sViewsWithIds.put(ResourceIds.view_input_type_line, 17);
        sViewsWithIds.put(ResourceIds.rv_publish_type, 18);
        sViewsWithIds.put(ResourceIds.cl_indicator_purchase, 19);
        sViewsWithIds.put(ResourceIds.tv_publish_indicator, 20);
        sViewsWithIds.put(ResourceIds.tv_publish_indicator_count, 21);
        sViewsWithIds.put(ResourceIds.ll_indicator_input, 22);
        sViewsWithIds.put(ResourceIds.et_indicator_title, 23);
        sViewsWithIds.put(ResourceIds.view_input_indicator_line, 24);
        sViewsWithIds.put(ResourceIds.btn_indicator_select_one, 25);
        sViewsWithIds.put(ResourceIds.btn_indicator_select_two, 26);
        sViewsWithIds.put(ResourceIds.btn_indicator_select_three, 27);
        sViewsWithIds.put(ResourceIds.btn_indicator_select_four, 28);
        sViewsWithIds.put(ResourceIds.iv_contact_kefu, 29);
        sViewsWithIds.put(ResourceIds.fl_next, 30);
        sViewsWithIds.put(ResourceIds.btn_next, 31);
    }

    public FragmentEvtaNixPublishOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the array length: slot 0 for the root plus the 31 table entries. A slot that
        // mapBindings does not fill stays null, and the casts below pass that null on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    public FragmentEvtaNixPublishOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so changing one side
        // without the other would cast the wrong view. The 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
                , (org.veltarel.resource.round.RoundButton) bindings[28]
                , (org.veltarel.resource.round.RoundButton) bindings[25]
                , (org.veltarel.resource.round.RoundButton) bindings[27]
                , (org.veltarel.resource.round.RoundButton) bindings[26]
                , (org.veltarel.resource.round.RoundButton) bindings[31]
                , (org.veltarel.resource.round.RoundButton) bindings[13]
                , (org.veltarel.resource.round.RoundButton) bindings[12]
                , (org.veltarel.resource.round.RoundButton) bindings[10]
                , (org.veltarel.resource.round.RoundButton) bindings[7]
                , (org.veltarel.resource.round.RoundButton) bindings[9]
                , (org.veltarel.resource.round.RoundButton) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (EditText) bindings[23]
                , (EditText) bindings[4]
                , (FrameLayout) bindings[30]
                , (org.ellalix.widget.IconFontCommonTextView) bindings[16]
                , (ImageView) bindings[29]
                , (LinearLayout) bindings[22]
                , (RecyclerView) bindings[18]
                , (ScrollView) bindings[1]
                , (TextView) bindings[20]
                , (TextView) bindings[21]
                , (TextView) bindings[2]
                , (TextView) bindings[14]
                , (TextView) bindings[15]
                , (TextView) bindings[3]
                , (View) bindings[24]
                , (View) bindings[5]
                , (View) bindings[17]
        );
        // clRoot is slot 0, the root passed above; its tag is cleared now that mapBindings has
        // placed it.
        this.clRoot.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Comes last so the first rebind is requested only after every view field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with executeBindings resetting the flag on
        // another thread.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true from construction or any invalidateAll until the next executeBindings
        // resets the flag to 0.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored; the result is true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Resetting the flag is the whole rebind, because there are no expressions to apply to the
        // views.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
