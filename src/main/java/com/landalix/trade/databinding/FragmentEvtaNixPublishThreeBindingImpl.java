/*
 * Binds the third publish screen's layout. Ten view ids map to slots 1 to 10, and the root
 * ConstraintLayout at slot 0 is kept here as mboundView0, because the superclass constructor
 * receives no slot-0 argument. The layout has no variables or expressions, so invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear one pending-rebind flag.
 */
package com.landalix.trade.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resource.ResourceIds;

public class FragmentEvtaNixPublishThreeBindingImpl extends FragmentEvtaNixPublishThreeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The -1 initializer becomes 0x1 once the constructor calls invalidateAll; afterwards the
     * value is only 0x1 or 0.
     */
    public long mDirtyFlags = -1L;

    static {
        // Slot numbers must equal the indices cast below. For example, rv_pic is slot 2 and is
        // cast as the RecyclerView bindings[2].
        sViewsWithIds.put(ResourceIds.et_desc, 1);
        sViewsWithIds.put(ResourceIds.rv_pic, 2);
        sViewsWithIds.put(ResourceIds.tv_supply_tip, 3);
        sViewsWithIds.put(ResourceIds.view_input_type_line, 4);
        sViewsWithIds.put(ResourceIds.ift_sync_circle, 5);
        sViewsWithIds.put(ResourceIds.tv_sync_circle, 6);
        sViewsWithIds.put(ResourceIds.tv_sync_circle_hint, 7);
        sViewsWithIds.put(ResourceIds.iv_contact_kefu, 8);
        sViewsWithIds.put(ResourceIds.fl_go_publish, 9);
        sViewsWithIds.put(ResourceIds.btn_go_publish, 10);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentEvtaNixPublishThreeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root at 0 plus the ten table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public FragmentEvtaNixPublishThreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first argument is btn_go_publish from slot 10, so argument order follows the
        // superclass parameters, not the slots.
        super(bindingComponent, root, 0
                , (org.veltarel.resource.round.RoundButton) bindings[10]
                , (EditText) bindings[1]
                , (FrameLayout) bindings[9]
                , (org.ellalix.widget.IconFontCommonTextView) bindings[5]
                , (ImageView) bindings[8]
                , (RecyclerView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (View) bindings[4]
        );
        // Slot 0 is the inflated root itself.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so the first rebind is requested once every view reference is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings resets the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored; any id gives true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to apply, so clearing the flag is the entire rebind.
            mDirtyFlags = 0;
        }
    }
}
